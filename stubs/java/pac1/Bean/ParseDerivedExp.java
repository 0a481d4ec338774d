/* Stand-in for the outside core library (pac1.Bean): derived formulas (format of
 * Favorite.DAO.AutoActiveHandler) checked against a selection of vectors. */
package pac1.Bean;

import java.util.ArrayList;

import pac1.Bean.GraphName.GraphNames;

public class ParseDerivedExp
{
  private static ArrayList<String> vectorNameList = null;

  /** The vector names of the last formula kept by getExpressionGraphNumbersForFilter; null before any. */
  public static ArrayList<String> getVectorNameList()
  {
    return vectorNameList;
  }

  /**
   * The formula with its patterns written out as the run's graphs, when every vector of it lies in
   * or above a selected vector (levels joined by '>'); "" when one does not, null when a graph of
   * it is not in the run.
   */
  public static String getExpressionGraphNumbersForFilter(String formula, GraphNames graphNames, ArrayList<String> selectedVectors)
  {
    GenerateDerivedExpression expression = new GenerateDerivedExpression();
    String parsed = expression.genDerivedMathExpression(formula, graphNames);
    if(parsed == null)
      return null;
    ArrayList<String> vectors = new ArrayList<String>();
    for(GraphUniqueKeyDTO graph : expression.getListGraphs())
    {
      if(!graphNames.isGroupTypeVector(graph.getGroupId()))
        continue;
      String vector = graph.getVectorName() + ">";
      boolean selected = false;
      for(int i = 0; selectedVectors != null && i < selectedVectors.size() && !selected; i++)
        selected = vector.startsWith(selectedVectors.get(i) + ">") || (selectedVectors.get(i) + ">").startsWith(vector);
      if(!selected)
        return "";
      vectors.add(graph.getVectorName());
    }
    vectorNameList = vectors;
    return expression.getOriginalFrmulaFromParsedExp(expression.getListGraphs(), parsed);
  }
}
