/*
 * Holds an event's details as the query answer gives them, nearly all as text, with the event's
 * groups as DataActionGroup entries.
 */
package com.normerio.data.action;

import java.util.List;

/**
 * An event's details, as ActivityQueryApi answers them.
 */
public class TestDataActionDetails {
	public String aid;
	public String userid;
	public String nickname;
	public String activitytitle;
	public String activity_point_img;
	public String activity_start_time;
	public String activity_end_time;
	public String activity_address;
	public String activity_tags;
	public String activityeditorhtml;
	public String phone;
	public String enrollname;
	public String join_other_limit;
	public String issportmoney;
	public String enrolls;
	public String isfocus;
	public String isjoin;
	/**
	 * Has no default, so it stays null unless the answer sets it.
	 */
	public List<DataActionGroup> groups;
}
