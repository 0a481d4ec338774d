/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): a derived graph of a .fav
 * favorite: its derived group and graph, its formula (graphs written as {group.graph.vector}, see
 * Favorite.DAO.AutoActiveHandler), the formula and report it was first made from, its vector
 * pattern and colour. */
package pac1.Bean.Favorite.Core;

import java.awt.Color;
import java.io.Serializable;

public class DerivedInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private int derivedGroupID;
  private String derivedGroupName;
  private String derivedGroupDesc;
  private int derivedGraphId;
  private String derivedGraphName;
  private String derivedGraphDesc;
  private String derivedFormula;
  private String originalformula;
  private String originalReportName;
  private String pattern;
  private String patternFormula;
  private Color color;

  public DerivedInfo(int derivedGroupID, String derivedGroupName, String derivedGroupDesc, int derivedGraphId, String derivedGraphName, String derivedGraphDesc,
      String derivedFormula, String originalformula, String originalReportName, String pattern, String patternFormula, Color color)
  {
    this.derivedGroupID = derivedGroupID;
    this.derivedGroupName = derivedGroupName;
    this.derivedGroupDesc = derivedGroupDesc;
    this.derivedGraphId = derivedGraphId;
    this.derivedGraphName = derivedGraphName;
    this.derivedGraphDesc = derivedGraphDesc;
    this.derivedFormula = derivedFormula;
    this.originalformula = originalformula;
    this.originalReportName = originalReportName;
    this.pattern = pattern;
    this.patternFormula = patternFormula;
    this.color = color;
  }

  public int getDerivedGroupID()
  {
    return derivedGroupID;
  }

  /** The derived group's id, as getDerivedGroupID(). */
  public int getGroupId()
  {
    return derivedGroupID;
  }

  public String getDerivedGroupName()
  {
    return derivedGroupName;
  }

  public String getDerivedGroupDesc()
  {
    return derivedGroupDesc;
  }

  public int getDerivedGraphId()
  {
    return derivedGraphId;
  }

  public String getDerivedGraphName()
  {
    return derivedGraphName;
  }

  public String getDerivedGraphDesc()
  {
    return derivedGraphDesc;
  }

  public String getDerivedFormula()
  {
    return derivedFormula;
  }

  public String getOriginalformula()
  {
    return originalformula;
  }

  public String getOriginalReportName()
  {
    return originalReportName;
  }

  public String getPattern()
  {
    return pattern;
  }

  public String getPatternFormula()
  {
    return patternFormula;
  }

  public Color getColor()
  {
    return color;
  }
}
