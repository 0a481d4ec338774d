/* Stand-in for the outside core library (pac1.Bean.GraphName): the groups, vectors and graphs of
 * one test run, built from the rows of its graph definition file (GDF). Record kinds:
 *   Info|<progress interval in ms>
 *   Group|<group id>|<group name>|<metrics name>|<vector or scalar>|<hierarchy, e.g. Tier>Server, or NA>
 *   Vector|<group id>|<vector path, levels joined by '>' or '!'>|<1 if deleted, else 0>
 *   Graph|<group id>|<graph id>|<graph name>|<vector or scalar>|<state, I = inactive>|<data source>|<graph's own indices joined by ',', or NA>
 */
package pac1.Bean.GraphName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import pac1.Bean.GraphUniqueKeyDTO;

public class GraphNames
{
  private static final int NAME = 3, TYPE = 4, STATE = 5, SOURCE = 6, INDICES = 7;
  private int testRun;
  private int interval = 10000;
  private LinkedHashMap<Integer, GroupGraphInfo> groupGraphMap = new LinkedHashMap<Integer, GroupGraphInfo>();

  public GraphNames(int testRun, String[][] gdfRows, String partitionName, String generatorName, boolean isOnline)
  {
    this.testRun = testRun;
    if(gdfRows == null)
      return;
    for(String[] row : gdfRows)
    {
      if(row[0].equals("Info"))
        interval = Integer.parseInt(row[1]);
      else if(row[0].equals("Group"))
      {
        GroupGraphInfo group = new GroupGraphInfo();
        group.groupId = Integer.parseInt(row[1]);
        group.groupName = row[2];
        group.metricsName = row[3];
        group.vector = row[4].equals("vector");
        group.hierarchy = row[5];
        groupGraphMap.put(group.groupId, group);
      }
      else if(row[0].equals("Vector"))
      {
        GroupGraphInfo group = groupGraphMap.get(Integer.parseInt(row[1]));
        group.indices.add(row[2]);
        group.deleted.add(row.length > 3 && row[3].equals("1"));
      }
      else if(row[0].equals("Graph"))
        groupGraphMap.get(Integer.parseInt(row[1])).graphs.put(Short.parseShort(row[2]), row);
    }
  }

  public int getTestRun()
  {
    return testRun;
  }

  public int getInterval()
  {
    return interval;
  }

  public LinkedHashMap<Integer, GroupGraphInfo> getGroupGraphMap()
  {
    return groupGraphMap;
  }

  public int[] getGroupIdArray()
  {
    int[] ids = new int[groupGraphMap.size()];
    int i = 0;
    for(Integer id : groupGraphMap.keySet())
      ids[i++] = id;
    return ids;
  }

  public boolean isGroupTypeVector(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    return group != null && group.vector;
  }

  public String getGroupNameByGroupId(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    return group == null ? null : group.groupName;
  }

  public String getMetricsNameByGroupId(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    return group == null ? null : group.metricsName;
  }

  public String getHirarchicalComponentByGroupId(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    return group == null ? null : group.hierarchy;
  }

  /** Every vector of a vector group, deleted ones included; null for a scalar group. */
  public String[] getNameOfGroupIndicesByGroupId(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    if(group == null || !group.vector)
      return null;
    return group.indices.toArray(new String[group.indices.size()]);
  }

  /** The vectors of a group that are not deleted; null for a scalar group. */
  public String[] getVectorNamesArrByGroupId(int groupId)
  {
    List<String> active = getListOfActiveGroupVectors(groupId);
    return active == null ? null : active.toArray(new String[active.size()]);
  }

  public List<String> getListOfActiveGroupVectors(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    if(group == null || !group.vector)
      return null;
    ArrayList<String> active = new ArrayList<String>();
    for(int i = 0; i < group.indices.size(); i++)
      if(!group.deleted.get(i))
        active.add(group.indices.get(i));
    return active;
  }

  public boolean isVectorMachesPattern(String vectorName, Pattern pattern)
  {
    return vectorName != null && pattern.matcher(vectorName).matches();
  }

  private String[] getGraphRow(int groupId, int graphId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    return group == null ? null : group.graphs.get((short) graphId);
  }

  public short[] getGraphIdArrayByGroupId(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    if(group == null)
      return null;
    short[] ids = new short[group.graphs.size()];
    int i = 0;
    for(Short id : group.graphs.keySet())
      ids[i++] = id;
    return ids;
  }

  public String[] getGraphNameArrayByGroupId(int groupId)
  {
    GroupGraphInfo group = groupGraphMap.get(groupId);
    if(group == null)
      return null;
    String[] names = new String[group.graphs.size()];
    int i = 0;
    for(String[] row : group.graphs.values())
      names[i++] = row[NAME];
    return names;
  }

  public String getGraphNameByGroupIdGraphId(int groupId, short graphId)
  {
    String[] row = getGraphRow(groupId, graphId);
    return row == null ? null : row[NAME];
  }

  public String getGraphStateByGroupIdGraphId(int groupId, short graphId)
  {
    String[] row = getGraphRow(groupId, graphId);
    return row == null ? null : row[STATE];
  }

  public boolean isGraphTypeVector(int groupId, short graphId)
  {
    String[] row = getGraphRow(groupId, graphId);
    return row != null && row[TYPE].equals("vector");
  }

  public byte getGraphDataSourceByGroupIdGraphId(int groupId, short graphId)
  {
    String[] row = getGraphRow(groupId, graphId);
    return row == null ? 0 : Byte.parseByte(row[SOURCE]);
  }

  /** "groupType|number of indices|graphType", each type "vector" or "scalar". */
  public String getGroupTypeGraphTypeAndNumOfIndices(int groupId, int graphId)
  {
    String[] row = getGraphRow(groupId, graphId);
    String[] indices = getNameOfIndicesByGroupIdAndGraphId(groupId, graphId);
    return (groupGraphMap.get(groupId).vector ? "vector" : "scalar") + "|"
        + (indices == null ? 0 : indices.length) + "|" + row[TYPE];
  }

  /** The indices of a vector graph: its own list, else its group's vectors; null for a scalar graph. */
  public String[] getNameOfIndicesByGroupIdAndGraphId(int groupId, int graphId)
  {
    String[] row = getGraphRow(groupId, graphId);
    if(row == null || !row[TYPE].equals("vector"))
      return null;
    if(row.length > INDICES && !row[INDICES].equals("NA") && !row[INDICES].isEmpty())
      return row[INDICES].split(",");
    return getNameOfGroupIndicesByGroupId(groupId);
  }

  public String[] getNameOfIndicesByGroupIdAndGraphId(int groupId, short graphId)
  {
    return getNameOfIndicesByGroupIdAndGraphId(groupId, (int) graphId);
  }

  /** One display name "graphName - index" per index of a vector graph; null for a scalar graph. */
  public String[] appendIndicesByGroupIdAndGraphId(int groupId, short graphId, String graphName)
  {
    String[] indices = getNameOfIndicesByGroupIdAndGraphId(groupId, graphId);
    if(indices == null)
      return null;
    String[] names = new String[indices.length];
    for(int i = 0; i < indices.length; i++)
      names[i] = graphName + " - " + indices[i];
    return names;
  }

  /** The graph's name without its vector (callers add that), whatever the flag; "" when the graph is not in the run. */
  public String getGraphNameByGraphUniqueKeyDTO(GraphUniqueKeyDTO dto, boolean flag)
  {
    String[] row = getGraphRow(dto.getGroupId(), dto.getGraphId());
    return row == null ? "" : row[NAME];
  }
}
