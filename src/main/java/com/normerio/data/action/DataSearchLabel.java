package com.normerio.data.action;

/**
 * A label that published events carry, as AllLabelsApi lists them: its name and how many events
 * use it.
 */
public class DataSearchLabel {
	public String name;
	public int count;
}
