/*
 * Builds a tree of favorite files and folders from a directory on disk and returns it as JSON for
 * the dashboard. The constructor reads the SHOW_GROUP_DATA keyword for the test run to set
 * group-based mode. createFavoriteTreeDTOList picks the base directory, and getListFilesForFolder
 * and getListOfFilesAndFolders call each other to walk it. getListOfFilesAndFolders filters
 * entries by extension, product name, group mode and view; getListFilesForFolder keeps a favorite
 * only if the user owns it or it is public and, without the "All" privilege, FilterFavorites
 * accepts it. Setters for view, multi-DC, business user and the menu flags must be called before
 * the tree is built, since the walk reads them.
 */
package com.dorrerio.webdashboard.favorite.dao;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.FavoriteTreeDTO;
import com.dorrerio.webdashboard.favorite.core.FavoriteTreeData;
import com.dorrerio.webdashboard.favorite.utils.FilterFavorites;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import pac1.Bean.Favorite.Utils.FavoriteUtils;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.Scenario;

public class FavoriteTreeJson implements Serializable
{
	private static final long serialVersionUID = 1368580536774116310L;
	public static transient String className = "FavoriteTreeJson"; // Class Name
	private ArrayList<FavoriteTreeDTO> favDTOTreeList = null;
	private byte debugLevel = (byte) ModuleDebugLevel.webDashboardLogs;
	private HashMap<String, Integer> privilages;
	private GraphNames graphNames;
	private int testRun;
	/**
	 * Stays 0 until the first getListFilesForFolder call adds the menu entries and is never reset,
	 * so only the first tree built by an instance gets them.
	 */
	private int exeCount = 0;
	private String productName = null;
	/**
	 * -1 means the keyword is missing, empty or unparsable; any value above 0 selects the
	 * group-based default favorites in the system directory.
	 */
	private int enableGroupBasedTR = -1;
	private boolean isNetCloudDirAval = false;
	boolean isMultiDCEnv = false;
	private boolean isFromReports = false;
	private boolean enableAddFav = true;
	private boolean enableOrganizeFav = true;
	private boolean businessUser;

	private String loginUserName = null;
	private boolean isMobileView;
	
	public boolean isMultiDCEnv() {
		return isMultiDCEnv;
	}

	public void setMultiDCEnv(boolean isMultiDCEnv) {
		this.isMultiDCEnv = isMultiDCEnv;
	}

	public void setIsMobileView(boolean isMobileView)
	{
	  this.isMobileView = isMobileView;
	}
	
	public boolean getIsMobileView()
	{
	  return isMobileView;
	}
	
	/**
	 * The keyword's first value is parsed as an int, so "1" turns on group-based mode and "0"
	 * leaves it off; a non-numeric value throws NumberFormatException, which the catch turns back
	 * into -1.
	 */
	public FavoriteTreeJson(int tr, String productName, GraphNames graphNames, HashMap<String, Integer> privilages, String loginUserName)
	{
	  this.productName = productName;
	  this.isNetCloudDirAval = WebFavoriteUtils.isNetCloudDirAval(tr);
		this.privilages = privilages;
		this.graphNames = graphNames;
		testRun = tr;
		this.loginUserName = loginUserName;
		try {
			// read from keyword.
			String[] keyword = Scenario.getKeywordValues("SHOW_GROUP_DATA", tr);
			if ((keyword == null) || (keyword.length == 0) || keyword[0].equals("")) {
				Log.debugLogAlways(className, "FavoriteTreeJson const.", "", "", " testNum = " + tr +", not Group Based");
			}
			else
				enableGroupBasedTR = Integer.parseInt(keyword[0].trim());
			if(debugLevel > 2)
				Log.debugLog(className, "FavoriteTreeJson const.", "", "", "privilages = " + privilages + ", testRun = " + testRun + ", loginUserName = " + loginUserName);
		}catch(Exception e) {
			enableGroupBasedTR = -1;
			Log.errorLog(className, "FavoriteTreeJson const.", "", "", "Exception is coming while reading SHOW_GROUP_DATA keyword for TR = " + tr);
		}
	}

	public ArrayList<FavoriteTreeDTO> getFavTreeDTOList() {
		return favDTOTreeList;
	}

	/**
	 * Sorts the given list in place with FavoriteTreeDTO's natural ordering before storing it, so
	 * the menu entries are sorted along with the favorites.
	 */
	public void setFavDTOList(ArrayList<FavoriteTreeDTO> favDTOTreeList) {
		Collections.sort(favDTOTreeList);
		this.favDTOTreeList = favDTOTreeList;
	}

