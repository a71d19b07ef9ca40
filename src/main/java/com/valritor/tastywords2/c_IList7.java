/*
 * Abstract list base whose only member is a range-check flag.
 */
package com.valritor.tastywords2;

abstract class c_IList7{
	boolean m_rangeChecking=true;
}
