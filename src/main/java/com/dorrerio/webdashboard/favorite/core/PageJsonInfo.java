/*
 * Holds a single widget count, which starts at 0 and is set without any range check.
 */
package com.dorrerio.webdashboard.favorite.core;

public class PageJsonInfo {
	
	private int numOfWidgets = 0;
	
	public int getNumOfWidgets(){
		return (numOfWidgets);
	}
	public  void setNumOfWidgets(int numOfWidgets){
		this.numOfWidgets = numOfWidgets;
	}

}
