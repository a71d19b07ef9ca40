/*
 * A mutable 2D point whose coordinates start at zero.
 */
package com.valritor.tastywords2;

class c_Vec2{
	float m_x=.0f;
	float m_y=.0f;
}
