package com.valritor.tastywords2;

// Value at time t of d, going from b by c.
interface c_Tweener{
	float p_Do(float t,float b,float c,float d);
}
