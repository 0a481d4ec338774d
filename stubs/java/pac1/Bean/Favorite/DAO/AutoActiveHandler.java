/* Stand-in for the outside core library (pac1.Bean.Favorite.DAO): the graphs a derived formula
 * is made of. A formula names each graph as {<group id>.<graph id>.<vector name>}, with "NA" as the
 * vector of a scalar graph, e.g. "{10.1.AppTier>Server1>Inst1} + {1.1.NA}"; everything else in it
 * is arithmetic. A vector name holding '*' is a pattern ('*' = any text) and stands for each
 * matching vector of the group in the run's GraphNames. */
package pac1.Bean.Favorite.DAO;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;

public class AutoActiveHandler
{
  private static final Pattern GRAPH = Pattern.compile("\\{(\\d+)\\.(\\d+)\\.([^}]*)\\}");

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
}
