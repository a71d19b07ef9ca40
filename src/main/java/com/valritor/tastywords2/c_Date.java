package com.valritor.tastywords2;

import java.time.LocalDateTime;

class c_Date{
	LocalDateTime m_time=null;
	public final c_Date m_Date_new(){
		return m_Date_new2(bb_app.g_GetDate2());
	}
	// From year, month, day, hour, minute, second, millisecond.
	public final c_Date m_Date_new2(int[] t_date){
		m_time=LocalDateTime.of(t_date[0],t_date[1],t_date[2],t_date[3],t_date[4],t_date[5],t_date[6]*1000000);
		return this;
	}
	// From the text p_toString gives.
	public final c_Date m_Date_new3(String t_text){
		m_time=LocalDateTime.parse(t_text);
		return this;
	}
	public final void p_shiftBy(int t_days,int t_hours,int t_minutes,int t_seconds){
		m_time=m_time.plusDays(t_days).plusHours(t_hours).plusMinutes(t_minutes).plusSeconds(t_seconds);
	}
	// Below 0 when this is earlier than t_other.
	public final int p_compare(c_Date t_other){
		return m_time.compareTo(t_other.m_time);
	}
	public final String p_toString(){
		return m_time.toString();
	}
}
