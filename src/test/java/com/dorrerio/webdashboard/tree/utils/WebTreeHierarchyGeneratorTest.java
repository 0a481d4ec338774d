/*
 * Checks the static helpers of WebTreeHierarchyGenerator on the stub run 1001. The cases cover
 * building one group's node tree from its vectors, listing the names at the next level under a
 * breadcrumb, and walking a WebTreeStructure level by level. Most name lists are sorted before
 * they are compared, so those checks cover which names appear but not their order.
 */
package com.dorrerio.webdashboard.tree.utils;

import static org.junit.Assert.*;

import com.dorrerio.webdashboard.tree.dto.WebTreeNode;
import com.dorrerio.webdashboard.tree.main.WebTreeStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.ReportData;

public class WebTreeHierarchyGeneratorTest
{
  private GraphNames graphNames()
  {
    // As in WebTreeStructureTest, the property must be set before the run is read, or the stub
    // Config falls back to WORK_PATH or ./work.
    System.setProperty("work.path", "stubs/work");
    return new ReportData(1001).createGraphNamesObj();
  }

  /**
   * Sorts in place, so the caller's list is changed; it is used only where the produced order is
   * not under test.
   */
  private static String sorted(ArrayList<String> names)
  {
    Collections.sort(names);
    return names.toString();
  }

  @Test
  public void groupHierarchyNestsActiveVectorsByLabel()
  {
    // Group 10 is CPU Stats. Each vector part becomes a node that links back to its parent and
    // carries the meta-data label of its level, which is Server for the second part.
    WebTreeNode root = WebTreeHierarchyGenerator.getTreeNodeHierarchy(10, 0, graphNames());
    WebTreeNode server1 = root.getHmTreeNode().get("AppTier").getHmTreeNode().get("Server1");
    assertEquals("Server", server1.getMetaDataType());
    assertEquals("AppTier", server1.getParentTreeNodeInfo().getNodeName());
    assertEquals("[Inst2]", root.getHmTreeNode().get("DBTier").getHmTreeNode().get("DBServer").getHmTreeNode().keySet().toString());
    // Group 1 yields no hierarchy in this run, so the generator returns null rather than an empty
    // node.
    assertNull(WebTreeHierarchyGenerator.getTreeNodeHierarchy(1, 0, graphNames()));
  }

  @Test
  public void breadcrumbGivesNextLevelNames()
  {
    LinkedHashMap<String, WebTreeNode> tree = WebTreeHierarchyGenerator.getTreeNodeHierarchy(10, 0, graphNames()).getHmTreeNode();
    assertEquals("[Server1, Server2]", sorted(WebTreeHierarchyGenerator.getNextHierarchyForGroupAtBeginning("AppTier", tree)));
    // Breadcrumb parts are joined by "$!". "All$!Any" collects the third-level names under every
    // tier and server, and Inst1 appears once although both servers have it; "AppTier$!Server2"
    // narrows the result to the one server.
    assertEquals("[Inst1, Inst2]", sorted(WebTreeHierarchyGenerator.getNextHierarchyForGroupAtBeginning("All$!Any", tree)));
    assertEquals("[Inst1]", sorted(WebTreeHierarchyGenerator.getNextHierarchyForGroupAtBeginning("AppTier$!Server2", tree)));
    // A null breadcrumb gives the names at the top level of the group's tree.
    assertEquals("[AppTier, DBTier]", sorted(WebTreeHierarchyGenerator.getNextHierarchyForGroupAtBeginning(null, tree)));
  }

  @Test
  public void dropDownWalksLevelByLevel()
  {
    // The test metrics are hidden and the group level is 1, so the group nodes sit right below the
    // tiers.
    LinkedHashMap<String, WebTreeNode> tree = new WebTreeStructure(graphNames(), true, 1).getHmWebTreeNode();
    ArrayList<String> keys = new ArrayList<String>();
    // The keys list is filled with the names found at the asked level, and the returned maps are
    // passed back in as the next call's starting level.
    ArrayList<LinkedHashMap<String, WebTreeNode>> level = WebTreeHierarchyGenerator.getNextHierarchyForGroupAtNLevel("AppTier", "Tier", tree, new ArrayList<LinkedHashMap<String, WebTreeNode>>(), keys);
    assertEquals("[AppTier, DBTier]", sorted(keys));
    // The keys list is reused, so it is cleared between calls, or the second check would still see
    // AppTier and DBTier.
    keys.clear();
    WebTreeHierarchyGenerator.getNextHierarchyForGroupAtNLevel("All", "Server", tree, level, keys);
    // level 1 holds the group nodes, so no Server below AppTier yet
    assertEquals("[]", keys.toString());
  }
}