	/**
	 * Mobile view takes precedence over multi-DC when choosing the base directory. If the
	 * directory is missing, favDTOTreeList keeps its earlier value, which is null on a fresh
	 * instance; exceptions are logged, not thrown.
	 */
	public void createFavoriteTreeDTOList() 
	{
		try {
			if(debugLevel > 2)
				Log.debugLogAlways(className, "createFavoriteTreeDTOList", "", "", "Method Called.");
      String filePath = FavoriteUtils.getJSONFavoritePath();
      if(this.getIsMobileView())
        filePath = FavoriteUtils.getJSONMobileFavoritePath();
      else if(isMultiDCEnv)
        filePath = FavoriteUtils.getJSONFavoritePathForMultiDC();
			File fileObj = new File(filePath);
			if(fileObj.exists()) {
				setFavDTOList(getListFilesForFolder(fileObj));
			} else {
				Log.errorLog(className, "setFavoriteTreeDTOList", "", "", " fileObj is null. May be favorites directory is not available.");
			}
		} catch (Exception e) {
			Log.stackTraceLog(className, "setFavoriteTreeDTOList", "", "", "Exception - ", e);
		}
	}

	/**
	 * Lists only the direct children of file; listFiles returns null when file is not a readable
	 * directory, and the resulting exception goes to getListFilesForFolder, which catches it.
	 */
	private ArrayList<FavoriteTreeDTO> getListOfFilesAndFolders(File file) throws Exception 
	{
		FavoriteTreeDTO favoriteTreeDTO = null;
		ArrayList<FavoriteTreeDTO> listsOfFoldersAndFiles = new ArrayList<>();

		for (final File fileEntry : file.listFiles()) 
		{
			favoriteTreeDTO = new FavoriteTreeDTO();
			boolean isDirectory = fileEntry.isDirectory();
			String node = fileEntry.getName();

			favoriteTreeDTO.setAbsolutePath(fileEntry.getAbsolutePath());
			favoriteTreeDTO.setDirectory(isDirectory);

			// Only directories and .json files become nodes; any other file falls to the else
			// branch and is logged and skipped.
			if (isDirectory || fileEntry.getAbsolutePath().endsWith(".json")) 
			{
				if (!isDirectory && productName != null)
				{
					// In the system directory directly under favorites, only the default favorite
					// that matches the product and group mode is kept. For example, with
					// isNetCloudDirAval true and enableGroupBasedTR 1, only
					// NCDefaultForGroupBased.json survives.
					if  ((file.getName().equals("system")) && (file.getParentFile().getName().equals("favorites")))
					{
						// Also true when the product name is "no", so such runs take the final
						// else branch below.
						boolean netOceanTestrun = productName.toLowerCase().equals("netocean") || (productName.toLowerCase().trim().equals("no"));
						// In the system directory, only the default favorite matching the product and the group based setting of the test run is shown
						boolean showFile = false;
						if (isNetCloudDirAval) {
							if (enableGroupBasedTR > 0 && node.equals("NCDefaultForGroupBased.json"))
								showFile = true;
							else if (enableGroupBasedTR <= 0 && node.equals("NCDefault.json"))
								showFile = true;
						} else if (!(netOceanTestrun)) {//testrun other than netOcean
							if (!(productName.toLowerCase().trim().equals("no")))
							{
								if (productName.toLowerCase().equals("netstorm"))
								{
									if (enableGroupBasedTR > 0 && node.equals("NSDefaultForGroupBased.json"))
										showFile = true;
									else if (enableGroupBasedTR <= 0 && node.equals("NSDefault.json"))
										showFile = true;
									else if (node.equals("default.json"))
										showFile = true;
								}
								else if (productName.toLowerCase().equals("netdiagnostics"))
								{
									if (enableGroupBasedTR > 0 && node.equals("NDEDefaultForGroupBased.json"))
										showFile = true;
									else if (enableGroupBasedTR <= 0 && (node.equals("NDEDefault.json") || node.equals("default.json")))
										showFile = true;
								}
								else if (productName.toLowerCase().equals("netchannel"))
								{
									// Both group modes keep the same NCHDefault.json file.
									if (enableGroupBasedTR > 0 && node.equals("NCHDefault.json"))
										showFile = true;
									else if (enableGroupBasedTR <= 0 && node.equals("NCHDefault.json"))
										showFile = true;
									else if (node.equals("default.json"))
										showFile = true; 
								}
								else
									showFile = true;
							}
						} else { //testrun is netOcean
							if (enableGroupBasedTR > 0 && node.equals("NSDefaultForGroupBased.json"))
								showFile = true;
							else if (enableGroupBasedTR <= 0 && node.equals("NODefault.json"))
								showFile = true;
							else if (node.equals("default.json"))
								showFile = true;
						}
						if (!showFile)
							continue;
					}
				}
				
				// The NDEHealth and SystemHealth folders under system are dropped for the products
				// listed in the condition and whenever isNetCloudDirAval is true.
				if(isDirectory && productName != null && (node.equals("NDEHealth") || node.equals("SystemHealth")) && (fileEntry.getParentFile().getName().equals("system")))
				{
					boolean netOceanTestrun = productName.toLowerCase().equals("netocean") || (productName.toLowerCase().trim().equals("no"));
					if ((productName.toLowerCase().equals("netstorm")) || isNetCloudDirAval || netOceanTestrun || productName.toLowerCase().equals("netchannel"))
					{
						//For netstorm, netcloud, netocean and netchannel, NDEHealth and SystemHealth directories are not needed
						continue;
					}
				}
				// MobileView directory of system is shown only in mobile view
				if (!isMobileView && isDirectory && productName != null && (node.equals("MobileView")) && (fileEntry.getParentFile().getName().equals("system")))
				{
				  continue;
				}
				if(isDirectory){
					if(node.contains(".json")){
						node = node.replace(".json", "").trim();
						favoriteTreeDTO.setNodeRelPath(getRelPathForFavorite(fileEntry.getAbsolutePath()));
					}	
					favoriteTreeDTO.setNode(node);
					// For a business user, directories other than Executive and system are dropped
					// entirely, since continue comes before the add.
					if (!node.equals("Executive") && !node.equals("system") && businessUser)
					{
						if(debugLevel>1)
							Log.debugLogAlways(className, "getListOfFilesAndFolders", "", "", "Not traversing other than Executive directories for business user.");
						continue;	//Don't traverse further for cases other than those required for business user.
					}	
					// Recursing through getListFilesForFolder applies the privilege filter at
					// every level; exeCount is already above 0 here, so nested levels get no menu
					// entries.
					favoriteTreeDTO.setFavoriteTreeDTO(getListFilesForFolder(fileEntry));
					
					if(favoriteTreeDTO.getFavoriteTreeDTO().size() == 0)
						favoriteTreeDTO.setFavoriteTreeDTO(new ArrayList<FavoriteTreeDTO>());
					
				}else{
					if(node.contains(".json")){
						// replace removes every ".json" in the name, so "cpu.json" becomes node
						// "cpu" and its relative path comes from getRelPathForFavorite.
						node = node.replace(".json", "").trim();
						favoriteTreeDTO.setNodeRelPath(getRelPathForFavorite(fileEntry.getAbsolutePath()));
					}	
					favoriteTreeDTO.setNode(node);
					favoriteTreeDTO.setFavoriteTreeDTO(new ArrayList<FavoriteTreeDTO>());
				}
				listsOfFoldersAndFiles.add(favoriteTreeDTO);
			} 
			else 
			{
				if(debugLevel > 1)	Log.debugLogAlways(className, "getListOfFilesAndFolders", "", "", "Either file is tar.gz/.swp/.swp/.swn/.swm etc. or cvs.So continuing... fileAbsPath = " + fileEntry.getAbsolutePath());
			}
		}
		return listsOfFoldersAndFiles;
	}

