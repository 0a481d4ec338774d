/*
 * Mutable bean for one group node: its id, its name, whether it is a vector group, and its graph
 * nodes keyed by name. The LinkedHashMap keeps the nodes in the order they were inserted.
 */
package com.dorrerio.webdashboard.tree.dto;

import java.util.LinkedHashMap;

/**
 * Group details of a group node of the web tree, with the group's graph nodes by name.
 */
public class WebTreeGroupNodeInfo {
  private int groupId;
  private String groupName;
  private boolean groupTypeVector;
  /**
   * Null until set; callers create it on first use.
   */
  private LinkedHashMap<String, WebTreeNode> hmGraphNodes;

  public int getGroupId() {
    return groupId;
  }
  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }
  public String getGroupName() {
    return groupName;
  }
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }
  public boolean isGroupTypeVector() {
    return groupTypeVector;
  }
  public void setGroupTypeVector(boolean groupTypeVector) {
    this.groupTypeVector = groupTypeVector;
  }
  /**
   * Returns the map itself, not a copy, so a change made through it changes this node. The result
   * may be null.
   */
  public LinkedHashMap<String, WebTreeNode> getHmGraphNodes() {
    return hmGraphNodes;
  }
  /**
   * Keeps the given map itself, so the caller and this node share it from then on.
   */
  public void setHmGraphNodes(LinkedHashMap<String, WebTreeNode> hmGraphNodes) {
    this.hmGraphNodes = hmGraphNodes;
  }
}
