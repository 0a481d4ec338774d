/*
 * Bundles an array of PanelJsonInfo, a list of strings, a status code and a counter; both numbers
 * start at 0 and the list at null. Unlike most classes beside it, it does not implement
 * Serializable.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.util.ArrayList;
import java.util.Arrays;

public class MultiDCBasicInfo {


	    private PanelJsonInfo[] jsonInfos;
	    private ArrayList<String> dcMapInfoList = null;
	    /**
	     * status and counter have no access modifier, so code in the same package can read and
	     * change them directly without going through the setters.
	     */
	    int status=0;
	    int counter = 0;
	    public PanelJsonInfo[] getJsonInfos() {
	        return jsonInfos;

	      }

	    public void setJsonInfos(PanelJsonInfo[] jsonInfos){
	        this.jsonInfos = jsonInfos;
	    }

	    public ArrayList<String> getDcMapInfoList() {
	        return dcMapInfoList;
	    }

	    public void setDcMapInfoList(ArrayList<String> dcMapInfoList) {
	        this.dcMapInfoList = dcMapInfoList;
	    }

	    public int getStatus() {
	        return status;
	    }

	    public void setStatus(int status) {
	        this.status = status;
	    }

	    public void setCounter(int counter){
	        this.counter=counter;
	    }

	    public int getCounter(){
	        return this.counter;
	    }

	    /**
	     * Arrays.toString prints the array's elements, or null when no array has been set.
	     */
	    @Override
	    public String toString() {
	        return "MultiDCBasicInfo [jsonInfos=" + Arrays.toString(jsonInfos) + ", dcMapInfoList="
	                + dcMapInfoList + ", status=" + status + ", counter=" + counter + "]";
	    }
}
