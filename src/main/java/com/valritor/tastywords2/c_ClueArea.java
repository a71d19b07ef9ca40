/*
 * Label whose text p_setClue replaces with each new clue.
 */
package com.valritor.tastywords2;

class c_ClueArea extends c_Label{
	public final void p_setClue(String t_clue){
		p_setText2(t_clue,"");
	}
}
