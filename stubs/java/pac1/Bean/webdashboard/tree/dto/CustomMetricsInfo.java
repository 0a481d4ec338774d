/* Stand-in for the outside core library (pac1.Bean.webdashboard.tree.dto): the custom metrics
 * saved with a favorite: derived and merged metrics by name, as kept in a favorite's
 * "customMetricsInfo". */
package pac1.Bean.webdashboard.tree.dto;

import java.io.Serializable;
import java.util.HashMap;

public class CustomMetricsInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private HashMap<String, DerivedMergeInfo> hmDerMergeInfo;

  public HashMap<String, DerivedMergeInfo> getHmDerMergeInfo()
  {
    return hmDerMergeInfo;
  }

  public void setHmDerMergeInfo(HashMap<String, DerivedMergeInfo> hmDerMergeInfo)
  {
    this.hmDerMergeInfo = hmDerMergeInfo;
  }
}
