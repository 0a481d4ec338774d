/*
 * Checks the tree that WebTreeStructure builds from the stub test run 1001. With the flat layout,
 * the top level holds the metric kinds. With a group level, the groups move inside the vector
 * path. The test metrics can also be left out. Each test builds its own GraphNames from the files
 * under stubs/work, so the only state the tests share is the work.path system property.
 */
package com.dorrerio.webdashboard.tree.main;

import static org.junit.Assert.*;

import com.dorrerio.webdashboard.tree.dto.WebTreeNode;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;

import pac1.Bean.GraphName.GraphNameUtils;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.ReportData;

public class WebTreeStructureTest
{
  /**
   * Each call rereads run 1001, so no test sees a tree that another test has built or changed.
   */
  static GraphNames sampleRun()
  {
    // The stub Config reads the work.path property ahead of the WORK_PATH variable and its "work"
    // default, so this property must be set before createGraphNamesObj runs.
    System.setProperty("work.path", "stubs/work");
    return new ReportData(1001).createGraphNamesObj();
  }

  @Test
  public void flatTreeHasMetricsGroupsVectorsAndGraphsWithoutDeletedVectors()
  {
    // The second argument false keeps the test metrics; testMetricsAreHiddenOnRequest passes true
    // and gets only System Metrics at the top.
    WebTreeStructure tree = new WebTreeStructure(sampleRun(), false);
    LinkedHashMap<String, WebTreeNode> top = tree.getHmWebTreeNode();
    // The keys are compared as ordered lists, so the insertion order of the LinkedHashMap is part
    // of the check.
    assertEquals(Arrays.asList("Test Metrics", "System Metrics"), Arrays.asList(top.keySet().toArray()));
    WebTreeNode cpu = top.get("System Metrics").getHmTreeNode().get("CPU Stats");
    assertEquals(1, cpu.getNodeType());
    // the inactive graph "Context Switches" is left out
    assertEquals("[CPU Utilization, Load Average]", cpu.getWebTreeGroupNodeInfo().getHmGraphNodes().keySet().toString());
    // DBTier>DBServer>Inst1 is deleted
    assertEquals("[Inst2]", cpu.getHmTreeNode().get("DBTier").getHmTreeNode().get("DBServer").getHmTreeNode().keySet().toString());
    WebTreeNode network = top.get("System Metrics").getHmTreeNode().get("Network Stats");
    assertEquals("[Packets - eth0, Packets - eth1, Errors]", network.getWebTreeGroupNodeInfo().getHmGraphNodes().keySet().toString());
    // getHmGroupVSmatrics maps each group that was placed in the tree to the name of the node it
    // hangs under.
    assertEquals("System Metrics", tree.getHmGroupVSmatrics().get("CPU Stats"));
    // The depth of 3 matches the three-part vector names, such as AppTier>Server1>Inst1, that CPU
    // Stats lists in the flat layout.
    assertEquals(3, tree.getMaxHierarchyLevel());
    assertEquals("[Tier, Transaction]", tree.getHmMetaDataInfoStructure().getPatternData().keySet().toString());
  }

  @Test
  public void groupAtLevelPutsGroupNodesInsideTheVectorPath()
  {
    // With group level 2, the first vector part (the tiers) goes to the top level after Test
    // Metrics. The groups sit below the second part, so the path is AppTier, then Server1, then
    // CPU Stats, then Inst1 and Inst2.
    WebTreeStructure tree = new WebTreeStructure(sampleRun(), false, 2);
    LinkedHashMap<String, WebTreeNode> top = tree.getHmWebTreeNode();
    assertEquals("[Test Metrics, AppTier, DBTier]", top.keySet().toString());
    WebTreeNode server1 = top.get("AppTier").getHmTreeNode().get("Server1");
    assertEquals("[CPU Stats, Disk Stats]", server1.getHmTreeNode().keySet().toString());
    assertEquals("[Inst1, Inst2]", server1.getHmTreeNode().get("CPU Stats").getHmTreeNode().keySet().toString());
    // a scalar group outside the test metrics has no vector path to hang on
    assertFalse(tree.getHmGroupVSmatrics().containsKey("Network Stats"));
  }

  @Test
  public void vectorGroupWithoutHierarchyKeepsItsPlaceAndTheGroupsAfterIt()
  {
    // the sample run, with no hierarchy for CPU Stats
    GraphNames run = new GraphNames(1001, GraphNameUtils.readGDFFile("stubs/work/webapps/logs/TR1001/testrun.gdf"), null, null, false)
    {
      @Override
      public String getHirarchicalComponentByGroupId(int groupId)
      {
        // Id 10 is CPU Stats, the group that the generator test also builds from id 10. Returning
        // null for it removes only its hierarchy; every other group keeps the one from the run.
        return groupId == 10 ? null : super.getHirarchicalComponentByGroupId(groupId);
      }
    };
    WebTreeStructure tree = new WebTreeStructure(run, false, 2);
    // CPU Stats keeps its place in the group map, and Disk Stats, Transaction Stats and
    // Transactions after it are still mapped, so one group without a hierarchy does not drop the
    // groups that follow it.
    assertEquals("[Vusers Info, CPU Stats, Disk Stats, Transaction Stats, Transactions]", tree.getHmGroupVSmatrics().keySet().toString());
    // Without a hierarchy, the group's vectors stay whole names, so the joined name
    // AppTier>Server1>Inst1 becomes a top-level key holding just CPU Stats.
    assertEquals("[CPU Stats]", tree.getHmWebTreeNode().get("AppTier>Server1>Inst1").getHmTreeNode().keySet().toString());
    WebTreeNode cpu = new WebTreeStructure(run, false).getHmWebTreeNode().get("System Metrics").getHmTreeNode().get("CPU Stats");
    // In the flat layout, the same group lists its vectors unsplit and still leaves out the
    // deleted DBTier>DBServer>Inst1.
    assertEquals("[AppTier>Server1>Inst1, AppTier>Server1>Inst2, AppTier>Server2>Inst1, DBTier>DBServer>Inst2]", cpu.getHmTreeNode().keySet().toString());
  }

  @Test
  public void testMetricsAreHiddenOnRequest()
  {
    // With true and group level 0, only System Metrics remains at the top, laid out as in the flat
    // tree.
    WebTreeStructure tree = new WebTreeStructure(sampleRun(), true, 0);
    assertEquals("[System Metrics]", tree.getHmWebTreeNode().keySet().toString());
  }

  @Test
  public void extraVectorPartsAreFoldedIntoTheLastLevel()
  {
    // A vector split into more parts than there are levels is fitted by joining the surplus onto
    // the last level with ">": {a, b, c} at 2 levels gives {a, b>c}.
    String[] parts = new WebTreeStructure(sampleRun(), true).getValidateVectorNode(new String[] {"a", "b", "c"}, 2);
    assertArrayEquals(new String[] {"a", "b>c"}, parts);
  }
}
