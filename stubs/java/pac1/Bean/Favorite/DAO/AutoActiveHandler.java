/* Stand-in for the outside core library (pac1.Bean.Favorite.DAO): the graphs a derived formula
 * is made of. A formula names each graph as {<group id>.<graph id>.<vector name>}, with "NA" as the
 * vector of a scalar graph, e.g. "{10.1.AppTier>Server1>Inst1} + {1.1.NA}"; everything else in it
 * is arithmetic. A vector name holding '*' is a pattern ('*' = any text) and stands for each
 * matching vector of the group in the run's GraphNames. */
package pac1.Bean.Favorite.DAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;

public class AutoActiveHandler
{
  /** One graph of a formula: group id, graph id and vector name (or pattern) as groups 1 to 3. */
  public static final Pattern GRAPH = Pattern.compile("\\{(\\d+)\\.(\\d+)\\.([^}]*)\\}");

  /**
   * Every graph the formula names, in formula order, including graphs and vectors that are no
   * longer in the run (deleted vectors count when a pattern is expanded). Empty for a null formula.
   */
  public static ArrayList<GraphUniqueKeyDTO> getExpressionGraphNumbersForDiscontinuedGraphs(String formula, GraphNames graphNames)
  {
    ArrayList<GraphUniqueKeyDTO> graphs = new ArrayList<GraphUniqueKeyDTO>();
    if(formula == null)
      return graphs;
    Matcher m = GRAPH.matcher(formula);
    while(m.find())
    {
      int groupId = Integer.parseInt(m.group(1));
      int graphId = Integer.parseInt(m.group(2));
      String vector = m.group(3).trim();
      if(!vector.contains("*"))
      {
        graphs.add(new GraphUniqueKeyDTO(groupId, graphId, vector, graphNames));
        continue;
      }
      String[] vectors = graphNames.getNameOfGroupIndicesByGroupId(groupId);
      if(vectors == null)
        continue;
      Pattern pattern = Pattern.compile(Pattern.quote(vector).replace("*", "\\E.*\\Q"));
      for(String name : vectors)
        if(pattern.matcher(name).matches())
          graphs.add(new GraphUniqueKeyDTO(groupId, graphId, name, graphNames));
    }
    return graphs;
  }

  /**
   * The graphs of the formula that are in the run: graph present, and a vector that is one of
   * the graph's indices and not deleted ("NA" for a scalar graph).
   */
  public static ArrayList<GraphUniqueKeyDTO> getExpressionGraphNumbers(String formula, GraphNames graphNames)
  {
    ArrayList<GraphUniqueKeyDTO> graphs = new ArrayList<GraphUniqueKeyDTO>();
    for(GraphUniqueKeyDTO graph : getExpressionGraphNumbersForDiscontinuedGraphs(formula, graphNames))
    {
      int groupId = graph.getGroupId();
      String vector = graph.getVectorName();
      String[] indices = graphNames.getNameOfIndicesByGroupIdAndGraphId(groupId, graph.getGraphId());
      List<String> active = graphNames.getListOfActiveGroupVectors(groupId);
      boolean inRun = indices == null
          ? "NA".equals(vector) && graphNames.getGraphNameByGroupIdGraphId(groupId, graph.getGraphId()) != null
          : Arrays.asList(indices).contains(vector) && (active == null || active.contains(vector));
      if(inRun)
        graphs.add(graph);
    }
    return graphs;
  }
}
