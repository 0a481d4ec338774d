/* Stand-in for the outside core library (pac1.Bean): the key of one graph of a test run, i.e.
 * group id, graph id, vector name ("NA" for a scalar graph) and stats type. Equal keys are equal
 * values, so the key can be used in maps. */
package pac1.Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import pac1.Bean.GraphName.GraphNames;

public class GraphUniqueKeyDTO implements Serializable
{
  private static final long serialVersionUID = 1L;
  private int groupId;
  private short graphId;
  private String vectorName = "NA";
  private byte graphStatsType;
  private byte dataSourceType;
  private String dataCenterName;
  private ArrayList<GraphFieldInfo> graphFieldInfo;
  private String graphDataType;
  private String graphFormula;

  public GraphUniqueKeyDTO()
  {
  }

  public GraphUniqueKeyDTO(int groupId, int graphId, String vectorName, GraphNames graphNames)
  {
    this.groupId = groupId;
    this.graphId = (short) graphId;
    this.vectorName = vectorName;
  }

  public GraphUniqueKeyDTO(int groupId, short graphId, String vectorName, byte graphStatsType, GraphNames graphNames)
  {
    this(groupId, graphId, vectorName, graphNames);
    this.graphStatsType = graphStatsType;
  }

  public int getGroupId()
  {
    return groupId;
  }

  public short getGraphId()
  {
    return graphId;
  }

  public String getVectorName()
  {
    return vectorName;
  }

  public byte getGraphStatsType()
  {
    return graphStatsType;
  }

  public void setGraphStatsType(byte graphStatsType)
  {
    this.graphStatsType = graphStatsType;
  }

  public byte getDataSourceType()
  {
    return dataSourceType;
  }

  public void setDataSourceType(byte dataSourceType)
  {
    this.dataSourceType = dataSourceType;
  }

  public String getDataCenterName()
  {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName)
  {
    this.dataCenterName = dataCenterName;
  }

  /** Extra name/value fields of the graph, or null when none are set. */
  public ArrayList<GraphFieldInfo> getGraphFieldInfo()
  {
    return graphFieldInfo;
  }

  public void setGraphFieldInfo(ArrayList<GraphFieldInfo> graphFieldInfo)
  {
    this.graphFieldInfo = graphFieldInfo;
  }

  /** The graph's data type, or null when not known. */
  public String getGraphDataType()
  {
    return graphDataType;
  }

  /** The graph's formula, or null when not known. */
  public String getGraphFormula()
  {
    return graphFormula;
  }

  @Override
  public boolean equals(Object o)
  {
    if(!(o instanceof GraphUniqueKeyDTO))
      return false;
    GraphUniqueKeyDTO other = (GraphUniqueKeyDTO) o;
    return groupId == other.groupId && graphId == other.graphId && graphStatsType == other.graphStatsType
        && Objects.equals(vectorName, other.vectorName);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(groupId, graphId, vectorName, graphStatsType);
  }

  @Override
  public String toString()
  {
    return groupId + "." + graphId + "." + vectorName;
  }
}
