/* Stand-in for the outside core library (pac1.Bean.GraphName): one group of the graph
 * definition file with its vectors and graphs, as GraphNames builds it. */
package pac1.Bean.GraphName;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GroupGraphInfo
{
  int groupId;
  String groupName;
  String metricsName;
  boolean vector;
  String hierarchy;
  ArrayList<String> indices = new ArrayList<String>();
  ArrayList<Boolean> deleted = new ArrayList<Boolean>();
  LinkedHashMap<Short, String[]> graphs = new LinkedHashMap<Short, String[]>();

  public GraphNameCommonInfo getGraphNameCommonInfo()
  {
    boolean[] status = new boolean[deleted.size()];
    for(int i = 0; i < status.length; i++)
      status[i] = deleted.get(i);
    return new GraphNameCommonInfo(status);
  }
}
