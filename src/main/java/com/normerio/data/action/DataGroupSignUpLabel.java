package com.normerio.data.action;

/**
 * A field a sign-up gives (name, phone, or one the organiser asks for), with what the user has
 * on file for it.
 */
public class DataGroupSignUpLabel {
	public String name;
	public String value;
}
