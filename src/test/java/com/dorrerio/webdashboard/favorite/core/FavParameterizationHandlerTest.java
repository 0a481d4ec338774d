/*
 * Tests FavParameterizationHandler, which points a favorite's graphs at the vectors a parameter
 * rule selects, and FavoriteGraphInfo's merge of derived formulas. A rule lists hierarchy levels
 * separated by '$!' and alternatives within one level separated by '@', for example
 * 'AppTier@DBTier$!Server1@DBServer'. 'Any' at a level makes the rule itself the vector.
 * updateFavoriteByParamRule changes the favorite in place and returns the graph keys the favorite
 * then needs.
 */
package com.dorrerio.webdashboard.favorite.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import pac1.Bean.DerivedDataDTO;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.ReportData;

public class FavParameterizationHandlerTest {

  private static GraphNames graphNames;

  @BeforeClass
  public static void readRun() {
    System.setProperty("work.path", "stubs/work");
    graphNames = new ReportData(1001).createGraphNamesObj();
  }

  /**
   * Graph keys print as group.graph.vector, such as '10.1.AppTier>Server1>Inst1', which is the
   * text the sorted lists compare.
   */
  static PanelGraphJsonInfo graph(int groupId, int graphId, String vector) {
    PanelGraphJsonInfo graph = new PanelGraphJsonInfo();
    graph.setGraphUniqueKeyDTO(new GraphUniqueKeyDTO(groupId, graphId, vector, null));
    return graph;
  }

  /**
   * Operands in a formula are written in braces as {group.graph.vector}, and the original formula
   * starts out equal to the formula.
   */
  static PanelGraphJsonInfo derived(String formula) {
    PanelGraphJsonInfo graph = new PanelGraphJsonInfo();
    graph.setDerived(true);
    graph.setDerFormula(formula);
    graph.setOriginalFormula(formula);
    return graph;
  }

  static FavoriteJsonDTO fav(PanelGraphJsonInfo... graphs) {
    PanelJsonInfo panel = new PanelJsonInfo();
    panel.setPanelGraphArr(graphs);
    FavoriteJsonDTO dto = new FavoriteJsonDTO();
    dto.setPanelArr(new PanelJsonInfo[] {panel});
    return dto;
  }

  /**
   * Sorting the string forms keeps the checks independent of the order the handler returns.
   */
  private static String sorted(List<?> list) {
    ArrayList<String> names = new ArrayList<String>();
    for(Object o : list)
      names.add(String.valueOf(o));
    Collections.sort(names);
    return names.toString();
  }

  @Test
  public void ruleRepointsTheFavoriteToTheSelectedVectors() {
    FavoriteJsonDTO fav = fav(graph(10, 1, "AppTier>Server1>Inst1"), derived("{10.1.AppTier>Server1>Inst1} / {10.2.AppTier>Server1>Inst1}"),
        derived("{10.1.AppTier>Server1>Inst1} + {1.1.NA}"));
    // a favourite without panels before it is skipped, not the end of the scan
    FavParameterizationHandler handler = new FavParameterizationHandler(new FavoriteJsonDTO[] {new FavoriteJsonDTO(), fav}, graphNames, false, null, false, null);
    // The favorite's graphs share the hierarchy Tier>Server>Instance, which the '$!' parts of a
    // rule follow.
    assertEquals("Tier>Server>Instance", handler.getCommonMetaData());
    // Values are offered one level at a time: null gives the tiers and 'AppTier' its servers.
    // 'AppTier$!Server2@DBServer' gives only Inst1, because no AppTier vector has the server
    // DBServer.
    assertEquals("[AppTier, DBTier]", sorted(handler.getMetaDataInfoList(null, handler.getVectorHierarchy())));
    assertEquals("[Server1, Server2]", sorted(handler.getMetaDataInfoList("AppTier", handler.getVectorHierarchy())));
    assertEquals("[Inst1]", sorted(handler.getMetaDataInfoList("AppTier$!Server2@DBServer", handler.getVectorHierarchy())));

    // Every AppTier>Server1 part becomes AppTier>Server2, in the plain graph and in both operands
    // of the first formula, while the group-1 'NA' operand stays. The returned keys are the three
    // distinct operands after the change.
    ArrayList<GraphUniqueKeyDTO> graphs = handler.updateFavoriteByParamRule("AppTier$!Server2", fav);
    assertEquals("[1.1.NA, 10.1.AppTier>Server2>Inst1, 10.2.AppTier>Server2>Inst1]", sorted(graphs));
    PanelJsonInfo panel = fav.getPanelArr()[0];
    assertEquals("AppTier>Server2>Inst1", panel.getPanelGraphArr()[0].getVecName());
    assertEquals("{10.1.AppTier>Server2>Inst1} / {10.2.AppTier>Server2>Inst1}", panel.getPanelGraphArr()[1].getDerFormula());
    assertEquals("{10.1.AppTier>Server2>Inst1} + {1.1.NA}", panel.getPanelGraphArr()[2].getDerFormula());
    // The panel caption is rebuilt from the first graph's name and its new vector, joined by ' -
    // '.
    assertEquals("CPU Utilization - AppTier>Server2>Inst1", panel.getPanelCaption());

    // with "Any" the graphs keep the rule as their vector, derived ones included
    fav = fav(graph(10, 1, "AppTier>Server1>Inst1"), derived("{10.1.AppTier>Server1>Inst1} / {10.2.AppTier>Server1>Inst1}"));
    assertEquals("[10.1.AppTier$!Server1$!Any, 10.2.AppTier$!Server1$!Any]", sorted(handler.updateFavoriteByParamRule("AppTier$!Server1$!Any", fav)));
    assertEquals("{10.1.AppTier$!Server1$!Any} / {10.2.AppTier$!Server1$!Any}", fav.getPanelArr()[0].getPanelGraphArr()[1].getDerFormula());
  }

