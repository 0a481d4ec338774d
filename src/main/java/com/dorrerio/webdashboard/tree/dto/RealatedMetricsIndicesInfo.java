/*
 * Plain bean of three text fields. The ids stay strings, so readers parse them, and setting a
 * field does no checking.
 */
package com.dorrerio.webdashboard.tree.dto;

import java.io.Serializable;

/**
 * One selected index of a related-metrics request: group id and graph id as numeric text, and the
 * vector as a plain name, "All", "*" or a URL-encoded "PATTERN#..." value.
 */
public class RealatedMetricsIndicesInfo implements Serializable
{
  private String groupId;
  private String graphId;
  /**
   * Stored exactly as set, so a pattern value stays URL-encoded here, for example
   * 'PATTERN%23AppTier%3EServer1*'.
   */
  private String vectorName;

  public String getGroupId() {
    return groupId;
  }
  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }
  public String getGraphId() {
    return graphId;
  }
  public void setGraphId(String graphId) {
    this.graphId = graphId;
  }
  public String getVectorName() {
    return vectorName;
  }
  public void setVectorName(String vectorName) {
    this.vectorName = vectorName;
  }
}
