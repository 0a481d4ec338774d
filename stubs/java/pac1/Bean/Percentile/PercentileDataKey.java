/* Stand-in for the outside core library (pac1.Bean.Percentile): the key of one graph's percentiles:
 * panel unique key, data key of the time window and graph. Equal keys are equal values. */
package pac1.Bean.Percentile;

import java.util.Objects;

import pac1.Bean.GraphUniqueKeyDTO;

public class PercentileDataKey
{
  private String uniqueKey, dataKey;
  private GraphUniqueKeyDTO graph;

  public PercentileDataKey(String uniqueKey, String dataKey, GraphUniqueKeyDTO graph)
  {
    this.uniqueKey = uniqueKey;
    this.dataKey = dataKey;
    this.graph = graph;
  }

  public GraphUniqueKeyDTO getGraph() { return graph; }

  @Override
  public boolean equals(Object o)
  {
    if(!(o instanceof PercentileDataKey))
      return false;
    PercentileDataKey other = (PercentileDataKey) o;
    return Objects.equals(uniqueKey, other.uniqueKey) && Objects.equals(dataKey, other.dataKey) && Objects.equals(graph, other.graph);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(uniqueKey, dataKey, graph);
  }

  @Override
  public String toString()
  {
    return uniqueKey + "/" + dataKey + "/" + graph;
  }
}
