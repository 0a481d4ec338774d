/*
 * Holds one metadata condition as three strings plus a show-together flag; TreeOperationDTO
 * carries a list of these. Strings start null and the flag false.
 */
package com.dorrerio.webdashboard.tree.dto;

import java.io.Serializable;

public class MetaDataInfo implements Serializable {

  private String metaData = null;
  private String operatorName = null;
  private String operatorValue = null;
  /**
   * Boxed Boolean starting at false, so it is null only if setIsShowTogether(null) is called.
   */
  private Boolean isShowTogether = false;
  
  public String getMetaData() {
    return metaData;
  }
  public void setMetaData(String metaData) {
    this.metaData = metaData;
  }
  public String getOperatorName() {
    return operatorName;
  }
  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }
  public String getOperatorValue() {
    return operatorValue;
  }
  public void setOperatorValue(String operatorValue) {
    this.operatorValue = operatorValue;
  }
  public Boolean getIsShowTogether() {
    return isShowTogether;
  }
  public void setIsShowTogether(Boolean isShowTogether) {
    this.isShowTogether = isShowTogether;
  }
  
  @Override
  public String toString() {
    // Null fields print as the text null rather than throwing.
    return "{ metaData =" + metaData 
        + " ,operatorName =" + operatorName
        + " ,operatorValue =" + operatorValue
        + " ,isShowTogether =" + isShowTogether
        + " }";
        
  }
}
