package com.normerio.data.action;

/**
 * The signing-up user's sport money and whether a pay password is set.
 */
public class DataUserBankInfo {
	public String money;
	public String isbankpassword;
}
