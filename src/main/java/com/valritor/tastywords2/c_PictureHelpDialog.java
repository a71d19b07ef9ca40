/*
 * A popup offering four fixed actions, in order letter hint, word hint, shuffle and close, as
 * buttons. p_setItemCosts appends each positive cost in coins to its label and stores the costs,
 * which p_updateButtonStatus then compares with the coin balance.
 */
package com.valritor.tastywords2;

class c_PictureHelpDialog extends c_Popup{
	String[] m_texts=bb_std_lang.emptyStringArray;
	int[] m_costs=bb_std_lang.emptyIntArray;
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,"",t_callback,0.035f);
		int t_l=bb_director.g_uiLanguageId;
		this.m_texts=new String[]{c_UIText.m_hintLetter[t_l],c_UIText.m_hintWord[t_l],c_UIText.m_shuffle[t_l],c_UIText.m_close[t_l]};
		for(int t_i=0;t_i<4;t_i=t_i+1){
			p_addButton(this.m_texts[t_i]);
		}
		return this;
	}
	public final void p_setItemCosts(int[] t_costs){
		this.m_costs=t_costs;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			// Button i takes cost i, so t_costs needs at least four entries; a cost of 0 leaves
			// the label bare, while 5 gives the text followed by "(5" and the coins word and ")".
			this.m_buttons.p_Get2(t_i).p_setText(this.m_texts[t_i]+(t_costs[t_i]>0?" ("+String.valueOf(t_costs[t_i])+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+")":""));
		}
	}
	/**
	 * Greys the items the balance cannot pay; they stay pressable and open the purchase dialog.
	 */
	public final void p_updateButtonStatus(){
		int t_balance=bb_.g_currencyManager.p_getBalance(0);
		for(int t_i=0;t_i<bb_std_lang.length(this.m_costs);t_i=t_i+1){
			// Only as many buttons as there are costs are checked; before p_setItemCosts the empty
			// default array makes this loop do nothing.
			this.m_buttons.p_Get2(t_i).p_setEnabled(this.m_costs[t_i]<=t_balance);
		}
	}
}
