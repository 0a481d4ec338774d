/*
 * Checks tier-privilege filtering of favourites against the graph names of sample run 1001.
 * FilterFavorites takes the graph names, a map from tier to privilege level and a favourite. It
 * answers whether the favourite may be shown (parseEachFav), whether it may be saved
 * (isFavoriteEligibleToAddOrUpdate), and whether a tier metadata rule passes
 * (getStatusFromMetaDataInfo). The graph names are read once per class because no test changes
 * them.
 */
package com.dorrerio.webdashboard.favorite.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.tree.dto.MetaDataInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;

public class FilterFavoritesTest {

  private static GraphNames graphNames;

  @BeforeClass
  public static void readRun() {
    // Points straight at the stubs without a copy, since these tests only read.
    System.setProperty("work.path", "stubs/work");
    graphNames = new WebFavoriteUtils().getGraphNamesByTestRun(1001);
  }

  private static FavoriteJsonDTO fav(PanelGraphJsonInfo graph) {
    PanelJsonInfo panel = new PanelJsonInfo();
    panel.setPanelGraphArr(new PanelGraphJsonInfo[] {graph});
    FavoriteJsonDTO dto = new FavoriteJsonDTO();
    dto.setPanelArr(new PanelJsonInfo[] {panel});
    return dto;
  }

  private static FavoriteJsonDTO graph(int groupId, String vector) {
    PanelGraphJsonInfo graph = new PanelGraphJsonInfo();
    graph.setGraphUniqueKeyDTO(new GraphUniqueKeyDTO(groupId, 1, vector, null));
    return fav(graph);
  }

  private static FavoriteJsonDTO derived(String formula) {
    PanelGraphJsonInfo graph = new PanelGraphJsonInfo();
    graph.setDerived(true);
    graph.setDerFormula(formula);
    return fav(graph);
  }

  /**
   * A privilege map with a single tier entry, for example tier("AppTier", 5).
   */
  private static HashMap<String, Integer> tier(String name, int level) {
    HashMap<String, Integer> privileges = new HashMap<String, Integer>();
    privileges.put(name, level);
    return privileges;
  }

  private static MetaDataInfo tierRule(String operator, String value) {
    MetaDataInfo rule = new MetaDataInfo();
    rule.setMetaData("Tier");
    rule.setOperatorName(operator);
    rule.setOperatorValue(value);
    return rule;
  }

  @Test
  public void favoritesAreSeenAndSavedOnlyWithTheTierPrivilegesTheyNeed() {
    FavoriteJsonDTO app = graph(10, "AppTier>Server1>Inst1");
    // Level 1 on AppTier is enough to see a graph whose vector is in AppTier.
    assertTrue(new FilterFavorites(graphNames, tier("AppTier", 1), app).parseEachFav());
    // A privilege on another tier alone hides it.
    assertFalse(new FilterFavorites(graphNames, tier("DBTier", 5), app).parseEachFav());
    // An "All" entry covers the AppTier vector.
    assertTrue(new FilterFavorites(graphNames, tier("All", 1), app).parseEachFav());
    // A group-1 "NA" graph is shown even with only a DBTier privilege.
    assertTrue(new FilterFavorites(graphNames, tier("DBTier", 5), graph(1, "NA")).parseEachFav());
    // The derived formula also touches DBTier, so AppTier alone hides it.
    assertFalse(new FilterFavorites(graphNames, tier("AppTier", 5), derived("{10.1.AppTier>*} + {10.1.DBTier>*}")).parseEachFav());

    // Each refused save adds the tier it failed on, in call order, as the final assertion checks.
    ArrayList<String> refused = new ArrayList<String>();
    assertTrue(new FilterFavorites(graphNames, tier("AppTier", 5), graph(10030, "AppTier>Server1")).isFavoriteEligibleToAddOrUpdate(refused));
    // Saving needs more than viewing: AppTier level 5 passes and level 4 is refused.
    assertFalse(new FilterFavorites(graphNames, tier("AppTier", 4), graph(10030, "AppTier>Server1")).isFavoriteEligibleToAddOrUpdate(refused));
    // A wildcard vector pattern is refused and recorded as DBTier.
    assertFalse(new FilterFavorites(graphNames, tier("AppTier", 5), derived("{10030.1.*Server*}")).isFavoriteEligibleToAddOrUpdate(refused));
    // "All" at level 3 is refused for saving though level 1 was enough to view.
    assertFalse(new FilterFavorites(graphNames, tier("All", 3), app).isFavoriteEligibleToAddOrUpdate(refused));
    assertEquals("[AppTier, DBTier, All]", refused.toString());
  }

  @Test
  public void aTierCheckThatCannotBeMadeRejectsTheGraph() {
    // vector group 50 has no hierarchy, so no tier can be found for its vectors
    GraphNames noHierarchy = new GraphNames(1001, new String[][] {{"Group", "50", "Pods", "Pod Metrics", "vector", null}, {"Vector", "50", "AppTier>Pod1", "0"}}, null, null, false);
    assertFalse(new FilterFavorites(noHierarchy, tier("AppTier", 5), graph(50, "AppTier>Pod1")).parseEachFav());
    FilterFavorites reports = new FilterFavorites(noHierarchy, tier("AppTier", 5), derived("{50.1.AppTier>Pod1}"));
    // In reports mode the derived formula on the hierarchy-less group is still rejected.
    reports.setFromReports(true);
    assertFalse(reports.parseEachFav());
    assertFalse(new FilterFavorites(noHierarchy, tier("AppTier", 5), null).getStatusFromMetaDataInfo(tierRule("Pattern", "App*"), 50));
  }

  @Test
  public void reportsTierRulesPassOnlyATierWithAPrivilegeAbove4() {
    FilterFavorites reports = new FilterFavorites(graphNames, tier("AppTier", 4), null);
    reports.setFromReports(true);
    // At level 4 both the "Same" and the "Pattern" rule fail in reports mode.
    assertFalse(reports.getStatusFromMetaDataInfo(tierRule("Same", "AppTier"), 10));
    assertFalse(reports.getStatusFromMetaDataInfo(tierRule("Pattern", "App*"), 10));
    reports = new FilterFavorites(graphNames, tier("AppTier", 5), null);
    reports.setFromReports(true);
    assertTrue(reports.getStatusFromMetaDataInfo(tierRule("Same", "AppTier"), 10));
  }
}
