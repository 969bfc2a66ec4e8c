/*
 * Holds one user's sign-up for one group of one event, set field by field before it is sent.
 */
package com.normerio.data.action;

/**
 * One sign-up, as JoinActivityApi sends it.
 */
public class DataActionSignUp {
	public String userid;
	public String groupid;
	public String actionid;
	public String signupname;
	public String signupphone;
	public String info_str;
	public String usercost;
	public String type;
	public String releaseactionuid;
}
