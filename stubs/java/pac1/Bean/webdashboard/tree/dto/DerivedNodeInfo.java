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

  public void setDerivedFormula(String derivedFormula)
  {
    this.derivedFormula = derivedFormula;
  }

  public void setDerivedGraphDesc(String derivedGraphDesc)
  {
    this.derivedGraphDesc = derivedGraphDesc;
  }

  public void setDerivedGraphId(int derivedGraphId)
  {
    this.derivedGraphId = derivedGraphId;
  }

  public String getDerivedGraphName()
  {
    return derivedGraphName;
  }

  public void setDerivedGraphName(String derivedGraphName)
  {
    this.derivedGraphName = derivedGraphName;
  }

  public void setDerivedGroupName(String derivedGroupName)
  {
    this.derivedGroupName = derivedGroupName;
  }

  public void setDerivedNumber(int derivedNumber)
  {
    this.derivedNumber = derivedNumber;
  }

  public void setDerivedReportName(String derivedReportName)
  {
    this.derivedReportName = derivedReportName;
  }

  public void setIsDerived(boolean isDerived)
  {
    this.isDerived = isDerived;
  }

  public void setPattern(String pattern)
  {
    this.pattern = pattern;
  }

  public void setPatternFormula(String patternFormula)
  {
    this.patternFormula = patternFormula;
  }

  public void setColor(int color)
  {
    this.color = color;
  }
}
