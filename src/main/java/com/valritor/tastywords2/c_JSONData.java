/*
 * Recursive-descent reader. ReadJSON appends a space, reads one value with ReadItem and keeps it
 * only if nothing but white space follows it. ReadItem looks at the first non-blank char and reads
 * an object, array, string, one of the three literals or a number, recursing for nested values.
 * Check sends any mismatch to an assertion error, and ReadJSON turns any RuntimeException, such as
 * running past the end of the text, into null. Quote writes strings back in a form this reader
 * accepts.
 */
package com.valritor.tastywords2;

// Reads JSON text; malformed text reads as null.
class c_JSONData{
	String m_text="";
	int m_pos=0;
	public static c_JSONDataItem m_ReadJSON(String t_text){
		c_JSONData t_reader=new c_JSONData();
		// The trailing space lets scans such as the number loop stop on a char instead of running
		// off the end of the text.
		t_reader.m_text=t_text+" ";
		try{
			c_JSONDataItem t_item=t_reader.p_ReadItem();
			return t_text.substring(t_reader.m_pos).isBlank()?t_item:null;
		}catch(RuntimeException t_e){
			return null;
		}
	}
	// Skips white space and takes the next char.
	public final char p_Next(){
		// Every char at or below space, control chars included, is skipped; reading past the end
		// throws, which ReadJSON maps to null.
		while(m_text.charAt(m_pos)<=' '){
			m_pos+=1;
		}
		m_pos+=1;
		return m_text.charAt(m_pos-1);
	}
	public final void p_Check(boolean t_ok){
		if(!t_ok){
			bb_assert.g_AssertError("JSON");
		}
	}
	public final c_JSONDataItem p_ReadItem(){
		char t_c=p_Next();
		if(t_c=='{'){
			c_JSONObject t_obj=new c_JSONObject().m_JSONObject_new();
			if(p_Next()=='}'){
				return t_obj;
			}
			// Step back so the loop's first Next rereads the char that was not a closing brace.
			m_pos-=1;
			do{
				p_Check(p_Next()=='"');
				String t_key=p_ReadString();
				p_Check(p_Next()==':');
				t_obj.p_AddItem(t_key,p_ReadItem());
				t_c=p_Next();
			}while(t_c==',');
			p_Check(t_c=='}');
			return t_obj;
		}
		if(t_c=='['){
			c_JSONArray t_arr=new c_JSONArray().m_JSONArray_new();
			if(p_Next()==']'){
				return t_arr;
			}
			m_pos-=1;
			do{
				t_arr.p_AddItem(p_ReadItem());
				t_c=p_Next();
			}while(t_c==',');
			p_Check(t_c==']');
			return t_arr;
		}
		if(t_c=='"'){
			return new c_JSONPrimitive().m_JSONPrimitive_new(5,p_ReadString());
		}
		int t_start=m_pos-1;
		// Literals match by prefix, so inside an array, trueX reads true and then fails on the X.
		for(String t_word:new String[]{"true","false","null"}){
			if(m_text.startsWith(t_word,t_start)){
				m_pos=t_start+t_word.length();
				return new c_JSONPrimitive().m_JSONPrimitive_new(t_word.equals("null")?7:6,t_word);
			}
		}
		// Number chars are gathered loosely; parseDouble is only a check, throwing for bad forms
		// such as 1-2 or for an empty run left by an unexpected char.
		while("+-.0123456789eE".indexOf(m_text.charAt(m_pos))>=0){
			m_pos+=1;
		}
		String t_number=m_text.substring(t_start,m_pos);
		Double.parseDouble(t_number);
		// Only an optional minus followed by digits is an int (type 4); e.g. 12 is an int, while
		// 12.0 and 1e3 are floats (type 3).
		return new c_JSONPrimitive().m_JSONPrimitive_new(t_number.matches("-?[0-9]+")?4:3,t_number);
	}
	// Reads up to the closing quote, the opening one already taken.
	public final String p_ReadString(){
		StringBuilder t_out=new StringBuilder();
		char t_c=m_text.charAt(m_pos++);
		while(t_c!='"'){
			if(t_c=='\\'){
				t_c=m_text.charAt(m_pos++);
				// Escapes other than b, f, n, r, t and u keep the char after the backslash, so an
				// escaped quote, backslash or slash yields that char.
				int t_i="bfnrt".indexOf(t_c);
				if(t_c=='u'){
					// The four chars after u are read as a base-16 char code.
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
				}else if(t_i>=0){
					t_c="\b\f\n\r\t".charAt(t_i);
				}
			}
			t_out.append(t_c);
			t_c=m_text.charAt(m_pos++);
		}
		return t_out.toString();
	}
	// Quoted and escaped; only ASCII is written, the rest as \\uXXXX.
	public static String m_Quote(String t_text){
		StringBuilder t_out=new StringBuilder("\"");
		for(char t_c:t_text.toCharArray()){
			if(t_c=='"' || t_c=='\\'){
				t_out.append('\\').append(t_c);
			}else if(t_c<' ' || t_c>'~'){
				t_out.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_out.append(t_c);
			}
		}
		return t_out.append('"').toString();
	}
}
