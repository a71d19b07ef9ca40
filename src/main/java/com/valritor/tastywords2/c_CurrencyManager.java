/*
 * Coin balances per store kept in shared preferences, plus hint costs and the coin pack SKUs.
 */
package com.valritor.tastywords2;

class c_CurrencyManager{
	static int m_INITIAL_COINS=100;
	static int m_HINT_COST_LETTER=10;
	static int m_HINT_COST_WORD=30;
	static int m_HINT_COST_MARKER=20;
	String[][] m_skus=new String[][]{new String[]{"coins_250","coins_700","coins_1500"}};
	String[][] m_skuPrice=new String[][]{new String[]{"$0.99","$1.99","$3.99"}};
	int[][] m_skuCoins=new int[][]{new int[]{250,700,1500}};
	public final c_CurrencyManager m_CurrencyManager_new(){
		return this;
	}
	public final int p_getBalance(int t_store){
		// A store with no saved balance starts at 100 coins.
		return bb_director.g_sharedPreferences.p_GetItem3("coins"+t_store,m_INITIAL_COINS);
	}
	public final void p_addToBalance(int t_store,int t_delta){
		// Reads, adds and commits on every call. No floor is applied, so a large negative delta
		// leaves the balance below zero.
		bb_director.g_sharedPreferences.p_AddPrim2("coins"+t_store,p_getBalance(t_store)+t_delta);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final String p_getSku(int t_currency,int t_index){
		return m_skus[t_currency][t_index];
	}
	public final int p_getSkuCoins(String t_sku){
		int t_i=java.util.Arrays.asList(m_skus[0]).indexOf(t_sku);
		// Searches only store 0's SKUs: "coins_700" gives 700, and an unknown SKU gives 0.
		return t_i<0?0:m_skuCoins[0][t_i];
	}
}
