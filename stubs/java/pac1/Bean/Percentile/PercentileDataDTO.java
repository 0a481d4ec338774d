/* Stand-in for the outside core library (pac1.Bean.Percentile): a percentile request for one test
 * run and, once PercentileDataProcessor has run, its result. */
package pac1.Bean.Percentile;

import java.util.ArrayList;
import java.util.HashMap;

public class PercentileDataDTO
{
  private int testRun;
  private ArrayList<PanelDataInfo> panels;
  private int profileMode;
  private byte graphType;
  private boolean callFromWD, partitionModeEnabled;
  private HashMap<PercentileDataKey, PercentileInfo> percentileDataMap = new HashMap<PercentileDataKey, PercentileInfo>();

  /** The debug level is not needed here. */
  public PercentileDataDTO(int testRun, ArrayList<PanelDataInfo> panels, byte debugLevel)
  {
    this.testRun = testRun;
    this.panels = panels;
  }

  public int getTestRun() { return testRun; }
  public ArrayList<PanelDataInfo> getPanels() { return panels; }
  public void setProfileMode(int profileMode) { this.profileMode = profileMode; }
  public void setGraphType(byte graphType) { this.graphType = graphType; }
  public void setCallFromWD(boolean callFromWD) { this.callFromWD = callFromWD; }
  public void setPartitionModeEnabled(boolean partitionModeEnabled) { this.partitionModeEnabled = partitionModeEnabled; }
  public HashMap<PercentileDataKey, PercentileInfo> getPercentileDataMap() { return percentileDataMap; }
}
