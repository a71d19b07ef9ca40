/*
 * Static English text tables; m_helpText holds three one-entry rows, and the others hold one entry
 * each.
 */
package com.valritor.tastywords2;

class c_TextManager{
	static String[][] m_helpText=new String[][]{new String[]{"Name what the picture shows."},new String[]{"Complete the phrase."},new String[]{"Tap the differences."}};
	static String[] m_inAssociation=new String[]{"In association with"};
	static String[] m_learnRecipe=new String[]{"Learn the recipe"};
	static String[] m_visitBlog=new String[]{"Visit blog"};
}
