package com.valritor.tastywords2;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibraryTest{
	static void assertFails(Runnable t_code){
		try{
			t_code.run();
		}catch(RuntimeException t_e){
			return;
		}
		fail("no assert");
	}

	@Test public void backendDataSurvivesRestartStoredEncoded(){
		BBGame.ClearState();
		BBGame.StartHeadless(540,960);
		c_BackendLocalStorage t_store=new c_BackendLocalStorage().m_BackendLocalStorage_new();
		assertEquals("",t_store.p_parseToken());
		assertEquals(0,t_store.p_signupOfferCount());
		t_store.p_parseToken2("r:tok\u00e9n\"1");
		t_store.p_signupOfferCount2(3);
		t_store.p_save();
		c_SharedPreferences t_before=bb_director.g_sharedPreferences;
		BBGame.StartHeadless(540,960);
		assertNotSame(t_before,bb_director.g_sharedPreferences);
		String t_raw=bb_director.g_sharedPreferences.p_GetItem2("backend","");
		assertTrue(t_raw.length()>0);
		assertNull(c_JSONData.m_ReadJSON(t_raw));
		assertFalse(bb_app.g_LoadState().contains("tok"));
		t_store=new c_BackendLocalStorage().m_BackendLocalStorage_new();
		assertEquals("r:tok\u00e9n\"1",t_store.p_parseToken());
		assertEquals(3,t_store.p_signupOfferCount());
	}

	@Test public void jsonReadsAndWrites(){
		c_JSONObject t_obj=(c_JSONObject)c_JSONData.m_ReadJSON(" {\"b\" : {\"s\":\"q\\\"\\\\\\/\\n\\u00e9\\u0041\"},\n\"a\":[1,-2.5e1,true,false,null,[],{}]} ");
		c_JSONObject t_b=(c_JSONObject)t_obj.p_GetItem("b");
		assertEquals("q\"\\/\n\u00e9A",t_b.p_GetItem2("s",""));
		c_JSONArray t_a=(c_JSONArray)t_obj.p_GetItem("a");
		assertEquals(7,t_a.p_Size());
		assertEquals(4,t_a.p_Get(0).m_dataType);
		assertEquals(-25f,t_a.p_Get(1).p_ToFloat(),0);
		assertEquals(3,t_a.p_Get(1).m_dataType);
		assertTrue(t_a.p_Get(2).p_ToBool());
		assertFalse(t_a.p_Get(3).p_ToBool());
		assertEquals(7,t_a.p_Get(4).m_dataType);
		assertTrue(t_a.p_Contains3(1));
		assertFalse(t_a.p_Contains3(-25));
		String t_text="{\"a\":[1,-2.5e1,true,false,null,[],{}],\"b\":{\"s\":\"q\\\"\\\\/\\u000a\\u00e9A\"}}";
		assertEquals(t_text,t_obj.p_ToJSONString());
		assertEquals(t_text,c_JSONData.m_ReadJSON(t_text).p_ToJSONString());
		t_obj.p_AddPrim2("n",7);
		t_obj.p_AddPrim("t",true);
		t_obj.p_AddItem("z",new c_JSONArray().m_JSONArray_new());
		t_obj.p_RemoveItem("b");
		t_obj.p_RemoveItem("a");
		assertEquals("{\"n\":7,\"t\":true,\"z\":[]}",t_obj.p_ToJSONString());
		assertEquals(7,t_obj.p_GetItem3("n",0));
		assertEquals(9,t_obj.p_GetItem3("x",9));
		assertTrue(t_obj.p_isWrongTypeOrMissing("n",5));
		assertFalse(t_obj.p_isWrongTypeOrMissing("z",2));
		for(String t_bad:new String[]{"","{","{\"a\":}","[1,]","{\"a\" 1}","tru","1 2","\"abc","{'a':1}","[1}","-"}){
			assertNull(t_bad,c_JSONData.m_ReadJSON(t_bad));
		}
	}

	@Test public void arrayListGrowsAndChecksRange(){
		c_ArrayList8 t_list=new c_ArrayList8().m_ArrayList_new();
		for(int t_i=0;t_i<11;t_i++){
			t_list.p_Add9(null);
		}
		assertEquals(11,t_list.p_Size());
		assertEquals(16,t_list.m_elements.length);
		assertEquals(11,t_list.p_ToArray().length);
		assertFails(()->t_list.p_Get2(11));
		assertFails(()->t_list.p_Get2(-1));
		t_list.m_rangeChecking=false;
		assertNull(t_list.p_Get2(15));
		c_ArrayList8 t_copy=new c_ArrayList8().m_ArrayList_new3(t_list);
		assertEquals(11,t_copy.m_elements.length);
		t_copy.p_Add9(null);
		assertEquals(17,t_copy.m_elements.length);
	}

	@Test public void removalShiftsTheTail(){
		c_IntArrayList t_list=new c_IntArrayList().m_IntArrayList_new();
		for(int t_i=0;t_i<4;t_i++){
			t_list.p_AddInt(t_i*10);
		}
		assertEquals(10,t_list.p_RemoveAt(1).p_ToInt());
		assertEquals(3,t_list.p_Size());
		assertEquals(20,((c_IntObject)t_list.m_elements[1]).p_ToInt());
		assertEquals(30,((c_IntObject)t_list.m_elements[2]).p_ToInt());
		assertNull(t_list.m_elements[3]);
		assertFails(()->t_list.p_RemoveAt(3));
	}

	@Test public void enumeratorsStopOnConcurrentChange(){
		c_ArrayList11 t_list=new c_ArrayList11().m_ArrayList_new();
		t_list.p_Add11(null);
		t_list.p_Add11(null);
		c_ArrayListEnumerator2 t_e=new c_ArrayListEnumerator2().m_ArrayListEnumerator_new(t_list);
		int t_n=0;
		while(t_e.p_HasNext()){
			t_e.p_NextObject();
			t_n++;
		}
		assertEquals(2,t_n);
		c_ArrayListEnumerator2 t_e2=new c_ArrayListEnumerator2().m_ArrayListEnumerator_new(t_list);
		t_e2.p_NextObject();
		t_list.p_Add11(null);
		assertFails(()->t_e2.p_HasNext());
		assertFails(()->t_e2.p_NextObject());
		c_ArrayList12 t_words=new c_ArrayList12().m_ArrayList_new();
		t_words.p_Add12(null);
		c_ListEnumerator3 t_e3=new c_ListEnumerator3().m_ListEnumerator_new(t_words);
		assertTrue(t_e3.p_HasNext());
		t_words.p_Add12(null);
		assertFails(()->t_e3.p_NextObject());
	}
}
