/*
 * Language helpers: array length, checked casts, array resizing, and conversion between strings
 * and int arrays of UTF-16 code units.
 */
package com.valritor.tastywords2;

class bb_std_lang{
	static int[] emptyIntArray=new int[0];
	static String[] emptyStringArray=new String[0];
	static final float D2R=0.017453292f;
	public static int length(Object[] t_array){
		return t_array.length;
	}
	public static int length(int[] t_array){
		return t_array.length;
	}
	// Null when not a t_class.
	public static <T> T as(Class<T> t_class,Object t_object){
		return t_class.isInstance(t_object)?t_class.cast(t_object):null;
	}
	public static Object[] resize(Object[] t_array,int t_length,Class<?> t_class){
		// Returns a new array of length t_length, padded with nulls or truncated.
		return java.util.Arrays.copyOf(t_array,t_length);
	}
	public static String fromChars(int[] t_chars){
		return new String(t_chars,0,t_chars.length);
	}
	public static int[] toChars(String t_text){
		// Produces UTF-16 code units, so a surrogate pair becomes two ints; fromChars turns them
		// back into the same string.
		return t_text.chars().toArray();
	}
}
