/*
 * Carries one monitor up/down status response: an error code and message, an overall up flag, the
 * table columns as MonitorUpDownColumnDTO entries, and the rows as MonitorUpDownStatusDTO entries.
 * A new instance reports code 0 with "success" until a caller sets an error.
 */
package com.dorrerio.webdashboard.monitorupdownstatus;

import java.util.ArrayList;

public class MonitorsUpDownStatusDataDTO
{
  private int errorCode = 0;
  private String errorMsg = "success";
  /**
   * Defaults to false, so status reads as down until a caller sets it.
   */
  private boolean isStatusUp = false;
  /**
   * Both lists stay null until set, and they are stored and returned by reference.
   */
  private ArrayList<MonitorUpDownColumnDTO> columnList = null;
  private ArrayList<MonitorUpDownStatusDTO> dataList = null;

  public MonitorsUpDownStatusDataDTO()
  {
  }

  public int getErrorCode()
  {
    return errorCode;
  }

  public void setErrorCode(int errorCode)
  {
    this.errorCode = errorCode;
  }

  public String getErrorMsg()
  {
    return errorMsg;
  }

  public void setErrorMsg(String errorMsg)
  {
    this.errorMsg = errorMsg;
  }

  public boolean isIsStatusUp()
  {
    return isStatusUp;
  }

  public void setIsStatusUp(boolean isStatusUp)
  {
    this.isStatusUp = isStatusUp;
  }

  public ArrayList<MonitorUpDownColumnDTO> getColumnList()
  {
    return columnList;
  }

  public void setColumnList(ArrayList<MonitorUpDownColumnDTO> columnList)
  {
    this.columnList = columnList;
  }

  public ArrayList<MonitorUpDownStatusDTO> getDataList()
  {
    return dataList;
  }

  public void setDataList(ArrayList<MonitorUpDownStatusDTO> dataList)
  {
    this.dataList = dataList;
  }

  @Override
  public String toString()
  {
    return "MonitorsUpDownStatusDataDTO{" + "errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", isStatusUp=" + isStatusUp + ", columnList=" + columnList + ", dataList=" + dataList + '}';
  }

}
