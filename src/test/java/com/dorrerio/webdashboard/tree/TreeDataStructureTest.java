/*
 * Builds the tree model from run 1001's graph names and checks its top level, a vector group's
 * pattern data with its keys and back link to the group, and a plain group's graphs in order.
 */
package com.dorrerio.webdashboard.tree;

import static org.junit.Assert.*;

import org.junit.Test;

import pac1.Bean.ReportData;

public class TreeDataStructureTest
{
  @Test
  public void groupsAreKeptByMetricsWithGraphsAndVectorHierarchy()
  {
    System.setProperty("work.path", "stubs/work");
    TreeDataStructure model = new TreeDataStructure(new ReportData(1001).createGraphNamesObj(), true);
    assertEquals("[System Metrics]", model.getTreeDataStructureMap().keySet().toString());
    GroupComponentContainer system = model.getTreeDataStructureMap().get("System Metrics");
    GroupComponent cpu = system.getGroupCompContainerMap().get("CPU Stats");
    assertEquals(10, cpu.getGroupID());
    assertEquals("[AppTier, DBTier]", cpu.getPatternDataDTOMap().get("CPU Stats").getPatternData().keySet().toString());
    assertSame(cpu, cpu.getPatternDataDTOMap().get("CPU Stats").getParent());
    assertEquals("[Packets - eth0, Packets - eth1, Errors]", system.getGroupCompContainerMap().get("Network Stats").getGraphComponentMap().keySet().toString());
  }
}
