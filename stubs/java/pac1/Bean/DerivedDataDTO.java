/* Stand-in for the outside core library (pac1.Bean): the derived graphs of a panel as parallel
 * arrays, position k of each array describing the k-th derived graph. */
package pac1.Bean;

import java.io.Serializable;

public class DerivedDataDTO implements Serializable
{
  private static final long serialVersionUID = 1L;
  private int[] arrDerivedGraphNumber;
  private int[] arrDerivedGroupId;
  private int[] arrDerivedGraphId;
  private String[] arrDerivedGraphName;
  private String[] arrDerivedGraphFormula;
  private String[] arrPatternFormula;
  private String[] arrPattern;

  public int[] getArrDerivedGraphNumber()
  {
    return arrDerivedGraphNumber;
  }

  public void setArrDerivedGraphNumber(int[] arrDerivedGraphNumber)
  {
    this.arrDerivedGraphNumber = arrDerivedGraphNumber;
  }

  public int[] getArrDerivedGroupId()
  {
    return arrDerivedGroupId;
  }

  public void setArrDerivedGroupId(int[] arrDerivedGroupId)
  {
    this.arrDerivedGroupId = arrDerivedGroupId;
  }

  public int[] getArrDerivedGraphId()
  {
    return arrDerivedGraphId;
  }

  public void setArrDerivedGraphId(int[] arrDerivedGraphId)
  {
    this.arrDerivedGraphId = arrDerivedGraphId;
  }

  public String[] getArrDerivedGraphName()
  {
    return arrDerivedGraphName;
  }

  public void setArrDerivedGraphName(String[] arrDerivedGraphName)
  {
    this.arrDerivedGraphName = arrDerivedGraphName;
  }

  public String[] getArrDerivedGraphFormula()
  {
    return arrDerivedGraphFormula;
  }

  public void setArrDerivedGraphFormula(String[] arrDerivedGraphFormula)
  {
    this.arrDerivedGraphFormula = arrDerivedGraphFormula;
  }

  public String[] getArrPatternFormula()
  {
    return arrPatternFormula;
  }

  public void setArrPatternFormula(String[] arrPatternFormula)
  {
    this.arrPatternFormula = arrPatternFormula;
  }

  public String[] getArrPattern()
  {
    return arrPattern;
  }

  public void setArrPattern(String[] arrPattern)
  {
    this.arrPattern = arrPattern;
  }
}
