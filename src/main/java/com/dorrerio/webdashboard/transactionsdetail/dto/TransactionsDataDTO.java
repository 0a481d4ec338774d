/*
 * Collects everything returned for a transaction detail view: table data per tab, window and DDR
 * info, unexecuted transactions, error data, feature flags, and an error code with a message. It
 * is a mutable holder in which each setter stores the given reference and each getter hands back
 * that same object, so callers share and can change the internal maps and lists. Only dataTabMap
 * and unExTransactionData take part in equals and hashCode, so two results that differ only in
 * flags, errors or other fields compare equal.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class TransactionsDataDTO {

  /**
   * Package-private, unlike most fields, so classes in this package can read and write it without
   * the accessors; the same holds for tdDDRInfo.
   */
  TransDetailWinDataDTO tdWinData = null;
  TransDDRInfoDTO tdDDRInfo = null;
  /**
   * Table data keyed in insertion order; map equality ignores that order, so two maps with the
   * same entries added in a different order are equal.
   */
  private LinkedHashMap<String, TransactionsTableDataDTO> dataTabMap = null;
  private boolean isDDRLinkEnable = false;
  private boolean isPercentileEnable = false;
  private boolean isGroupingEnable = false;
  private UnExecutedTransDataDTO unExTransactionData = null;
  /**
   * Starts at 0 with an empty message, and nothing here requires code and message to be set
   * together.
   */
  private int errorCode = 0;
  private String errorMessage = "";
  private ArrayList<String> genList = null;
  private TransErrorDataDTO transErrorDataDTO = null;
  private String failTxName = null;
  private boolean isMSRAddedInOnlyNumeric = false;
  private boolean isFilterEnable = false;

  public boolean isFilterEnable() {
    return isFilterEnable;
  }

  public void setFilterEnable(boolean isFilterEnable) {
    this.isFilterEnable = isFilterEnable;
  }

  public TransDetailWinDataDTO getTdWinData() {
    return tdWinData;
  }

  public void setTdWinData(TransDetailWinDataDTO tdWinData) {
    this.tdWinData = tdWinData;
  }

  public TransDDRInfoDTO getTdDDRInfo() {
    return tdDDRInfo;
  }

  public void setTdDDRInfo(TransDDRInfoDTO tdDDRInfo) {
    this.tdDDRInfo = tdDDRInfo;
  }

  public LinkedHashMap<String, TransactionsTableDataDTO> getDataTabMap() {
    return dataTabMap;
  }

  public void setDataTabMap(LinkedHashMap<String, TransactionsTableDataDTO> dataTabMap) {
    this.dataTabMap = dataTabMap;
  }

  public boolean isIsDDRLinkEnable() {
    return isDDRLinkEnable;
  }

  public void setIsDDRLinkEnable(boolean isDDRLinkEnable) {
    this.isDDRLinkEnable = isDDRLinkEnable;
  }

  public boolean isPercentileEnable() {
    return isPercentileEnable;
  }

  public void setIsPercentileEnable(boolean isPercentileEnable) {
    this.isPercentileEnable = isPercentileEnable;
  }

  public boolean isIsGroupingEnable() {
    return isGroupingEnable;
  }

  public void setIsGroupingEnable(boolean isGroupingEnable) {
    this.isGroupingEnable = isGroupingEnable;
  }

  public UnExecutedTransDataDTO getUnExTransactionData() {
    return unExTransactionData;
  }

  /**
   * Sets the field that getUnExTransactionData returns, even though the two accessor names differ.
   */
  public void setUnExecutedTransDataDTO(UnExecutedTransDataDTO unExTransactionData) {
    this.unExTransactionData = unExTransactionData;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
  
  public ArrayList<String> getGenList() {
    return genList;
  }

  public void setGenList(ArrayList<String> genList) {
    this.genList = genList;
  }

  public TransErrorDataDTO getTransErrorDataDTO() {
    return transErrorDataDTO;
  }

  public void setTransErrorDataDTO(TransErrorDataDTO transErrorDataDTO) {
    this.transErrorDataDTO = transErrorDataDTO;
  }

  public String getFailTxName() {
    return failTxName;
  }

  public void setFailTxName(String failTxName) {
    this.failTxName = failTxName;
  }

  public boolean isMSRAddedInOnlyNumeric() {
    return isMSRAddedInOnlyNumeric;
  }

  public void setMSRAddedInOnlyNumeric(boolean isMSRAddedInOnlyNumeric) {
    this.isMSRAddedInOnlyNumeric = isMSRAddedInOnlyNumeric;
  }
  
  @Override
  public int hashCode() {
    // With both fields null the result is 79 * (79 * 5) = 31205.
    int hash = 5;
    hash = 79 * hash + Objects.hashCode(this.dataTabMap);
    hash = 79 * hash + Objects.hashCode(this.unExTransactionData);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // Rejects subclasses through the getClass comparison; Objects.equals treats two null fields as
    // equal.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final TransactionsDataDTO other = (TransactionsDataDTO) obj;

    if (!Objects.equals(this.dataTabMap, other.dataTabMap)) {
      return false;
    }
    if (!Objects.equals(this.unExTransactionData, other.unExTransactionData)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints tdWinData through errorMessage only; genList, transErrorDataDTO, failTxName,
    // isMSRAddedInOnlyNumeric and isFilterEnable are left out.
    return "TransactionsDataDTO{" + "tdWinData=" + tdWinData + ", tdDDRInfo=" + tdDDRInfo + ", dataTabMap=" + dataTabMap + ", isDDRLinkEnable=" + isDDRLinkEnable + ", isPercentileEnable=" + isPercentileEnable + ", isGroupingEnable=" + isGroupingEnable + ", unExTransactionData=" + unExTransactionData + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + '}';
  }
}
