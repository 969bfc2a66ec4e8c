package com.normerio.data.action;

/**
 * An event as a search lists it.
 */
public class DataSearchAction {
	public String aid;
	public String activitytitle;
	public String activity_point_img;
	public String activity_start_time;
	public String activity_address;
	public String enrollname;
	public String userid;
	public String enrolls;
}
