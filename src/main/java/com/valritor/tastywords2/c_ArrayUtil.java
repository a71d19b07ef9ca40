/*
 * Compares two int arrays by length and then element by element, so two empty arrays are equal and
 * {1,2} differs from {1,2,3}.
 */
package com.valritor.tastywords2;

class c_ArrayUtil
{
	public static boolean m_areEqual(int[] t_first,int[] t_second){
		if(bb_std_lang.length(t_first)!=bb_std_lang.length(t_second)){
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.length(t_first);t_i=t_i+1){
			if(t_first[t_i]!=t_second[t_i]){
				return false;
			}
		}
		return true;
	}
}
