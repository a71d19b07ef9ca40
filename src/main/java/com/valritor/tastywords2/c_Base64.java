/*
 * Converts between int arrays of bytes and Base64 text using java.util.Base64.
 */
package com.valritor.tastywords2;

// Standard alphabet with padding; ints hold bytes 0..255.
class c_Base64{
	public static String m_encode(int[] t_bytes){
		byte[] t_raw=new byte[t_bytes.length];
		for(int t_i=0;t_i<t_raw.length;t_i=t_i+1){
			t_raw[t_i]=(byte)t_bytes[t_i];
		}
		return java.util.Base64.getEncoder().encodeToString(t_raw);
	}
	public static int[] m_decode(String t_text){
		// The MIME decoder ignores line breaks and other characters outside the alphabet.
		byte[] t_raw=java.util.Base64.getMimeDecoder().decode(t_text);
		int[] t_bytes=new int[t_raw.length];
		for(int t_i=0;t_i<t_raw.length;t_i=t_i+1){
			// Masking turns signed bytes back into 0..255, so -1 becomes 255.
			t_bytes[t_i]=t_raw[t_i]&255;
		}
		return t_bytes;
	}
}
