/*
 * Exercises the favourites layer against a throwaway copy of the sample work directory. Each test
 * starts from six JSON favourites that setUp writes under the favourites root. The tests then
 * drive the menu tree, the management tree, login-default selection, loading with fallbacks, panel
 * copying, and save, copy, move and delete. The shared state is the work.path system property:
 * useCopyOfSampleWorkPath points it at the copy before any favourite is written, and every path
 * below is resolved from it. Results are compared as short strings built by names and graphOf
 * rather than as whole objects.
 */
package com.dorrerio.webdashboard.favorite.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrerio.webdashboard.favorite.core.DashboardWidget;
import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.FavoriteTreeDTO;
import com.dorrerio.webdashboard.favorite.core.FavoriteTreeData;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.favorite.core.TextWidget;
import com.dorrerio.webdashboard.favorite.utils.ParseJsonFav;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pac1.Bean.GraphUniqueKeyDTO;

public class FavoritesTest {

  /**
   * A fresh folder for each test, deleted afterwards, so files written or deleted by one test
   * never reach the next.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Favourites root ending in '/', so relative names such as "u1/mine" are appended directly
   * before ".json".
   */
  private String root;

  @Before
  public void setUp() throws Exception {
    // Must run before the writes below, which resolve their paths against the work path set here.
    root = useCopyOfSampleWorkPath(tmp);
    // The system defaults differ only by group id, 1 for NSDefault and NDEDefault and 20 for
    // default, so the load test can tell which fallback it got.
    write("system/NSDefault", dto("", true, 1, "NA"));
    write("system/NDEDefault", dto("", true, 1, "NA"));
    write("system/default", dto("", true, 20, "NA"));
    // u1 owns one private favourite and u2 owns one private and one public favourite, on AppTier
    // and DBTier vectors, which the filtered menu tree depends on.
    write("u1/mine", dto("u1", false, 10, "AppTier>Server1>Inst1"));
    write("u2/secret", dto("u2", false, 10, "AppTier>Server1>Inst2"));
    write("u2/shared", dto("u2", true, 10, "DBTier>DBServer>Inst2"));
  }

  /** Points the work path at a copy of the sample one; returns the favourites root with a trailing '/'. */
  public static String useCopyOfSampleWorkPath(TemporaryFolder tmp) throws Exception {
    // Tests write and delete favourites, so they work on a copy and the sample tree under
    // stubs/work stays as it was.
    File work = tmp.newFolder("work");
    FileUtils.copyDirectory(new File("stubs/work"), work);
    // This is a JVM-wide property, so every test class sets it again in its own setup rather than
    // relying on an earlier value.
    System.setProperty("work.path", work.getPath());
    // Read only after the property is set, so the root lies inside the temporary copy.
    return WebFavoriteUtils.getJSONFavoritePath() + "/";
  }

  /**
   * Builds a favourite with one panel and one graph whose graph id is always 1, so dto("u1",
   * false, 10, "AppTier>Server1>Inst1") renders in graphOf as "Group
   * 10:10.1.AppTier>Server1>Inst1".
   */
  static FavoriteJsonDTO dto(String updateBy, boolean isPublic, int groupId, String vector) {
    PanelGraphJsonInfo graph = new PanelGraphJsonInfo();
    graph.setGraphUniqueKeyDTO(new GraphUniqueKeyDTO(groupId, 1, vector, null));
    PanelJsonInfo panel = new PanelJsonInfo();
    panel.setPanelCaption("Group " + groupId);
    panel.setNumOfGraphs(1);
    panel.setPanelGraphArr(new PanelGraphJsonInfo[] {graph});
    FavoriteJsonDTO dto = new FavoriteJsonDTO();
    dto.setUpdateBy(updateBy);
    dto.setIsPublic(isPublic);
    dto.setNumOfPanels(1);
    dto.setPanelArr(new PanelJsonInfo[] {panel});
    return dto;
  }

  private void write(String rel, FavoriteJsonDTO dto) {
    // Asserting here makes a failed write show up in setup instead of as a confusing mismatch
    // later on.
    assertTrue(WebFavoriteUtils.writeFavoriteJson(dto, root + rel + ".json", (byte) 0));
  }

  private void scenario(String line) throws Exception {
    // Files.write truncates by default, so each call replaces the scenario file of run 1001 with
    // this one line instead of adding to it.
    Files.write(new File(System.getProperty("work.path"), "webapps/logs/TR1001/scenario/default/sample.conf").toPath(), (line + "\n").getBytes(StandardCharsets.UTF_8));
  }

