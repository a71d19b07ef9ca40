/*
 * Declares an empty class with no fields or methods.
 */
package com.valritor.tastywords2;

class c_BBGameEvent
{
}
