/*
 * Gathers all group nodes of one metrics category in an insertion-ordered map from group name to
 * group, and exposes that same map as its children through the tree interface. The map is null
 * until one is set.
 */
package com.dorrerio.webdashboard.tree;

import java.util.LinkedHashMap;

import pac1.Bean.WebDashboardTreeInterface;

public class GroupComponentContainer implements WebDashboardTreeInterface {
	//key=group name ; value = group component
	
	LinkedHashMap<String,GroupComponent> hmGroupCompContainer = null;
	
	public LinkedHashMap<String, GroupComponent> getGroupCompContainerMap() {
		return hmGroupCompContainer;
	}

	public void setGroupCompContainerMap(
			LinkedHashMap<String, GroupComponent> hmGroupCompContainer) {
		this.hmGroupCompContainer = hmGroupCompContainer;
	}

	@Override
	public LinkedHashMap<String, ?> getGenricMap() {
		return hmGroupCompContainer;
	}

}
