/*
 * Checks the converter that turns Java-serialized .fav favourites into JSON favourites. Each test
 * prepares input under a fresh copy of the sample work path and then runs the converter in one of
 * two ways. One is main with a menu answer fed through standard input; the other is the
 * constructor with a single file path. The output is loaded back through FavoriteJsonData and
 * compared as a compact panel string. Answer 1 converts every .fav file under the new favourite
 * path, and answer 2 rewrites old-layout JSON favourites in place.
 */
package com.dorrerio.webdashboard.favorite.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.favorite.dao.FavoriteJsonData;
import com.dorrerio.webdashboard.favorite.dao.FavoritesTest;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pac1.Bean.Favorite.Core.CommonInfo;
import pac1.Bean.Favorite.Core.DerivedInfo;
import pac1.Bean.Favorite.Core.FavoriteDTO;
import pac1.Bean.Favorite.Core.MergeGraphInfo;
import pac1.Bean.Favorite.Core.MergeInfo;
import pac1.Bean.Favorite.Core.MergeNodeInfo;
import pac1.Bean.Favorite.Core.NormalGraphInfo;
import pac1.Bean.Favorite.Core.PanelGraphInfo;
import pac1.Bean.Favorite.Core.PanelInfo;
import pac1.Bean.Favorite.Utils.FavoriteUtils;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.webdashboard.tree.dto.ReportInfo;

public class FavoriteJsonConverterTest {

  /**
   * A derived formula that references two graphs in {group.graph.vector} form; it is expected back
   * unchanged after conversion.
   */
  private static final String FORMULA = "{10.1.AppTier>Server1>Inst1} + {1.1.NA}";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private String root;

  @Before
  public void setUp() throws Exception {
    // Reuses the shared helper, so work.path points at a fresh copy and root is the JSON
    // favourites root.
    root = FavoritesTest.useCopyOfSampleWorkPath(tmp);
  }

  /** Runs the program with the given answer on standard input. */
  private static void run(String answer) {
    // Standard input is swapped for the answer and restored in finally, so later tests never read
    // the fake input even if main throws.
    InputStream in = System.in;
    // The trailing newline completes the answer line for a line-based read.
    System.setIn(new ByteArrayInputStream((answer + "\n").getBytes(StandardCharsets.UTF_8)));
    try {
      FavoriteJsonConverter.main(new String[0]);
    } finally {
      System.setIn(in);
    }
  }

  /**
   * A .fav with a normal graph on panel "CPU" and a derived graph on panel "Sum"; the derived graph
   * is also in merge group "My Metrics", and both graphs, in that order, in merge group "Mixed".
   */
  private static void writeFav(String rel, String name) throws Exception {
    DerivedInfo derived = new DerivedInfo(5, "My Metrics", "", 1, "CPU plus Vusers", "", FORMULA, null, null, null, null, Color.BLUE);
    PanelGraphInfo derivedGraph = new PanelGraphInfo(derived);
    PanelGraphInfo cpuGraph = new PanelGraphInfo(new NormalGraphInfo(new GraphUniqueKeyDTO(10, 1, "AppTier>Server1>Inst1", null), "CPU Utilization", Color.RED));
    PanelInfo cpu = new PanelInfo("CPU", (byte) 0, new PanelGraphInfo[] {cpuGraph}, "Last_60_Minutes", "NA", "Auto", "");
    PanelInfo sum = new PanelInfo("Sum", (byte) 0, new PanelGraphInfo[] {derivedGraph}, "Last_60_Minutes", "NA", "Auto", "");
    // The same derivedGraph object sits in panel "Sum", in merge group "My Metrics" and, after
    // cpuGraph, in "Mixed".
    MergeInfo merge = new MergeInfo("My Metrics", "", 5, new MergeNodeInfo[] {new MergeNodeInfo(new MergeGraphInfo(new PanelGraphInfo[] {derivedGraph}))});
    MergeInfo mixed = new MergeInfo("Mixed", "", 6, new MergeNodeInfo[] {new MergeNodeInfo(new MergeGraphInfo(new PanelGraphInfo[] {cpuGraph})), new MergeNodeInfo(new MergeGraphInfo(new PanelGraphInfo[] {derivedGraph}))});
    FavoriteDTO fav = new FavoriteDTO(name, new CommonInfo("u1", "CPU view", 2), new PanelInfo[] {cpu, sum}, new MergeInfo[] {merge, mixed});
    // Written under the new favourite path, where answer 1 looks for files; mkdirs creates the
    // user folder when it is missing.
    File file = new File(FavoriteUtils.getNewFavoritePath(), rel + ".fav");
    file.getParentFile().mkdirs();
    // Serialized with ObjectOutputStream; try-with-resources closes and flushes the file before
    // the converter reads it.
    try(ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
      out.writeObject(fav);
    }
  }

  private static FavoriteJsonDTO load(String rel) {
    // The favourite name is the last path segment, so "u1/cpu" loads as "cpu".
    return new FavoriteJsonData(1001, rel, rel.substring(rel.lastIndexOf('/') + 1), (byte) 0, true).getFavoriteJsonDTOObj();
  }

