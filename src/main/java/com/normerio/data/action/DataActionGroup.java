package com.normerio.data.action;

/**
 * One group of an event: its name, fee and limit (0 for none), and, from the server, its id and
 * how many have joined it.
 */
public class DataActionGroup {
	public String gid;
	public String name;
	public String fee;
	public String num;
	public String joined;
}
