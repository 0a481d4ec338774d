/*
 * Carries the settings of one saved favorite view as a plain bean: name, description, path,
 * panels, layout, time fields, rule, compare, color-rule and related-metrics objects, and several
 * flags. Every field has a getter and setter that read or store it directly, with no copying or
 * checks. panelArr and customMetricsInfo are also package-private, so code in this package can
 * reach them without the accessors. Java serialization writes every field, so every object
 * referenced at that time must itself be serializable for it to succeed. clone gives a shallow
 * copy.
 */
package com.dorrerio.webdashboard.favorite.core;

import com.dorrerio.webdashboard.color.dto.WDColorRules;
import com.dorrerio.webdashboard.compare.dto.ComparedJSONDTO;
import com.dorrerio.webdashboard.tree.dto.TreeOperationDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import pac1.Bean.webdashboard.tree.dto.CustomMetricsInfo;

public class FavoriteJsonDTO implements Serializable, Cloneable
{


/** The Constant serialVersionUID. */
private static final long serialVersionUID = -8899630419805272995L;

  /**
   * Read through isIsSuccess and written through setIsSuccess; under JavaBeans naming that
   * accessor pair names the property isSuccess, not IsSuccess.
   */
  private boolean IsSuccess = false; //to check file is saved or not

  /**
   * Empty rather than null by default, as are favName, updateBy, favDesc and favRelPath, so they
   * read as empty strings until set.
   */
  private String errMsg = "";

  private String favName = "";

  private String updateBy = "";

  private String favDesc = "";   //Whatever user want to write

  private String favRelPath = "";

  /**
   * numOfPanels and layoutId start at 0 and are not checked against panelArr or any layout here.
   */
  private int numOfPanels;

  private int layoutId;

  /**
   * The time, view, preset, label, resolution and format strings start null, unlike the name
   * fields above.
   */
  private String graphTime = null;

  private String viewBy = null;

  private String preset = null;

  private String graphTimeLabel = null; //time label 

  private boolean running = false;
  
  private boolean backToHealthWidget = false;

  private boolean includeCurrentData = false;

  //this will check whether to include discontinued graphs during search or not for compare panels
  private boolean isShowDiscontinuedGraphs = false;

  private String strResolution = null;


  /**
   * ruleType and graphTimeMode start at 0 and are stored as given; nothing in this class
   * interprets them.
   */
  private byte ruleType = 0;

  private String timeFormat = null;

  private byte graphTimeMode = 0;

  private RuleInfo globalRuleInfo = null;

  /**
   * Package-private, so other code in this package can read or replace the array without the
   * accessors.
   */
  PanelJsonInfo[] panelArr = null;

  CustomMetricsInfo customMetricsInfo = null;

  private ComparedJSONDTO compareJsonDTO = null;

  //Color Grading rules
  private ArrayList<WDColorRules> colorRules = null;
  
  /**
   * isPublic and isReadWrite are the only flags that start true; every other boolean starts false.
   */
  private boolean isPublic = true;
  
  // true - user want to import the data with only parameterization data not app data like graph time and date
  private boolean parameteriazationMode = false;

  private boolean enableAlertOverlay = false;

  //this is for related metrics
  private TreeOperationDTO relatedMetricsRuleInfo = null;

  //this is for Read Write
  private boolean isReadWrite = true;

  /**
   * The only collection created up front, so a new instance returns an empty list here, while
   * colorRules stays null until set.
   */
  private ArrayList<Integer> pageInfo = new ArrayList<Integer>();
  
  private LayoutInfoDTO layoutInfo = null;

  /**
   * Leaves every field at its declared default.
   */
  public FavoriteJsonDTO(){
   
  }
  
  public ArrayList<Integer> getPageInfo() {
  	return pageInfo;
  }
  
  public void setPageInfo(ArrayList<Integer> pageInfo) {
  	this.pageInfo = pageInfo;
  }
  

  public LayoutInfoDTO getLayoutInfo() {
  	return layoutInfo;
  }

