/*
 * Describes an alert overlay on panel graphs: a list of severity entries, a metadata object, an
 * all-graphs flag, and the group id, graph id and vector name that select a target. The ids are
 * kept as strings. The constructor starts both ids at "-1", the vector name at "NA" and the list
 * and metadata at null, so a new instance names no specific graph. copy() duplicates an instance
 * for reuse.
 */
package com.dorrerio.webdashboard.favorite.core;

import com.dorrerio.webdashboard.favorite.utils.AlertOverlayMetaDataDTO;
import com.dorrerio.webdashboard.favorite.utils.AlertOverlaySeverityDTO;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public class PanelGraphAlertOverlayInfo implements Serializable {

    private static final long serialVersionUID = -8899612419806872997L;

    private ArrayList<AlertOverlaySeverityDTO> arrSeverity;
    private AlertOverlayMetaDataDTO metaData;
    private boolean allGraphs;
    private String groupId;
    private String graphId;
    private String vectorName;

    public PanelGraphAlertOverlayInfo() {
        this.arrSeverity = null;
        this.metaData = null;
        this.allGraphs = false;
        this.groupId = "-1";
        this.graphId = "-1";
        this.vectorName = "NA";
    }

    public ArrayList<AlertOverlaySeverityDTO> getArrSeverity() {
        return arrSeverity;
    }

    public void setArrSeverity(ArrayList<AlertOverlaySeverityDTO> arrSeverity) {
        this.arrSeverity = arrSeverity;
    }

    public AlertOverlayMetaDataDTO getMetaData() {
        return metaData;
    }


    public void setMetaData(AlertOverlayMetaDataDTO metaData) {
        this.metaData = metaData;
    }

    public boolean isAllGraphs() {
        return allGraphs;
    }


    public void setAllGraphs(boolean allGraphs) {
        this.allGraphs = allGraphs;
    }


    public String getGroupId() {
        return groupId;
    }


    public void setGroupId(String groupId) {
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

    /**
     * The copy gets its own ids, name and flag, but shares the same severity list and metadata
     * object with this instance, so adding to that list or changing the metadata through either
     * one shows through both.
     */
    public PanelGraphAlertOverlayInfo copy() {
        PanelGraphAlertOverlayInfo copyAlertOverlayInfoDTO = new PanelGraphAlertOverlayInfo();

        copyAlertOverlayInfoDTO.setGraphId(this.getGraphId());
        copyAlertOverlayInfoDTO.setGroupId(this.getGroupId());
        copyAlertOverlayInfoDTO.setVectorName(this.getVectorName());
        copyAlertOverlayInfoDTO.setAllGraphs(this.isAllGraphs());
        copyAlertOverlayInfoDTO.setMetaData(this.getMetaData());
        copyAlertOverlayInfoDTO.setArrSeverity(this.getArrSeverity());

       return copyAlertOverlayInfoDTO;
    }

    @Override
    public String toString() {
        return "PanelGraphAlertOverlayInfo [arrSeverity=" + arrSeverity + ", metaData=" + metaData + ", allGraphs=" + allGraphs + ", groupId=" + groupId + ", graphId=" + graphId + ", vectorName=" + vectorName + "]";
    }

}