  /** "name" per node, children in brackets, e.g. "u1[mine]". */
  private static String names(List<FavoriteTreeDTO> list) {
    // Depth-first rendering: commas go only between siblings, and brackets appear only for
    // non-empty children, so an emptied folder prints bare, as "u2".
    StringBuilder sb = new StringBuilder();
    for(FavoriteTreeDTO node : list) {
      sb.append(sb.length() > 0 ? "," : "").append(node.getNode());
      if(!node.getFavoriteTreeDTO().isEmpty())
        sb.append("[").append(names(node.getFavoriteTreeDTO())).append("]");
    }
    return sb.toString();
  }

  /**
   * Looks only at the first panel and its first graph, which is all the favourites built by dto
   * have.
   */
  private static String graphOf(FavoriteJsonDTO dto) {
    PanelJsonInfo panel = dto.getPanelArr()[0];
    PanelGraphJsonInfo graph = panel.getPanelGraphArr()[0];
    return panel.getPanelCaption() + ":" + graph.getGroupId() + "." + graph.getGraphId() + "." + graph.getVecName();
  }

  @Test
  public void menuTreeShowsUserFoldersTheProductDefaultAndOnlyPermittedFavorites() throws Exception {
    // With no graph names and no privileges the tree is unfiltered: error code "0", the two menu
    // entries first, then every user's folder.
    FavoriteTreeData all = new Gson().fromJson(new FavoriteTreeJson(1001, "netstorm", null, null, "u1").getFavoriteTreeJsonData(), FavoriteTreeData.class);
    assertEquals("0", all.getErrorCode());
    assertEquals("Organize Favorites,Add Favorite,system[default,NSDefault],u1[mine],u2[secret,shared]", names(all.getFavDTOTreeList()));
    // Index 3 is u1, after the two menu entries and the system folder.
    assertEquals("u1/mine", all.getFavDTOTreeList().get(3).getFavoriteTreeDTO().get(0).getNodeRelPath());

    HashMap<String, Integer> privileges = new HashMap<String, Integer>();
    privileges.put("AppTier", 5);
    scenario("SHOW_GROUP_DATA yes"); // not a number: still filtered, like a missing keyword
    // Graph names come from run 1001 in the copied work path, and the privilege map grants only
    // AppTier.
    String json = new FavoriteTreeJson(1001, "netstorm", new WebFavoriteUtils().getGraphNamesByTestRun(1001), privileges, "u1").getFavoriteTreeJson();
    List<FavoriteTreeDTO> list = new Gson().fromJson(json, new TypeToken<List<FavoriteTreeDTO>>() {}.getType());
    // The u2 folder stays in the tree with none of its favourites, while u1/mine and the system
    // entries remain.
    assertEquals("Organize Favorites,Add Favorite,system[default,NSDefault],u1[mine],u2", names(list));

    // a favourite named like a menu entry still sorts consistently: menu names, folders, then files
    List<FavoriteTreeDTO> mixed = new Gson().fromJson("[{node:b,favoriteTreeDTO:[]},{node:a,favoriteTreeDTO:[]},{node:'Add Favorite',favoriteTreeDTO:[]},"
        + "{node:D,favoriteTreeDTO:[{node:x,favoriteTreeDTO:[]}]},{node:c,favoriteTreeDTO:[]}]", new TypeToken<List<FavoriteTreeDTO>>() {}.getType());
    // Uses the natural ordering of FavoriteTreeDTO.
    java.util.Collections.sort(mixed);
    // "D" comes before "a" only because it has children, and the leaves given as b, a, c come out
    // as a, b, c.
    assertEquals("Add Favorite,D[x],a,b,c", names(mixed));
  }

