package com.valritor.tastywords2;

class c_ImageManager{
	static boolean m_isNightMode=false;
	// Insets (left, top, right, bottom) of images/square_rounded.png.
	static int[] m_SQUARE_ROUNDED_SLICES={16,16,16,16};
	static int[] m_COLOR_D_RED={176,36,36};
}
