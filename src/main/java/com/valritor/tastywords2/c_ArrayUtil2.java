package com.valritor.tastywords2;

class c_ArrayUtil2
{
	/**
	 * Builds a grid of rows by cols sprite slots, all null, with each row allocated separately.
	 */
	public static c_Sprite[][] m_createArray(int t_rows,int t_cols){
		c_Sprite[][] t_array=new c_Sprite[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_array[t_i]=new c_Sprite[t_cols];
		}
		return t_array;
	}
}
