/*
 * Holds the saved state of one dashboard panel: display flags, time-window settings, map and color
 * options, an alert window, and an array of per-graph PanelGraphJsonInfo entries. Most members are
 * plain accessors. Three methods read panelGraphArr to build graph-key arrays or lists and a
 * DerivedDataDTO, and each logs an error and returns null when the array is unset or reading it
 * throws. copy() builds a new instance whose nested objects are copied through their own copy()
 * methods, equals and hashCode compare a fixed set of 28 fields, and compareTo orders panels by
 * the column of their DashboardWidget.
 */
package com.dorrerio.webdashboard.favorite.core;

import com.dorrerio.webdashboard.tree.dto.FilterByValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import pac1.Bean.DerivedDataDTO;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.rptUtilsBean;

/**
 * This object contains all information regards to panel.
 * 
 */
public class PanelJsonInfo implements Serializable, Comparable<PanelJsonInfo> {

  /**
   * Fixed value, so Java accepts serialized panels only while this number stays the same; a stream
   * written under a different value is rejected with an InvalidClassException.
   */
  private static final long serialVersionUID = 3227370343647050785L;
  /**
   * Passed as the class-name argument to every Log call in this class.
   */
  public static transient String className = "PanelJsonInfo";

  /**
   * Starts at -1 until a caller sets it through setCurPanelIndex. It is part of equals and
   * hashCode, so two panels with the same content at different indexes are not equal.
   */
  private int panelIndex = -1; // panel index number
  private boolean isCheckWidget = false; //check if Widget
  private String panelCaption = null; //panel caption
  private byte chartType;  //panel chart type
  private boolean isShowLegen = false; //flag to show legend on panel
  private int numOfGraphs; //number of graphs on a panel
  private boolean isGeoByUSA = false; //if has geographical data of USA
  private String mapKey = "custom/world";  //default map key value
  private String mapData = null; //map data
  /**
   * A Boolean wrapper rather than a primitive, so it can hold null; equals and hashCode both test
   * for null before touching it.
   */
  private Boolean isMinMaxGraph = false; // flag for min/max graph
  /**
   * Package-private, so classes in this package can replace it directly. Each element is one graph
   * of the panel in order. getArrOfGraphUniqueKeyDTOs, getListOfGraphUniqueKeyDTOs and
   * getDerivedDataDTO all walk it, and equals and hashCode compare it element by element through
   * Arrays.equals and Arrays.hashCode.
   */
  PanelGraphJsonInfo[] panelGraphArr = null; // Array of PanelGraphJsonInfo Object which will contains the information of single graph on panel.
  private String dial_Meter_Exp = null; // this will contains the value of dial/meter expression
  /**
   * Starts as an empty string, not null, so callers reading it before any setter runs get "".
   */
  private String showLegendPosition ="";
  private boolean showLegendOnWidget=false;
  private boolean colorBandRedToGreen = false;//boolean for red to green
  private int colorOptionForGeoMap = 0;
  private boolean monochronicColorBandHighToLow = false;
  private RuleInfo widgetRuleInfo = null;
  private int pctOrSlabValue ;//pctOrSlabValue defined for utLab Graph else 0
  private boolean showPieData = false;//for Pie the default value for showPieData is false
  private boolean showRankAndScore = false;
  /**
   * Both favorite fields start as empty strings, not null; copy() carries them over but equals and
   * hashCode ignore them.
   */
  private String panelFavName = "";
  private String panelFavRelativePath = "";
  private String selectedFavLevel ; //contain selected level Monitor or Admin
  private int selectedPanelTimeDelay = -1; //Default value of Selected Panel TimeDealy is -1(Off) and 1 means on now to sample and now to sample which every is selected.
  
  private String graphTime = null;
  private String viewBy = null;
  private String preset = null;
  private String graphTimeLabel = null; 
  private boolean running= false;
  
  private boolean includeCurrentData = false;
  private String strResolution =  null;
  private String timeFormat= null ;
  /**
   * Defaults to "NA" rather than null, and equals and hashCode include it.
   */
  private String graphStatsType = "NA";
  
  private boolean isCaptionOverridden = false;//To check flow of panel if it is caption overridden then it is true else false
  private String geoMapThreshold = "";
  private String btSplitInfo = null;//It Contains the Bar Split Info by which type Bar is split
  private FilterByValue filterByValue = null;
  private ArrayList<String> viewByList = null;
  /**
   * Defaults to 1 and, unlike most display settings here, takes no part in equals or hashCode.
   */
  private byte scaleMode = 1;
  /**
   * Marked transient, so serialization does not write it. The class's own initializers do not run
   * on deserialization, so a restored object holds null here, not "NA". copy() still passes the
   * current value across.
   */
  private transient String scaleBySelectedGraph = "NA";

  private String widgetMonoColorId = null;
  private String primaryYAxisLabel = null;
  private String secondaryYAxisLabel = null;
  private PanelGraphAlertOverlayInfo panelGraphAlertOverlayInfo = null;
  private int validGraphCountForFilters = -1;
  private String externalFilePath = null;
  /**
   * Starts at 60000; copy() carries any later value over, and equals and hashCode ignore it.
   */
  private long panelRefreshInterval = 60000L;
  private boolean disableParametrization = false;
  private String dataCenterForPanel = null;
  private boolean showChartValue = false;
 
