/*
 * Plain bean whose fields are set one by one through setters and read back through getters; no
 * method derives or checks a value. Children are typed as Object, so any nested structure can be
 * stored, and state maps string keys to Boolean flags. Several near-duplicate pairs exist as
 * independent fields, so writing one never updates its partner.
 */
package com.dorrerio.webdashboard.tree.dto;

import java.util.HashMap;

public class CustomTreeDTO {

	private String text;

  /**
   * Held as Object so a list, a map or a single value all fit; readers must cast it.
   */
  private Object children;

  /**
   * Null until setState is called; the map passed in is stored as given, so later changes by the
   * caller show here.
   */
  private HashMap<String, Boolean> state;

  /**
   * -1 until setChartType runs; without a private modifier, classes in this package can also read
   * and write it directly.
   */
  byte chartType = -1;

	private String type;

	/**
	 * graphID here and graphId below are separate Short fields with their own accessors; likewise
	 * groupID and groupId are separate Integer fields.
	 */
	private Short graphID;

	private Integer groupID;
  String groupName;
  Integer groupId;
  String groupDesc;

  /**
   * Boxed and null until set, so unboxing getIsDerived() into a boolean throws
   * NullPointerException when unset.
   */
  Boolean isDerived;
  String origRptName;
  String origFormula;
  String derivedGraphName;
  Integer derivedGraphId;
  String derivedGraphDesc;
  String derivedFormula;
  Integer derivedNumber;

  String patternFormula;
  String pattern;

  String graphName;
  Short graphId;

  /**
   * Field and accessors are spelled veector; renaming them changes the bean property name that
   * getter-based readers see.
   */
  String veectorName;

  public byte getChartType() {
    return chartType;
  }

  public void setChartType(byte chartType) {
    this.chartType = chartType;
  }

  public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Object getChildren() {
		return children;
	}

	public void setChildren(Object children) {
		this.children = children;
	}  

	public HashMap<String, Boolean> getState() {
		return state;
	}

	public void setState(HashMap<String, Boolean> state) {
		this.state = state;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Short getGraphID() {
		return graphID;
	}

	public void setGraphID(Short graphID) {
		this.graphID = graphID;
	}

  public Integer getGroupID() {
		return groupID;
	}

	public void setGroupID(Integer groupID) {
		this.groupID = groupID;
	}
	
	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public Integer getGroupId() {
    return groupId;
  }

  public void setGroupId(Integer groupId) {
    this.groupId = groupId;
  }

  public String getGroupDesc() {
    return groupDesc;
  }

  public void setGroupDesc(String groupDesc) {
    this.groupDesc = groupDesc;
  }

  public Boolean getIsDerived() {
    return isDerived;
  }

  public void setIsDerived(Boolean isDerived) {
    this.isDerived = isDerived;
  }

  public String getOrigRptName() {
    return origRptName;
  }

  public void setOrigRptName(String origRptName) {
    this.origRptName = origRptName;
  }

  public String getOrigFormula() {
    return origFormula;
  }

  public void setOrigFormula(String origFormula) {
    this.origFormula = origFormula;
  }

  public String getDerivedGraphName() {
    return derivedGraphName;
  }

  public void setDerivedGraphName(String derivedGraphName) {
    this.derivedGraphName = derivedGraphName;
  }

  public Integer getDerivedGraphId() {
    return derivedGraphId;
  }

  public void setDerivedGraphId(Integer derivedGraphId) {
    this.derivedGraphId = derivedGraphId;
  }

  public String getDerivedGraphDesc() {
    return derivedGraphDesc;
  }

  public void setDerivedGraphDesc(String derivedGraphDesc) {
    this.derivedGraphDesc = derivedGraphDesc;
  }

  public String getDerivedFormula() {
    return derivedFormula;
  }

  public void setDerivedFormula(String derivedFormula) {
    this.derivedFormula = derivedFormula;
  }

  public Integer getDerivedNumber() {
    return derivedNumber;
  }

  public void setDerivedNumber(Integer derivedNumber) {
    this.derivedNumber = derivedNumber;
  }

  public String getPatternFormula() {
    return patternFormula;
  }

  public void setPatternFormula(String patternFormula) {
    this.patternFormula = patternFormula;
  }

  public String getPattern() {
    return pattern;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public String getGraphName() {
    return graphName;
  }

  public void setGraphName(String graphName) {
    this.graphName = graphName;
  }

  public Short getGraphId() {
    return graphId;
  }

  public void setGraphId(Short graphId) {
    this.graphId = graphId;
  }

  public String getVeectorName() {
    return veectorName;
  }

  public void setVeectorName(String veectorName) {
    this.veectorName = veectorName;
  }
}