  public void setLayoutInfo(LayoutInfoDTO layoutInfo) {
  	this.layoutInfo = layoutInfo;
  }

  public boolean isIsSuccess()
  {
    return IsSuccess;
  }

  public void setIsSuccess(boolean isSuccess)
  {
    IsSuccess = isSuccess;
  }

  public String getErrMsg()
  {
    return errMsg;
  }

  public void setErrMsg(String errMsg)
  {
    this.errMsg = errMsg;
  }

  public String getFavName()
  {
    return favName;
  }

  public void setFavName(String favName)
  {
    this.favName = favName;
  }

  public String getUpdateBy()
  {
    return updateBy;
  }

  public void setUpdateBy(String updateBy)
  {
    this.updateBy = updateBy;
  }

  public String getFavDesc()
  {
    return favDesc;
  }

  public void setFavDesc(String favDesc)
  {
    this.favDesc = favDesc;
  }

  public String getFavRelPath()
  {
    return favRelPath;
  }

  public void setFavRelPath(String favRelPath)
  {
    this.favRelPath = favRelPath;
  }

  public int getNumOfPanels()
  {
    return numOfPanels;
  }

  public void setNumOfPanels(int numOfPanels)
  {
    this.numOfPanels = numOfPanels;
  }

  public int getLayoutId()
  {
    return layoutId;
  }

  public void setLayoutId(int layoutId)
  {
    this.layoutId = layoutId;
  }

  public String getGraphTime()
  {
    return graphTime;
  }

  public void setGraphTime(String graphTime)
  {
    this.graphTime = graphTime;
  }

  public String getViewBy()
  {
    return viewBy;
  }

  public void setViewBy(String viewBy)
  {
    this.viewBy = viewBy;
  }

  public String getStrResolution()
  {
    return strResolution;
  }

  public void setStrResolution(String strResolution)
  {
    this.strResolution = strResolution;
  }

  public PanelJsonInfo[] getPanelArr()
  {
    return panelArr;
  }

  public void setPanelArr(PanelJsonInfo[] panelArr)
  {
    this.panelArr = panelArr;
  }

  /**
   * Leaves out pageInfo, layoutInfo, relatedMetricsRuleInfo and backToHealthWidget, so those never
   * appear in the returned text; panelArr is printed element by element.
   */
  @Override
  public String toString() {
    return "FavoriteJsonDTO [IsSuccess=" + IsSuccess + ", errMsg=" + errMsg
        + ", favName=" + favName + ", updateBy=" + updateBy + ", favDesc="
        + favDesc + ", favRelPath=" + favRelPath + ", numOfPanels="
        + numOfPanels + ", layoutId=" + layoutId + ", graphTime=" + graphTime
        + ", viewBy=" + viewBy + ", preset=" + preset + ", graphTimeLabel="
        + graphTimeLabel + ", running=" + running + ", includeCurrentData="
        + includeCurrentData + ", isShowDiscontinuedGraphs=" + isShowDiscontinuedGraphs
        + ", strResolution=" + strResolution + ", ruleType=" + ruleType
        + ", timeFormat=" + timeFormat + ", graphTimeMode=" + graphTimeMode
        + ", globalRuleInfo=" + globalRuleInfo + ", panelArr="
        + Arrays.toString(panelArr) + ", customMetricsInfo="
        + customMetricsInfo + ", compareJsonDTO=" + compareJsonDTO
        + ", colorRules=" + colorRules + ", isPublic=" + isPublic + ", isReadWrite = "+isReadWrite+", parameteriazationMode=" + parameteriazationMode
        + ", enableAlertOverlay=" + enableAlertOverlay + "]";
  }

  public String getPreset()
  {
    return preset;
  }

  public void setPreset(String preset)
  {
    this.preset = preset;
  }

  public String getGraphTimeLabel()
  {
    return graphTimeLabel;
  }

