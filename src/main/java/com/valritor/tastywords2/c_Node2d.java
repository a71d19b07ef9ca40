/*
 * Base scene-graph node. It holds a box (position, size and anchor), a rotation, a colour, alpha,
 * visibility, a z-order, a child list that is re-sorted on each insert, and timed actions.
 * p_update steps the actions, then the children; p_draw pushes a transform, calls p_render for
 * itself, draws the children and pops. Setters of drawn state raise the shared
 * bb_director.g_invalidated flag. Hit tests use p_screenX and p_screenY, which add up top-left
 * edges along the parent chain and ignore rotation.
 */
package com.valritor.tastywords2;

// Position: the anchor's place in the parent's space, from its top-left. Alpha multiplies down.
class c_Node2d{
	c_ArrayList6 m_children=new c_ArrayList6().m_ArrayList_new();
	c_Node2d m__parent=null;
	java.util.ArrayList<c_Action> m__actions=new java.util.ArrayList<>();
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	/**
	 * The anchor is a fraction of the size: 0.5 puts the position at the centre, and 0 at the
	 * top-left.
	 */
	float m__anchorX=.5f;
	float m__anchorY=.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	int m__zOrder=0;
	boolean m__visible=true;
	/**
	 * Tint set before p_render; an empty array passed to p_setColor2 resets it to white.
	 */
	int[] m_color=new int[]{255,255,255};
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public void p_parent(c_Node2d t_parent){
		m__parent=t_parent;
	}
	public float p_x(){
		return m__x;
	}
	public float p_y(){
		return m__y;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	public float p_width(){
		return m__width;
	}
	public float p_height(){
		return m__height;
	}
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_scalePositions){
		// Each factor is new size over old, or 1 when the old size is 0, so a first sizing never
		// scales children.
		float t_fx=m__width!=.0f?t_width/m__width:1.0f;
		float t_fy=m__height!=.0f?t_height/m__height:1.0f;
		m__width=t_width;
		m__height=t_height;
		// With both flags, going from width 100 to 200 doubles each child's width and x, and the
		// children recurse with both flags on.
		for(c_Node2d t_child:p_childArray()){
			if(t_scaleChildren){
				t_child.p_setSize(t_child.p_width()*t_fx,t_child.p_height()*t_fy,true,true);
			}
			if(t_scalePositions){
				t_child.p_setPosition(t_child.p_x()*t_fx,t_child.p_y()*t_fy);
			}
		}
		bb_director.g_invalidated=true;
	}
	public void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_scalePositions){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_scalePositions);
	}
	public void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
		bb_director.g_invalidated=true;
	}
	public float p_left(){
		return m__x-m__anchorX*m__width;
	}
	public float p_right(){
		return p_left()+m__width;
	}
	public float p_top(){
		return m__y-m__anchorY*m__height;
	}
	public float p_bottom(){
		return p_top()+m__height;
	}
	public int p_zOrder(){
		return m__zOrder;
	}
	public float p_angle(){
		return m__angle;
	}
	public void p_setAngle(float t_degrees){
		m__angle=t_degrees;
		bb_director.g_invalidated=true;
	}
	public void p_setColor2(int[] t_rgb){
		// The array is cloned, so the caller's later edits don't change this node's tint.
		m_color=t_rgb.length==0?new int[]{255,255,255}:t_rgb.clone();
		bb_director.g_invalidated=true;
	}
	public void p_clearColor(){
		p_setColor2(bb_std_lang.emptyIntArray);
	}
	public float p_alpha(){
		return m__alpha;
	}
	public void p_setAlpha(float t_alpha,boolean t_children){
		m__alpha=t_alpha;
		bb_director.g_invalidated=true;
	}
	public boolean p_visible(){
		return m__visible;
	}
	public void p_visible2(boolean t_visible){
		m__visible=t_visible;
		bb_director.g_invalidated=true;
	}
	public void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	public void p_addChild2(c_Node2d t_child,int t_zOrder){
		// A node has a single parent, so it is taken out of any current parent's list first.
		if(t_child.m__parent!=null){
			t_child.m__parent.p_removeChild(t_child);
		}
		t_child.m__zOrder=t_zOrder;
		m_children.p_Add6(t_child);
		// The list is re-sorted with c_NodeComparator after each add, and p_draw draws in list
		// order.
		m_children.p_Sort(new c_NodeComparator().m_NodeComparator_new());
		t_child.p_parent(this);
		bb_director.g_invalidated=true;
	}
	public void p_removeChild(c_Node2d t_child){
		// The parent link is cleared only when the child really was in this list.
		if(m_children.p_Remove6(t_child)){
			t_child.p_parent(null);
			bb_director.g_invalidated=true;
		}
	}
	public void p_removeFromParent(){
		if(m__parent!=null){
			m__parent.p_removeChild(this);
		}
	}
	public c_Scene p_scene(){
		// The walk starts with this node itself and returns null when no node in the chain is a
		// c_Scene.
		for(c_Node2d t_node=this;t_node!=null;t_node=t_node.m__parent){
			if(t_node instanceof c_Scene){
				return (c_Scene)t_node;
			}
		}
		return null;
	}
	public float p_screenX(){
		// Each level adds its own left edge to its parent's, because a child's position is
		// measured from the parent's top-left; rotation is not taken into account.
		return (m__parent!=null?m__parent.p_screenX():.0f)+p_left();
	}
	public float p_screenY(){
		return (m__parent!=null?m__parent.p_screenY():.0f)+p_top();
	}
	public boolean p_containsPoint(float t_x,float t_y){
		// A point never hits a node when that node or any ancestor is hidden.
		for(c_Node2d t_node=this;t_node!=null;t_node=t_node.m__parent){
			if(!t_node.m__visible){
				return false;
			}
		}
		float t_left=p_screenX();
		float t_top=p_screenY();
		// Both edges count as inside.
		return t_x>=t_left && t_x<=t_left+m__width && t_y>=t_top && t_y<=t_top+m__height;
	}
	public void p_addAction(c_Action t_action){
		// The action is bound to this node before it first runs.
		t_action.m_target=this;
		m__actions.add(t_action);
	}
	public void p_removeActions(){
		m__actions.clear();
	}
	public final c_Node2d[] p_childArray(){
		c_Node2d[] t_array=new c_Node2d[m_children.p_Size()];
		for(int t_i=0;t_i<t_array.length;t_i=t_i+1){
			t_array[t_i]=m_children.p_Get2(t_i);
		}
		return t_array;
	}
	public void p_update(int t_ms){
		// The loop runs over a copy, so actions can be added or removed during an update; a
		// finished action is dropped after its last step.
		for(c_Action t_action:m__actions.toArray(new c_Action[0])){
			t_action.p_update(t_ms);
			if(t_action.m_done){
				m__actions.remove(t_action);
			}
		}
		for(c_Node2d t_child:p_childArray()){
			// A child that an earlier update in this pass detached is skipped.
			if(t_child.m__parent==this){
				t_child.p_update(t_ms);
			}
		}
	}
	public void p_render(){
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		// Turns about the anchor.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		bb_graphics.g_Translate(-m__anchorX*m__width,-m__anchorY*m__height);
		// Alpha multiplies down the tree: a node at 0.5 under a parent drawn at 0.8 draws at 0.4.
		float t_alpha=bb_graphics.g_GetAlpha()*m__alpha;
		bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
		bb_graphics.g_SetAlpha(t_alpha);
		p_render();
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			// Alpha is set again before each child, because a child's draw changes the global
			// alpha.
			bb_graphics.g_SetAlpha(t_alpha);
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
}
