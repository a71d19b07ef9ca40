package com.valritor.tastywords2;

// Read only by the first commit's c_Enumerator3; nothing pushes.
class c_Stack3{
	c_Product[] m_data=new c_Product[0];
	public final int p_Length2(){
		return m_data.length;
	}
}
