/*
 * Describes a grid layout: column count, row height, column and row margins, and a fit-to-screen
 * flag. A new instance starts at 6 columns, a row height of 100 and margins of 10, with
 * fit-to-screen off; the setters accept any int, including zero or negative values, without
 * checks.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

public class LayoutInfoDTO implements Serializable{
	private int columns;
	private int rowHeight;
	private int colMargin;
	private int rowMargin;
	private boolean fitToScreen;
	
    public LayoutInfoDTO(){
        this.columns = 6;
        this.rowHeight = 100;
        this.colMargin = 10;
        this.rowMargin = 10;
        this.fitToScreen=false;
    }
    
    
    
	public int getColumns() {
		return columns;
	}



	public void setColumns(int columns) {
		this.columns = columns;
	}



	public int getRowHeight() {
		return rowHeight;
	}



	public void setRowHeight(int rowHeight) {
		this.rowHeight = rowHeight;
	}



	public int getColMargin() {
		return colMargin;
	}



	public void setColMargin(int colMargin) {
		this.colMargin = colMargin;
	}



	public int getRowMargin() {
		return rowMargin;
	}



	public void setRowMargin(int rowMargin) {
		this.rowMargin = rowMargin;
	}



	public boolean isFitToScreen() {
		return fitToScreen;
	}



	public void setFitToScreen(boolean fitToScreen) {
		this.fitToScreen = fitToScreen;
	}
    
}
