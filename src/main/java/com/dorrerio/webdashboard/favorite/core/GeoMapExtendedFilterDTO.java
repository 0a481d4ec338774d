/*
 * Holds the settings of one extended geo-map filter: an on/off switch, two integer type codes and
 * a text pattern, with getters and setters, a field-by-field copy and a readable toString. The
 * constructor gives every field a known default, so a fresh instance is a disabled filter with
 * both codes at 0 and an empty pattern. copy() builds a new instance through the public setters,
 * so any field added to the class must also be added there or copies will drop it.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class GeoMapExtendedFilterDTO implements Serializable {
    private boolean geoMapExtendedEnableFilter;
    private int geoMapExtendedFilterType;
    private int geoMapExtendedHealthType;
    private String geoMapExtendedTextPattern;
    
    /**
     * The text pattern starts as an empty string rather than null, so callers reading it after
     * construction get a non-null value unless the setter is later given null.
     */
    public GeoMapExtendedFilterDTO() {
        geoMapExtendedEnableFilter = false;
        geoMapExtendedFilterType = 0;
        geoMapExtendedHealthType = 0;
        geoMapExtendedTextPattern = "";
    }

    public boolean isGeoMapExtendedEnableFilter() {
        return geoMapExtendedEnableFilter;
    }

    public void setGeoMapExtendedEnableFilter(boolean geoMapExtendedEnableFilter) {
        this.geoMapExtendedEnableFilter = geoMapExtendedEnableFilter;
    }

    public int getGeoMapExtendedFilterType() {
        return geoMapExtendedFilterType;
    }

    public void setGeoMapExtendedFilterType(int geoMapExtendedFilterType) {
        this.geoMapExtendedFilterType = geoMapExtendedFilterType;
    }

    public int getGeoMapExtendedHealthType() {
        return geoMapExtendedHealthType;
    }

    public void setGeoMapExtendedHealthType(int geoMapExtendedHealthType) {
        this.geoMapExtendedHealthType = geoMapExtendedHealthType;
    }

    public String getGeoMapExtendedTextPattern() {
        return geoMapExtendedTextPattern;
    }

    public void setGeoMapExtendedTextPattern(String geoMapExtendedTextPattern) {
        this.geoMapExtendedTextPattern = geoMapExtendedTextPattern;
    }
    
    /**
     * Every field is a primitive or an immutable String, so the returned object shares no
     * changeable state with this one; editing either instance afterwards does not affect the
     * other.
     */
    public GeoMapExtendedFilterDTO copy (){
        GeoMapExtendedFilterDTO geoMapExtendedFilterDTO = new GeoMapExtendedFilterDTO();
        geoMapExtendedFilterDTO.setGeoMapExtendedEnableFilter(this.isGeoMapExtendedEnableFilter());
        geoMapExtendedFilterDTO.setGeoMapExtendedFilterType(this.getGeoMapExtendedFilterType());
        geoMapExtendedFilterDTO.setGeoMapExtendedHealthType(this.getGeoMapExtendedHealthType());
        geoMapExtendedFilterDTO.setGeoMapExtendedTextPattern(this.getGeoMapExtendedTextPattern());
        return geoMapExtendedFilterDTO;
    }

    @Override
    public String toString() {
        return "GeoMapExtendedFilterDTO [geoMapExtendedEnableFilter=" + geoMapExtendedEnableFilter + ", geoMapExtendedFilterType=" + geoMapExtendedFilterType + ", geoMapExtendedHealthType=" + geoMapExtendedHealthType + ", geoMapExtendedTextPattern=" + geoMapExtendedTextPattern + "]";
    }

}
