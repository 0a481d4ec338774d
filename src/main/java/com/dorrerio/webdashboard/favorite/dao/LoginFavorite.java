/*
 * Picks which saved dashboard favorite a user sees at login for a given test run, and records
 * matching user and system defaults. getLoginFavorite reads run keywords and then tries sources in
 * order: the run's FAVORITE keyword if its JSON file exists, the user's own property entry, the
 * shared System entry, and finally a hard-coded name chosen by mobile view, multi-DC mode, product
 * name and the group-data setting. getFavoriteNameByProjSubProj resolves an entry by project and
 * sub-project, using that same hard-coded chain as its fallback. When a privilege map is set, the
 * chosen favorite is filtered and may be swapped for the hard-coded default.
 */
package com.dorrerio.webdashboard.favorite.dao;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.utils.FilterFavorites;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.PropFileData;
import pac1.Bean.Scenario;
import pac1.Bean.UserProp;

/**
 * Holds per-login state across calls. Multi-DC mode, mobile view, privileges and graph names
 * should be set through their setters before getLoginFavorite, because it reads them while
 * choosing a name.
 */
public class LoginFavorite {
  private static String className = "LoginFavorite";
  private byte debugLevel = (byte) ModuleDebugLevel.webDashboardLogs;
  /**
   * Both defaults start as "default" and are overwritten by getLoginFavorite; callers read the
   * results through the getters after that call.
   */
  private String systemDefaultFavorite = "default";
  private String userDefaultFavorite = "default";
  UserProp objUserProp = null;


  String loginUserName = "";
  String productName = "";
  String projName = "";
  String subProjName = "";
  /**
   * -1 means the SHOW_GROUP_DATA keyword was absent or could not be parsed. Only a value above
   * zero selects the ...ForGroupBased names; zero or negative gives the plain default names.
   */
  int enable_Show_Group_Data = -1;
  /**
   * Refreshed from the test run at the start of every getLoginFavorite call, then read by each
   * fallback chain.
   */
  private boolean isNetCloudDirAval = false;
  boolean isMultiDCEnv = false;
  boolean isMobileView = false;
  private HashMap<String, Integer> privilages = null;
  /**
   * Built on first need by the privilege step and then reused. A later call for a different test
   * run keeps the old object unless setGraphNames replaces it.
   */
  private GraphNames graphNames = null;
  
  public LoginFavorite(String userName, String productName, String projName, String subProjName) {
    this.loginUserName = userName;
    this.productName = productName;
    this.projName = projName;
    this.subProjName = subProjName;
  }

  public HashMap<String, Integer> getPrivilages() {
    return privilages;
  }

  public void setPrivilages(HashMap<String, Integer> privilages) {
    this.privilages = privilages;
  }
  
  

  public boolean isMultiDCEnv() {
    return isMultiDCEnv;
  }

  public void setMultiDCEnv(boolean isMultiDCEnv) {
    this.isMultiDCEnv = isMultiDCEnv;
  }

  public boolean isMobileView() {
    return isMobileView;
  }

  public void setMobileView(boolean isMobileView) {
    this.isMobileView = isMobileView;
  }
  
  public String getSystemDefaultFavorite() {
    return systemDefaultFavorite;
  }

  public void setSystemDefaultFavorite(String systemDefaultFavorite) {
    this.systemDefaultFavorite = systemDefaultFavorite;
  }

  public String getUserDefaultFavorite() {
    return userDefaultFavorite;
  }

  public void setUserDefaultFavorite(String userDefaultFavorite) {
    this.userDefaultFavorite = userDefaultFavorite;
  }

  public GraphNames getGraphNames() {
    return graphNames;
  }

  public void setGraphNames(GraphNames graphNames) {
    this.graphNames = graphNames;
  }
  
  /**
   * Keeps the keyword favorite eligible, so it wins whenever its JSON file exists.
   */
  public String getLoginFavorite(String userName, int testnum) {
    return getLoginFavorite(userName, testnum, true);
  }