  @Test
  public void manageTreeMarksProjectUserAndScenarioDefaults() throws Exception {
    // Passing true marks u2/shared as the project default, and passing false marks u1/mine as u1's
    // own default, as the icons below show.
    new LoginFavorite("u1", "netstorm", "default", "sample").updateUserProps("u1", "u2/shared", true);
    new LoginFavorite("u1", "netstorm", "default", "sample").updateUserProps("u1", "u1/mine", false);
    scenario("FAVORITE u2/secret");
    write("u1/cpujson", dto("u1", false, 1, "NA"));

    // Each folder and file is a map with "text", "icon" and, for folders, "children"; the loop
    // flattens them to "folder/file" keys.
    ArrayList<LinkedHashMap<String, Object>> tree = new FavoriteFilesAndDirManager(1001, "netstorm").createFavoriteManageMentDataList(1001, "u1", "netstorm");
    HashMap<String, Object> icons = new HashMap<String, Object>();
    for(LinkedHashMap<String, Object> folder : tree)
      for(Object file : (List<?>) folder.get("children"))
        icons.put(folder.get("text") + "/" + ((LinkedHashMap<?, ?>) file).get("text"), ((LinkedHashMap<?, ?>) file).get("icon"));
    assertEquals("[system, u1, u2]", tree.stream().map(n -> n.get("text")).collect(java.util.stream.Collectors.toList()).toString());
    // Exactly six file entries across the three folders.
    assertEquals(6, icons.size());
    assertEquals("modules/images/Favorite.png", icons.get("u1/cpujson"));
    assertEquals("modules/images/projectDefaultFav.png", icons.get("u2/shared"));
    assertEquals("modules/images/defaultFav.png", icons.get("u1/mine"));
    assertEquals("modules/images/scenDefaultFav.png", icons.get("u2/secret"));
    // A system favourite keeps the plain icon even though it is the product fallback.
    assertEquals("modules/images/Favorite.png", icons.get("system/NSDefault"));
  }

  @Test
  public void loginFavoriteTakesScenarioThenUserThenSystemThenProductDefault() throws Exception {
    LoginFavorite login = new LoginFavorite("u1", "netstorm", "default", "sample");
    // With no defaults set yet, the product's system favourite is returned.
    assertEquals("NSDefault", login.getLoginFavorite("u1", 1001));
    // run 1002 has two generators: the multi-generator default; run 1001 has none
    assertEquals("NCDefault", new LoginFavorite("u1", "NC", "default", "sample").getLoginFavorite("u1", 1002));
    assertEquals("NSDefault", new LoginFavorite("u1", "NC", "default", "sample").getLoginFavorite("u1", 1001));

    // updateUserProps reports success, and a project default then wins over the product default.
    assertTrue(login.updateUserProps("u1", "u2/shared", true));
    assertEquals("u2/shared", new LoginFavorite("u1", "netstorm", "default", "sample").getLoginFavorite("u1", 1001));

    assertTrue(login.updateUserProps("u1", "u1/mine", false));
    // A new instance so the stored defaults are read again: u1's own default wins over the project
    // default, which getSystemDefaultFavorite still returns.
    LoginFavorite next = new LoginFavorite("u1", "netstorm", "default", "sample");
    assertEquals("u1/mine", next.getLoginFavorite("u1", 1001));
    assertEquals("u2/shared", next.getSystemDefaultFavorite());

    scenario("FAVORITE u2/secret");
    // The same instance picks up the scenario file written just before, so a scenario default
    // beats the user default.
    assertEquals("u2/secret", next.getLoginFavorite("u1", 1001));
    // Passing false skips the scenario default and yields the user default.
    assertEquals("u1/mine", next.getLoginFavorite("u1", 1001, false));
  }

  @Test
  public void loadFallsBackToProductThenSystemThenBuiltInDefaultAndRefusesPathsOutsideTheRoot() throws Exception {
    assertEquals("Group 10:10.1.AppTier>Server1>Inst1", graphOf(new FavoriteJsonData(1001, "u1/mine", "mine", (byte) 0, true).getFavoriteJsonDTOObj()));
    // u1/none does not exist, so the product default NSDefault (group 1) is loaded.
    assertEquals("Group 1:1.1.NA", graphOf(new FavoriteJsonData(1001, "u1/none", "none", (byte) 0, true).getFavoriteJsonDTOObj()));
    new File(root + "system/NSDefault.json").delete();
    // With NSDefault removed, the load falls back to system/default, whose group is 20.
    assertEquals("Group 20:20.1.NA", graphOf(new FavoriteJsonData(1001, "u1/none", "none", (byte) 0, true).getFavoriteJsonDTOObj()));
    new File(root + "system/default.json").delete();
    // With neither system file on disk, a built-in favourite is returned instead of null.
    assertEquals("Built-in default favorite", new FavoriteJsonData(1001, "u1/none", "none", (byte) 0, true).getFavoriteJsonDTOObj().getFavDesc());

    // A relative path that climbs out of the favourites root is not read: the result has no
    // panels, only an error message.
    FavoriteJsonDTO outside = new FavoriteJsonData(1001, "../../../logs/TR1001/testrun", "x", (byte) 0, true).getFavoriteJsonDTOObj();
    assertNull(outside.getPanelArr());
    assertTrue(outside.getErrMsg().startsWith("Favorite is not available at "));

    // Old-layout JSON with "PANEL" and "Graphs" keys: one normal graph and one derived graph, each
    // with extra fields.
    Files.write(new File(root + "u1/old.json").toPath(), ("{\"FavoriteName\":\"old\",\"UpdatedBy\":\"u1\",\"PANEL\":[{\"PanelCaption\":\"Old\",\"NumOfGraphs\":2,"
        + "\"Graphs\":[{\"IsDerived\":false,\"GroupId\":10030,\"GraphId\":2,\"VectorName\":\"DBTier>DBServer\",\"GraphDataType\":\"sample\",\"GraphFormula\":\"AVG\"},"
        + "{\"IsDerived\":true,\"DerGraphName\":\"Sum\",\"DerGraphId\":7,\"DerFormula\":\"{1.1.NA}\"}]}]}").getBytes(StandardCharsets.UTF_8));
    FavoriteJsonDTO old = ParseJsonFav.getLoadingFavoriteJsonDTO("u1/old", "old");
    assertEquals("old", old.getFavName());
    assertEquals("Old:10030.2.DBTier>DBServer", graphOf(old));

    // saving it writes back what was loaded
    JsonArray saved = new ParseJsonFav().convertFavoriteJsonDTOToJson(old, false).getAsJsonArray("PANEL").get(0).getAsJsonObject().getAsJsonArray("Graphs");
    assertEquals("sample", saved.get(0).getAsJsonObject().get("GraphDataType").getAsString());
    assertEquals("AVG", saved.get(0).getAsJsonObject().get("GraphFormula").getAsString());
    assertEquals(7, saved.get(1).getAsJsonObject().get("DerGraphId").getAsInt());
  }

