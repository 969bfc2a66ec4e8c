package com.normerio.data.model;

/**
 * One picture of a group of pictures: its path.
 */
public class Token {
	public String path;
}