  /**
   * With iscalForLoadFavorite false, the keyword favorite is still checked but never chosen, so
   * property entries or hard-coded defaults decide the name.
   */
  public String getLoginFavorite(String userName, int testnum, boolean iscalForLoadFavorite) {
    try {
      isNetCloudDirAval = WebFavoriteUtils.isNetCloudDirAval(testnum);
      String[] keywordValues = Scenario.getKeywordValues("SHOW_GROUP_DATA", testnum);
      // The empty test runs before trim, so a value of " " passes it, parseInt("") then throws,
      // and the catch leaves the setting at -1. A value of " 2 " trims to 2 and turns on
      // group-based names.
      if (keywordValues != null && keywordValues.length != 0 && !keywordValues[0].equals("")) {
        enable_Show_Group_Data = Integer.parseInt(keywordValues[0].trim());
      }
    } catch (Exception e) {
      // Resetting here keeps a half-read value from reaching the fallback chains.
      enable_Show_Group_Data = -1;
      Log.errorLog(className, "FavoriteTreeJson const.", "", "", "Exception is coming while reading SHOW_GROUP_DATA keyword for TR = " + testnum);
    }

    if(debugLevel > 0) {
      Log.debugLogAlways(className, "getLoginFavorite", "", "",
          "Method Called, User Name = " + userName + ",  testNum = " + testnum + ", enable_Show_Group_Data =" + enable_Show_Group_Data + ", isMultiDCEnv = " +isMultiDCEnv());
    }

    String loginfavoriteName = "";
    // A fresh UserProp is read on every call, so property edits made between logins are seen. Its
    // map is looked up by user name, and the shared entry is stored under "System".
    objUserProp = new UserProp(true);
    objUserProp.setMultiDCEnv(isMultiDCEnv());
    objUserProp.readFile();
    HashMap hashMapObject = objUserProp.getHashMapObject();
    PropFileData objPropFileData = (PropFileData)hashMapObject.get(userName);
    PropFileData objectPropFileData = null;

    //Read the Favorite keyword
    String[] retValue = Scenario.getKeywordValues("FAVORITE", testnum);
    boolean isNormalFavExist = false;

    /**
     * favorite keyword has some value, check weather this favorite exist on system or not
     */
    if(retValue != null && retValue.length != 0 && !retValue[0].equals("") && !retValue[0].equals("NA")) {
        // Empty and "NA" mean no keyword favorite. The path may be reassigned below, and the
        // multi-DC path is assigned last, so with both mobile view and multi-DC on, the multi-DC
        // directory is the one checked.
        String favoriteFilePath = WebFavoriteUtils.getJSONFavoritePath() + "/" + retValue[0] + ".json";
        
        if(isMobileView)
        {
          favoriteFilePath = WebFavoriteUtils.getJSONFavoritePathForMobileView() + "/" + retValue[0] + ".json";
          if(debugLevel > 0) {
            Log.debugLogAlways(className, "getLoginFavorite", "", "",
                "getting fav load path  in mobile view case = " + favoriteFilePath);
          }
        }

        if(isMultiDCEnv())
        {
          favoriteFilePath = WebFavoriteUtils.getJSONFavoritePathForMultiDC() + "/" + retValue[0] + ".json";
          if(debugLevel > 0) {
            Log.debugLogAlways(className, "getLoginFavorite", "", "",
                "getting fav load path  in multiDC case = " + favoriteFilePath);
          }
        }

        // Only existence is tested here; the file's contents are not read at this point.
        File file = new File(favoriteFilePath);
        if (file.exists()) {
          isNormalFavExist = true;
        } else {
          if(debugLevel > 0) {
            Log.debugLogAlways(className, "getLoginFavorite", "", "",
                "Favorite = " + retValue[0] + " does not exist at path " + favoriteFilePath);
          }
        }
    }


    // Both conditions must hold. A missing file or iscalForLoadFavorite false falls through to the
    // property entries.
    if(isNormalFavExist && iscalForLoadFavorite) {
      loginfavoriteName = retValue[0];
    }
    else {
    		// The user has no entry of their own, so the shared System entry is tried next.
    		if(objPropFileData == null) {
    			/*
    			  check entry in System.prop for the product/dcname
    			*/
    			objectPropFileData = (PropFileData)hashMapObject.get("System");
    			// Last resort, with no property data at all. Mobile view is tested before multi-DC
    			// here, the reverse of the path precedence above. A product name matching no
    			// branch yields "default".
    			if (objectPropFileData == null) {
    			  Log.errorLog(className, "getLoginFavorite", "", "", "System property file not found in $NS_WDIR/webapps/properties/ directory. FileName = System.prop. So going to use default favorite as login favorite.");
            if(isMobileView()) {
              loginfavoriteName = "MobileDefault";
            } 
            else if(isMultiDCEnv()) {
              loginfavoriteName = "defaultMultiDc";
            } else if(productName.equalsIgnoreCase("NV")||productName.toLowerCase().equals("netvision")) {
              loginfavoriteName = "netvision";
            }
    			  else if(productName.equalsIgnoreCase("NC")|| productName.toLowerCase().equals("netcloud")) {
              // Without the directory this product gets the NS... names. For example, a setting of
              // 1 gives "NSDefaultForGroupBased" rather than "NCDefaultForGroupBased".
              if(isNetCloudDirAval) {
                if(enable_Show_Group_Data > 0)
                  loginfavoriteName = "NCDefaultForGroupBased";
                else
                  loginfavoriteName = "NCDefault";
              } else {
                if (enable_Show_Group_Data > 0)
                  loginfavoriteName = "NSDefaultForGroupBased";
                else
                  loginfavoriteName = "NSDefault";
              }
    			  }
    			  else if(productName.equalsIgnoreCase("NS") || productName.toLowerCase().equals("netstorm")) {
              if (enable_Show_Group_Data > 0)
                loginfavoriteName = "NSDefaultForGroupBased";
              else
                loginfavoriteName = "NSDefault";
    			  }
    			  else if(productName.equalsIgnoreCase("NDE")|| productName.toLowerCase().equals("netdiagnostics")) {
    				  if (enable_Show_Group_Data > 0)
    				    loginfavoriteName = "NDEDefaultForGroupBased";
    				  else
    				    loginfavoriteName = "NDEDefault";
    				}
    			  else if(productName.toLowerCase().equals("netocean") || productName.toLowerCase().trim().equals("no")) {
    			    // Only this branch trims the product name before comparing. Group-based data
    			    // here returns an NS... name, not an NO... one.
    			    if (enable_Show_Group_Data > 0)
    			      loginfavoriteName = "NSDefaultForGroupBased";
    			    else
    			      loginfavoriteName = "system/NODefault";
    			  }
    			  else if(productName.equalsIgnoreCase("NCH")|| productName.toLowerCase().equals("netchannel")) {
    			    loginfavoriteName = "system/NCHDefault";
    			  }
              else {
                loginfavoriteName = "default";
              }
    			} else {
    				/*
    				  Read the record of the System.prop on the basis of the Project / Subproject
    				  */
    			  loginfavoriteName = this.getFavoriteNameByProjSubProj(objectPropFileData);
    				// Both values are overwritten further down in this method, so they are only
    				// provisional.
    				setSystemDefaultFavorite(loginfavoriteName);
    				setUserDefaultFavorite(loginfavoriteName);
    			}
    		} else {
    			 // The user's own entry is resolved by project and sub-project; an empty match
    			 // there still ends in the hard-coded chain.
    			 loginfavoriteName = this.getFavoriteNameByProjSubProj(objPropFileData);
    		}
    }

    if(debugLevel > 0) {
      Log.debugLogAlways(className, "getLoginFavorite", "", "","loginfavoriteName = " + loginfavoriteName + ", isMultiDCEnv = " +isMultiDCEnv());
    }

    // Recorded before privilege filtering, so the user default keeps the unfiltered name even if
    // the filter below changes the returned value.
    setUserDefaultFavorite(loginfavoriteName);

    //calculating system default favorite unless productName is NC and the NetCloud directory is not avaliable.
    if((productName.equalsIgnoreCase("NC") || productName.toLowerCase().equals("netcloud")) && !isNetCloudDirAval) {
      // On this branch no System lookup happens, so systemDefaultFavorite keeps its earlier value:
      // either "default", one set earlier in this call, or one left by a previous call.
      setUserDefaultFavorite(loginfavoriteName);
    } else {
      // If the System entry is missing, the helper throws while reading the null entry, catches
      // it, and returns the hard-coded default, so the system default is always set.
      objectPropFileData = (PropFileData)hashMapObject.get("System");
      setSystemDefaultFavorite(getFavoriteNameByProjSubProj(objectPropFileData));
     
    }

    
    /**
     * Privilages Case 
     */
   //if privilages are there and length is not zero that means its enable.
    if(getPrivilages() != null && getPrivilages().size() != 0) 
    {  
      // Loads the chosen favorite's JSON so its graphs can be checked against the privilege map.
      FavoriteJsonDTO favDTO = new FavoriteJsonData(testnum,loginfavoriteName,loginfavoriteName,debugLevel,true).getFavoriteJsonDTOObj();
      // Built from the test run only once; later calls reuse the cached object.
      if(graphNames == null){
        if(debugLevel > 0) {
          Log.debugLogAlways(className, "getLoginFavorite", "", "","Creating graphNames object offline for favName = " + loginfavoriteName);
        }
        WebFavoriteUtils wObj = new WebFavoriteUtils();
        graphNames = wObj.getGraphNamesByTestRun(testnum); 
      }
      FilterFavorites filterFav = new FilterFavorites(graphNames,privilages,favDTO);
      // A false result replaces the favorite with the hard-coded product default. That replacement
      // is returned without being filtered again.
      if(!filterFav.parseEachFav()) 
      {
        Log.debugLogAlways(className, "getLoginFavorite", "", "","loginfavoriteName = " + loginfavoriteName + " is prohibit by userName =" + userName + " access permission, So loading product wise system default favorite, isMultiDCEnv = " +isMultiDCEnv);
        
        if (isMobileView()) {
          loginfavoriteName = "MobileDefault";
        } 
        else if(isMultiDCEnv()) {
          loginfavoriteName = "defaultMultiDc";
        } else if(productName.equalsIgnoreCase("NV")||productName.toLowerCase().equals("netvision") ) {
           loginfavoriteName = "netvision";
        }
        else if(productName.equalsIgnoreCase("NC")|| productName.toLowerCase().equals("netcloud")) {
          if(isNetCloudDirAval) {
            if(enable_Show_Group_Data > 0)
              loginfavoriteName = "NCDefaultForGroupBased";
            else
              loginfavoriteName = "NCDefault";
          } else {
            if (enable_Show_Group_Data > 0)
              loginfavoriteName = "NSDefaultForGroupBased";
            else{
              loginfavoriteName = "NSDefault";
            }
          }
        }
        else if(productName.equalsIgnoreCase("NS") || productName.toLowerCase().equals("netstorm")) {
          if (enable_Show_Group_Data > 0)
            loginfavoriteName = "NSDefaultForGroupBased";
          else
            loginfavoriteName = "NSDefault";
        }
        else if(productName.equalsIgnoreCase("NDE")|| productName.toLowerCase().equals("netdiagnostics")) {
          if (enable_Show_Group_Data > 0)
            loginfavoriteName = "NDEDefaultForGroupBased";
          else
            loginfavoriteName = "NDEDefault";
          
        }
        else if(productName.toLowerCase().equals("netocean") || productName.toLowerCase().trim().equals("no")) {
          if (enable_Show_Group_Data > 0)
            loginfavoriteName = "NSDefaultForGroupBased";
          else
            loginfavoriteName = "system/NODefault";
        }
        else if(productName.equalsIgnoreCase("NCH")|| productName.toLowerCase().equals("netchannel")) {
          loginfavoriteName = "system/NCHDefault";
        }
        else {
          loginfavoriteName = "default";
        }
      }
      
      Log.debugLogAlways(className, "getLoginFavorite", "", "", "By User Access Privilages : Loading Favorite Name = " + loginfavoriteName + ", userName = " + userName + ", isMultiDCEnv  = " + isMultiDCEnv());
    }
    
    
    return loginfavoriteName;
  }

