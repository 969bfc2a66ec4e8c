package com.normerio.data.action;

/**
 * One input row of the sign-up form: its field and what was typed.
 */
public class DataTest {
	public String key;
	public String value;
}
