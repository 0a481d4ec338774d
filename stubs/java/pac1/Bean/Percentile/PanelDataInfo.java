/* Stand-in for the outside core library (pac1.Bean.Percentile): one panel's request for percentile
 * data: its graphs and time window. */
package pac1.Bean.Percentile;

import java.util.ArrayList;

import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.TestRunDataType;

public class PanelDataInfo
{
  private String dataKey, startTime, endTime;
  private TestRunDataType testRunDataType;
  private ArrayList<GraphUniqueKeyDTO> graphUniqueKeyList;
  private ArrayList<String> uniqueKey;

  /** The debug level is not needed here. */
  public PanelDataInfo(byte debugLevel)
  {
  }

  public String getDataKey() { return dataKey; }
  public void setDataKey(String dataKey) { this.dataKey = dataKey; }
  public TestRunDataType getTestRunDataType() { return testRunDataType; }
  public void setTestRunDataType(TestRunDataType testRunDataType) { this.testRunDataType = testRunDataType; }
  public ArrayList<GraphUniqueKeyDTO> getGraphUniqueKeyList() { return graphUniqueKeyList; }
  public void setGraphUniqueKeyList(ArrayList<GraphUniqueKeyDTO> graphUniqueKeyList) { this.graphUniqueKeyList = graphUniqueKeyList; }
  /** Epoch ms, "NA" for the whole run. */
  public void setStartTime(String startTime) { this.startTime = startTime; }
  public void setEndTime(String endTime) { this.endTime = endTime; }
  public ArrayList<String> getUniqueKey() { return uniqueKey; }
  public void setUniqueKey(ArrayList<String> uniqueKey) { this.uniqueKey = uniqueKey; }

  @Override
  public String toString()
  {
    return uniqueKey + " " + dataKey + " " + startTime + "-" + endTime + " " + graphUniqueKeyList;
  }
}
