package com.normerio.data.model;

import com.normerio.data.action.DataSearchAction;

/**
 * One of my published events, as MyActivityApi lists them.
 */
public class ParticipateInfo extends DataSearchAction {
	public String hidden;
}