  public void setGraphTimeLabel(String graphTimeLabel)
  {
    this.graphTimeLabel = graphTimeLabel;
  }

  public boolean isRunning()
  {
    return running;
  }

  public void setRunning(boolean running)
  {
    this.running = running;
  }

  public boolean isIncludeCurrentData() {
    return includeCurrentData;
  }

  public void setIncludeCurrentData(boolean includeCurrentData) {
    this.includeCurrentData = includeCurrentData;
  }

  public CustomMetricsInfo getCustomMetricsInfo() {
    return customMetricsInfo;
  }

  public void setCustomMetricsInfo(CustomMetricsInfo customMetricsInfo) {
    this.customMetricsInfo = customMetricsInfo;
  }

  public ComparedJSONDTO getCompareJsonDTO() {
    return compareJsonDTO;
  }

  public void setCompareJsonDTO(ComparedJSONDTO compareJsonDTO) {
    this.compareJsonDTO = compareJsonDTO;
  }

  public RuleInfo getGlobalRuleInfo()
  {
    return globalRuleInfo;
  }

  public void setGlobalRuleInfo(RuleInfo globalRuleInfo)
  {
    this.globalRuleInfo = globalRuleInfo;
  }

  public byte getRuleType()
  {
    return ruleType;
  }

  public void setRuleType(byte ruleType)
  {
    this.ruleType = ruleType;
  }

  /**
   * This accessor pair names the bean property showDiscontinuedGraphs, not the field name.
   */
  public boolean isShowDiscontinuedGraphs() {
    return isShowDiscontinuedGraphs;
  }

  public void setShowDiscontinuedGraphs(boolean isShowDiscontinuedGraphs) {
    this.isShowDiscontinuedGraphs = isShowDiscontinuedGraphs;
  }

  public ArrayList<WDColorRules> getColorRules() {
    return colorRules;
  }

  public void setColorRules(ArrayList<WDColorRules> colorRules) {
    this.colorRules = colorRules;
  }
  
  public String getTimeFormat()
  {
    return timeFormat;
  }

  public void setTimeFormat(String timeFormat)
  {
    this.timeFormat = timeFormat;
  }
  

  /**
   * Object.clone copies each field as is, so the clone shares panelArr, pageInfo, colorRules and
   * every other referenced object, and a change made through either copy shows in both.
   * Implementing Cloneable is what lets super.clone succeed.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public byte getGraphTimeMode()
  {
    return graphTimeMode;
  }

  public void setGraphTimeMode(byte graphTimeMode)
  {
    this.graphTimeMode = graphTimeMode;
  }

  public boolean isParameteriazationMode()
  {
    return parameteriazationMode;
  }

  public void setParameteriazationMode(boolean parameteriazationMode)
  {
    this.parameteriazationMode = parameteriazationMode;
  }

  public TreeOperationDTO getRelatedMetricsRuleInfo()
  {
    return relatedMetricsRuleInfo;
  }

  public void setRelatedMetricsRuleInfo(TreeOperationDTO relatedMetricsRuleInfo)
  {
    this.relatedMetricsRuleInfo = relatedMetricsRuleInfo;
  }

  /**
   * getIsPublic and setIsPublic name the bean property isPublic, while isReadWrite and
   * setReadWrite name it readWrite.
   */
  public boolean getIsPublic() {
    return isPublic;
  }

  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }
  
  public boolean isEnableAlertOverlay()
  {
    return enableAlertOverlay;
  }

  public void setEnableAlertOverlay(boolean enableAlertOverlay)
  {
    this.enableAlertOverlay = enableAlertOverlay;
  }

  public boolean isBackToHealthWidget()
  {
    return backToHealthWidget;
  }

  public void setBackToHealthWidget(boolean backToHealthWidget)
  {
    this.backToHealthWidget = backToHealthWidget;
  }

  public boolean isReadWrite()
  {
    return isReadWrite;
  }

  public void setReadWrite(boolean isReadWrite)
  {
    this.isReadWrite = isReadWrite;
  }
}