	/**
	 * Exceptions are logged and the list built so far is returned, so one bad folder yields a
	 * partial list rather than a failure.
	 */
	private ArrayList<FavoriteTreeDTO> getListFilesForFolder(File dir) 
	{
		FavoriteTreeDTO dto = null;
		if(debugLevel > 2)	Log.debugLogAlways(className, "getListFilesForFolder", "", "", "Method Called.");
		ArrayList<FavoriteTreeDTO> favTreeDTOList = new ArrayList<FavoriteTreeDTO>();
		try {
			// this runs only for the first call, i.e. for the main favorites directory
			if (exeCount == 0) {
				 // showing organize favorite option
				if (!favTreeDTOList.contains("Organize Favorites")) {
					dto = new FavoriteTreeDTO();
					dto.setNode("Organize Favorites");
					dto.setFavoriteTreeDTO(new ArrayList<FavoriteTreeDTO>());
					if(enableOrganizeFav)
						favTreeDTOList.add(dto);
				}
				 // showing add favorite option
				if (!favTreeDTOList.contains("Add Favorite")) {
					dto = new FavoriteTreeDTO();
					dto.setNode("Add Favorite");
					dto.setFavoriteTreeDTO(new ArrayList<FavoriteTreeDTO>());
					if(enableAddFav)
						favTreeDTOList.add(dto);
				}
				exeCount++;
			}
			
			ArrayList<FavoriteTreeDTO> favFilesList = getListOfFilesAndFolders(dir);
			
			for (FavoriteTreeDTO favoriteTreeDTO : favFilesList) {
				// Directories are kept as is because their children were already filtered; with no
				// privilege map, every file is kept without any owner or public check.
				if(privilages == null || favoriteTreeDTO.isDirectory()){
					favTreeDTOList.add(favoriteTreeDTO);
					continue;
				}
				Boolean isAddGraph = false;
				 FavoriteJsonDTO favoriteJsonDTO = null;
				 boolean isAllPrivilegeExist=false;
				 // Having an "All" key skips FilterFavorites, leaving only the owner or public
				 // check.
				 if(privilages.get("All") != null)
					    isAllPrivilegeExist = true;
				   // users having all privilege skip the filter
                 if(!isAddGraph)
                 {
                   favoriteJsonDTO = WebFavoriteUtils.readFavoriteJsonFile(favoriteTreeDTO.getAbsolutePath(), favoriteTreeDTO.getNodeRelPath(), debugLevel);
                   
                   if(!isAllPrivilegeExist){
                       FilterFavorites filterFavorites = new FilterFavorites(graphNames, privilages, favoriteJsonDTO);
                       filterFavorites.setFromReports(isFromReports);
                       if(favoriteJsonDTO == null ){
                             if(debugLevel > 2)
                            	 // This happens when read the backup file as it was in favorites
                                Log.debugLog(className, "getListFilesForFolder", "", "", "May be it is a backup file, favoriteJsonDTO is null at Path = " + favoriteTreeDTO.getNodeRelPath() + favoriteTreeDTO.getNode());
                       }
                       
                       // A favorite is checked only when loginUserName last updated it or it is
                       // public; otherwise isAddGraph stays false and the file is dropped.
                       if(favoriteJsonDTO != null && (favoriteJsonDTO.getUpdateBy().equals(loginUserName) || favoriteJsonDTO.getIsPublic())){
                          isAddGraph = filterFavorites.parseEachFav();
                       }
                    }
                    else{ //All Privilege
                       if(favoriteJsonDTO != null && (favoriteJsonDTO.getUpdateBy().equals(loginUserName) || favoriteJsonDTO.getIsPublic()))
                          isAddGraph = true;
                    }
                 }
				if(businessUser)
				{
				    // Because && binds tighter than ||, a business user keeps a node whose
				    // relative path starts with Executive or system, or any node whose child list
				    // is non-empty, whatever isAddGraph says.
				    if((favoriteTreeDTO != null) && (favoriteTreeDTO.getNodeRelPath() != null) && (favoriteTreeDTO.getNodeRelPath().startsWith("Executive") || favoriteTreeDTO.getNodeRelPath().startsWith("system")) || (favoriteTreeDTO.getFavoriteTreeDTO().size() > 0))
			    	{
			        	favTreeDTOList.add(favoriteTreeDTO);
			    		if(debugLevel>1)
			    			Log.debugLogAlways(className, "getListFilesForFolder", "", "", "Adding contents of Executive directory for business user.");
			    	}
				}
		        else if (isAddGraph || (favoriteTreeDTO.getFavoriteTreeDTO().size() > 0))
		        	favTreeDTOList.add(favoriteTreeDTO);
			}

		} catch (Exception e) {
			Log.stackTraceLog(className, "getListFilesForFolder", "", "", "Exception = ", e);
		}
		if(debugLevel > 3)	Log.debugLogAlways(className, "getListFilesForFolder", "", "", "favTreeDTOList = " + favTreeDTOList);	
		return favTreeDTOList;

	}

