/*
 * Holds one graph leaf of the dashboard tree: its display name, numeric graph ID and vector label,
 * with plain accessors and a toString giving ID and name. It is serializable so instances can be
 * written out.
 */
package com.dorrerio.webdashboard.tree;

import java.io.Serializable;

public class GraphComponent implements Serializable {
	private static final long serialVersionUID = 7058685649381048184L;
	String graphName;
	short graphID;
	/**
	 * Holds the index name for a vector graph entry, or "NA" for a non-vector graph in a group
	 * without pattern data; it stays null for groups that do have pattern data.
	 */
	String vector;

	public String getVector() {
		return vector;
	}

	public void setVector(String vector) {
		this.vector = vector;
	}

	public String getGraphName() {
		return graphName;
	}

	public void setGraphName(String graphName) {
		this.graphName = graphName;
	}

	public short getGraphID() {
		return graphID;
	}

	public void setGraphID(short graphID) {
		this.graphID = graphID;
	}

	@Override
	public String toString() {
		return "Graph ID =" + graphID + " , Name of Graph =" + graphName;
	}
}
