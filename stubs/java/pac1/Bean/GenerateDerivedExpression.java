/* Stand-in for the outside core library (pac1.Bean): splits a derived formula (format and parsing
 * of Favorite.DAO.AutoActiveHandler) into its graphs and a parsed expression that holds the
 * placeholder {#k} for the k-th graph, and writes a formula back from such an expression. A
 * pattern stands for its matching vectors, their placeholders joined by ','. */
package pac1.Bean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pac1.Bean.Favorite.DAO.AutoActiveHandler;
import pac1.Bean.GraphName.GraphNames;

public class GenerateDerivedExpression
{
  private static final Pattern PLACEHOLDER = Pattern.compile("\\{#(\\d+)\\}");
  private ArrayList<GraphUniqueKeyDTO> listGraphs = new ArrayList<GraphUniqueKeyDTO>();

  /** The parsed expression; null for a null formula or when a graph of it is not in the run. */
  public String genDerivedMathExpression(String formula, GraphNames graphNames)
  {
    listGraphs = new ArrayList<GraphUniqueKeyDTO>();
    if(formula == null)
      return null;
    StringBuffer parsed = new StringBuffer();
    Matcher m = AutoActiveHandler.GRAPH.matcher(formula);
    while(m.find())
    {
      ArrayList<GraphUniqueKeyDTO> graphs = AutoActiveHandler.getExpressionGraphNumbers(m.group(), graphNames);
      if(graphs.isEmpty())
        return null;
      StringBuilder placeholders = new StringBuilder();
      for(GraphUniqueKeyDTO graph : graphs)
      {
        placeholders.append(placeholders.length() == 0 ? "" : ",").append("{#").append(listGraphs.size()).append("}");
        listGraphs.add(graph);
      }
      m.appendReplacement(parsed, Matcher.quoteReplacement(placeholders.toString()));
    }
    m.appendTail(parsed);
    return parsed.toString();
  }

  /** The graphs of the last parsed formula, in placeholder order. */
  public ArrayList<GraphUniqueKeyDTO> getListGraphs()
  {
    return listGraphs;
  }

  /** The formula with each placeholder {#k} written as graph k of the list; null when k is past it. */
  public String getOriginalFrmulaFromParsedExp(ArrayList<GraphUniqueKeyDTO> graphs, String parsedExp)
  {
    StringBuffer formula = new StringBuffer();
    Matcher m = PLACEHOLDER.matcher(parsedExp);
    while(m.find())
    {
      int k = Integer.parseInt(m.group(1));
      if(k >= graphs.size())
        return null;
      m.appendReplacement(formula, Matcher.quoteReplacement("{" + graphs.get(k) + "}"));
    }
    m.appendTail(formula);
    return formula.toString();
  }
}