  /**
   * Returns the favorite for the current project and sub-project from one property entry, or a
   * hard-coded default. It can also rewrite the projName and subProjName fields.
   */
  private String getFavoriteNameByProjSubProj(PropFileData objPropFileData)
  {
    String favoriteName = "";
    try {
      if(debugLevel > 0) {
        Log.debugLogAlways(className, "getFavoriteNameByProjSubProj", "", "", "Method Called, isMultiDCEnv = " +isMultiDCEnv());
      }

      ArrayList<String> projectNames = objPropFileData.getProjectNamesList();
      ArrayList<String> subProjNames = objPropFileData.getSubProjectNamesList();
      ArrayList<String> favoriteNames = objPropFileData.getFavoriteNamesList();

      // An unknown project collapses both names to "All", and that change stays in the fields, so
      // later calls and updateUserProps use "All" as well. For example, projName "P9" not in the
      // list makes the loop look for the All/All row.
      if( projectNames.indexOf(projName) == -1){
        projName = "All";
        subProjName = "All";
      }

      if(debugLevel > 0) {
        Log.debugLogAlways(className, "getFavoriteNameByProjSubProj", "", "", "Project Name = " + projName + ", Sub-Project Name = " + subProjName + ", isMultiDCEnv = " +isMultiDCEnv());
      }

      if(projectNames != null && subProjNames != null && favoriteNames != null)
      {
        // The three lists are read as parallel columns at the same index. The first row matching
        // both names wins, and later duplicates are ignored.
        for(int i = 0; i < projectNames.size(); i++)
        {
          if(projectNames.get(i).toString().equals(projName) && subProjNames.get(i).toString().equals(subProjName))
          {
            favoriteName = favoriteNames.get(i).toString();
            if(debugLevel > 0) {
              Log.debugLogAlways(className, "getFavoriteNameByProjSubProj", "", "", "Login Favorite Name = " + favoriteName + ", isMultiDCEnv = " +isMultiDCEnv());
            }
            break;
          }
        }
      }

      // No matching row, or a row with an empty name, ends in the hard-coded chain, with the same
      // order and names as elsewhere in this class.
      if(favoriteName == null || favoriteName.equals("")) {
        if (isMobileView()) {
          favoriteName = "MobileDefault";
        } 
        else if(isMultiDCEnv()) {
          favoriteName = "defaultMultiDc";
        } else if(productName.equalsIgnoreCase("NV") || productName.toLowerCase().equals("netvision")) {
          favoriteName = "netvision";
        }
        else if(productName.equalsIgnoreCase("NC") || productName.toLowerCase().equals("netcloud")) {
            if(isNetCloudDirAval) {
              if(enable_Show_Group_Data > 0)
                favoriteName = "NCDefaultForGroupBased";
              else
                favoriteName = "NCDefault";
            } else {
              if (enable_Show_Group_Data > 0)
                favoriteName = "NSDefaultForGroupBased";
              else{
                favoriteName = "NSDefault";
              }
            }
        }
        else if(productName.equalsIgnoreCase("NS") || productName.toLowerCase().equals("netstorm")) {
          if (enable_Show_Group_Data > 0)
            favoriteName = "NSDefaultForGroupBased";
          else
            favoriteName = "NSDefault";
        }
        else if(productName.equalsIgnoreCase("NDE") || productName.toLowerCase().equals("netdiagnostics")) {
          if (enable_Show_Group_Data > 0)
            favoriteName = "NDEDefaultForGroupBased";
          else
            favoriteName = "NDEDefault";
        }
        else if(productName.toLowerCase().equals("netocean") || productName.toLowerCase().trim().equals("no")) {
          if (enable_Show_Group_Data > 0)
            favoriteName = "NSDefaultForGroupBased";
          else
            favoriteName = "system/NODefault";
        }
        else if(productName.equalsIgnoreCase("NCH")|| productName.toLowerCase().equals("netchannel")) {
          favoriteName = "system/NCHDefault";
        }
        else {
          favoriteName = "default";
        }
      }
    } catch(Exception ex){
      // Reached for a null entry or any failure while reading the lists. It returns the same
      // hard-coded chain, so the method never returns an empty name from here.
      Log.debugLogAlways(className, "getFavoriteNameByProjSubProj", "", "", "objectPropFileData is not available. So Product-Wise system default will be load  isMultiDCEnv = " +isMultiDCEnv());

      if (isMobileView()) {
        favoriteName = "MobileDefault";
      } 
      else if(isMultiDCEnv()) {
        favoriteName = "defaultMultiDc";
      } else if(productName.equalsIgnoreCase("NV") || productName.toLowerCase().equals("netvision")) {
        favoriteName = "netvision";
      }
      else if(productName.equalsIgnoreCase("NC") || productName.toLowerCase().equals("netcloud")) {
          if(isNetCloudDirAval) {
            if(enable_Show_Group_Data > 0)
              favoriteName = "NCDefaultForGroupBased";
            else
              favoriteName = "NCDefault";
          } else {
            if (enable_Show_Group_Data > 0)
              favoriteName = "NSDefaultForGroupBased";
            else{
              favoriteName = "NSDefault";
            }
          }
      }
      else if(productName.equalsIgnoreCase("NS") || productName.toLowerCase().equals("netstorm")) {
        if (enable_Show_Group_Data > 0)
          favoriteName = "NSDefaultForGroupBased";
        else
          favoriteName = "NSDefault";
      }
      else if(productName.equalsIgnoreCase("NDE") || productName.toLowerCase().equals("netdiagnostics")) {
        if (enable_Show_Group_Data > 0)
          favoriteName = "NDEDefaultForGroupBased";
        else
          favoriteName = "NDEDefault";
      }
      else if(productName.toLowerCase().equals("netocean") || productName.toLowerCase().trim().equals("no")) {
        if (enable_Show_Group_Data > 0)
          favoriteName = "NSDefaultForGroupBased";
        else
          favoriteName = "system/NODefault";
      }
      else if(productName.equalsIgnoreCase("NCH")|| productName.toLowerCase().equals("netchannel")) {
        favoriteName = "system/NCHDefault";
      }
      else {
        favoriteName = "default";
      }
    }
    return favoriteName;
  }