  @Test
  public void filterKeepsOnlyGraphsWhoseVectorsTheAlternativesSelect() {
    FavoriteJsonDTO fav = fav(graph(10, 1, "AppTier>Server1>Inst1"), graph(10, 1, "AppTier>Server2>Inst1"), graph(10, 1, "DBTier>DBServer>Inst2"),
        derived("{10.1.AppTier>Server2>Inst1} - {10.2.AppTier>Server2>Inst1}"), derived("{10.2.DBTier>*}"));
    // With the third argument true, the same call removes graphs the rule does not select instead
    // of rewriting them.
    FavParameterizationHandler handler = new FavParameterizationHandler(new FavoriteJsonDTO[] {fav}, graphNames, true, null, false, null);
    // The rule accepts tier AppTier or DBTier and server Server1 or DBServer.
    // AppTier>Server1>Inst1 and DBTier>DBServer>Inst2 stay, while the Server2 graph and the
    // Server2 formula are removed. The pattern '{10.2.DBTier>*}' becomes the concrete
    // '{10.2.DBTier>DBServer>Inst2}'.
    ArrayList<GraphUniqueKeyDTO> graphs = handler.updateFavoriteByParamRule("AppTier@DBTier$!Server1@DBServer", fav);
    assertEquals("[10.1.AppTier>Server1>Inst1, 10.1.DBTier>DBServer>Inst2, 10.2.DBTier>DBServer>Inst2]", sorted(graphs));
    PanelGraphJsonInfo[] kept = fav.getPanelArr()[0].getPanelGraphArr();
    assertEquals(3, kept.length);
    assertEquals("{10.2.DBTier>DBServer>Inst2}", kept[2].getDerFormula());
  }

  @Test
  public void mergeSkipsADerivedFormulaTheFavoriteAlreadyHas() {
    FavoriteGraphInfo info = new FavoriteGraphInfo();
    info.setDerivedDataDTOObj(derivedData(1, "{10.1.AppTier>Server1>Inst1} + {10.2.AppTier>Server1>Inst1}"));
    // The same formula arrives under derived number 2. The formula array grows by one, but the new
    // slot stays null, so the formula is not stored twice.
    info.mergeFavoriteGraphInfo(null, derivedData(2, "{10.1.AppTier>Server1>Inst1} + {10.2.AppTier>Server1>Inst1}"));
    assertEquals("[{10.1.AppTier>Server1>Inst1} + {10.2.AppTier>Server1>Inst1}, null]", Arrays.toString(info.getDerivedDataDTOObj().getArrDerivedGraphFormula()));
  }

  /**
   * Builds parallel one-entry arrays: number, name, formula, pattern formula and the pattern 'NA'
   * all sit at index 0.
   */
  private static DerivedDataDTO derivedData(int number, String formula) {
    DerivedDataDTO dto = new DerivedDataDTO();
    dto.setArrDerivedGraphNumber(new int[] {number});
    dto.setArrDerivedGraphName(new String[] {"Sum"});
    dto.setArrDerivedGraphFormula(new String[] {formula});
    dto.setArrPatternFormula(new String[] {formula});
    dto.setArrPattern(new String[] {"NA"});
    return dto;
  }
}