  /**
   * copy() gives a new panel its own list with every element copied, so changing a filter in one
   * panel does not reach the other.
   */
  private ArrayList<GraphSampleFilterDTO> arrGraphSampleFilterDTO = null;
  private DashboardWidget widget = null;
  private boolean compareBaselineEnable = false;
  /**
   * trendMode and the three b-prefixed strings below hold "0" as text rather than numbers, and
   * none of them takes part in equals or hashCode.
   */
  private String trendMode = "0";
  /**
   * The alert start, end and partition flag start at 0 and false; copy() and toString carry them,
   * but equals and hashCode ignore them.
   */
  private long alertSTime;
  private long alertETime;
  private boolean alertGGVNotInCurPartition;
  private String bCritical = "0";
  private String bMajor = "0";
  private String bMinor = "0";
  private GeoMapExtendedFilterDTO geoMapExtendedFilterDTO=null;
  /**
   * nfQueryParam and dataSourceType start as null and are touched only by their accessors and
   * toString.
   */
  private NFQueryParam nfQueryParam;
  private String dataSourceType;
  
  private boolean enableMultiDial = false; //flag to show multi dial on panel
  /**
   * Held as text rather than a number, starting at "2".
   */
  private String multiDialCount = "2"; //multi dial panel count

  public boolean isEnableMultiDial() {
	return enableMultiDial;
  }

  public void setEnableMultiDial(boolean enableMultiDial) {
	this.enableMultiDial = enableMultiDial;
  }

public String getMultiDialCount() {
	return multiDialCount;
}

public void setMultiDialCount(String multiDialCount) {
	this.multiDialCount = multiDialCount;
}

public GeoMapExtendedFilterDTO getGeoMapExtendedFilterDTO() {
	return geoMapExtendedFilterDTO;
}

public void setGeoMapExtendedFilterDTO(GeoMapExtendedFilterDTO geoMapExtendedFilterDTO) {
	this.geoMapExtendedFilterDTO = geoMapExtendedFilterDTO;
}

public String getbCritical() {
	return bCritical;
}

public void setbCritical(String bCritical) {
	this.bCritical = bCritical;
}

public String getbMajor() {
	return bMajor;
}

public void setbMajor(String bMajor) {
	this.bMajor = bMajor;
}

public String getbMinor() {
	return bMinor;
}

public void setbMinor(String bMinor) {
	this.bMinor = bMinor;
}

public String getTrendMode() {
	return trendMode;
}

public void setTrendMode(String trendMode) {
	this.trendMode = trendMode;
}

public boolean isCompareBaselineEnable() {
	return compareBaselineEnable;
}

public void setCompareBaselineEnable(boolean compareBaselineEnable) {
	this.compareBaselineEnable = compareBaselineEnable;
}

public DashboardWidget getWidget() {
	return widget;
}

public void setWidget(DashboardWidget widget) {
	this.widget = widget;
}

public boolean isShowChartValue() {
	return showChartValue;
}

public void setShowChartValue(boolean showChartValue) {
	this.showChartValue = showChartValue;
}

public boolean isDisableParametrization() {
	return disableParametrization;
}

public void setDisableParametrization(boolean disableParametrization) {
	this.disableParametrization = disableParametrization;
}

public PanelGraphAlertOverlayInfo getPanelGraphAlertOverlayInfo() {
	return panelGraphAlertOverlayInfo;
  }

  public void setPanelGraphAlertOverlayInfo(PanelGraphAlertOverlayInfo panelGraphAlertOverlayInfo) {
	this.panelGraphAlertOverlayInfo = panelGraphAlertOverlayInfo;
  }
  
    public FilterByValue getFilterByValue() {
	return filterByValue;
}

public void setFilterByValue(FilterByValue filterByValue) {
	this.filterByValue = filterByValue;
}
  
  public String getGraphStatsType() {
	return graphStatsType;
  }

  public void setGraphStatsType(String graphStatsType) {
	this.graphStatsType = graphStatsType;
  }

  public int getPctOrSlabValue() {
	return pctOrSlabValue;
  }

  public void setPctOrSlabValue(int pctOrSlabValue) {
	this.pctOrSlabValue = pctOrSlabValue;
  }

  /**
   * Reads panelIndex; this accessor pair uses a different name from the field it serves.
   */
  public int getCurPanelIndex() {
	return panelIndex;
  }

  public void setCurPanelIndex(int curPanelIndex) {
	this.panelIndex = curPanelIndex;
  }

  public String getPanelCaption() {
	return panelCaption;
  }

  public void setPanelCaption(String panelCaption) {
	this.panelCaption = panelCaption;
  }

  public byte getChartType() {
	return chartType;
  }

  public void setChartType(byte chartType) {
	this.chartType = chartType;
  }

  public boolean isShowLegen() {
	return isShowLegen;
  }

  public void setShowLegen(boolean isShowLegen) {
	this.isShowLegen = isShowLegen;
  }
  
   /**
   * @return the isCheckWidget
   */
  public boolean isCheckWidget() {
	return isCheckWidget;
  }

  /**
   * @param isCheckWidget the isCheckWidget to set
   */
  public void setCheckWidget(boolean isCheckWidget) {
	this.isCheckWidget = isCheckWidget;
  }

	public int getNumOfGraphs() {
		return numOfGraphs;
	}

	public void setNumOfGraphs(int numOfGraphs) {
		this.numOfGraphs = numOfGraphs;
	}

