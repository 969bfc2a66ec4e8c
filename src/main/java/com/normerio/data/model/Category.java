package com.normerio.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of an event with its sign-ups.
 */
public class Category {
	public String gid;
	public String name;
	public List<ActivityDetail> members = new ArrayList<ActivityDetail>();
}
