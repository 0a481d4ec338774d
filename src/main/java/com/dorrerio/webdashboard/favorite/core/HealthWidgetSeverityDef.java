/*
 * Stores a critical and a major threshold for a health widget, each as a string paired with a
 * numeric value, and prints them in toString; nothing here compares any value against these
 * thresholds.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class HealthWidgetSeverityDef implements Serializable
{
    private static String className = "HealthWidgetSeverityDef";

    private String criticalMSRString;
    private double criticalValue;
    private String majorMSRString;
    private double majorValue;

    /**
     * Both values start at -1 and both strings as empty, so a fresh definition can be told apart
     * from one whose thresholds were set to 0.
     */
    public HealthWidgetSeverityDef()
    {
        criticalMSRString = "";
        criticalValue = -1;
        majorMSRString = "";
        majorValue = -1;
    }

	public String getCriticalMSRString() {
		return criticalMSRString;
	}

	public void setCriticalMSRString(String criticalMSRString) {
		this.criticalMSRString = criticalMSRString;
	}

	public double getCriticalValue() {
		return criticalValue;
	}

	public void setCriticalValue(double criticalValue) {
		this.criticalValue = criticalValue;
	}

	public String getMajorMSRString() {
		return majorMSRString;
	}

	public void setMajorMSRString(String majorMSRString) {
		this.majorMSRString = majorMSRString;
	}

	public double getMajorValue() {
		return majorValue;
	}

	public void setMajorValue(double majorValue) {
		this.majorValue = majorValue;
	}

	@Override
	public String toString() {
		return "HealthWidgetSeverityDefDTO[criticalMSRString=" + criticalMSRString + ", criticalValue=" + criticalValue
				+ ", majorMSRString=" + majorMSRString + ", majorValue=" + majorValue + "]";
	}

    
}
