/*
 * Gathers the inputs that describe a catalogue: a description, its graphs as CatalogueGraphInfo
 * objects, series and chart types, percentile or slab values, the creator and the modules it is
 * used in. It mirrors part of CatalogueDataDTO but holds no id, name or creation date. It uses
 * CatalogueGraphInfo instead of CatalogueGraphsInformation for graphs and names the description
 * field catalogueDescription. Getters return the stored lists directly, so callers that add to
 * them change this object.
 */
package com.dorrerio.webdashboard.catalogue.dto;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogueInputsDTO {
	
	private String catalogueDescription = "";
	private ArrayList<CatalogueGraphInfo> arrCatalogueGraphs = new ArrayList<CatalogueGraphInfo>();
	private int seriesType = -1;
	private ArrayList<String> arrPercOrSlabValues = new ArrayList<String>();
	private int chartType = -1;
	private String createdBy = "";
	/**
	 * Unlike CatalogueDataDTO there is no single-item append here; the list is only replaced whole
	 * through setArrCatalougeUsedModule or changed through the list the getter returns.
	 */
	private ArrayList<String> arrCatalougeUsedModule = new ArrayList<String>(); 
	
	public String getCatalogueDescription() {
		return catalogueDescription;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public void setCatalogueDescription(String catalogueDescription) {
		this.catalogueDescription = catalogueDescription;
	}
	public ArrayList<CatalogueGraphInfo> getArrCatalogueGraphs() {
		return arrCatalogueGraphs;
	}
	public void setArrCatalogueGraphs(
			ArrayList<CatalogueGraphInfo> arrCatalogueGraphs) {
		this.arrCatalogueGraphs = arrCatalogueGraphs;
	}
	public int getChartType() {
		return chartType;
	}
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	public int getSeriesType() {
		return seriesType;
	}
	public void setSeriesType(int seriesType) {
		this.seriesType = seriesType;
	}
	public ArrayList<String> getArrPercOrSlabValues() {
		return arrPercOrSlabValues;
	}
	public void setArrPercOrSlabValues(ArrayList<String> arrPercOrSlabValues) {
		this.arrPercOrSlabValues = arrPercOrSlabValues;
	}
	public ArrayList<String> getArrCatalougeUsedModule() {
		return arrCatalougeUsedModule;
	}
	public void setArrCatalougeUsedModule(ArrayList<String> arrCatalougeUsedModule) {
		this.arrCatalougeUsedModule = arrCatalougeUsedModule;
	}


	@Override
	public String toString() {
		return "CatalogueInputsDTO [catalogueDescription="
				+ catalogueDescription + ", arrCatalogueGraphs="
				+ arrCatalogueGraphs + ", seriesType=" + seriesType
				+ ", arrPercOrSlabValues=" + arrPercOrSlabValues
				+ ", chartType=" + chartType + ", createdBy=" + createdBy
				+ ", arrCatalougeUsedModule="
				+ Arrays.toString(arrCatalougeUsedModule.toArray()) + "]";
	}
	
}
