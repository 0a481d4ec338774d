/*
 * Holds one transaction error name paired with an untyped graph payload, as a mutable bean whose
 * setters store and getters return the references as given. Both fields decide equality and
 * hashing.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.Objects;

public class TransErrorsInfo {

  private String txErrorName = null;
  /**
   * Declared as Object, so any graph shape can be stored, and equals relies on that object's own
   * equals.
   */
  private Object graphData = null;

  public String getTxErrorName() {
    return txErrorName;
  }

  public void setTxErrorName(String txErrorName) {
    this.txErrorName = txErrorName;
  }

  public Object getGraphData() {
    return graphData;
  }

  public void setGraphData(Object graphData) {
    this.graphData = graphData;
  }

  @Override
  public int hashCode() {
    // With both fields null, Objects.hashCode gives 0 for each, so the result is 19 * (19 * 3) =
    // 1083.
    int hash = 3;
    hash = 19 * hash + Objects.hashCode(this.txErrorName);
    hash = 19 * hash + Objects.hashCode(this.graphData);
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
    final TransErrorsInfo other = (TransErrorsInfo) obj;
    if (!Objects.equals(this.txErrorName, other.txErrorName)) {
      return false;
    }
    if (!Objects.equals(this.graphData, other.graphData)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "TransErrorsInfo{" + "txErrorName=" + txErrorName + ", graphData=" + graphData + '}';
  }
}
