package com.normerio.data.model;

/**
 * One user as the server lists them (fans, follows): the fields the lists show.
 */
public class UserRow {
	public String uid;
	public String nickname;
	public String headurl;
}
