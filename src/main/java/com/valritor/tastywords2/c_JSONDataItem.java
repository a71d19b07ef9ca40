package com.valritor.tastywords2;

abstract class c_JSONDataItem{
	// 1 object, 2 array, 3 float, 4 int, 5 string, 6 bool, 7 null
	int m_dataType=7;
	public String p_ToString(){
		return p_ToJSONString();
	}
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0;
	}
	public boolean p_ToBool(){
		return false;
	}
	public abstract String p_ToJSONString();
}