	/**
	 * @return  isMinMaxGraph
	 */
	public Boolean getIsMinMaxGraph() {
		return isMinMaxGraph;
	}
	/**
	 * set the value of isMinMax
	 * @param isMinMaxGraph
	 */
	public void setIsMinMaxGraph(Boolean isMinMaxGraph) {
		this.isMinMaxGraph = isMinMaxGraph;
	}

	/**
	 * Returns the stored array itself, so a caller changing its elements changes this panel and
	 * its equals and hashCode results.
	 */
	public PanelGraphJsonInfo[] getPanelGraphArr() {
		return this.panelGraphArr;
	}

    public String getShowLegendPosition() {
        return showLegendPosition;
    }

    public void setShowLegendPosition(String showLegendPosition) {
        this.showLegendPosition = showLegendPosition;
    }

    public boolean isShowLegendOnWidget() {
		return showLegendOnWidget;
	}

	public void setShowLegendOnWidget(boolean showLegendOnWidget) {
		this.showLegendOnWidget = showLegendOnWidget;
	}
	/**
	 * This method is used to get array of GraphUniqueKeyDTO.
	 * @return GraphUniqueKeyDTO[]
	 */
	public GraphUniqueKeyDTO[] getArrOfGraphUniqueKeyDTOs()
	{
	    // Builds an array the same length as panelGraphArr, holding each graph's GraphUniqueKeyDTO
	    // at the same index. For example, a panel of three graphs gives a three-element array
	    // whose entry 1 comes from panelGraphArr[1]. If panelGraphArr is null, or a null element
	    // makes the loop throw, the problem is logged and null is returned, so callers must check
	    // for null.
	    try {
	      if(panelGraphArr != null) {
	        GraphUniqueKeyDTO[] uniqueDtoArr = new GraphUniqueKeyDTO[panelGraphArr.length];
	        for(int cnt = 0; cnt < panelGraphArr.length; cnt++) {
	          uniqueDtoArr[cnt] = panelGraphArr[cnt].getGraphUniqueKeyDTO();
	        }
	        return uniqueDtoArr;
	      } else {
	        Log.errorLog(className, "getArrOfGraphUniqueKeyDTOs", "", "", "panelGraphArr is null");
	        return null;
	      }
	    } catch(Exception ex) {
	      Log.stackTraceLog(className, "getArrOfGraphUniqueKeyDTOs", "", "", "Exception = ", ex);
	      return null;
	    }
	  }
	
	/**
	 * This method is used to get ArrayList of GraphUniqueKeyDTO.
	 * @return ArrayList of GraphUniqueKeyDTO
	 */
	public ArrayList<GraphUniqueKeyDTO> getListOfGraphUniqueKeyDTOs()
	{
	    // Same walk as the array version, but it returns an ArrayList sized up front to the graph
	    // count and kept in graph order. An empty panelGraphArr gives an empty list, while a null
	    // array or a thrown exception gives null after a log entry.
	    try {
	      if(panelGraphArr != null) {
	        ArrayList<GraphUniqueKeyDTO> listGrpUniqKeyDTO = new ArrayList<GraphUniqueKeyDTO>(panelGraphArr.length);
	        for(int cnt = 0; cnt < panelGraphArr.length; cnt++) {
	        	listGrpUniqKeyDTO.add(panelGraphArr[cnt].getGraphUniqueKeyDTO());
	        }
	        return listGrpUniqKeyDTO;
	      } else {
	        Log.errorLog(className, "getArrOfGraphUniqueKeyDTOs", "", "", "panelGraphArr is null");
	        return null;
	      }
	    } catch(Exception ex) {
	      Log.stackTraceLog(className, "getArrOfGraphUniqueKeyDTOs", "", "", "Exception = ", ex);
	      return null;
	    }
	  }
	
	/**
	 * Stores the caller's array without copying it, so later writes to that array show up in this
	 * panel.
	 */
	public void setPanelGraphArr(PanelGraphJsonInfo[] panelGraphArr) {
		this.panelGraphArr = panelGraphArr;
	}

	public String getDial_Meter_Exp() {
		return dial_Meter_Exp;
	}

	public void setDial_Meter_Exp(String dialMeterExp) {
		this.dial_Meter_Exp = dialMeterExp;
	}

	public boolean isGeoByUSA() {
		return isGeoByUSA;
	}

	public void setIsGeoByUSA(boolean isGeoByUSA) {
		this.isGeoByUSA = isGeoByUSA;
	}

	public RuleInfo getWidgetRuleInfo() {
		return widgetRuleInfo;
	}

	public void setWidgetRuleInfo(RuleInfo widgetRuleInfo) {
		this.widgetRuleInfo = widgetRuleInfo;
	}

	public boolean isColorBandRedToGreen() {
		return colorBandRedToGreen;
	}

	public void setColorBandRedToGreen(boolean colorBandRedToGreen) {
		this.colorBandRedToGreen = colorBandRedToGreen;
	}


	public String getMapKey() {
		return mapKey;
	}

	public void setMapKey(String mapKey) {
		this.mapKey = mapKey;
	}

	public String getBtSplitInfo() {
	  return btSplitInfo;
	}

	public void setBtSplitInfo(String btSplitInfo) {
	  this.btSplitInfo = btSplitInfo;
	}

	public String getGeoMapThreshold() {
	  return geoMapThreshold;
	}

	public void setGeoMapThreshold(String geoMapThreshold) {
	  this.geoMapThreshold = geoMapThreshold;
	}

	public String getMapData() {
		return mapData;
	}

	public void setMapData(String mapData) {
		this.mapData = mapData;
	}

	public String getPanelFavName() {
      return panelFavName;
    }

