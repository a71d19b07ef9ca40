package com.valritor.tastywords2;

class c_UIGraphics{
	static int[] m_COLOR_WHITE={255,255,255};
	static int[] m_COLOR_GREY_56={56,56,56};
	static int[] m_COLOR_GREY_64={64,64,64};
	static int[] m_COLOR_GREY_96={96,96,96};
	static int[] m_COLOR_GREY_160={160,160,160};
	static int[] m_COLOR_GREY_224={224,224,224};
	static int[] m_COLOR_W_RED={214,64,56};
	// The desktop has no notch or system bars: no safe insets.
	static float m_SAFE_TOP(){
		return .0f;
	}
	static float m_SAFE_BOTTOM(){
		return .0f;
	}
}
