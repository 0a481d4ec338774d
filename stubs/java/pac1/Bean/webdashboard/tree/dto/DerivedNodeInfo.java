/* Stand-in for the outside core library (pac1.Bean.webdashboard.tree.dto): a derived graph node,
 * as kept in a favorite's "customMetricsInfo". */
package pac1.Bean.webdashboard.tree.dto;

import java.io.Serializable;

public class DerivedNodeInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private boolean isDerived;
  private String derivedGroupName;
  private String derivedReportName;
  private String derivedGraphName;
  private String derivedGraphDesc;
  private int derivedGraphId;
  private int derivedNumber;
  private String derivedFormula;
  private String pattern;
  private String patternFormula;
  private int color;
}
