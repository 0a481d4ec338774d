/*
 * Describes how one health widget is shown: attribute and image names, colours, a severity string,
 * font family and size for its status, value and title text, and flags for title position, icon
 * and title bar. It also holds references to a HealthWidgetSeverityDef and a HealthWidgetRuleInfo,
 * which start as null and are only stored and returned here, never built or checked. Font settings
 * and display flags take their defaults from field initializers, while the other text fields are
 * set to empty strings in the constructor.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class HealthWidget implements Serializable
{
    private static String className = "HealthWidget";

    private String dataAttrName;                //data-attr-name
    private String dataImgName;                 //data-attr-img
    private String bgColor;                     //Background color of the widget
    private String fontColor;                   //Font color of the widget
    private HealthWidgetSeverityDef healthWidgetSeverityDef;
    private HealthWidgetRuleInfo healthWidgetRuleInfo;
    private String severity;                    //Contains the severity of current graph
    /**
     * Font families and sizes are plain strings such as "18px"; they are stored as given and never
     * parsed or validated in this class.
     */
    private String status_font_family="Roboto";
    private String status_font_size="18px";
    private String value_font_family="Roboto";
    private String value_font_size="15px";
    private String title_font_family="Roboto";
    private String title_font_size="12px";
    /**
     * The getter and setter names keep the underscore, so bean-based mappers expose properties
     * named status_font_family and so on, matching the field names.
     */
    public String getStatus_font_family() {
		return status_font_family;
	}

	public void setStatus_font_family(String status_font_family) {
		this.status_font_family = status_font_family;
	}

	public String getStatus_font_size() {
		return status_font_size;
	}

	public void setStatus_font_size(String status_font_size) {
		this.status_font_size = status_font_size;
	}

	public String getValue_font_family() {
		return value_font_family;
	}

	public void setValue_font_family(String value_font_family) {
		this.value_font_family = value_font_family;
	}

	public String getValue_font_size() {
		return value_font_size;
	}

	public void setValue_font_size(String value_font_size) {
		this.value_font_size = value_font_size;
	}

	public String getTitle_font_family() {
		return title_font_family;
	}

	public void setTitle_font_family(String title_font_family) {
		this.title_font_family = title_font_family;
	}

	public String getTitle_font_size() {
		return title_font_size;
	}

	public void setTitle_font_size(String title_font_size) {
		this.title_font_size = title_font_size;
	}

	/**
	 * A boxed Boolean, so it can be set to null, and code that unboxes the getter's result would
	 * then throw NullPointerException. Because the getter is named getIsGraphNameOnTop, bean tools
	 * see the property as isGraphNameOnTop.
	 */
	private Boolean isGraphNameOnTop = false; //to check graphtitle is display on top of widget. Default is false
    
    /**
     * All field initializers, including showIcon and showTitleBar declared further down, run
     * before this body, so after construction the icon and title bar are shown and the title is
     * not on top.
     */
    public HealthWidget()
    {
        dataAttrName = "";
        dataImgName = "";
        bgColor = "";
        fontColor = "";
        healthWidgetSeverityDef = null;
        healthWidgetRuleInfo = null;
        severity = "";
    }

    private boolean showIcon = true;
    private boolean showTitleBar = true;


    
    public String getDataAttrName() {
		return dataAttrName;
	}

	public void setDataAttrName(String dataAttrName) {
		this.dataAttrName = dataAttrName;
	}

	public String getDataImgName() {
		return dataImgName;
	}

	public void setDataImgName(String dataImgName) {
		this.dataImgName = dataImgName;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getFontColor() {
		return fontColor;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public HealthWidgetSeverityDef getHealthWidgetSeverityDef() {
        return healthWidgetSeverityDef;
    }

    public void setHealthWidgetSeverityDef(HealthWidgetSeverityDef healthWidgetSeverityDef) {
        this.healthWidgetSeverityDef = healthWidgetSeverityDef;
    }

    public HealthWidgetRuleInfo getHealthWidgetRuleInfo() {
        return healthWidgetRuleInfo;
    }

    public void setHealthWidgetRuleInfo(HealthWidgetRuleInfo healthWidgetRuleInfo) {
        this.healthWidgetRuleInfo = healthWidgetRuleInfo;
    }
    
    public Boolean getIsGraphNameOnTop() { 
        return isGraphNameOnTop; 
    } 

    public void setIsGraphNameOnTop(Boolean isGraphNameOnTop) { 
        this.isGraphNameOnTop = isGraphNameOnTop; 
    } 

    
    public boolean isShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

	/**
	 * The nested severity and rule objects are printed through their own toString, or as null when
	 * unset; the text is prefixed HealthWidgetDTO rather than the class name.
	 */
	@Override
	public String toString() {
		return "HealthWidgetDTO [dataAttrName=" + dataAttrName + ", dataImgName=" + dataImgName + ", bgColor="
				+ bgColor + ", fontColor=" + fontColor + ", healthWidgetSeverityDef=" + healthWidgetSeverityDef
				+ ", healthWidgetRuleInfo=" + healthWidgetRuleInfo + ", severity=" + severity + ", isGraphNameOnTop="
				+ isGraphNameOnTop + ",showIcon="+showIcon+",showTitleBar="+showTitleBar+"]";
	}

    
}
