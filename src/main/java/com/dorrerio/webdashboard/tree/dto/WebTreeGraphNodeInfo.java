/*
 * Holds a graph's int id and name, a vector string and a group-type-vector flag; WebTreeNode keeps
 * one of these.
 */
package com.dorrerio.webdashboard.tree.dto;

public class WebTreeGraphNodeInfo {
  
  private int graphId;
  private String graphName;
 
  /**
   * Starts as "NA" rather than null, so getVector() returns that text until setVector runs.
   */
  private String vector  = "NA";
  private boolean groupTypeVector;
  
  public boolean isGroupTypeVector() {
    return groupTypeVector;
  }

  public void setGroupTypeVector(boolean groupTypeVector) {
    this.groupTypeVector = groupTypeVector;
  }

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

  public int getGraphId() {
    return graphId;
  }

  public void setGraphId(int graphId) {
    this.graphId = graphId;
  }
  
}
