/*
 * Holds one saved catalogue as read from its JSON file. It carries the identity, name, creation
 * date, chart and series settings, description, creator, percentile or slab values, used modules
 * and the graph entries, each a CatalogueGraphsInformation. CatalogueParser fills it through Gson,
 * so the field names are the JSON keys, and a key absent from the file leaves that field's initial
 * value in place. Getters return the stored lists themselves, so changes made through them show up
 * in this object.
 */
package com.dorrerio.webdashboard.catalogue.dto;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogueDataDTO {
	private int catalogueId = -1;
	private String catalogueName = "";
	/**
	 * Unlike the other strings, creationDate starts as null, so toString and callers see null when
	 * the file has no such key.
	 */
	private String creationDate = null;
	private int chartType = -1;
	/**
	 * Graph entries in file order; CatalogueParser walks this list by index and returns null when
	 * it is null or empty.
	 */
	private ArrayList<CatalogueGraphsInformation> catalogueGraphsInformation = new ArrayList<CatalogueGraphsInformation>();
	private String description = "";
	private String createdBy = "";
	private int seriesType = -1;
	private ArrayList<String> arrPercentileOrSlabValues = new ArrayList<String>();
	private String catalogueGraphType = "";
	private ArrayList<String> arrCatalougeUsedModule = new ArrayList<String>();
	
	
	
	public  ArrayList<String> getArrPercentileOrSlabValues() {
		return arrPercentileOrSlabValues;
	}
	public void setArrPercentileOrSlabValues(ArrayList<String> arrPercentileOrSlabValues) {
		this.arrPercentileOrSlabValues = arrPercentileOrSlabValues;
	}
	
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public int getSeriesType() {
		return seriesType;
	}
	public void setSeriesType(int seriesType) {
		this.seriesType = seriesType;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getCatalogueId() {
		return catalogueId;
	}
	public void setCatalogueId(int catalogueId) {
		this.catalogueId = catalogueId;
	}
	public String getCatalogueName() {
		return catalogueName;
	}
	public void setCatalogueName(String catalogueName) {
		this.catalogueName = catalogueName;
	}
	public String getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}
	public int getChartType() {
		return chartType;
	}
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	public ArrayList<CatalogueGraphsInformation> getCatalogueGraphsInformation() {
		return catalogueGraphsInformation;
	}
	public void setCatalogueGraphsInformation(
			ArrayList<CatalogueGraphsInformation> catalogueGraphsInformation) {
		this.catalogueGraphsInformation = catalogueGraphsInformation;
	}
	public String getCatalogueGraphType() {
		return catalogueGraphType;
	}
	public void setCatalogueGraphType(String catalogueGraphType) {
		this.catalogueGraphType = catalogueGraphType;
	}
	public ArrayList<String> getArrCatalougeUsedModule() {
		return arrCatalougeUsedModule;
	}
	public void setArrCatalougeUsedModule(ArrayList<String> arrCatalougeUsedModule) {
		this.arrCatalougeUsedModule = arrCatalougeUsedModule;
	}
	/**
	 * Appends one module to the current list instead of replacing it, so repeated calls
	 * accumulate; after setArrCatalougeUsedModule it appends to the list that was passed in.
	 */
	public void setCatalougeUsedModule(String catalougeUsedModule) {
		this.arrCatalougeUsedModule.add(catalougeUsedModule);
	}
	
	
	@Override
	public String toString() {
		return "CatalogueDataDTO [catalogueId=" + catalogueId
				+ ", catalogueName=" + catalogueName + ", creationDate="
				+ creationDate + ", chartType=" + chartType
				+ ", catalogueGraphsInformation=" + catalogueGraphsInformation
				+ ", description=" + description + ", createdBy=" + createdBy
				+ ", seriesType=" + seriesType + ", arrPercentileOrSlabValues="
				+ arrPercentileOrSlabValues + ", catalogueGraphType="
				+ catalogueGraphType + ", arrCatalougeUsedModule="
				+ Arrays.toString(arrCatalougeUsedModule.toArray()) + "]";
	}
	
}