    public void setPanelFavName(String panelFavName) {
      this.panelFavName = panelFavName;
    }

    public String getPanelFavRelativePath() {
      return panelFavRelativePath;
    }

    public void setPanelFavRelativePath(String panelFavRelativePath) {
      this.panelFavRelativePath = panelFavRelativePath;
    }
	



    public String getSelectedFavLevel() {
		return selectedFavLevel;
	}

	public void setSelectedFavLevel(String selectedFavLevel) {
		this.selectedFavLevel = selectedFavLevel;
	}

    public int getSelectedPanelTimeDelay() {
      return selectedPanelTimeDelay;
    }

    public void setSelectedPanelTimeDelay(int selectedPanelTimeDelay) {
      this.selectedPanelTimeDelay = selectedPanelTimeDelay;
    }
  
	public boolean isShowRankAndScore() {
	  return showRankAndScore;
	}

	public void setShowRankAndScore(boolean showRankAndScore) {
	  this.showRankAndScore = showRankAndScore;
	}

	public boolean isShowPieData() {
	  return showPieData;
	}

	public void setShowPieData(boolean showPieData) {
    this.showPieData = showPieData;
  }
	public boolean isCaptionOverridden() {
      return isCaptionOverridden;
    }
    public void setIsCaptionOverridden(boolean captionOverridden) {
      this.isCaptionOverridden = captionOverridden;
    }

	public String getGraphTime() {
	    return graphTime;
	  }

	  public void setGraphTime(String graphTime) {
	    this.graphTime = graphTime;
	  }

	public String getViewBy() {
	    return viewBy;
	  }

	  public void setViewBy(String viewBy) {
	    this.viewBy = viewBy;
	  }

	public String getPreset() {
	    return preset;
	  }

	  public void setPreset(String preset) {
	    this.preset = preset;
	  }

	public String getGraphTimeLabel() {
	    return graphTimeLabel;
	  }

	  public void setGraphTimeLabel(String graphTimeLabel) {
	    this.graphTimeLabel = graphTimeLabel;
	  }

	public boolean isRunning() {
	    return running;
	  }

	  public void setRunning(boolean running) {
	    this.running = running;
	  }

	public boolean isIncludeCurrentData() {
	    return includeCurrentData;
	  }

	  public void setIncludeCurrentData(boolean includeCurrentData) {
	    this.includeCurrentData = includeCurrentData;
	  }

	public String getStrResolution() {
	    return strResolution;
	  }

	  public void setStrResolution(String strResolution) {
	    this.strResolution = strResolution;
	  }

	public String getTimeFormat() {
	    return timeFormat;
	  }

	  public void setTimeFormat(String timeFormat) {
	    this.timeFormat = timeFormat;
	  }
	  
	/**
	 * Returns the stored list itself; copy() hands this same list to the new panel, so both panels
	 * share it.
	 */
	public ArrayList<String> getViewByList() {
	return viewByList;
	}

	/**
	* @param viewByList the viewByList to set
	*/
	public void setViewByList(ArrayList<String> viewByList) {
		this.viewByList = viewByList;
	}
	  
	public byte getScaleMode() {
	return scaleMode;
	}

	public void setScaleMode(byte scaleMode) {
		this.scaleMode = scaleMode;
	}

	public String getScaleBySelectedGraph() {
	  return scaleBySelectedGraph;
	}

	public void setScaleBySelectedGraph(String scaleBySelectedGraph) {
	  this.scaleBySelectedGraph = scaleBySelectedGraph;
	}
/**
 * Mixes the same 28 fields that equals compares, so equal panels always hash alike; a field added
 * to one method must also be added to the other. Each step multiplies the running value by 31 and
 * adds the field's hash. A null string adds 0, and true or false add 1231 or 1237, as
 * Boolean.hashCode does. For example, with btSplitInfo null the first step gives 31 * 1 + 0 = 31.
 * panelGraphArr goes through Arrays.hashCode, so the result also depends on each
 * PanelGraphJsonInfo's hashCode.
 */
@Override
public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + ((btSplitInfo == null) ? 0 : btSplitInfo.hashCode());
	result = prime * result + chartType;
	result = prime * result + ((dial_Meter_Exp == null) ? 0 : dial_Meter_Exp.hashCode());
	result = prime * result + ((geoMapThreshold == null) ? 0 : geoMapThreshold.hashCode());
	result = prime * result + ((graphStatsType == null) ? 0 : graphStatsType.hashCode());
	result = prime * result + ((graphTime == null) ? 0 : graphTime.hashCode());
	result = prime * result + ((graphTimeLabel == null) ? 0 : graphTimeLabel.hashCode());
	result = prime * result + (includeCurrentData ? 1231 : 1237);
	result = prime * result + (isCaptionOverridden ? 1231 : 1237);
	result = prime * result + (colorBandRedToGreen ? 1231 : 1237);
	result = prime * result + colorOptionForGeoMap;
	result = prime * result + (monochronicColorBandHighToLow ? 1231 : 1237);
	result = prime * result + (isGeoByUSA ? 1231 : 1237);
	result = prime * result + ((isMinMaxGraph == null) ? 0 : isMinMaxGraph.hashCode());
	result = prime * result + (isShowLegen ? 1231 : 1237);
	result = prime * result + ((mapKey == null) ? 0 : mapKey.hashCode());
	result = prime * result + numOfGraphs;
	result = prime * result + ((panelCaption == null) ? 0 : panelCaption.hashCode());
	result = prime * result + Arrays.hashCode(panelGraphArr);
	result = prime * result + panelIndex;
	result = prime * result + ((preset == null) ? 0 : preset.hashCode());
	result = prime * result + (running ? 1231 : 1237);
	result = prime * result + (showLegendOnWidget ? 1231 : 1237);
	result = prime * result + ((showLegendPosition == null) ? 0 : showLegendPosition.hashCode());
	result = prime * result + (showPieData ? 1231 : 1237);
	result = prime * result + (showRankAndScore ? 1231 : 1237);
	result = prime * result + ((strResolution == null) ? 0 : strResolution.hashCode());
	result = prime * result + ((viewBy == null) ? 0 : viewBy.hashCode());
	return result;
}

