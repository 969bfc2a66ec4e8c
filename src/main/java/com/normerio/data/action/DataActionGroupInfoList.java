package com.normerio.data.action;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of the event being published.
 */
public class DataActionGroupInfoList {
	public List<DataActionGroup> groups = new ArrayList<DataActionGroup>();
}
