/*
 * Tests how ColorManager gives the graphs of a favorite their hex colours. It picks theme palettes
 * by id, with a fallback. It maps themes to monochrome palettes and lets graphs grouped by one
 * colour rule share a colour. It also checks the darker shade under theme 5, per-panel monochrome
 * colouring, rule keys for derived graphs, and the rule editor's level and column lists. Every
 * test uses the fixed WDColor parsed from inline JSON and the stub run 1001. Each test makes its
 * own ColorManager, because the manager keeps its palette and earlier colour assignments between
 * calls.
 */
package com.dorrerio.webdashboard.color.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorrerio.webdashboard.color.dto.ColumnDefDTO;
import com.dorrerio.webdashboard.color.dto.WDColorRules;
import com.dorrerio.webdashboard.color.dto.WDMonoColorDTO;
import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;
import com.dorrerio.webdashboard.tree.main.WebTreeStructure;
import com.google.gson.Gson;

import java.awt.Color;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.NSColor;
import pac1.Bean.PatternDataDTO;
import pac1.Bean.ReportData;

public class ColorManagerTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static GraphNames graphNames;
  /**
   * Gson reads a String leniently, which allows single quotes and bare keys. Theme '5' has two
   * colours and '-1' has three, and the mapping ties theme 5 to the blue monochrome palette and -1
   * to the red.
   */
  private static final WDColor COLORS = new Gson().fromJson("{wdThemes:[{theme:'5',colors:['#336699','#cc3300']},"
      + "{theme:'-1',colors:['#aa0000','#00bb00','#0000cc']}],"
      + "monochromaticColor:[{theme:'blue',colors:['#99ccff','#003366','#336699']},{theme:'red',colors:['#ff9999','#990000']}],"
      + "mapping:{'5':'blue','-1':'red'}}", WDColor.class);

  @BeforeClass
  public static void readRun() {
    System.setProperty("work.path", "stubs/work");
    // Read once for the whole class. Tests only read this object, so sharing it is enough.
    graphNames = new ReportData(1001).createGraphNamesObj();
  }

  /**
   * The graph id is always 1. Colour maps key graphs as group_graph_vector_0, so group 10 with
   * 'AppTier>Server1>Inst1' becomes '10_1_AppTier>Server1>Inst1_0'.
   */
  private static PanelGraphJsonInfo graph(int groupId, String vector) {
    PanelGraphJsonInfo graph = new PanelGraphJsonInfo();
    graph.setGraphUniqueKeyDTO(new GraphUniqueKeyDTO(groupId, 1, vector, null));
    return graph;
  }

  private static PanelJsonInfo panel(PanelGraphJsonInfo... graphs) {
    PanelJsonInfo panel = new PanelJsonInfo();
    panel.setPanelGraphArr(graphs);
    return panel;
  }

  private static FavoriteJsonDTO fav(PanelJsonInfo... panels) {
    FavoriteJsonDTO dto = new FavoriteJsonDTO();
    dto.setPanelArr(panels);
    return dto;
  }

  @Test
  public void themeSetsThePaletteAndUnknownThemeFallsBackToTheDefault() {
    ColorManager manager = new ColorManager();
    // Theme '5' exists, so its two colours become the palette. Theme '7' does not, so the manager
    // falls back to NSColor's default list and names the theme '_default'.
    manager.setHexColorList(COLORS, "5");
    assertEquals("[#336699, #cc3300]", manager.getHexColorList().toString());
    assertEquals("5", manager.getCurrentTheme());
    manager.setHexColorList(COLORS, "7");
    assertEquals(NSColor.getHexColorList(), manager.getHexColorList());
    assertEquals("_default", manager.getCurrentTheme());

    // getMappedColor reads the mapping. For -1 the mono DTO names red as best and lists the blue
    // palette in ascending order, while the WDTheme in COLORS keeps its stored order, so the sort
    // works on a copy.
    assertEquals("blue", manager.getMappedColor("5", COLORS));
    WDMonoColorDTO mono = manager.getMonoChromaticColors("-1", COLORS);
    assertEquals("red", mono.getBestColorForCurrentTheme());
    assertEquals("[#003366, #336699, #99ccff]", mono.getColorList().get("blue").toString());
    assertEquals("[#99ccff, #003366, #336699]", COLORS.getMonochromaticColor().get(0).getColors().toString());
    // getListMonoColors replaces the manager's palette with the named monochrome palette.
    manager.getListMonoColors("red", COLORS);
    assertEquals("[#ff9999, #990000]", manager.getHexColorList().toString());
  }

  @Test
  public void graphsMatchingOneRuleShareItsColourAndKeepColorKeepsStoredColours() throws Exception {
    ColorManager manager = new ColorManager();
    manager.setGraphNamesObj(graphNames);
    manager.setHexColorList(COLORS, "-1");
    // Given a stored colour, so with the flag true it keeps #123456 instead of taking a palette
    // colour.
    PanelGraphJsonInfo kept = graph(10, "DBTier>DBServer>Inst2");
    kept.setColor(new Color(0x123456));
    PanelJsonInfo panel = panel(graph(10, "AppTier>Server1>Inst1"), graph(10, "AppTier>Server1>Inst2"), graph(10, "AppTier>Server2>Inst1"), graph(1, "NA"), kept);
    panel.setPanelWiseMonochromaticTheme("blue");
    FavoriteJsonDTO fav = fav(panel);
    ArrayList<WDColorRules> rules = new ArrayList<WDColorRules>();
    // Keying on Tier>Server, the -1 palette is handed out in the order keys are first seen.
    // AppTier>Server1 takes #aa0000 for both its instances, AppTier>Server2 takes #00bb00, and the
    // group-1 'NA' graph, which matches no rule, takes #0000cc.
    rules.add(new WDColorRules("Tier>Server", false, false));
    fav.setColorRules(rules);

    // True keeps stored colours. The same call clears the panel's monochrome theme, since theme
    // colours are now in force.
    HashMap<String, String> colors = manager.changeMetricsColorInFavorite(fav, true);
    assertEquals("#aa0000", colors.get("10_1_AppTier>Server1>Inst1_0"));
    assertEquals("#aa0000", colors.get("10_1_AppTier>Server1>Inst2_0"));
    assertEquals("#00bb00", colors.get("10_1_AppTier>Server2>Inst1_0"));
    assertEquals("#0000cc", colors.get("1_1_NA_0"));
    assertEquals("#123456", colors.get("10_1_DBTier>DBServer>Inst2_0"));
    assertNull(panel.getPanelWiseMonochromaticTheme());

    // A new graph object whose vector was already seen gets the colour its rule key took earlier,
    // #00bb00, because the manager keeps its assignments across calls.
    PanelGraphJsonInfo other = graph(10, "AppTier>Server2>Inst1");
    assertEquals("#00bb00", manager.getColorForGraph(other, rules, (byte) 0, false, COLORS, panel, fav, 0));
    // False drops stored colours: the kept graph's colour becomes null.
    manager.changeMetricsColorInFavorite(fav, false);
    assertNull(kept.getColor());

    // a stored colour given as a plain RGB number, without the alpha byte
    File file = tmp.newFile("fav.json");
    // Reading through WebFavoriteUtils sends 1193046, which is 0x123456, through the Color
    // adapter, so the graph comes out as #123456 here as well.
    Files.write(file.toPath(), "{\"panelArr\":[{\"panelGraphArr\":[{\"groupId\":10,\"graphId\":1,\"vecName\":\"DBTier>DBServer>Inst2\",\"color\":1193046}]}]}".getBytes(StandardCharsets.UTF_8));
    colors = manager.changeMetricsColorInFavorite(WebFavoriteUtils.readFavoriteJson(file.getPath(), "fav", (byte) 0), true);
    assertEquals("#123456", colors.get("10_1_DBTier>DBServer>Inst2_0"));
  }

  @Test
  public void themeFiveDarkensLineChartsAndIncludeGraphSplitsARule() {
    ColorManager manager = new ColorManager();
    manager.setGraphNamesObj(graphNames);
    manager.setHexColorList(COLORS, "5");
    ArrayList<WDColorRules> rules = new ArrayList<WDColorRules>();
    // With this rule, graphs of one tier share a colour only within one group. Server1 and Server2
    // of group 10 both map to #336699, while group 10030's AppTier graph takes #cc3300.
    rules.add(new WDColorRules("Tier", true, false));
    // 0x33, 0x66, 0x99 times 0.7
    assertEquals("#23476b", manager.getMetricsColorBasedOnKey(graph(10, "AppTier>Server1>Inst1"), rules, (byte) 0));
    assertEquals("#336699", manager.getMetricsColorBasedOnKey(graph(10, "AppTier>Server2>Inst1"), rules, (byte) 1));
    assertEquals("#cc3300", manager.getMetricsColorBasedOnKey(graph(10030, "AppTier>Server1"), rules, (byte) 1));
  }

  @Test
  public void eachPanelRestartsTheMonochromePalette() {
    ColorManager manager = new ColorManager();
    PanelJsonInfo first = panel(graph(10, "AppTier>Server1>Inst1"), graph(10, "AppTier>Server1>Inst2"), graph(10, "AppTier>Server2>Inst1"), graph(1, "NA"));
    PanelJsonInfo second = panel(graph(10030, "AppTier>Server1"));
    FavoriteJsonDTO fav = fav(first, second);

    // Without GraphNames or auto colour, each panel starts the blue palette again in its stored
    // order and wraps. The fourth graph of the first panel is back at #99ccff, and the second
    // panel's only graph also takes #99ccff.
    HashMap<Integer, HashMap<String, String>> colors = manager.getPanelWiseMonoColor(COLORS, fav, "blue", null, false, null);
    assertEquals("#99ccff", colors.get(0).get("10_1_AppTier>Server1>Inst1_0"));
    assertEquals("#003366", colors.get(0).get("10_1_AppTier>Server1>Inst2_0"));
    assertEquals("#336699", colors.get(0).get("10_1_AppTier>Server2>Inst1_0"));
    assertEquals("#99ccff", colors.get(0).get("1_1_NA_0"));
    assertEquals("{10030_1_AppTier>Server1_0=#99ccff}", colors.get(1).toString());
    // The chosen monochrome theme is also stored on each panel.
    assertEquals("blue", second.getPanelWiseMonochromaticTheme());
    // The last argument 4 wraps to palette index 4 mod 3 = 1, which is #003366.
    assertEquals("#003366", manager.getColorForGraph(first.getPanelGraphArr()[0], null, (byte) 0, false, COLORS, first, fav, 4));

    // auto colour walks the theme palette one colour a new graph, across panels
    manager = new ColorManager();
    manager.setGraphNamesObj(graphNames);
    manager.setHexColorList(COLORS, "-1");
    // The first panel's four graphs take indices 0 to 3, so the fourth wraps to #aa0000. The next
    // graph, in the second panel, takes index 4 mod 3 = 1, which is #00bb00.
    colors = manager.getPanelWiseMonoColor(COLORS, fav, "blue", null, true, null);
    assertEquals("#aa0000", colors.get(0).get("10_1_AppTier>Server1>Inst1_0"));
    assertEquals("#00bb00", colors.get(0).get("10_1_AppTier>Server1>Inst2_0"));
    assertEquals("#0000cc", colors.get(0).get("10_1_AppTier>Server2>Inst1_0"));
    assertEquals("{10030_1_AppTier>Server1_0=#00bb00}", colors.get(1).toString());
  }

  @Test
  public void aRuleDeeperThanADerivedGraphsMetaDataKeysItByTheLevelsItHas() {
    ColorManager manager = new ColorManager();
    manager.setGraphNamesObj(graphNames);
    PanelGraphJsonInfo derived = new PanelGraphJsonInfo();
    derived.setDerived(true);
    derived.setDerFormula("SUM[AppTier>Server1>Inst1]");
    derived.setDerGraphName("AppTier>Server1>Inst1");
    derived.setMetaDataInfo("Tier");
    ArrayList<WDColorRules> rules = new ArrayList<WDColorRules>();
    rules.add(new WDColorRules("Tier>Server", false, false));
    // The rule has two levels but the derived graph's metadata lists only Tier. Only the Tier part
    // of the name 'AppTier>Server1>Inst1' forms the key, which is 'AppTier'.
    assertEquals("AppTier", manager.generateKeyFromRule(derived, rules));
  }

  @Test
  public void ruleEditorOffersTheNextMetaDataLevelAndItsColumns() {
    PatternDataDTO metaData = new WebTreeStructure(graphNames, false).getHmMetaDataInfoStructure();
    ColorManager manager = new ColorManager();
    // The argument is the levels chosen so far, comma separated, and the result is 'Any' plus the
    // names one level deeper. 'Any' counts as a level, so 'Any,Any' reaches Instance, and past the
    // last level only 'Any' is left.
    assertEquals("[Any, Tier, Transaction]", manager.getMetaDataInfoList(null, metaData).toString());
    assertEquals("[Any, Server]", manager.getMetaDataInfoList("Tier", metaData).toString());
    assertEquals("[Any, Instance]", manager.getMetaDataInfoList("Any,Any", metaData).toString());
    assertEquals("[Any]", manager.getMetaDataInfoList("Tier,Server,Instance", metaData).toString());

    ArrayList<String> fields = new ArrayList<String>();
    // Two levels give S_No, level_1, level_2, Include_Graph and Delete, so n levels make n + 3
    // columns.
    for(ColumnDefDTO column : manager.createColoumDefs(2))
      fields.add(column.getField());
    assertEquals("[S_No, level_1, level_2, Include_Graph, Delete]", fields.toString());
  }
}
