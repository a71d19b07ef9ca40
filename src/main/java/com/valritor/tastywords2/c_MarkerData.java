/*
 * Holds a circle's centre and radius, plus a found flag that the constructor leaves false.
 */
package com.valritor.tastywords2;

class c_MarkerData{
	float m_x;
	float m_y;
	float m_radius;
	boolean m_found;
	public final c_MarkerData m_MarkerData_new(float t_x,float t_y,float t_radius){
		m_x=t_x;
		m_y=t_y;
		m_radius=t_radius;
		return this;
	}
}
