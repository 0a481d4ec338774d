/*
 * Describes one catalogue graph as handed back by CatalogueParser, which sets only the group id,
 * graph id, vector and graphName. In graphName it stores the full display string of the form
 * group|graph-(vector) rather than the bare graph name. The remaining fields keep their initial
 * values unless a caller sets them.
 */
package com.dorrerio.webdashboard.catalogue.dto;

public class CatalogueGraphInfo {
	
	private int graphId = -1;
	private String graphName = "";
	/**
	 * Starts as "NA", the value CatalogueParser treats as a graph without a vector when building
	 * the display string; getVector and setVector read and write this field.
	 */
	private String vectorName = "NA";
	private String graphType = "Normal";
	private int groupId = -1;
	private String groupName = "";
	private String patternFormula = "";
	private String derivedFormula = "";
	/**
	 * Held as a String here, whereas CatalogueGraphsInformation keeps derivedNumber as an int.
	 */
	private String derivedNumber = "";
	
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public int getGraphId() {
		return graphId;
	}
	public void setGraphId(int graphId) {
		this.graphId = graphId;
	}
	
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
	public String getVector() {
		return vectorName;
	}
	public void setVector(String vector) {
		this.vectorName = vector;
	}
	public String getGraphType() {
		return graphType;
	}
	public void setGraphType(String graphType) {
		this.graphType = graphType;
	}
	public String getPatternFormula() {
		return patternFormula;
	}
	public void setPatternFormula(String patternFormula) {
		this.patternFormula = patternFormula;
	}
	public String getDerivedFormula() {
		return derivedFormula;
	}
	public void setDerivedFormula(String derivedFormula) {
		this.derivedFormula = derivedFormula;
	}
	public String getDerivedNumber() {
		return derivedNumber;
	}
	public void setDerivedNumber(String derivedNumber) {
		this.derivedNumber = derivedNumber;
	}
	
	
	@Override
	public String toString() {
		return "CatalogueGraphInfo [graphType=" + graphType
				+ ", patternFormula=" + patternFormula + ", derivedFormula="
				+ derivedFormula + ", derivedNumber=" + derivedNumber
				+ ", groupName=" + groupName + ", graphName=" + graphName
				+ ", groupId=" + groupId + ", graphId=" + graphId
				+ ", vectorName=" + vectorName + "]";
	}
}