/**
 * Two panels are equal only if they have the same runtime class and match on the 28 fields that
 * hashCode also uses. Using getClass rather than instanceof means a subclass instance never equals
 * a plain PanelJsonInfo. Strings are compared null-safely, primitives with !=, and panelGraphArr
 * element by element with Arrays.equals. Fields outside that set, such as widget, timeFormat,
 * panelFavName or the alert times, do not affect the result, and the first mismatch returns false
 * at once.
 */
@Override
public boolean equals(Object obj) {
	if (this == obj)
		return true;
	if (obj == null)
		return false;
	if (getClass() != obj.getClass())
		return false;
	PanelJsonInfo other = (PanelJsonInfo) obj;
	if (btSplitInfo == null) {
		if (other.btSplitInfo != null)
			return false;
	} else if (!btSplitInfo.equals(other.btSplitInfo))
		return false;
	if (chartType != other.chartType)
		return false;
	if (dial_Meter_Exp == null) {
		if (other.dial_Meter_Exp != null)
			return false;
	} else if (!dial_Meter_Exp.equals(other.dial_Meter_Exp))
		return false;
	if (geoMapThreshold == null) {
		if (other.geoMapThreshold != null)
			return false;
	} else if (!geoMapThreshold.equals(other.geoMapThreshold))
		return false;
	if (graphStatsType == null) {
		if (other.graphStatsType != null)
			return false;
	} else if (!graphStatsType.equals(other.graphStatsType))
		return false;
	if (graphTime == null) {
		if (other.graphTime != null)
			return false;
	} else if (!graphTime.equals(other.graphTime))
		return false;
	if (graphTimeLabel == null) {
		if (other.graphTimeLabel != null)
			return false;
	} else if (!graphTimeLabel.equals(other.graphTimeLabel))
		return false;
	if (includeCurrentData != other.includeCurrentData)
		return false;
	if (isCaptionOverridden != other.isCaptionOverridden)
		return false;
	if (colorBandRedToGreen != other.colorBandRedToGreen)
		return false;
	if (isGeoByUSA != other.isGeoByUSA)
		return false;
	if (isMinMaxGraph == null) {
		if (other.isMinMaxGraph != null)
			return false;
	} else if (!isMinMaxGraph.equals(other.isMinMaxGraph))
		return false;
	if (isShowLegen != other.isShowLegen)
		return false;
	if (mapKey == null) {
		if (other.mapKey != null)
			return false;
	} else if (!mapKey.equals(other.mapKey))
		return false;
	if (numOfGraphs != other.numOfGraphs)
		return false;
	if (colorOptionForGeoMap != other.colorOptionForGeoMap)
		return false;
	if (monochronicColorBandHighToLow != other.monochronicColorBandHighToLow)
		return false;
	if (panelCaption == null) {
		if (other.panelCaption != null)
			return false;
	} else if (!panelCaption.equals(other.panelCaption))
		return false;
	if (!Arrays.equals(panelGraphArr, other.panelGraphArr))
		return false;
	if (panelIndex != other.panelIndex)
		return false;
	if (preset == null) {
		if (other.preset != null)
			return false;
	} else if (!preset.equals(other.preset))
		return false;
	if (running != other.running)
		return false;
	if (showLegendOnWidget != other.showLegendOnWidget)
		return false;
	if (showLegendPosition == null) {
		if (other.showLegendPosition != null)
			return false;
	} else if (!showLegendPosition.equals(other.showLegendPosition))
		return false;
	if (showPieData != other.showPieData)
		return false;
	if (showRankAndScore != other.showRankAndScore)
		return false;
	if (strResolution == null) {
		if (other.strResolution != null)
			return false;
	} else if (!strResolution.equals(other.strResolution))
		return false;
	if (viewBy == null) {
		if (other.viewBy != null)
			return false;
	} else if (!viewBy.equals(other.viewBy))
		return false;
	return true;
}


/**
 * Collects the derived graphs of the panel, in graph order, into parallel lists. It then passes
 * the number, formula, name, pattern-formula and pattern lists to a new DerivedDataDTO as arrays,
 * so index k in each array describes the same graph. For example, graphs [plain, derived A,
 * derived B] give arrays of length 2 with A at 0 and B at 1. A panel with no derived graphs yields
 * a DTO with empty arrays, not null; a null panelGraphArr or any exception is logged and gives
 * null.
 */
