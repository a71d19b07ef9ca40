package com.valritor.tastywords2;

// Element type named only by a dead generic node.
class c_SoundConfig{
}