  /** "caption:graph,graph;..." with a normal graph as group.graph.vector and a derived one as name=formula. */
  private static String panels(FavoriteJsonDTO dto) {
    StringBuilder sb = new StringBuilder();
    // Every graph is followed by a comma and panels are joined by semicolons, so a two-panel
    // favourite looks like "CPU:10.1.AppTier>Server1>Inst1,;Sum:CPU plus Vusers=<formula>,".
    for(PanelJsonInfo panel : dto.getPanelArr()) {
      sb.append(sb.length() > 0 ? ";" : "").append(panel.getPanelCaption()).append(":");
      for(PanelGraphJsonInfo g : panel.getPanelGraphArr())
        sb.append(g.isDerived() ? g.getDerGraphName() + "=" + g.getDerFormula() : g.getGroupId() + "." + g.getGraphId() + "." + g.getVecName()).append(",");
    }
    return sb.toString();
  }

  @Test
  public void answerOneTurnsEveryFavIntoAJsonFavoriteThatLoads() throws Exception {
    writeFav("u1/cpu", "cpu");
    run("1");

    FavoriteJsonDTO dto = load("u1/cpu");
    assertEquals("cpu", dto.getFavName());
    assertEquals("CPU view", dto.getFavDesc());
    // The relative path keeps only the folder, "u1", without the name.
    assertEquals("u1", dto.getFavRelPath());
    assertEquals("CPU:10.1.AppTier>Server1>Inst1,;Sum:CPU plus Vusers=" + FORMULA + ",", panels(dto));
    // Colours are compared by RGB value, so the colour only needs to match by value, not be the
    // same object.
    assertEquals(Color.RED.getRGB(), dto.getPanelArr()[0].getPanelGraphArr()[0].getColor().getRGB());
    // Merge groups holding derived graphs end up under "Derived Metrics", keyed by the group name.
    assertTrue(dto.getCustomMetricsInfo().getHmDerMergeInfo().get("Derived Metrics").getHmReportGroups().containsKey("My Metrics"));
    HashMap<String, ReportInfo> mixed = dto.getCustomMetricsInfo().getHmDerMergeInfo().get("Merged Metrics").getHmReportGroups().get("Mixed").getHmReports();
    // In the mixed group the normal graph is reported as "Fusion_Node" and the derived one under
    // its own name, flagged as derived.
    assertEquals("Fusion_Node", mixed.get("Fusion_Node").getOrigRptName());
    assertTrue(mixed.get("CPU plus Vusers").getIsDerived());
  }

  @Test
  public void aFavGivenByItsPathIsWrittenInItsOwnFolder() throws Exception {
    writeFav("u1/cpu", "cpu");
    // Given a path relative to the work directory, the output goes into the matching user folder
    // under the JSON root.
    new FavoriteJsonConverter((byte) 0, null, "webapps/sys/favorites/u1/cpu.fav", false);
    assertTrue(new File(root + "u1/cpu.json").exists());
  }

  @Test
  public void answerOneSkipsAnUnreadableFavAndPutsBuiltInNamesUnderSystem() throws Exception {
    File broken = new File(FavoriteUtils.getNewFavoritePath(), "broken.fav");
    broken.getParentFile().mkdirs();
    // Plain text, not a serialized object, so reading this file fails.
    Files.write(broken.toPath(), "not a favorite".getBytes(StandardCharsets.UTF_8));
    writeFav("default", "default");
    writeFav("u2/mem", "mem");
    run("1");

    // The unreadable file yields no JSON and does not stop the rest: both other favourites are
    // still converted.
    assertFalse(new File(root + "broken.json").exists());
    // A top-level favourite named "default" is written under system/.
    assertEquals("default", load("system/default").getFavName());
    assertEquals("mem", load("u2/mem").getFavName());
  }

  @Test
  public void answerTwoRewritesAnOldLayoutFavoriteInPlace() throws Exception {
    File old = new File(root + "u1/old.json");
    old.getParentFile().mkdirs();
    // Old layout with "PANEL" and "Graphs" keys, holding one normal graph and one derived graph.
    Files.write(old.toPath(), ("{\"FavoriteName\":\"old\",\"FavoriteDesc\":\"Old one\",\"PANEL\":[{\"PanelCaption\":\"Old\",\"NumOfGraphs\":2,\"Graphs\":["
        + "{\"IsDerived\":false,\"GroupId\":10030,\"GraphId\":2,\"VectorName\":\"DBTier>DBServer\"},"
        + "{\"IsDerived\":true,\"DerGraphName\":\"Sum\",\"DerFormula\":\"" + FORMULA + "\"}]}]}").getBytes(StandardCharsets.UTF_8));
    run("2");

    // After rewriting, the file no longer holds the "PANEL" key, yet it loads with the same name,
    // description and graphs.
    assertFalse(new String(Files.readAllBytes(old.toPath()), StandardCharsets.UTF_8).contains("\"PANEL\""));
    FavoriteJsonDTO dto = load("u1/old");
    assertEquals("old", dto.getFavName());
    assertEquals("Old one", dto.getFavDesc());
    assertEquals("Old:10030.2.DBTier>DBServer,Sum=" + FORMULA + ",", panels(dto));
  }
}