public DerivedDataDTO getDerivedDataDTO() {
	try {
	  if (panelGraphArr != null) {
		DerivedDataDTO derivedDataDTO = new DerivedDataDTO();
		ArrayList<Integer> lstDerivedGraphNumber = new ArrayList<Integer>();
		ArrayList<String> lstDerivedGraphName = new ArrayList<String>();
		ArrayList<String> lstDerivedGraphFormula = new ArrayList<String>();
		ArrayList<String> lstPatternFormula = new ArrayList<String>();
		ArrayList<String> lstPattern = new ArrayList<String>();
		ArrayList<Integer> lstGroupId = new ArrayList<Integer>();
		ArrayList<Integer> lstDerivedGraphId = new ArrayList<Integer>();
		for (int i = 0; i < panelGraphArr.length; i++) {
	  // Only graphs flagged as derived are taken; plain graphs leave no slot in any of the lists.
	  if (panelGraphArr[i].isDerived()) {
		lstDerivedGraphNumber.add(panelGraphArr[i].getDerGraphNumber());
		lstDerivedGraphName.add(panelGraphArr[i].getDerGraphName());
		lstDerivedGraphFormula.add(panelGraphArr[i].getDerFormula());
		lstPatternFormula.add(panelGraphArr[i].getPatternFormula());
		lstPattern.add(panelGraphArr[i].getPattern());
		lstGroupId.add(panelGraphArr[i].getGroupId());
		lstDerivedGraphId.add(panelGraphArr[i].getGraphId());
	  }
		}
		// The Integer list becomes an int array through rptUtilsBean.convertArrayListToIntArray.
		// The string lists are turned into arrays sized to their own length, so every array is
		// exactly as long as the number of derived graphs.
		derivedDataDTO.setArrDerivedGraphNumber(rptUtilsBean.convertArrayListToIntArray(lstDerivedGraphNumber));
		derivedDataDTO.setArrDerivedGraphFormula(lstDerivedGraphFormula.toArray(new String[lstDerivedGraphFormula.size()]));
		derivedDataDTO.setArrDerivedGraphName(lstDerivedGraphName.toArray(new String[lstDerivedGraphName.size()]));
		derivedDataDTO.setArrPatternFormula(lstPatternFormula.toArray(new String[lstPatternFormula.size()]));
		derivedDataDTO.setArrPattern(lstPattern.toArray(new String[lstPattern.size()]));
		return  derivedDataDTO;
	  } else {
		Log.errorLog(className, "getDerivedDataDTO", "", "", "panelGraphArr is null");
		return null;
	  }
	} catch (Exception ex) {
	  Log.stackTraceLog(className, "getDerivedDataDTO", "", "", "Exception = ", ex);
	  return null;
	}
}

/**
 * Stores into widgetMonoColorId; toString shows the value under that field name.
 */
public void setPanelWiseMonochromaticTheme(String widgetMonoColorId) {
  this.widgetMonoColorId = widgetMonoColorId;
}
	
public String getPanelWiseMonochromaticTheme() {
  return widgetMonoColorId;
}

public String getPrimaryYAxisLabel() {
	return primaryYAxisLabel;
}

public void setPrimaryYAxisLabel(String primaryYAxisLabel) {
	this.primaryYAxisLabel = primaryYAxisLabel;
}

public String getSecondaryYAxisLabel() {
	return secondaryYAxisLabel;
}

public void setSecondaryYAxisLabel(String secondaryYAxisLabel) {
	this.secondaryYAxisLabel = secondaryYAxisLabel;
}

public int getValidGraphCountForFilters() {
  return validGraphCountForFilters;
}

public void setValidGraphCountForFilters(int validGraphCountForFilters) {
    this.validGraphCountForFilters = validGraphCountForFilters;
}

public String getExternalFilePath() {
  return externalFilePath;
}

public void setExternalFilePath(String externalFilePath) {
    this.externalFilePath = externalFilePath;
}

public long getPanelRefreshInterval() {
  return panelRefreshInterval;
}

public void setPanelRefreshInterval(long panelRefreshInterval) {
    this.panelRefreshInterval = panelRefreshInterval;
}

public int getColorOptionForGeoMap() {
  return colorOptionForGeoMap;
}

public void setColorOptionForGeoMap(int colorOptionForGeoMap) {
  this.colorOptionForGeoMap = colorOptionForGeoMap;
}

public boolean isMonochronicColorBandHighToLow() {
  return monochronicColorBandHighToLow;
}

public void setMonochronicColorBandHighToLow(boolean monochronicColorBandHighToLow) {
  this.monochronicColorBandHighToLow = monochronicColorBandHighToLow;
}

public String getDataCenterForPanel() {
  return dataCenterForPanel;
}

public void setDataCenterForPanel(String dataCenterForPanel) {
  this.dataCenterForPanel = dataCenterForPanel;
}

public ArrayList<GraphSampleFilterDTO> getArrGraphSampleFilterDTO() {
  return arrGraphSampleFilterDTO;
}

public void setArrGraphSampleFilterDTO(ArrayList<GraphSampleFilterDTO> arrGraphSampleFilterDTO) {
  this.arrGraphSampleFilterDTO = arrGraphSampleFilterDTO;
}

public long getAlertSTime() {
  return alertSTime;
}

public void setAlertSTime(long alertSTime) {
  this.alertSTime = alertSTime;
}

public long getAlertETime() {
  return alertETime;
}

public void setAlertETime(long alertETime) {
  this.alertETime = alertETime;
}

public boolean isAlertGGVNotInCurPartition() {
  return alertGGVNotInCurPartition;
}

public void setAlertGGVNotInCurPartition(boolean alertGGVNotInCurPartition) {
  this.alertGGVNotInCurPartition = alertGGVNotInCurPartition;
}

