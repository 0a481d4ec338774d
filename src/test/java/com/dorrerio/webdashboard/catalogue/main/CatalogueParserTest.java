/*
 * Tests CatalogueParser on the stub run 1001. Covered are: turning a catalogue into graph entries,
 * skipping entries whose group or vector the run lacks, refusing names that leave the catalogue
 * folder, and expanding patterns into concrete vectors. The run and the catalogues are both found
 * through the 'work.path' system property, so each test sets it before building GraphNames. One
 * test points it at a temporary folder.
 */
package com.dorrerio.webdashboard.catalogue.main;

import static org.junit.Assert.*;

import com.dorrerio.webdashboard.catalogue.dto.CatalogueGraphInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.ReportData;

public class CatalogueParserTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private GraphNames graphNames()
  {
    // System properties are global to the JVM, so setting this also undoes a temporary path left
    // by an earlier test.
    System.setProperty("work.path", "stubs/work");
    return new ReportData(1001).createGraphNamesObj();
  }

  @Test
  public void catalogueGivesTheGraphsPresentInTheRun()
  {
    CatalogueParser parser = new CatalogueParser("ServerHealth", 1001, graphNames());
    ArrayList<CatalogueGraphInfo> graphs = parser.getCatalogueGraphsInGGVFormat();
    // the graph of group 99 is not in this run
    assertEquals(3, graphs.size());
    assertEquals("CPU Stats|CPU Utilization-(All)", graphs.get(0).getGraphName());
    // A pattern vector is decoded in the graph name but stays URL-encoded in getVector, with '#'
    // as %23 and '>' as %3E.
    assertEquals("CPU Stats|Load Average-(PATTERN#AppTier>Server1*)", graphs.get(1).getGraphName());
    assertEquals("PATTERN%23AppTier%3EServer1*", graphs.get(1).getVector());
    assertEquals("Disk Stats|Disk Reads-(AppTier>Server1)", graphs.get(2).getGraphName());
    // Group 99 still appears though none of its graphs were returned, so this map follows the
    // catalogue's entries rather than the run's groups.
    assertEquals("{10=[1, 2], 10030=[1], 99=[1]}", parser.getGroupVsGraphId().toString());
    // all five vectors of group 10, the literal vector and "NA"
    assertEquals(7, parser.getAllVectorsList().size());
    assertEquals("admin", parser.getCatalogueDetailsForSpecificCatalogue("ServerHealth").getCreatedBy());
  }

  @Test
  public void entriesThatMatchNoVectorOfTheRunAreSkipped() throws Exception
  {
    GraphNames graphNames = graphNames();
    File dir = tmp.newFolder("webapps", "sys", "catalogue");
    // Three entries: a pattern that matches no tier, a group the run lacks, and one concrete
    // vector. Only the last should survive.
    Files.write(new File(dir, "Partial.catalogue").toPath(), ("{\"catalogueName\":\"Partial\",\"catalogueGraphsInformation\":["
        + "{\"groupId\":10,\"graphId\":2,\"vectorName\":\"PATTERN%23NoTier*\"},{\"groupId\":99,\"graphId\":1,\"vectorName\":\"All\"},"
        + "{\"groupId\":10030,\"graphId\":1,\"vectorName\":\"AppTier>Server1\"}]}").getBytes(StandardCharsets.UTF_8));
    // Set after graphNames was read, so the run still comes from the stubs while catalogues come
    // from the temporary folder. Swapping these two steps would break the test.
    System.setProperty("work.path", tmp.getRoot().getPath());
    ArrayList<CatalogueGraphInfo> graphs = new CatalogueParser("Partial", 1001, graphNames).getCatalogueGraphsInGGVFormat();
    assertEquals(1, graphs.size());
    assertEquals("Disk Stats|Disk Reads-(AppTier>Server1)", graphs.get(0).getGraphName());
  }

  @Test
  public void catalogueNameOutsideTheFolderOrMissingGivesNull()
  {
    // A name whose '..' parts climb out of the catalogue folder gives no details and no graphs,
    // just like a name that does not exist.
    CatalogueParser parser = new CatalogueParser("../catalogue2/ServerHealth", 1001, graphNames());
    assertNull(parser.getCatalogueDetailsForSpecificCatalogue("../../logs/TR1001/testrun"));
    assertNull(parser.getCatalogueDetailsForSpecificCatalogue("NoSuchCatalogue"));
    assertNull(parser.getCatalogueGraphsInGGVFormat());
  }

  @Test
  public void patternsAndAllVectorsOfAGroupOrGraph()
  {
    GraphNames graphNames = graphNames();
    CatalogueParser parser = new CatalogueParser();
    // 'AppTier>Server1*' keeps the group-10 vectors with that prefix, 'ALL' keeps all five, and a
    // malformed pattern such as '(' gives null instead of throwing.
    assertEquals("[AppTier>Server1>Inst1, AppTier>Server1>Inst2]", parser.recalculatePattern("AppTier>Server1*", "10", graphNames).toString());
    assertEquals(5, parser.recalculatePattern("ALL", "10", graphNames).size());
    assertNull(parser.recalculatePattern("(", "10", graphNames));
    // Group 20 graph 1 has the two vectors eth0 and eth1. Group 10 graph 1 has the same five
    // vectors the ALL pattern gives.
    assertArrayEquals(new String[] {"eth0", "eth1"}, parser.getAllVectorNamesFromGDF("20", "1", graphNames));
    assertEquals(5, parser.getAllVectorNamesFromGDF("10", "1", graphNames).length);
  }
}
