/*
 * Keeps a JSON scalar's raw text with a type code and converts it on request; the numeric readers
 * parse only when the code is below 5, and only code 5 is quoted on output.
 */
package com.valritor.tastywords2;

// A number, string, bool or null, kept as its text.
class c_JSONPrimitive extends c_JSONDataItem{
	String m_value="";
	public final c_JSONPrimitive m_JSONPrimitive_new(int t_dataType,String t_value){
		m_dataType=t_dataType;
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final int p_ToInt(){
		// Parses as a double, then truncates toward zero, so "3.9" gives 3; codes of 5 and above
		// give 0.
		return m_dataType<5?(int)Double.parseDouble(m_value):0;
	}
	public final float p_ToFloat(){
		return m_dataType<5?Float.parseFloat(m_value):0;
	}
	public final boolean p_ToBool(){
		return m_dataType==6 && m_value.equals("true");
	}
	public final String p_ToJSONString(){
		return m_dataType==5?c_JSONData.m_Quote(m_value):m_value;
	}
}
