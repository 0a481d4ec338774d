/*
 * Checks that CompareGraphInfo's equals and hashCode compare group id, graph id and vector, so
 * five adds to a HashSet leave three entries.
 */
package com.dorrerio.webdashboard.compare.dto;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;

import org.junit.Test;

public class CompareGraphInfoTest {

  private static CompareGraphInfo graph(int groupId, int graphId, String vector) {
    CompareGraphInfo info = new CompareGraphInfo();
    info.setGroupId(groupId);
    info.setGraphId(graphId);
    info.setVecName(vector);
    return info;
  }

  @Test
  public void equalGraphsAreOneEntryOfASet() {
    HashSet<CompareGraphInfo> graphs = new HashSet<CompareGraphInfo>();
    graphs.add(graph(10, 1, "AppTier>Server1>Inst1"));
    graphs.add(graph(10, 1, "AppTier>Server1>Inst1"));
    // Two graphs with a null vector also count as equal, so the comparison handles a null vector
    // without throwing.
    graphs.add(graph(10, 1, null));
    graphs.add(graph(10, 1, null));
    // Differs only in graph id, so it stays a separate entry.
    graphs.add(graph(10, 2, "AppTier>Server1>Inst1"));
    assertEquals(3, graphs.size());
  }
}
