/*
 * Holds the values of the event publish form for one send. Every field is public and set by the
 * caller.
 */
package com.normerio.data.action;

import java.util.ArrayList;
import java.util.List;

/**
 * The publish form's values, as ActivityPublishApi sends them.
 */
public class DataActionSign {
	public String userid;
	public String actiontitle;
	public String introducetext;
	public String upcoverpath;
	public String addr;
	public String lat;
	public String lon;
	public String jingwei;
	public String phone;
	public String provinceid;
	public String cityid;
	public String city_all;
	public String starttime;
	public String endtime;
	public String singupstart;
	public String singupend;
	/** Groups as "name,fee,limit" joined by "|". */
	public String group;
	public boolean isfaceupload;
	public boolean ispaysport;
	/**
	 * Both lists start empty rather than null, so callers can add to them straight away.
	 */
	public List<String> userinputlist = new ArrayList<>();
	public List<String> signrequirementuplist = new ArrayList<>();
}
