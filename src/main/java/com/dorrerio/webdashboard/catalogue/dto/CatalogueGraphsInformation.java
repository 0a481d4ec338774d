/*
 * Carries one graph entry of a catalogue file, parsed by Gson as part of CatalogueDataDTO, so each
 * field name is the JSON key it is read from. CatalogueParser reads the group id, graph id and
 * vector name to find the graph in a test run. The vector name decides how it is resolved: text
 * containing PATTERN is a URL-encoded pattern, text containing All or * means every vector of the
 * graph, and anything else is one literal vector.
 */
package com.dorrerio.webdashboard.catalogue.dto;

public class CatalogueGraphsInformation {
	
	private String graphType = "";
	private String pattern = "";
	private String derivedFormula = "";
	private int groupId = -1;
	/**
	 * Kept as a short; CatalogueParser widens it with a cast to int when recording graph ids per
	 * group.
	 */
	private short graphId = -1;
	/**
	 * Defaults to the empty string, whereas CatalogueGraphInfo defaults its vector to "NA".
	 */
	private String vectorName = "";
	private int derivedNumber = -1;
	private String originalFormula = "";
	private String groupName = "";
	private String graphName = "";
	
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getGraphName() {
		return graphName;
	}
	public void setGraphName(String graphName) {
		this.graphName = graphName;
	}
	public int  getDerivedNumber() {
		return derivedNumber;
	}
	public void setDerivedNumber(int derivedNumber) {
		this.derivedNumber = derivedNumber;
	}
	public String getOriginalFormula() {
		return originalFormula;
	}
	public void setOriginalFormula(String originalFormula) {
		this.originalFormula = originalFormula;
	}
	public String getGraphType() {
		return graphType;
	}
	public void setGraphType(String graphType) {
		this.graphType = graphType;
	}
	public String getPattern() {
		return pattern;
	}
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
	public String getDerivedFormula() {
		return derivedFormula;
	}
	public void setDerivedFormula(String derivedFormula) {
		this.derivedFormula = derivedFormula;
	}
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public short getGraphId() {
		return graphId;
	}
	public void setGraphId(short graphId) {
		this.graphId = graphId;
	}
	public String getVectorName() {
		return vectorName;
	}
	public void setVectorName(String vectorName) {
		this.vectorName = vectorName;
	}
	@Override
	public String toString() {
		return "CatalogueGraphsInformation [graphType=" + graphType
				+ ", pattern=" + pattern + ", derivedFormula=" + derivedFormula
				+ ", groupId=" + groupId + ", graphId=" + graphId + ", vector="
				+ vectorName + ", derivedNumber=" + derivedNumber
				+ ", originalFormula=" + originalFormula + ", groupName="
				+ groupName + ", graphName=" + graphName + "]";
	}
	
	
	
}
