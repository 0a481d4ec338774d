/*
 * Carries the parameters of one tree operation: the operation type, test run, group, graph and
 * vector, plus nested filter, metadata and related-metrics objects and several panel and layout
 * options. It is a plain bean with no validation; every value is stored as given. toString
 * flattens all fields, nested objects included, into one line, and main serializes a default
 * instance to JSON with Genson.
 */
package com.dorrerio.webdashboard.tree.dto;

import com.owlike.genson.GensonBuilder;

import java.io.Serializable;
import java.util.ArrayList;

public class TreeOperationDTO implements Serializable {

  private String operationType = null;
  /**
   * testRun and groupId start at -1 rather than 0, so an untouched request differs from one naming
   * id 0.
   */
  private int testRun = -1;
  private int groupId = -1;
  /**
   * The graph id is a String here, starting empty, unlike the numeric graph ids in CustomTreeDTO
   * and WebTreeGraphNodeInfo.
   */
  private String graphId = "";
  private String vectorName = null;
  /**
   * Boxed Boolean starting false; getIsLeafNode() returns it boxed, so it is null only if set to
   * null.
   */
  private Boolean isLeafNode = false;
  /**
   * Null until set; stored as given and printed as is by toString.
   */
  private String clientConnectionKey = null;
  /**
   * Null until set, not an empty list; callers that iterate must check for null first.
   */
  private ArrayList<MetaDataInfo> metaDataInfoList = null;
  private FilterByValue filterByValue = null;
  private int activePanelNo = 0;
  private String layoutName;
  private boolean openWithNewLayout = false;
  /**
   * The only boolean field that starts true; openMemberScalarGroup has no initializer and so
   * starts false.
   */
  private boolean autoSuggest = true;
  /**
   * graphStatsType and scaleMode are bytes starting at 0, so they hold only -128 to 127.
   */
  private byte graphStatsType = 0;
  private boolean openMemberScalarGroup;
  private boolean graphShowTogether = false;
  private boolean excOverallMetric = false;
  private byte scaleMode = 0;
  private String customPanelCaption = null;
  /**
   * No initializer, so null until setRelatedMetricsDTO runs.
   */
  private RelatedMetricsDTO relatedMetricsDTO;
  /**
   * Starts at 0 like activePanelNo; both are plain ints with no range check.
   */
  private int updateWidgetPerPanel = 0;

  public RelatedMetricsDTO getRelatedMetricsDTO() {
    return relatedMetricsDTO;
  }

  public void setRelatedMetricsDTO(RelatedMetricsDTO relatedMetricsDTO) {
    this.relatedMetricsDTO = relatedMetricsDTO;
  }

  public boolean isExcOverallMetric() {
    return excOverallMetric;
  }

  public void setExcOverallMetric(boolean excOverallMetric) {
    this.excOverallMetric = excOverallMetric;
  }

  public boolean isGraphShowTogether() {
    return graphShowTogether;
  }

  public void setGraphShowTogether(boolean graphShowTogether) {
    this.graphShowTogether = graphShowTogether;
  }

  public boolean isOpenMemberScalarGroup() {
    return openMemberScalarGroup;
  }

  public void setOpenMemberScalarGroup(boolean openMemberScalarGroup) {
    this.openMemberScalarGroup = openMemberScalarGroup;
  }

  public boolean isAutoSuggest() {
    return autoSuggest;
  }

  public void setAutoSuggest(boolean autoSuggest) {
    this.autoSuggest = autoSuggest;
  }

  public boolean isOpenWithNewLayout() {
    return openWithNewLayout;
  }

  public void setOpenWithNewLayout(boolean openWithNewLayout) {
    this.openWithNewLayout = openWithNewLayout;
  }

  public String getLayoutName() {
    return layoutName;
  }

  public void setLayoutName(String layoutName) {
    this.layoutName = layoutName;
  }

  public int getActivePanelNo() {
    return activePanelNo;
  }

