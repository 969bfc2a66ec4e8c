package com.normerio.data.model;

/**
 * A top-up amount and the sport money given with it, as RechargeGiveApi lists them.
 */
public class Credential {
	public String money;
	public String give;
}
