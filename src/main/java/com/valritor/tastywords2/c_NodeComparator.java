/*
 * Orders two c_Node2d objects by the difference of their zOrder values. For example, zOrder 3
 * against 5 gives -2, so the left one comes first.
 */
package com.valritor.tastywords2;

class c_NodeComparator extends c_IComparator{
	public c_NodeComparator m_NodeComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public int p_Compare3(Object t_lhs,Object t_rhs){
		c_Node2d t_l=bb_std_lang.as(c_Node2d.class,t_lhs);
		c_Node2d t_r=bb_std_lang.as(c_Node2d.class,t_rhs);
		return t_l.p_zOrder()-t_r.p_zOrder();
	}
}