  public void setActivePanelNo(int activePanelNo) {
    this.activePanelNo = activePanelNo;
  }

  public String getOperationType() {
    return operationType;
  }

  public void setOperationType(String operationType) {
    this.operationType = operationType;
  }

  public int getTestRun() {
    return testRun;
  }

  public void setTestRun(int testRun) {
    this.testRun = testRun;
  }

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public String getClientConnectionKey() {
    return clientConnectionKey;
  }

  public void setClientConnectionKey(String clientConnectionKey) {
    this.clientConnectionKey = clientConnectionKey;
  }

  public byte getGraphStatsType() {
    return graphStatsType;
  }

  public void setGraphStatsType(byte graphStatsType) {
    this.graphStatsType = graphStatsType;
  }

  public ArrayList<MetaDataInfo> getMetaDataInfoList() {
    return metaDataInfoList;
  }

  public void setMetaDataInfoList(ArrayList<MetaDataInfo> metaDataInfoList) {
    this.metaDataInfoList = metaDataInfoList;
  }

  public FilterByValue getFilterByValue() {
    return filterByValue;
  }

  public void setFilterByValue(FilterByValue filterByValue) {
    this.filterByValue = filterByValue;
  }

  public String getGraphId() {
    return graphId;
  }

  public void setGraphId(String graphId) {
    this.graphId = graphId;
  }

  public Boolean getIsLeafNode() {
    return isLeafNode;
  }

  public void setIsLeafNode(Boolean isLeafNode) {
    this.isLeafNode = isLeafNode;
  }

  public String getVectorName() {
    return vectorName;
  }

  public void setVectorName(String vectorName) {
    this.vectorName = vectorName;
  }

  public byte getScaleMode() {
    return scaleMode;
  }

  public void setScaleMode(byte scaleMode) {
    this.scaleMode = scaleMode;
  }

  public void setCustomPanelCaption(String customPanelCaption) {
    this.customPanelCaption = customPanelCaption;
  }

  public String getCustomPanelCaption() {
    return customPanelCaption;
  }

  public int getUpdateWidgetPerPanel() {
    return updateWidgetPerPanel;
  }

  public void setUpdateWidgetPerPanel(int updateWidgetPerPanel) {
    this.updateWidgetPerPanel = updateWidgetPerPanel;
  }

  /**
   * Nested values use their own toString. FilterByValue and each MetaDataInfo print in braces
   * form. RelatedMetricsDTO has no override, so it prints its class name and hash code.
   */
  @Override
  public String toString() {
    return "TreeOperationDTO [operationType=" + operationType + ", testRun=" + testRun + ", groupId=" + groupId
        + ", graphId=" + graphId + ", vectorName=" + vectorName + ", isLeafNode=" + isLeafNode
        + ", clientConnectionKey=" + clientConnectionKey + ", metaDataInfoList=" + metaDataInfoList
        + ", filterByValue=" + filterByValue + ", activePanelNo=" + activePanelNo + ", layoutName=" + layoutName
        + ", openWithNewLayout=" + openWithNewLayout + ", autoSuggest=" + autoSuggest + ", graphStatsType="
        + graphStatsType + ", openMemberScalarGroup=" + openMemberScalarGroup + ", graphShowTogether="
        + graphShowTogether + ", excOverallMetric=" + excOverallMetric + ", scaleMode=" + scaleMode
        + ", customPanelCaption=" + customPanelCaption + ", relatedMetricsDTO=" + relatedMetricsDTO
        + ", updateWidgetPerPanel=" + updateWidgetPerPanel + "]";
  }

  /**
   * Serializes a freshly built instance, so the printed JSON reflects the field defaults above.
   */
  public static void main(String[] args) {
    TreeOperationDTO treeOperationDTO = new TreeOperationDTO();
    String json = new GensonBuilder().create().serialize(treeOperationDTO);

    System.out.println("json = " + json);

  }

}
