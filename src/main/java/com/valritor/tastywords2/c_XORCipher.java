package com.valritor.tastywords2;

// XOR with a fixed key; decoding is the same operation.
class c_XORCipher{
	static String m_KEY="w0rd$Puzzl3";
	public static int[] m_encode2(int[] t_data){
		int[] t_out=new int[t_data.length];
		for(int t_i=0;t_i<t_data.length;t_i=t_i+1){
			t_out[t_i]=t_data[t_i]^m_KEY.charAt(t_i%m_KEY.length());
		}
		return t_out;
	}
	public static int[] m_decode(int[] t_data){
		return m_encode2(t_data);
	}
}
