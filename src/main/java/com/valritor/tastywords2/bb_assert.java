/*
 * Runtime checks that throw a RuntimeException with a formatted message when a bound fails.
 */
package com.valritor.tastywords2;

class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
	public static void g_AssertRange(int t_index,int t_size){
		// Index 5 with size 5 fails, since the valid range is 0 to 4.
		if(t_index<0 || t_index>=t_size){
			g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public static void g_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg){
		if(t_val<t_expected){
			g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
	}
}
