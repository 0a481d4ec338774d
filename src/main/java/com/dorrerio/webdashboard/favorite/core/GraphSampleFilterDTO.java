/*
 * Carries one sample filter for a graph: the graph's name, its group and graph ids, a filter type
 * and basis given as strings, and two numeric filter values. There is no constructor of its own,
 * so the strings start as null and the numbers as 0 until set. Although the class is declared
 * Cloneable, no clone() is defined here; copy() is what duplicates it, filling a new instance
 * through the setters.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

public class GraphSampleFilterDTO implements Serializable, Cloneable{

    
    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible changes to
     * the class; changing it makes previously serialized data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5886967166152596367L;
    
    private String graphName;
    private int groupId;
    private int graphid;
    private String  filterType;
    private String  filterBasedOn;
    private double filterValue1;
    private double filterValue2;
    
    public String getGraphName() {
        return graphName;
    }
    public void setGraphName(String graphName) {
        this.graphName = graphName;
    }
    public int getGroupId() {
        return groupId;
    }
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public int getGraphid() {
        return graphid;
    }
    public void setGraphid(int graphid) {
        this.graphid = graphid;
    }
    public String getFilterType() {
        return filterType;
    }
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
    public String getFilterBasedOn() {
        return filterBasedOn;
    }
    public void setFilterBasedOn(String filterBasedOn) {
        this.filterBasedOn = filterBasedOn;
    }
    public double getFilterValue1() {
        return filterValue1;
    }
    public void setFilterValue1(double filterValue1) {
        this.filterValue1 = filterValue1;
    }
    public double getFilterValue2() {
        return filterValue2;
    }
    public void setFilterValue2(double filterValue2) {
        this.filterValue2 = filterValue2;
    }
	@Override
	public String toString() {
		return "GraphSampleFilterDTO [graphName=" + graphName + ", groupId=" + groupId + ", graphid=" + graphid
				+ ", filterType=" + filterType + ", filterBasedOn=" + filterBasedOn + ", filterValue1=" + filterValue1
				+ ", filterValue2=" + filterValue2 + "]";
	}
	
	/**
	 * All seven fields are copied, and since they are primitives or immutable strings the result
	 * is independent of this instance. A field added to the class must be added here too.
	 */
	public GraphSampleFilterDTO copy() {
	    GraphSampleFilterDTO graphSampleFilterDTO = new GraphSampleFilterDTO();
	    graphSampleFilterDTO.setFilterBasedOn(this.getFilterBasedOn());
	    graphSampleFilterDTO.setFilterType(this.getFilterType());
	    graphSampleFilterDTO.setFilterValue1(this.getFilterValue1());
	    graphSampleFilterDTO.setFilterValue2(this.getFilterValue2());
	    graphSampleFilterDTO.setGraphid(this.getGraphid());
	    graphSampleFilterDTO.setGroupId(this.getGroupId());
	    graphSampleFilterDTO.setGraphName(this.getGraphName());
	    return graphSampleFilterDTO;    
	}
}
