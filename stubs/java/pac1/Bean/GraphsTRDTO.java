/* Stand-in for the outside core library (pac1.Bean): the graphs shown for one test run, e.g. the
 * controller or one generator of a NetCloud run. */
package pac1.Bean;

import java.util.ArrayList;

public class GraphsTRDTO
{
  private int trNum = -1;
  private ArrayList<GraphUniqueKeyDTO> graphUniqueKeyDTOList = new ArrayList<GraphUniqueKeyDTO>();

  public int getTrNum() { return trNum; }
  public void setTrNum(int trNum) { this.trNum = trNum; }
  public ArrayList<GraphUniqueKeyDTO> getGraphUniqueKeyDTOList() { return graphUniqueKeyDTOList; }
  public void setGraphUniqueKeyDTOList(ArrayList<GraphUniqueKeyDTO> graphUniqueKeyDTOList) { this.graphUniqueKeyDTOList = graphUniqueKeyDTOList; }

  @Override
  public String toString()
  {
    return "TR" + trNum + graphUniqueKeyDTOList;
  }
}
