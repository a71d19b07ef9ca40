package com.valritor.tastywords2;

/**
 * Global small and bold fonts used by the backend screens' labels and buttons.
 */
class bb_uigraphics{
	static c_Font g_smallFont;
	static c_Font g_boldFont;
}