/**
 * Builds a new panel in two passes. First each setter receives this panel's value, which shares
 * references for nested objects and lists. Then geoMapExtendedFilterDTO, widget, widgetRuleInfo,
 * panelGraphAlertOverlayInfo and filterByValue, when non-null, are replaced by their own copy()
 * results, and panelGraphArr and arrGraphSampleFilterDTO get new containers of copied elements.
 * viewByList stays shared. enableMultiDial, multiDialCount, nfQueryParam and dataSourceType are
 * not set here, so the copy keeps their initial values.
 */
public PanelJsonInfo copy() {
  
  PanelJsonInfo obj = new PanelJsonInfo();
  obj.setAlertETime(this.getAlertETime());
  obj.setAlertSTime(this.getAlertSTime());
  obj.setAlertGGVNotInCurPartition(this.isAlertGGVNotInCurPartition());
  obj.setbCritical(this.getbCritical());
  obj.setbMajor(this.getbMajor());
  obj.setbMinor(this.getbMinor());
  obj.setBtSplitInfo(this.getBtSplitInfo());
  obj.setChartType(this.getChartType());
  obj.setColorBandRedToGreen(this.isColorBandRedToGreen());
  obj.setColorOptionForGeoMap(this.getColorOptionForGeoMap());
  obj.setCompareBaselineEnable(this.isCompareBaselineEnable());
  obj.setCurPanelIndex(this.getCurPanelIndex());
  obj.setDataCenterForPanel(this.getDataCenterForPanel());
  obj.setDial_Meter_Exp(this.getDial_Meter_Exp());
  obj.setDisableParametrization(this.isDisableParametrization());
  obj.setExternalFilePath(this.getExternalFilePath());
  // This first pass hands over the shared FilterByValue; the block further down swaps in a copy
  // when one exists.
  obj.setFilterByValue(this.getFilterByValue());
  obj.setGeoMapThreshold(this.getGeoMapThreshold());
  obj.setGraphStatsType(this.getGraphStatsType());
  obj.setGraphTime(this.getGraphTime());
  obj.setGraphTimeLabel(this.getGraphTimeLabel());
  obj.setIncludeCurrentData(this.isIncludeCurrentData());
  obj.setIsCaptionOverridden(this.isCaptionOverridden());
  obj.setIsGeoByUSA(this.isGeoByUSA());
  obj.setIsMinMaxGraph(this.getIsMinMaxGraph());
  obj.setMapData(this.getMapData());
  obj.setMapKey(this.getMapKey());
  obj.setMonochronicColorBandHighToLow(this.isMonochronicColorBandHighToLow());
  obj.setNumOfGraphs(this.getNumOfGraphs());
  obj.setPanelCaption(this.getPanelCaption());
  obj.setPanelFavName(this.getPanelFavName());
  obj.setPanelFavRelativePath(this.getPanelFavRelativePath());
  obj.setPanelRefreshInterval(this.getPanelRefreshInterval());
  obj.setPanelWiseMonochromaticTheme(this.getPanelWiseMonochromaticTheme());
  obj.setRunning(this.isRunning());
  obj.setPctOrSlabValue(this.getPctOrSlabValue());
  obj.setPreset(this.getPreset());
  obj.setPrimaryYAxisLabel(this.getPrimaryYAxisLabel());
  // Carried over here even though serialization drops this transient field.
  obj.setScaleBySelectedGraph(this.getScaleBySelectedGraph());
  obj.setScaleMode(this.getScaleMode());
  obj.setSecondaryYAxisLabel(this.getSecondaryYAxisLabel());
  obj.setSelectedFavLevel(this.getSelectedFavLevel());
  obj.setSelectedPanelTimeDelay(this.getSelectedPanelTimeDelay());
  obj.setShowChartValue(this.isShowChartValue());
  obj.setShowLegen(this.isShowLegen());
  obj.setCheckWidget(this.isCheckWidget());
  obj.setShowLegendOnWidget(this.isShowLegendOnWidget());
  obj.setShowLegendPosition(this.getShowLegendPosition());
  obj.setShowPieData(this.isShowPieData());
  obj.setShowRankAndScore(this.isShowRankAndScore());
  obj.setStrResolution(this.getStrResolution());
  obj.setTimeFormat(this.getTimeFormat());
  obj.setTrendMode(this.getTrendMode());
  obj.setValidGraphCountForFilters(this.getValidGraphCountForFilters());
  obj.setViewBy(this.getViewBy());
  obj.setViewByList(this.getViewByList());
  
  // Each nested object is copied only when present; a null one stays null in the new panel because
  // those fields start as null.
  if (geoMapExtendedFilterDTO != null){
	  obj.setGeoMapExtendedFilterDTO(this.getGeoMapExtendedFilterDTO().copy());
  }
  
  if (widget != null) {
	obj.setWidget(this.getWidget().copy());
  } 
  if(widgetRuleInfo != null) {
    obj.setWidgetRuleInfo(this.getWidgetRuleInfo().copy());
  }
  if(panelGraphAlertOverlayInfo != null) {
    obj.setPanelGraphAlertOverlayInfo(this.getPanelGraphAlertOverlayInfo().copy());
  }
  if(filterByValue != null) {
    obj.setFilterByValue(this.getFilterByValue().copy());
  }
  // A new array of the same length with every graph copied, so later changes to either panel's
  // array or graphs do not reach the other. The local array's name hides the field, so
  // this.panelGraphArr is needed to read the source.
  if (panelGraphArr != null) {
    PanelGraphJsonInfo[] panelGraphArr = new PanelGraphJsonInfo[this.panelGraphArr.length];
  	for (int i = 0; i < this.panelGraphArr.length; i++) {
  	  panelGraphArr[i] = this.panelGraphArr[i].copy();
  	}
  	obj.setPanelGraphArr(panelGraphArr);
  }
  
  // A fresh list with each filter copied, in the same order as the source list.
  if (arrGraphSampleFilterDTO != null) {
    ArrayList<GraphSampleFilterDTO> lstGraphSampleFilter = new ArrayList<GraphSampleFilterDTO>();
    for (int i = 0; i < arrGraphSampleFilterDTO.size(); i++) {
      lstGraphSampleFilter.add(arrGraphSampleFilterDTO.get(i).copy());
    }
    obj.setArrGraphSampleFilterDTO(lstGraphSampleFilter);
  }
  return obj;
}

