/*
 * Holds one value filter: whether it is on, an operator, one or two numeric bounds, a criteria
 * string and an include flag. Defaults leave it off, with null strings and both values at -1.
 * copy() builds a new instance field by field, and since each field is a double, a String or a
 * Boolean, the copy shares no mutable state.
 */
package com.dorrerio.webdashboard.tree.dto;

import java.io.Serializable;

public class FilterByValue implements Serializable{

  private Boolean enableFilter = false;
  private String filterOperator = null;
  /**
   * Both values start at -1; as primitive doubles they have no null to mark absence.
   */
  private double filterValue = -1;
  private double filterSecondValue = -1;
  private String filterByCriteria = null;
  private Boolean isInclude = false;
  
  public double getFilterSecondValue() {
    return filterSecondValue;
  }
  public void setFilterSecondValue(double filterSecondValue) {
    this.filterSecondValue = filterSecondValue;
  }
  public Boolean getEnableFilter() {
    return enableFilter;
  }
  public void setEnableFilter(Boolean enableFilter) {
    this.enableFilter = enableFilter;
  }
  public Boolean getIsInclude() {
    return isInclude;
  }
  public void setIsInclude(Boolean isInclude) {
    this.isInclude = isInclude;
  }
  public String getFilterOperator() {
    return filterOperator;
  }
  public void setFilterOperator(String filterOperator) {
    this.filterOperator = filterOperator;
  }
  public double getFilterValue() {
    return filterValue;
  }
  public void setFilterValue(double filterValue) {
    this.filterValue = filterValue;
  }
  public String getFilterByCriteria() {
    return filterByCriteria;
  }
  public void setFilterByCriteria(String filterByCriteria) {
    this.filterByCriteria = filterByCriteria;
  }
  
  /**
   * Getters feed setters one field at a time; a field added to the class needs a line here or
   * copies keep its default.
   */
  public FilterByValue copy() {
    FilterByValue filterByValue = new FilterByValue();
    filterByValue.setEnableFilter(this.getEnableFilter());
    filterByValue.setFilterByCriteria(this.getFilterByCriteria());
    filterByValue.setFilterOperator(this.getFilterOperator());
    filterByValue.setFilterSecondValue(this.getFilterSecondValue());
    filterByValue.setFilterValue(this.getFilterValue());
    filterByValue.setIsInclude(this.getIsInclude());
    
    return filterByValue;
  }
  
  @Override
  public String toString() {
    // filterSecondValue is printed under the label filterRangeValue.
    return "{ enableFilter =" + enableFilter 
        + " ,filterOperator =" + filterOperator
        + " ,filterValue =" + filterValue
        + " ,filterRangeValue =" + filterSecondValue
        + " ,filterByCriteria =" + filterByCriteria
        + " ,isInclude = " + isInclude
        + " }";
        
  }
}
