/*
 * Holds the serializable settings of one rule for picking graphs: a group ID, a graph ID kept as a
 * string, a vector name, an operation type, metadata entries, a value filter and several display
 * flags. Callers fill it through setters. copy produces a new rule that can be edited separately,
 * except for the metadata list, which stays shared.
 */
package com.dorrerio.webdashboard.favorite.core;

import com.dorrerio.webdashboard.tree.dto.FilterByValue;
import com.dorrerio.webdashboard.tree.dto.MetaDataInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class RuleInfo implements Serializable {

  /**
   * The -1 here and in globalRuleStartIndex, and the empty string for graphId, are the values a
   * rule holds until they are set.
   */
  private int groupId = -1;

  private String graphId = "";

  private String vectorName = null;

  private String operationType = null;
  
  /**
   * Package-private and null until set; copy hands this same list to the new rule.
   */
  ArrayList <MetaDataInfo> metaDataInfoList = null;

  /**
   * A Boolean rather than a boolean, so setIsLeafNode can store null and getIsLeafNode then
   * returns null. Unboxing that result into a boolean would throw NullPointerException.
   */
  private Boolean isLeafNode = false;
  
  private FilterByValue filterByValue =  null;

  private int globalRuleStartIndex = -1;
  
  private byte graphStatsType = 0;
  
  private boolean graphShowTogether = false;
  
  private boolean openMemberScalarGroup = false;
  
  private boolean excOverallMetric = false;
  
  public boolean isExcOverallMetric() {
    return excOverallMetric;
  }


  public void setExcOverallMetric(boolean excOverallMetric) {
    this.excOverallMetric = excOverallMetric;
  }


  public boolean isOpenMemberScalarGroup() {
    return openMemberScalarGroup;
  }


  public void setOpenMemberScalarGroup(boolean openMemberScalarGroup) {
    this.openMemberScalarGroup = openMemberScalarGroup;
  }


  public boolean isGraphShowTogether() {
    return graphShowTogether;
  }


  public void setGraphShowTogether(boolean graphShowTogether) {
    this.graphShowTogether = graphShowTogether;
  }


  public int getGroupId() {
    return groupId;
  }


  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }


  public String getGraphId() {
    return graphId;
  }


  public void setGraphId(String graphId) {
    this.graphId = graphId;
  }


  public String getVectorName() {
    return vectorName;
  }


  public void setVectorName(String vectorName) {
    this.vectorName = vectorName;
  }


  public String getOperationType() {
    return operationType;
  }


  public void setOperationType(String operationType) {
    this.operationType = operationType;
  }


  public ArrayList<MetaDataInfo> getMetaDataInfoList() {
    return metaDataInfoList;
  }


  public void setMetaDataInfoList(ArrayList<MetaDataInfo> metaDataInfoList) {
    this.metaDataInfoList = metaDataInfoList;
  }


  public Boolean getIsLeafNode() {
    return isLeafNode;
  }


  public void setIsLeafNode(Boolean isLeafNode) {
    this.isLeafNode = isLeafNode;
  }


  public int getGlobalRuleStartIndex() {
    return globalRuleStartIndex;
  }


  public void setGlobalRuleStartIndex(int globalRuleStartIndex) {
    this.globalRuleStartIndex = globalRuleStartIndex;
  }


  public FilterByValue getFilterByValue() {
    return filterByValue;
  }


  public void setFilterByValue(FilterByValue filterByValue) {
    this.filterByValue = filterByValue;
  }


  public byte getGraphStatsType() {
    return graphStatsType;
  }


  public void setGraphStatsType(byte graphStatsType) {
    this.graphStatsType = graphStatsType;
  }


  public RuleInfo copy() {
    RuleInfo ruleInfo = new RuleInfo();
    
    ruleInfo.setExcOverallMetric(this.isExcOverallMetric());
    // The filter is duplicated through FilterByValue.copy, so editing the copy's filter leaves
    // this rule's filter untouched; a null filter stays null.
    ruleInfo.setFilterByValue(this.getFilterByValue() == null ? null : this.getFilterByValue().copy());
    ruleInfo.setGlobalRuleStartIndex(this.getGlobalRuleStartIndex());
    ruleInfo.setGraphId(this.getGraphId());
    ruleInfo.setGraphShowTogether(this.isGraphShowTogether());
    ruleInfo.setGraphStatsType(this.getGraphStatsType());
    ruleInfo.setGroupId(this.getGroupId());
    ruleInfo.setIsLeafNode(this.getIsLeafNode());
    // Passes the same list object, so adding or removing metadata entries through either rule
    // shows in both.
    ruleInfo.setMetaDataInfoList(this.getMetaDataInfoList());
    ruleInfo.setOpenMemberScalarGroup(this.isOpenMemberScalarGroup());
    ruleInfo.setOperationType(this.getOperationType());
    ruleInfo.setVectorName(this.getVectorName());
    
    
    return ruleInfo;
  }


  @Override
  public String toString() {
    // Leaves out openMemberScalarGroup.
    return "RuleInfo [groupId=" + groupId + ", graphId=" + graphId + ", vectorName=" + vectorName + ", operationType=" + operationType
        + ", metaDataInfoList=" + metaDataInfoList + ", isLeafNode=" + isLeafNode + ", filterByValue=" + filterByValue
        + ", globalRuleStartIndex=" + globalRuleStartIndex + ", graphStatsType=" + graphStatsType + " ,graphShowTogether =" + graphShowTogether + ", excOverallMetric ="+ excOverallMetric + "]";
  }
  
}
