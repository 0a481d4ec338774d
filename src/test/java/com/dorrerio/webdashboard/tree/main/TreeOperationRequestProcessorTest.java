/*
 * Checks how TreeOperationRequestProcessor turns a tree request into widgets, each a list of graph
 * keys, and appends one title per widget to the caller's list. Requests target CPU Stats with one
 * level per vector part, each carrying an operator (All, Same or Pattern) and a show-together
 * flag. Leaf requests name a single graph, and tier privileges narrow the vectors. Related-metrics
 * requests open widgets across groups by type, catalogue or explicit indices. All tests run
 * against WebTreeStructureTest.sampleRun().
 */
package com.dorrerio.webdashboard.tree.main;

import static org.junit.Assert.*;

import com.dorrerio.webdashboard.tree.dto.MetaDataInfo;
import com.dorrerio.webdashboard.tree.dto.RealatedMetricsIndicesInfo;
import com.dorrerio.webdashboard.tree.dto.RelatedMetricsDTO;
import com.dorrerio.webdashboard.tree.dto.TreeOperationDTO;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import pac1.Bean.GraphUniqueKeyDTO;

public class TreeOperationRequestProcessorTest
{
  private static MetaDataInfo level(String label, String operator, String value, boolean together)
  {
    // One level of the Tier>Server>Instance hierarchy: its label, operator, value and whether its
    // matches share one widget.
    MetaDataInfo info = new MetaDataInfo();
    info.setMetaData(label);
    info.setOperatorName(operator);
    info.setOperatorValue(value);
    info.setIsShowTogether(together);
    return info;
  }

  /** A request on CPU Stats (group 10, Tier>Server>Instance) with the given levels. */
  private static TreeOperationDTO request(String vector, MetaDataInfo... levels)
  {
    TreeOperationDTO dto = new TreeOperationDTO();
    dto.setTestRun(1001);
    dto.setGroupId(10);
    dto.setVectorName(vector);
    ArrayList<MetaDataInfo> list = new ArrayList<MetaDataInfo>();
    for(MetaDataInfo info : levels)
      list.add(info);
    dto.setMetaDataInfoList(list);
    return dto;
  }

  private static ArrayList<ArrayList<GraphUniqueKeyDTO>> open(TreeOperationDTO dto, HashMap<String, Integer> privileges, ArrayList<String> titles)
  {
    // Titles are filled as a side effect, and a null privilege map places no limit on tiers.
    return new TreeOperationRequestProcessor(dto, WebTreeStructureTest.sampleRun(), privileges).processRequestAndGetDTOList(titles);
  }

  @Test
  public void groupNodeWithAllOpensOneWidgetPerGraphAndActiveVector()
  {
    ArrayList<String> titles = new ArrayList<String>();
    ArrayList<ArrayList<GraphUniqueKeyDTO>> widgets = open(request("AppTier>Server1>Inst1", level("Tier", "All", "All", false),
        level("Server", "All", "All", false), level("Instance", "All", "All", false)), null, titles);
    // 3 graphs x 4 vectors that are not deleted
    assertEquals(12, widgets.size());
    assertEquals(12, titles.size());
    // Titles are "graph name-vector", in the same order as the widgets.
    assertEquals("CPU Utilization-AppTier>Server1>Inst1", titles.get(0));
    assertEquals(new GraphUniqueKeyDTO(10, 1, "AppTier>Server1>Inst1", null), widgets.get(0).get(0));
  }

  @Test
  public void leafGraphWithSameAndPatternShownTogether()
  {
    // Same fixes the tier and the instance, and the shown-together Server pattern merges every
    // matching server into one widget.
    TreeOperationDTO dto = request("AppTier>Server1>Inst1", level("Tier", "Same", "AppTier", false),
        level("Server", "Pattern", "Server*", true), level("Instance", "Same", "Inst1", false));
    dto.setIsLeafNode(true);
    dto.setGraphId("2");
    ArrayList<String> titles = new ArrayList<String>();
    ArrayList<ArrayList<GraphUniqueKeyDTO>> widgets = open(dto, null, titles);
    // Server1 and Server2 hold an Inst1 in AppTier: one widget with both
    assertEquals(1, widgets.size());
    assertEquals(2, widgets.get(0).size());
    assertEquals("AppTier>Server2>Inst1", widgets.get(0).get(1).getVectorName());
    // The title shows the pattern at the shown-together level.
    assertEquals("[Load Average-AppTier>Server*>Inst1]", titles.toString());
    // The rule puts the level label where matches are shown together and "Any" elsewhere, and it
    // needs neither the run nor privileges.
    assertEquals("Any>Server>Any", new TreeOperationRequestProcessor(dto, null, null).getKeyRuleForColorAsign());
  }