  @Test
  public void panelCopyKeepsTheWidgetLayoutAndTheDerivedGroup() {
    // The single graph from dto is turned into a derived graph, and a text widget with layout
    // values is attached so the copy can be checked for both.
    PanelJsonInfo panel = dto("u1", false, 10, "AppTier>Server1>Inst1").getPanelArr()[0];
    PanelGraphJsonInfo derived = panel.getPanelGraphArr()[0];
    derived.setDerived(true);
    derived.setDerGroupName("Sums");
    derived.setDerGroupID(51);
    DashboardWidget widget = new DashboardWidget();
    widget.setWidgetType(DashboardWidget.TEXT_WIDGET);
    widget.setTextWidget(new TextWidget());
    widget.setDescription("Notes");
    widget.setRow(2);
    widget.setxAxis(false);
    widget.setGridLineWidth(1f);
    panel.setWidget(widget);

    // The graph is compared with equals and the widget by its toString rendering.
    PanelJsonInfo copy = panel.copy();
    assertEquals(derived, copy.getPanelGraphArr()[0]);
    assertEquals(widget.toString(), copy.getWidget().toString());
  }

  @Test
  public void saveCopyMoveAndDeleteFavorites() {
    FavoriteJsonDTO dto = dto("u1", true, 10030, "AppTier>Server1");
    // After saving, the new favourite loads back with the same graph.
    assertTrue(new SaveJsonFavorite("u1/new", dto, "new", "d", (byte) 0, false).saveOrUpdateFavoriteJSON());
    assertEquals("Group 10030:10030.1.AppTier>Server1", graphOf(new FavoriteJsonData(1001, "u1/new", "new", (byte) 0, true).getFavoriteJsonDTOObj()));
    // A target path outside the root is not saved.
    assertFalse(new SaveJsonFavorite("../new", dto, "new", "d", (byte) 0, false).saveOrUpdateFavoriteJSON());

    // Mode 1 is used for the copy and mode 2 for the move; the move creates the new folder u3 and
    // removes the source file.
    assertTrue(new SaveJsonFavorite("u1/new", "u1/copy", dto, "copy", "d", (byte) 1).editORCopyFavorite());
    assertTrue(new SaveJsonFavorite("u1/new", "u3/moved", dto, "moved", "d", (byte) 2).editORCopyFavorite());
    assertFalse(new File(root + "u1/new.json").exists());
    assertEquals("Group 10030:10030.1.AppTier>Server1", graphOf(new FavoriteJsonData(1001, "u3/moved", "moved", (byte) 0, true).getFavoriteJsonDTOObj()));

    assertTrue(new SaveJsonFavorite("u1/copy", dto, "copy", "d", (byte) 0, false).deleteFavorite("u1/copy"));
    assertFalse(new File(root + "u1/copy.json").exists());
    // Removes the whole u2 folder together with both favourites written in setUp.
    assertTrue(new SaveJsonFavorite("u2", dto, "u2", "d", (byte) 0, false).deleteFavoriteDir());
    assertFalse(new File(root + "u2").exists());
  }
}
