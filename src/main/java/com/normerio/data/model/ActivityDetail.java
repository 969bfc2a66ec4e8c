package com.normerio.data.model;

/**
 * One sign-up of an event: who, in which group, what they gave, and its state (0 waiting,
 * 1 accepted, 2 refused; a member who quits has no sign-up left).
 */
public class ActivityDetail {
	public String rid;
	public String uid;
	public String gid;
	public String nickname;
	public String userrename;
	public String userphone;
	public String info_str;
	public String fee;
	public String paid;
	public String status;
	public String reason;
}