  @Test
  public void tierPrivilegesLimitTheVectors()
  {
    HashMap<String, Integer> privileges = new HashMap<String, Integer>();
    privileges.put("DBTier", 1);
    TreeOperationDTO dto = request("DBTier>DBServer>Inst2", level("Tier", "All", "All", false),
        level("Server", "All", "All", false), level("Instance", "All", "All", false));
    dto.setIsLeafNode(true);
    dto.setGraphId("1");
    ArrayList<ArrayList<GraphUniqueKeyDTO>> widgets = open(dto, privileges, new ArrayList<String>());
    assertEquals(1, widgets.size());
    assertEquals("DBTier>DBServer>Inst2", widgets.get(0).get(0).getVectorName());
    // An empty privilege map, unlike null, lets no tier through.
    assertEquals(0, open(dto, new HashMap<String, Integer>(), new ArrayList<String>()).size());
  }

  private static ArrayList<ArrayList<GraphUniqueKeyDTO>> related(RelatedMetricsDTO related, ArrayList<String> titles)
  {
    // The request sits at server level, so vectors are matched against AppTier>Server1.
    TreeOperationDTO dto = request("AppTier>Server1", level("Tier", "Same", "AppTier", false), level("Server", "Same", "Server1", false));
    dto.setRelatedMetricsDTO(related);
    return new TreeOperationRequestProcessor(dto, WebTreeStructureTest.sampleRun(), null).getOpenRelatedWidgets(titles);
  }

  @Test
  public void relatedMetricsOfAllVectorGroupsCatalogueAndSelectedIndices()
  {
    RelatedMetricsDTO all = new RelatedMetricsDTO();
    all.setType(1);
    ArrayList<String> titles = new ArrayList<String>();
    // AppTier>Server1 in CPU Stats (3 graphs, each with Inst1 and Inst2) and in Disk Stats (2 graphs)
    ArrayList<ArrayList<GraphUniqueKeyDTO>> widgets = related(all, titles);
    assertEquals(5, widgets.size());
    // The 3 CPU graphs plus the 2 Disk graphs give 5 widgets, and each CPU widget holds both
    // instances.
    assertEquals(2, widgets.get(0).size());
    assertTrue(titles.contains("Disk Reads-AppTier>Server1"));

    RelatedMetricsDTO catalogue = new RelatedMetricsDTO();
    catalogue.setCatalogueName("ServerHealth");
    titles.clear();
    widgets = related(catalogue, titles);
    // the catalogue's vectors that pass AppTier>Server1 open only in the groups that have them
    assertEquals(3, widgets.size());
    assertEquals("[10.1.AppTier>Server1>Inst1, 10.1.AppTier>Server1>Inst2]", widgets.get(0).toString());
    assertEquals("[10030.1.AppTier>Server1]", widgets.get(2).toString());
    assertTrue(titles.contains("Load Average-AppTier>Server1"));

    RelatedMetricsDTO selected = new RelatedMetricsDTO();
    // Type 3 opens exactly the listed indices, and the string ids come back as numeric keys.
    selected.setType(3);
    RealatedMetricsIndicesInfo index = new RealatedMetricsIndicesInfo();
    index.setGroupId("10030");
    index.setGraphId("2");
    index.setVectorName("AppTier>Server1");
    selected.setIndicesInfo(new ArrayList<RealatedMetricsIndicesInfo>());
    selected.getIndicesInfo().add(index);
    widgets = related(selected, new ArrayList<String>());
    assertEquals(1, widgets.size());
    assertEquals(new GraphUniqueKeyDTO(10030, 2, "AppTier>Server1", null), widgets.get(0).get(0));
  }

  @Test
  public void widgetSharedByTwoGroupsShownTogetherHasOneTitle()
  {
    RelatedMetricsDTO all = new RelatedMetricsDTO();
    all.setType(1);
    TreeOperationDTO dto = request("AppTier>Server1", level("Tier", "Same", "AppTier", false), level("Server", "Same", "Server1", false));
    dto.setRelatedMetricsDTO(all);
    // Showing graphs together merges both groups' widgets for the same key into one, titled from
    // the first group's first graph.
    dto.setGraphShowTogether(true);
    ArrayList<String> titles = new ArrayList<String>();
    ArrayList<ArrayList<GraphUniqueKeyDTO>> widgets = new TreeOperationRequestProcessor(dto, WebTreeStructureTest.sampleRun(), null).getOpenRelatedWidgets(titles);
    // CPU Stats and Disk Stats both give the key AppTier>Server1
    assertEquals(1, widgets.size());
    assertEquals("[CPU Utilization-AppTier>Server1]", titles.toString());
  }
}