	/**
	 * Rebuilds the tree from disk on every call. Gson writes "null" when the list is null; the
	 * method returns null only when an exception is caught. The elapsed time in milliseconds is
	 * logged.
	 */
	public String getFavoriteTreeJson() {
		String favoriteTreeJson = null;
		try {
			if(debugLevel > 2)
				Log.debugLogAlways(className, "getFavoriteTreeJson", "", "", "Method Called.");
			long startTime = System.currentTimeMillis();
			createFavoriteTreeDTOList();
			favDTOTreeList = getFavTreeDTOList();
			if(favDTOTreeList == null || favDTOTreeList.size() == 0)
					Log.errorLog(className, "getFavoriteTreeJson", "", "", "favTreeDTOList is null or empty.");
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.create();
			favoriteTreeJson = gson.toJson(favDTOTreeList);
			long endTime = System.currentTimeMillis();
			if(debugLevel > 1)
				Log.debugLogAlways(className, "getFavoriteTreeJson", "" , "", "Total Time Taken to create FavTree = " + (endTime - startTime) + " MS");
		} catch (Exception e) {
			Log.stackTraceLog(className, "getFavoriteTreeJson", "", "", "Exception = ", e);
		}
		return favoriteTreeJson;
	}
	
	/**
	 * Same build as getFavoriteTreeJson, but the list is wrapped in FavoriteTreeData with error
	 * code "0", even when the list is null or empty.
	 */
	public String getFavoriteTreeJsonData() {
		String favoriteTreeJson = null;
		try {
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getFavoriteTreeJsonData", "", "", "Method Called.");
			
			createFavoriteTreeDTOList();
			favDTOTreeList = getFavTreeDTOList();
			if(favDTOTreeList == null || favDTOTreeList.size() == 0)
					Log.errorLog(className, "getFavoriteTreeJsonData", "", "", "favTreeDTOList is null or empty.");
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.create();
			FavoriteTreeData favTreeData = new FavoriteTreeData();
			favTreeData.setErrorCode("0");
			favTreeData.setFavDTOTreeList(favDTOTreeList);
			favoriteTreeJson = gson.toJson(favTreeData);
		} catch (Exception e) {
			Log.stackTraceLog(className, "getFavoriteTreeJsonData", "", "", "Exception = ", e);
		}
		return favoriteTreeJson;
	}
	/**
	 * Returns "" for a null path and null on an exception.
	 */
	private String getRelPathForFavorite(String favAbsPath)
	{
		String favRelPath = "";
		try {
			if(debugLevel > 2)
				Log.debugLogAlways(className, "getRelPathForFavorite","","", "Method Called.");
			
			if(favAbsPath == null) {
				Log.debugLogAlways(className, "getRelPathForFavorite", "", "", "favAbsPath is null.");
				return favRelPath;
			}
	
	        String favoriteJsonBasePath = WebFavoriteUtils.getJSONFavoritePath();
	        
	        if(isMultiDCEnv)
	        	favoriteJsonBasePath = WebFavoriteUtils.getJSONFavoritePathForMultiDC();
	        
			File folderBase =  new File(favoriteJsonBasePath);
	        File folderList =  new File(favAbsPath);

	        // URI relativize gives the path below the base, so base /x/favorites/ and file
	        // /x/favorites/system/cpu.json give "system/cpu.json", then "system/cpu"; a file
	        // outside the base comes back with its full path.
	        favRelPath = folderBase.toURI().relativize(folderList.toURI()).getPath();
	        favRelPath = favRelPath.replace(".json", "");
	        if(debugLevel > 2)
	        	Log.debugLogAlways(className, "getRelPathForFavorite","","", "favRelPath = " + favRelPath);
	        return favRelPath;
		} catch (Exception e) {
			Log.stackTraceLog(className, "getRelPathForFavorite", "", "", "Exception = ", e);
			return null;
		}
	}

