/*
 * Builds and drives the letter keys for one word. p_initWith2 creates the buttons; p_shuffle and
 * p_syncWithWordData decide which letter each key holds and which keys are used; p_refresh copies
 * m_letters and m_selected onto the buttons. Those three arrays run in parallel by index, so any
 * code that replaces one must keep the lengths equal. Taps arrive through p_receiveInput, which
 * asks the scene before it selects or frees a key, and m_locked stops all of it.
 */
package com.valritor.tastywords2;

class c_KeyboardArea extends c_Node2d{
	c_IPuzzleScene m_scene=null;
	c_WordData m_word=null;
	c_RoundedButton[] m_keys=new c_RoundedButton[0];
	String[] m_letters=bb_std_lang.emptyStringArray;
	boolean[] m_selected=new boolean[0];
	boolean m_locked=false;
	public final c_KeyboardArea m_KeyboardArea_new(float t_width,float t_height,c_IPuzzleScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		this.m_scene=t_scene;
		return this;
	}
	/**
	 * Two rows of keys: the word's letters plus random fillers, shuffled; the word's entered
	 * letters start selected.
	 */
	public final void p_initWith2(c_WordData t_word){
		if(t_word==null){
			return;
		}
		for(int t_i=0;t_i<bb_std_lang.length(this.m_keys);t_i=t_i+1){
			p_removeChild(this.m_keys[t_i]);
		}
		// The key count is the word length plus 5, rounded down to even, but never below 12: a
		// 9-letter word gives (9+5)/2*2 = 14 keys, 7 per row, and a 4-letter word gives 12.
		int t_count=bb_math.g_Max(12,(t_word.p_length()+5)/2*2);
		int t_perRow=t_count/2;
		// A cell is the smaller of one row slot and half the height, so both rows fit inside the
		// area's height.
		float t_size=bb_math.g_Min2(p_width()/(float)t_perRow,p_height()*0.5f);
		this.m_keys=new c_RoundedButton[t_count];
		this.m_letters=new String[t_count];
		this.m_selected=new boolean[t_count];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			// Slots past the word's length get a random filler capital.
			this.m_letters[t_i]=t_i<t_word.p_length()?t_word.m_answer.substring(t_i,t_i+1):String.valueOf((char)(65+(int)bb_random.g_Rnd3(26.0f)));
			this.m_keys[t_i]=new c_RoundedButton().m_RoundedButton_new(t_size*0.9f,t_size*0.9f,"",bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_D_RED,bb_std_lang.emptyIntArray,0.2f);
			// Rows are centred across the width; t_i % t_perRow picks the column and t_i /
			// t_perRow the row, so row 0 sits half a cell above the middle and row 1 half a cell
			// below.
			this.m_keys[t_i].p_setPosition((p_width()-t_size*(float)t_perRow)*0.5f+t_size*((float)(t_i%t_perRow)+0.5f),p_height()*0.5f+t_size*((float)(t_i/t_perRow)-0.5f));
			p_addChild(this.m_keys[t_i]);
		}
		// Sync runs after the shuffle so the used keys are matched against the shuffled letters,
		// not the original order.
		p_shuffle();
		p_syncWithWordData(t_word);
	}
	public final void p_refresh(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_keys);t_i=t_i+1){
			this.m_keys[t_i].p_setText(this.m_letters[t_i]);
			this.m_keys[t_i].p_setEnabled(!this.m_selected[t_i]);
		}
	}
	public final void p_shuffle(){
		// Fisher–Yates: slot t_i swaps with a slot picked by Rnd3(t_i+1), and the selected flag
		// moves with its letter so a used key stays used.
		for(int t_i=bb_std_lang.length(this.m_letters)-1;t_i>0;t_i=t_i-1){
			int t_j=(int)bb_random.g_Rnd3((float)(t_i+1));
			String t_l=this.m_letters[t_i];
			this.m_letters[t_i]=this.m_letters[t_j];
			this.m_letters[t_j]=t_l;
			boolean t_s=this.m_selected[t_i];
			this.m_selected[t_i]=this.m_selected[t_j];
			this.m_selected[t_j]=t_s;
		}
		p_refresh();
	}
	/**
	 * Selects one key per letter in the word's slots, entered or revealed.
	 */
	public final void p_syncWithWordData(c_WordData t_word){
		this.m_word=t_word;
		// Selection is rebuilt from nothing, so keys picked by earlier taps but missing from the
		// word's slots end up free again.
		this.m_selected=new boolean[bb_std_lang.length(this.m_letters)];
		for(int t_i=0;t_i<bb_std_lang.length(t_word.m_letters);t_i=t_i+1){
			p_setSelected(t_word.m_letters[t_i],true,false);
		}
		p_refresh();
	}
	public final void p_clearSelection(){
		p_syncWithWordData(this.m_word);
	}
	/**
	 * Changes one key per letter; the sound flag plays the key click.
	 */
	public final void p_setSelected(String t_letters,boolean t_selected,boolean t_sound){
		// For each character, the first key with that letter in the other state is flipped: "AA"
		// against keys A, A, B selects both A keys, and a third A finds no match and is ignored.
		for(int t_c=0;t_c<t_letters.length();t_c=t_c+1){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_letters);t_i=t_i+1){
				if(this.m_selected[t_i]!=t_selected && this.m_letters[t_i].equals(t_letters.substring(t_c,t_c+1))){
					this.m_selected[t_i]=t_selected;
					break;
				}
			}
		}
		p_refresh();
		if(t_sound){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		}
	}
	public final void p_setLocked(boolean t_locked){
		this.m_locked=t_locked;
	}
	/**
	 * A free key adds its letter, a selected one takes it back. The key changes before the
	 * scene is told, as a completed word may rebuild the keyboard.
	 */
	public final boolean p_receiveInput(){
		if(this.m_locked){
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.length(this.m_keys);t_i=t_i+1){
			// Only the first key under touch 0 is handled, and a hit returns true even when the
			// scene refuses the change.
			if(this.m_keys[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				String t_l=this.m_letters[t_i];
				if(!this.m_selected[t_i]){
					if(this.m_scene.p_canAddLetters(t_l)){
						this.m_selected[t_i]=true;
						p_refresh();
						this.m_scene.p_addLetters(t_l);
					}
				}else if(this.m_scene.p_canRemoveLetters(t_l)){
					this.m_selected[t_i]=false;
					p_refresh();
					this.m_scene.p_removeLetters(t_l,this);
				}
				return true;
			}
		}
		return false;
	}
}
