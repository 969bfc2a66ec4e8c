package com.normerio.data.action;

/**
 * One uploaded image: its place in the form (from 1) and its path on the image host.
 */
public class DataUploadInfo {
	public int imgindex;
	public String imgurl;
}
