/*
 * Bundles the transaction data for one run: an ordered map of graph objects keyed by name, a map
 * of error data, a version string, and the test run and partition they belong to. Fields are plain
 * references set and read through accessors, and nothing is computed here. Only the two maps and
 * the version count toward equality and hashing, so two caches for different runs or partitions
 * that hold the same data compare equal.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import pac1.Bean.GraphsTRDTO;

public class TransactionDataCache {

  /**
   * LinkedHashMap keeps keys in insertion order, so iteration follows the order in which graphs
   * were added; null until set.
   */
  private LinkedHashMap<String, GraphsTRDTO> allTxGraphMap = null;
  private String gdfVersion = "";
  private HashMap<String, TransErrorDataDTO> txErrorsDataMap = null;
  /**
   * Stays -1 until setTestRun is called.
   */
  private int testRun = -1;
  private String partitionName = "";

  public int getTestRun() {
    return testRun;
  }

  public void setTestRun(int testRun) {
    this.testRun = testRun;
  }

  public String getPartitionName() {
    return partitionName;
  }

  public void setPartitionName(String partitionName) {
    this.partitionName = partitionName;
  }

  public LinkedHashMap<String, GraphsTRDTO> getAllTxGraphMap() {
    return allTxGraphMap;
  }

  public void setAllTxGraphMap(LinkedHashMap<String, GraphsTRDTO> allTxGraphMap) {
    this.allTxGraphMap = allTxGraphMap;
  }

  public String getGdfVersion() {
    return gdfVersion;
  }

  public void setGdfVersion(String gdfVersion) {
    this.gdfVersion = gdfVersion;
  }

  public HashMap<String, TransErrorDataDTO> getTxErrorsDataMap() {
    return txErrorsDataMap;
  }

  public void setTxErrorsDataMap(HashMap<String, TransErrorDataDTO> txErrorsDataMap) {
    this.txErrorsDataMap = txErrorsDataMap;
  }

  @Override
  public int hashCode() {
    int hash = 3;
    // Must keep using the same three fields as equals; changing either map after this object is
    // used as a hash key changes its hash.
    hash = 83 * hash + Objects.hashCode(this.allTxGraphMap);
    hash = 83 * hash + Objects.hashCode(this.gdfVersion);
    hash = 83 * hash + Objects.hashCode(this.txErrorsDataMap);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final TransactionDataCache other = (TransactionDataCache) obj;
    if (!Objects.equals(this.gdfVersion, other.gdfVersion)) {
      return false;
    }
    if (!Objects.equals(this.allTxGraphMap, other.allTxGraphMap)) {
      return false;
    }
    if (!Objects.equals(this.txErrorsDataMap, other.txErrorsDataMap)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "TransactionDataCache{" + "allTxGraphMap=" + allTxGraphMap + ", gdfVersion=" + gdfVersion + ", txErrorsDataMap=" + txErrorsDataMap + " ,testRun =" + testRun + " ,partitionName =" + partitionName + '}';
  }
}
