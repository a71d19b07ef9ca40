/*
 * One answer word with its clue and the player's letters in slots, one per answer character.
 * Revealed slots come from hints; p_lastSlotOf, p_removeAt and p_clearEntered leave them alone. A
 * word is solved when its joined slots equal the upper-cased answer, and p_encode and p_decode
 * turn slots and reveals into the saved string.
 */
package com.valritor.tastywords2;

// The letter rules of both word areas.
class c_WordData{
	String m_answer;
	String m_clue;
	String[] m_letters;
	boolean[] m_revealed;
	boolean m_solvedByHint;
	public final c_WordData m_WordData_new(String t_answer,String t_clue){
		m_answer=t_answer.toUpperCase();
		m_clue=t_clue;
		m_letters=new String[p_length()];
		p_reset();
		return this;
	}
	public final int p_length(){
		return m_answer.length();
	}
	public final int p_lastSlotOf(String t_letter){
		for(int t_i=p_length()-1;t_i>=0;t_i=t_i-1){
			if(!m_revealed[t_i] && m_letters[t_i].equals(t_letter)){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_isFull(){
		// Full when no unrevealed slot is empty.
		return p_lastSlotOf("")<0;
	}
	public final boolean p_isCorrect(){
		return String.join("",m_letters).equals(m_answer);
	}
	public final boolean p_isSolved(){
		return p_isCorrect();
	}
	public final boolean p_canAddLetters(String t_letters){
		// Example: answer PIE with P entered accepts "IE" (1+2 is at most 3) but not "IES".
		return !p_isSolved() && String.join("",m_letters).length()+t_letters.length()<=p_length();
	}
	public final void p_addLetters(String t_letters){
		for(int t_i=0,t_next=0;t_i<p_length() && t_next<t_letters.length();t_i=t_i+1){
			// Letters fill the leftmost empty slots in order, and letters left over once the slots
			// run out are dropped.
			if(m_letters[t_i].length()==0){
				m_letters[t_i]=t_letters.substring(t_next,t_next+1);
				t_next=t_next+1;
			}
		}
	}
	public final boolean p_removeLetters(String t_letters){
		// Slots are cleared as they are found, so a false result leaves earlier letters already
		// removed; p_canRemoveLetters runs this on a copy and puts the array back.
		for(int t_j=0;t_j<t_letters.length();t_j=t_j+1){
			int t_slot=p_lastSlotOf(t_letters.substring(t_j,t_j+1));
			if(t_slot<0){
				return false;
			}
			m_letters[t_slot]="";
		}
		return true;
	}
	public final boolean p_canRemoveLetters(String t_letters){
		String[] t_kept=m_letters.clone();
		boolean t_can=p_removeLetters(t_letters);
		m_letters=t_kept;
		return t_can;
	}
	public final String p_removeAt(int t_slot){
		if(m_revealed[t_slot]){
			return "";
		}
		String t_letter=m_letters[t_slot];
		m_letters[t_slot]="";
		return t_letter;
	}
	public final void p_clearEntered(){
		for(int t_i=0;t_i<p_length();t_i=t_i+1){
			if(!m_revealed[t_i]){
				m_letters[t_i]="";
			}
		}
	}
	public final void p_reset(){
		// A fresh array clears every reveal flag first, so the following clear empties every slot.
		m_revealed=new boolean[p_length()];
		m_solvedByHint=false;
		p_clearEntered();
	}
	public final boolean p_revealLetter(){
		for(int t_i=0;t_i<p_length();t_i=t_i+1){
			String t_letter=m_answer.substring(t_i,t_i+1);
			// The first slot that differs from the answer is overwritten, even one holding a wrong
			// entered letter.
			if(!m_letters[t_i].equals(t_letter)){
				m_letters[t_i]=t_letter;
				m_revealed[t_i]=true;
				m_solvedByHint=p_isSolved();
				return true;
			}
		}
		return false;
	}
	public final void p_revealAll(){
		// Each pass fixes one slot until none differ.
		while(p_revealLetter()){
		}
		m_solvedByHint=true;
	}
	// Stored form: '.' empty, lower case revealed.
	public final String p_encode(){
		String t_s="";
		for(int t_i=0;t_i<p_length();t_i=t_i+1){
			t_s=t_s+(m_revealed[t_i]?m_letters[t_i].toLowerCase():m_letters[t_i].length()==0?".":m_letters[t_i]);
		}
		return t_s;
	}
	public final void p_decode(String t_s){
		for(int t_i=0;t_i<t_s.length() && t_i<p_length();t_i=t_i+1){
			String t_c=t_s.substring(t_i,t_i+1);
			// A character counts as revealed when upper-casing changes it, so "." decodes to an
			// empty unrevealed slot.
			m_revealed[t_i]=!t_c.equals(t_c.toUpperCase());
			m_letters[t_i]=t_c.replace(".","").toUpperCase();
		}
	}
}
