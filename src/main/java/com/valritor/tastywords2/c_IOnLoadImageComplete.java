/*
 * Called with a loaded image, its path and the loader that produced it.
 */
package com.valritor.tastywords2;

interface c_IOnLoadImageComplete{
	void p_OnLoadImageComplete(c_Image t_image,String t_path,c_AsyncImageLoader t_source);
}