  /**
   * Writes a new default favorite for the current project and sub-project, either into the shared
   * System data or into the given user's entry. It returns UserProp's result, or false if anything
   * throws.
   */
  public boolean updateUserProps(String userName, String userOrProjDefaultWithRelPath, boolean isForProjectDefault/* if false then it will update for userPropFile */)
  {
    boolean retValue = false;
    try {
      if(debugLevel > 0) {
        Log.debugLogAlways(className, "updateUserProps", "", "", "projName = " + projName + ", subProjName = " + subProjName + ", userOrProjDefaultWithRelPath = " + userOrProjDefaultWithRelPath + ", productName = " + productName + ", iscalForProjectDefault = " + isForProjectDefault + ", isMultiDCEnv = " +isMultiDCEnv());
      }

      // A new local instance, separate from the objUserProp field, so this update does not depend
      // on a prior getLoginFavorite call.
      UserProp objUserProp = new UserProp();
      objUserProp.setMultiDCEnv(isMultiDCEnv());
      if(isForProjectDefault) {
        retValue = objUserProp.updateSystemPropForProjectDefault(projName, subProjName, userOrProjDefaultWithRelPath);
      } else {
        retValue = objUserProp.updateUserPropForUserDefault(userName, projName, subProjName, userOrProjDefaultWithRelPath);
      }
    } catch(Exception ex) {
      // The exception is logged and not rethrown, so callers see only the false return value.
      Log.stackTraceLog(className, "updateUserProps", "", "", "Exception", ex);
    }
    return retValue;
  }
}
