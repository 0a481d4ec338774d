/*
 * Exposes a node's children as an insertion-ordered map; WebTreeNode returns its live map, not a
 * copy.
 */
package com.dorrerio.webdashboard.tree.dao;

import com.dorrerio.webdashboard.tree.dto.WebTreeNode;

import java.util.LinkedHashMap;

public interface WebTreeNodeInterface {
  public LinkedHashMap<String, WebTreeNode> getHmTreeNode();
}
