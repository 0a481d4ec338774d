/*
 * Represents one group node in the dashboard tree, carrying its ID, name, owning metrics name and
 * vector flag. It also holds two child maps: graph leaves keyed by graph name, and pattern data
 * keyed by name. Through the tree interface, generic traversal sees only the pattern data map as
 * this node's children, so graph leaves must be read through their own getter.
 */
package com.dorrerio.webdashboard.tree;

import java.util.LinkedHashMap;

import pac1.Bean.PatternDataDTO;
import pac1.Bean.WebDashboardTreeInterface;

public class GroupComponent implements WebDashboardTreeInterface
{
	
	private int id;
	/**
	 * Holds the metrics name of the category this group sits under, stored as a string rather than
	 * as a reference to the container.
	 */
	private String parent;
	private String groupName;
	/**
	 * Stays false unless the tree builder marks the group as a vector type.
	 */
	private boolean isGroupTypeVector = false;
	private LinkedHashMap<String, PatternDataDTO> patternDataDTOMap = null;//child node(can be a PatternDataDTO or hastable)
	private LinkedHashMap<String, GraphComponent> graphComponentMap = null;
	
	public LinkedHashMap<String, GraphComponent> getGraphComponentMap() {
		return graphComponentMap;
	}

	public void setGraphComponentMap(
			LinkedHashMap<String, GraphComponent> graphComponentMap) {
		this.graphComponentMap = graphComponentMap;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public int getGroupID() {
		return id;
	}

	public void setGroupID(int iD) {
		this.id = iD;
	}
	
	public boolean isGroupTypeVector() {
		return this.isGroupTypeVector;
	}
	
	public void setGroupTypeVector(boolean isGroupTypeVector) {
		this.isGroupTypeVector = isGroupTypeVector;
	}

	public LinkedHashMap<String, PatternDataDTO> getPatternDataDTOMap() {
		return patternDataDTOMap;
	}

	public void setPatternDataDTOMap(
			LinkedHashMap<String, PatternDataDTO> patternDataDTOMap) {
		this.patternDataDTOMap = patternDataDTOMap;
	}

	@Override
	public LinkedHashMap<String, ?> getGenricMap() {
		return patternDataDTOMap;
	}
}
