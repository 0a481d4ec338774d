/*
 * Carries the parameters of one query: index pattern, environment, query text, metric and group
 * aggregation fields, a widget flag and a host and port value, each set through its own setter.
 * Alongside them, timestamps, graph names and graph data live in static fields, which belong to
 * the class rather than to any instance.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public class NFQueryParam implements Serializable {
    private String indexPattern;
    private String environment;
    private String query;
    private String metricAggregationField;
    private boolean isNetforestWidget;
    private String groupAggregationFields;
    /**
     * A static field has one value per loaded class: a set call from any code replaces what every
     * other caller then reads. Java serialization also skips static fields, so these are not
     * written out with an instance.
     */
    private static long[] arrTimeStamp = null;
    private static ArrayList<String> graphName;
    private static ArrayList<double[]> graphData;
    private String hostPortValue;

    public String getIndexPattern() {
        return indexPattern;
    }

    public void setIndexPattern(String indexPattern) {
        this.indexPattern = indexPattern;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getMetricAggregationField() {
        return metricAggregationField;
    }

    public void setMetricAggregationField(String metricAggregationField) {
        this.metricAggregationField = metricAggregationField;
    }

    public boolean isNetforestWidget() {
        return isNetforestWidget;
    }

    /**
     * Named isNetforestWidget and setNetforestWidget, so bean-based mappers see the property as
     * netforestWidget.
     */
    public void setNetforestWidget(boolean isNetforestWidget) {
        this.isNetforestWidget = isNetforestWidget;
    }

    /**
     * Returns the stored array itself, so writing into it changes the timestamps seen by every
     * caller of this getter.
     */
    public static long[] getArrTimeStamp() {
        return arrTimeStamp;
    }

    public static void setArrTimeStamp(long[] arrTimeStamp) {
        NFQueryParam.arrTimeStamp = arrTimeStamp;
    }

    public static ArrayList<String> getGraphName() {
        return graphName;
    }

    public static void setGraphName(ArrayList<String> graphName) {
        NFQueryParam.graphName = graphName;
    }

    public static ArrayList<double[]> getGraphData() {
        return graphData;
    }

    public static void setGraphData(ArrayList<double[]> graphData) {
        NFQueryParam.graphData = graphData;
    }

    public String getGroupAggregationFields() {
        return groupAggregationFields;
    }

    public void setGroupAggregationFields(String groupAggregationFields) {
        this.groupAggregationFields = groupAggregationFields;
    }

    public String getHostPortValue() {
        return hostPortValue;
    }

    public void setHostPortValue(String hostPortValue) {
        this.hostPortValue = hostPortValue;
    }
}
