/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): one panel of a .fav favorite:
 * caption, chart type, its graphs and its time window (data key, preset, resolution). A geo map
 * panel is never by USA and a dial or meter panel has no expression here. */
package pac1.Bean.Favorite.Core;

import java.io.Serializable;

public class PanelInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String panelCaption;
  private byte panelType;
  private PanelGraphInfo[] arrPanelGraphInfo;
  private String dataKey;
  private String selectedPreset;
  private String resolution;
  private String resolutionString;
  private boolean geoMapByUSA;
  private String dialMeterExp;

  public PanelInfo(String panelCaption, byte panelType, PanelGraphInfo[] arrPanelGraphInfo, String dataKey, String selectedPreset, String resolution, String resolutionString)
  {
    this.panelCaption = panelCaption;
    this.panelType = panelType;
    this.arrPanelGraphInfo = arrPanelGraphInfo;
    this.dataKey = dataKey;
    this.selectedPreset = selectedPreset;
    this.resolution = resolution;
    this.resolutionString = resolutionString;
  }

  public String getPanelCaption()
  {
    return panelCaption;
  }

  public byte getPanelType()
  {
    return panelType;
  }

  public PanelGraphInfo[] getArrPanelGraphInfo()
  {
    return arrPanelGraphInfo;
  }

  public int getNumOfGraphsOnAPanel()
  {
    return arrPanelGraphInfo == null ? 0 : arrPanelGraphInfo.length;
  }

  public String getDataKey()
  {
    return dataKey;
  }

  public String getSelectedPreset()
  {
    return selectedPreset;
  }

  public String getResolution()
  {
    return resolution;
  }

  public String getResolutionString()
  {
    return resolutionString;
  }

  public boolean isGeoMapByUSA()
  {
    return geoMapByUSA;
  }

  public String getDialMeterExp()
  {
    return dialMeterExp;
  }
}