	public boolean isFromReports() {
		return isFromReports;
	}

	/**
	 * This flag is passed to each FilterFavorites built during the walk.
	 */
	public void setFromReports(boolean isFromReports) {
		this.isFromReports = isFromReports;
	}
	
	public boolean isEnableAddFav() {
		return enableAddFav;
	}

	/**
	 * Read only while exeCount is 0, so changing it after the first build has no effect on the
	 * menu entries.
	 */
	public void setEnableAddFav(boolean enableAddFav) {
		this.enableAddFav = enableAddFav;
	}

	public boolean isEnableOrganizeFav() {
		return enableOrganizeFav;
	}

	/**
	 * Like enableAddFav, it only matters before the first tree is built.
	 */
	public void setEnableOrganizeFav(boolean enableOrganizeFav) {
		this.enableOrganizeFav = enableOrganizeFav;
	}
	
	public boolean isBusinessUser() {
		return businessUser;
	}

	/**
	 * Business-user mode limits the tree to the Executive and system directories and changes which
	 * files are kept.
	 */
	public void setBusinessUser(boolean businessUser) {
		this.businessUser = businessUser;
	}
	
	public static void main(String[] args)
	{
		String file  = "1.1.Monitor<10.10.30.4>samplehost";
		String fromFirstDot =  file.substring(file.indexOf("."), file.length());
		int index = fromFirstDot.indexOf(".");
		System.out.println(fromFirstDot.substring(index, fromFirstDot.length()).trim());
	}
}