public NFQueryParam getNfQueryParam() {
	return nfQueryParam;
}

public void setNfQueryParam(NFQueryParam nfQueryParam) {
	this.nfQueryParam = nfQueryParam;
}

public String getDataSourceType() {
	return dataSourceType;
}

public void setDataSourceType(String dataSourceType) {
	this.dataSourceType = dataSourceType;
}

/**
 * Orders panels by widget column in ascending order: column 2 against column 5 gives -1, and equal
 * columns give 0. When this panel has no widget the result is 0 against any argument. When this
 * panel has a widget, the argument must have one too, because its getWidget() result is
 * dereferenced. Panels in one column compare as 0 even when equals is false, so a stable sort such
 * as Collections.sort keeps their input order.
 */
@Override
public int compareTo(PanelJsonInfo dto) {
	
	if(this.widget == null)
  	return 0;
  
  if (this.widget.getCol() > dto.getWidget().getCol())
  	return 1;
  else if (this.widget.getCol() == dto.getWidget().getCol())
  	return 0;	
  else
  	return -1;
}

/**
 * Names every instance field, including those outside equals. The graph array is printed element
 * by element through Arrays.toString, and nested objects through their own toString.
 */
@Override
public String toString() {
	return "PanelJsonInfo [panelIndex=" + panelIndex + ", isCheckWidget=" + isCheckWidget + ", panelCaption=" + panelCaption + ", chartType=" + chartType + ", isShowLegen=" + isShowLegen + ", numOfGraphs=" + numOfGraphs + ", isGeoByUSA=" + isGeoByUSA + ", mapKey=" + mapKey + ", mapData=" + mapData + ", isMinMaxGraph=" + isMinMaxGraph + ", panelGraphArr=" + Arrays.toString(panelGraphArr) + ", dial_Meter_Exp=" + dial_Meter_Exp + ", showLegendPosition=" + showLegendPosition + ", showLegendOnWidget=" + showLegendOnWidget + ", colorBandRedToGreen=" + colorBandRedToGreen + ", colorOptionForGeoMap=" + colorOptionForGeoMap + ", monochronicColorBandHighToLow=" + monochronicColorBandHighToLow + ", widgetRuleInfo=" + widgetRuleInfo + ", pctOrSlabValue=" + pctOrSlabValue + ", showPieData=" + showPieData + ", showRankAndScore=" + showRankAndScore + ", panelFavName=" + panelFavName + ", panelFavRelativePath=" + panelFavRelativePath + ", selectedFavLevel=" + selectedFavLevel + ", selectedPanelTimeDelay=" + selectedPanelTimeDelay + ", graphTime=" + graphTime + ", viewBy=" + viewBy + ", preset=" + preset + ", graphTimeLabel=" + graphTimeLabel + ", running=" + running + ", includeCurrentData=" + includeCurrentData + ", strResolution=" + strResolution + ", timeFormat=" + timeFormat + ", graphStatsType=" + graphStatsType + ", isCaptionOverridden=" + isCaptionOverridden + ", geoMapThreshold=" + geoMapThreshold + ", btSplitInfo=" + btSplitInfo + ", filterByValue=" + filterByValue + ", viewByList=" + viewByList + ", scaleMode=" + scaleMode + ", widgetMonoColorId=" + widgetMonoColorId + ", primaryYAxisLabel=" + primaryYAxisLabel + ", secondaryYAxisLabel=" + secondaryYAxisLabel + ", panelGraphAlertOverlayInfo=" + panelGraphAlertOverlayInfo + ", validGraphCountForFilters=" + validGraphCountForFilters + ", externalFilePath=" + externalFilePath + ", panelRefreshInterval=" + panelRefreshInterval + ", disableParametrization=" + disableParametrization + ", dataCenterForPanel=" + dataCenterForPanel + ", showChartValue=" + showChartValue + ", arrGraphSampleFilterDTO=" + arrGraphSampleFilterDTO + ", widget=" + widget + ", compareBaselineEnable=" + compareBaselineEnable + ", trendMode=" + trendMode + ", alertSTime=" + alertSTime + ", alertETime=" + alertETime + ", alertGGVNotInCurPartition=" + alertGGVNotInCurPartition + ", bCritical=" + bCritical + ", bMajor=" + bMajor + ", bMinor=" + bMinor + ", geoMapExtendedFilterDTO=" + geoMapExtendedFilterDTO + ", nfQueryParam=" + nfQueryParam + ", dataSourceType=" + dataSourceType + ", enableMultiDial=" + enableMultiDial + ", multiDialCount=" + multiDialCount + "]";
}

 
}
