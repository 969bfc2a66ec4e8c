package com.normerio.data.action;

/**
 * A picture to upload again: the local file it was saved to and its place in the text (from 1).
 */
public class DataDownImgInfo {
	public String path;
	public int imgindex;
}
