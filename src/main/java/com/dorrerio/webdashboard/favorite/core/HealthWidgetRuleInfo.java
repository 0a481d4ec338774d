/*
 * Holds the thresholds behind a health widget's critical and major levels: for each level a
 * percentage, a severity and a condition string, plus a second percentage and severity, with a
 * flag for showing the second condition and one operator flag. It only stores and returns these
 * values; no rule is evaluated in this class. The two level groups mirror each other field for
 * field.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class HealthWidgetRuleInfo implements Serializable
{
    private static String className = "HealthWidgetRuleInfo";

    /**
     * Critical group; the fields named Another form a second percentage and severity beside the
     * primary ones and have no condition string of their own.
     */
    private double criticalPct;
    private String criticalSeverity;
    private String criticalCondition;
    private double criticalAnotherPct;
    private String criticalAnotherSeverity;

    /**
     * Major group, laid out exactly like the critical group above.
     */
    private double majorPct;
    private String majorSeverity;
    private String majorCondition;
    private double majorAnotherPct;
    private String majorAnotherSeverity;

    /**
     * These four booleans are not set in the constructor and so start false; only the percentage
     * and string fields get explicit defaults.
     */
    private boolean showSecdCondForCritical;
    private boolean showSecdCondForMajor;
    private boolean isCriticalOperator;
    private boolean isMajorOperator;

    /**
     * Percentages start at -1 instead of the double default of 0, and strings as empty rather than
     * null, which keeps an unset threshold distinct from a configured value of 0.
     */
    public HealthWidgetRuleInfo()
    {
        criticalPct = -1;
        criticalSeverity = "";
        criticalCondition = "";
        criticalAnotherPct = -1;
        criticalAnotherSeverity = "";

        majorPct = -1;
        majorSeverity = "";
        majorCondition = "";
        majorAnotherPct = -1;
        majorAnotherSeverity = "";
    }

  
	public double getCriticalPct() {
		return criticalPct;
	}

	public void setCriticalPct(double criticalPct) {
		this.criticalPct = criticalPct;
	}

	public String getCriticalSeverity() {
		return criticalSeverity;
	}

	public void setCriticalSeverity(String criticalSeverity) {
		this.criticalSeverity = criticalSeverity;
	}

	public String getCriticalCondition() {
		return criticalCondition;
	}

	public void setCriticalCondition(String criticalCondition) {
		this.criticalCondition = criticalCondition;
	}

	public double getCriticalAnotherPct() {
		return criticalAnotherPct;
	}

	public void setCriticalAnotherPct(double criticalAnotherPct) {
		this.criticalAnotherPct = criticalAnotherPct;
	}

	public String getCriticalAnotherSeverity() {
		return criticalAnotherSeverity;
	}

	public void setCriticalAnotherSeverity(String criticalAnotherSeverity) {
		this.criticalAnotherSeverity = criticalAnotherSeverity;
	}

	public double getMajorPct() {
		return majorPct;
	}

	public void setMajorPct(double majorPct) {
		this.majorPct = majorPct;
	}

	public String getMajorSeverity() {
		return majorSeverity;
	}

	public void setMajorSeverity(String majorSeverity) {
		this.majorSeverity = majorSeverity;
	}

	public String getMajorCondition() {
		return majorCondition;
	}

	public void setMajorCondition(String majorCondition) {
		this.majorCondition = majorCondition;
	}

	public double getMajorAnotherPct() {
		return majorAnotherPct;
	}

	public void setMajorAnotherPct(double majorAnotherPct) {
		this.majorAnotherPct = majorAnotherPct;
	}

	public String getMajorAnotherSeverity() {
		return majorAnotherSeverity;
	}

	public void setMajorAnotherSeverity(String majorAnotherSeverity) {
		this.majorAnotherSeverity = majorAnotherSeverity;
	}

	public boolean isShowSecdCondForCritical() {
		return showSecdCondForCritical;
	}

	public void setShowSecdCondForCritical(boolean showSecdCondForCritical) {
		this.showSecdCondForCritical = showSecdCondForCritical;
	}

	public boolean isShowSecdCondForMajor() {
		return showSecdCondForMajor;
	}

	public void setShowSecdCondForMajor(boolean showSecdCondForMajor) {
		this.showSecdCondForMajor = showSecdCondForMajor;
	}

	/**
	 * Named isCriticalOperator and setCriticalOperator, so bean-based mappers expose this as
	 * criticalOperator, not isCriticalOperator; the same holds for the major flag below.
	 */
	public boolean isCriticalOperator() {
		return isCriticalOperator;
	}

	public void setCriticalOperator(boolean isCriticalOperator) {
		this.isCriticalOperator = isCriticalOperator;
	}

	public boolean isMajorOperator() {
		return isMajorOperator;
	}

	public void setMajorOperator(boolean isMajorOperator) {
		this.isMajorOperator = isMajorOperator;
	}

	/**
	 * Prints all fourteen fields in group order: the critical group, then the major group, then
	 * the four flags.
	 */
	@Override
	public String toString() {
		return "HealthWidgetRuleInfoDTO[criticalPct=" + criticalPct + ", criticalSeverity=" + criticalSeverity
				+ ", criticalCondition=" + criticalCondition + ", criticalAnotherPct=" + criticalAnotherPct
				+ ", criticalAnotherSeverity=" + criticalAnotherSeverity + ",majorPct=" + majorPct + ", majorSeverity="
				+ majorSeverity + ",majorCondition=" + majorCondition + ", majorAnotherPct=" + majorAnotherPct
				+ ",majorAnotherSeverity=" + majorAnotherSeverity + ", showSecdCondForCritical="
				+ showSecdCondForCritical + ", showSecdCondForMajor=" + showSecdCondForMajor + ", isCriticalOperator="
				+ isCriticalOperator + ",isMajorOperator=" + isMajorOperator + "]";
	}

    
}
