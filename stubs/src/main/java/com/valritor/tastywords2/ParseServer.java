package com.valritor.tastywords2;

import com.sun.net.httpserver.*;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

// Stands in for the game's backend server (Parse REST) at http://127.0.0.1:<port>/parse: users,
// sessions and game data in memory, /config from stubs/parse-config.json. Run (port 1337):
// java -cp target/classes com.valritor.tastywords2.ParseServer 1337
class ParseServer implements HttpHandler{
	HttpServer server;
	// "<class>/<objectId>", users in class _User
	Map<String,c_JSONObject> objects=new TreeMap<>();
	Map<String,String> sessions=new HashMap<>();
	int mails=0;
	int lastId=0;
	int status;
	public static void main(String[] args) throws Exception{
		start(Integer.parseInt(args[0]));
		System.out.println("ParseServer at http://127.0.0.1:"+args[0]+"/parse");
	}
	static ParseServer start(int port) throws java.io.IOException{
		ParseServer s=new ParseServer();
		s.server=HttpServer.create(new java.net.InetSocketAddress("127.0.0.1",port),0);
		s.server.createContext("/parse",s);
		s.server.start();
		return s;
	}
	public synchronized void handle(HttpExchange x) throws java.io.IOException{
		String[] path=(x.getRequestURI().getPath()+"/ / ").split("/");
		Map<String,String> query=new HashMap<>();
		String q=x.getRequestURI().getRawQuery();
		for(String p:q==null?new String[0]:q.split("&")){
			query.put(p.split("=")[0],java.net.URLDecoder.decode(p.substring(p.indexOf('=')+1),UTF_8));
		}
		c_JSONObject body=read(new String(x.getRequestBody().readAllBytes(),UTF_8));
		status=200;
		byte[] out=answer(x.getRequestMethod()+" "+path[2],path,query,body,objects.get("_User/"+sessions.get(x.getRequestHeaders().getFirst("X-Parse-Session-Token")))).getBytes(UTF_8);
		x.sendResponseHeaders(status,out.length);
		x.getResponseBody().write(out);
		x.close();
	}
	String answer(String route,String[] path,Map<String,String> query,c_JSONObject body,c_JSONObject user) throws java.io.IOException{
		switch(route){
		case "POST users":
			String fbId=read(read(body.p_GetItem2("authData","{}")).p_GetItem2("facebook","{}")).p_GetItem2("id","");
			c_JSONObject found=fbId.isEmpty()?find("username",body.p_GetItem2("username","")):find("fbId",fbId);
			if(!fbId.isEmpty()){
				if(found!=null){
					return session(found);
				}
				body.p_AddPrim4("fbId",fbId);
			}else if(found!=null){
				return error(400,202,"Account already exists for this username.");
			}else{
				mail(body,"verify");
			}
			body.p_RemoveItem("authData");
			body.p_AddPrim("emailVerified",!fbId.isEmpty());
			status=201;
			return session(store("_User",body));
		case "GET login":
			found=find("username",query.get("username"));
			return found!=null && found.p_GetItem2("password","").equals(query.get("password"))?session(found):error(404,101,"Invalid username/password.");
		// Routing looks only at path[2], so any GET under users, users/me included, returns the
		// session's user, and session() issues a new token each time; Parse Server returns the
		// current user for users/me without creating a session.
		case "GET users":
			return user==null?error(400,209,"invalid session token"):session(user);
		case "PUT users":
			if(user==null || !path[3].equals(user.p_GetItem2("objectId",""))){
				return error(400,209,"invalid session token");
			}
			if(!body.p_GetItem5("emailVerified",true)){
				mail(user,"verify");
			}
			return update(user,body);
		case "POST requestPasswordReset":
			found=find("email",body.p_GetItem2("email",""));
			if(found==null){
				return error(400,205,"No user found with this email.");
			}
			mail(found,"reset password");
			return "{}";
		case "GET config":
			return java.nio.file.Files.readString(java.nio.file.Path.of("stubs/parse-config.json"));
		case "GET classes":
			StringJoiner results=new StringJoiner(",","{\"results\":[","]}");
			// Only the where clause's user field is matched, by string equality, while Parse
			// Server applies every constraint given in where.
			String owner=read(query.get("where")).p_GetItem2("user","");
			objects.forEach((k,o)->{
				if(k.startsWith(path[3]+"/") && o.p_GetItem2("user","").equals(owner)){
					results.add(o.p_ToJSONString());
				}
			});
			return results.toString();
		case "POST classes":
			status=201;
			// The response carries only objectId, while Parse Server also returns createdAt.
			return "{\"objectId\":\""+store(path[3],body).p_GetItem2("objectId","")+"\"}";
		case "PUT classes":
			c_JSONObject object=objects.get(path[3]+"/"+path[4]);
			return object==null?error(404,101,"Object not found."):update(object,body);
		}
		return error(404,0,"unknown route "+route);
	}
	static c_JSONObject read(String json){
		c_JSONObject o=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(String.valueOf(json)));
		return o!=null?o:new c_JSONObject().m_JSONObject_new();
	}
	c_JSONObject find(String key,String value){
		for(String k:objects.keySet()){
			if(k.startsWith("_User/") && objects.get(k).p_GetItem2(key,"").equals(value)){
				return objects.get(k);
			}
		}
		return null;
	}
	c_JSONObject store(String className,c_JSONObject object){
		object.p_AddPrim4("objectId","o"+(++lastId));
		objects.put(className+"/o"+lastId,object);
		return object;
	}
	String update(c_JSONObject object,c_JSONObject changes){
		for(c_NodeEnumerator e=changes.m_values.p_ObjectEnumerator();e.p_HasNext();){
			c_Node n=e.p_NextObject();
			object.p_AddItem(n.m_key,n.m_value);
		}
		return "{\"updatedAt\":\""+java.time.Instant.now()+"\"}";
	}
	// The user without the password, with a new session token.
	String session(c_JSONObject user){
		String token="r:"+UUID.randomUUID();
		sessions.put(token,user.p_GetItem2("objectId",""));
		c_JSONObject copy=read(user.p_ToJSONString());
		copy.p_RemoveItem("password");
		copy.p_AddPrim4("sessionToken",token);
		return copy.p_ToJSONString();
	}
	void mail(c_JSONObject user,String what){
		mails++;
		System.out.println("ParseServer: "+what+" email to "+user.p_GetItem2("email",""));
	}
	String error(int httpStatus,int code,String text){
		status=httpStatus;
		return "{\"code\":"+code+",\"error\":\""+text+"\"}";
	}
}
