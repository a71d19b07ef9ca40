package com.valritor.tastywords2;

class bb_data{
	public static String g_FixDataPath(String t_path){
		return "monkey://data/"+t_path;
	}
}
