/*
 * Pairs an array of PanelJsonInfo with a user-default flag that starts false; the array is stored
 * and returned as the same reference, so writing into the getter's result changes what this object
 * holds.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.util.Arrays;

public class MultiDerivedBasicInfo {


    private PanelJsonInfo[] jsonInfos;
    private boolean userDefaultFlag = false;

    public PanelJsonInfo[] getJsonInfos() {
        return jsonInfos;
      }

    public void setJsonInfos(PanelJsonInfo[] jsonInfos){
        this.jsonInfos = jsonInfos;
    }

    public boolean isUserDefaultFlag() {
        return userDefaultFlag;
    }

    public void setUserDefaultFlag(boolean userDefaultFlag) {
        this.userDefaultFlag = userDefaultFlag;
    }

    @Override
    public String toString() {
        return "MultiDerivedBasicInfo [jsonInfos=" + Arrays.toString(jsonInfos) + ", userDefaultFlag=" + userDefaultFlag + "]";
    }
}
