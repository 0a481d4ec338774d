/*
 * Builds the data behind a transaction-detail dashboard. It chooses which graphs feed each
 * controller or generator tab: one set per group 102 vector, plus the overall graph of group 6. It
 * also builds table column definitions, percentile maps, time windows and test-run data types for
 * a selected preset, checks user-entered time ranges and groups transaction errors into chart
 * slices. generateMapForTRAndGenGraphs first narrows the shared graphIDArr field, then builds
 * either a single "TR<n>" tab or an Overall-first tab map from net cloud lines;
 * getAllGraphUniqueKeyDTOForTransStats flattens that map for percentile and statistics work.
 * Scenario keywords, summary files and the tx_grouping file are read on demand, and
 * checkIsTGPExistAndCreateMap fills the instance map that getTransGroupInfoMap later returns.
 * Nearly every method catches its own exceptions, logs them and returns a default such as false,
 * 0, null or a partly filled object, so callers must check results rather than expect exceptions.
 */
package com.dorrerio.webdashboard.transactionsdetail.utils;

import com.dorrerio.webdashboard.compare.dto.TimeBasedCompareData;
import com.dorrerio.webdashboard.graphtime.SelectedPresetWinData;
import com.dorrerio.webdashboard.graphtime.ViewByUtils;
import com.dorrerio.webdashboard.transactionsdetail.dto.TableColumnDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransDDRInfoDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransDetailWinDataDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransErrorDataDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransErrorsInfo;
import com.dorrerio.webdashboard.transactionsdetail.dto.UnExecutedTransDataDTO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import pac1.Bean.Config;
import pac1.Bean.DashboardConfig;
import pac1.Bean.ExecutionDateTime;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphStats;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.GraphsTRDTO;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.NetCloudData;
import pac1.Bean.PartitionInfoUtils;
import pac1.Bean.Percentile.PanelDataInfo;
import pac1.Bean.Percentile.PercentileDataDTO;
import pac1.Bean.Percentile.PercentileDataKey;
import pac1.Bean.Percentile.PercentileDataProcessor;
import pac1.Bean.Percentile.PercentileInfo;
import pac1.Bean.Scenario;
import pac1.Bean.TestRunData;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TestRunDataUtils;
import pac1.Bean.TestRunPhaseInfo;
import pac1.Bean.TimeBasedDTO;
import pac1.Bean.TimeBasedDataUtils;
import pac1.Bean.TimeBasedTestRunData;
import pac1.Bean.TransErrorBreakdown;
import pac1.Bean.rptUtilsBean;

/**
 * Instances hold mutable state in graphIDArr and transGroupInfoMap. Some results therefore depend
 * on which other methods were already called on the same instance, for example whether
 * generateMapForTRAndGenGraphs ran before the compare-mode key lookup, or how many times the
 * grouping file was loaded.
 */
public class TransactionsDataUtils {

	/**
	 * Passed as the class tag to the Log calls of the instance methods. The epoch helpers near the
	 * end pass an empty tag instead, so their log lines carry no class name.
	 */
	private String className = "TransactionsDataUtils ";
	/**
	 * Read once from ModuleDebugLevel.webDashboardLogs when the object is built. Debug logging is
	 * gated on thresholds from above 0 up to above 4, and the higher thresholds guard the bulkier
	 * output such as whole maps and key lists.
	 */
	private byte debugLevel = (byte) ModuleDebugLevel.webDashboardLogs;

	/**
	 * Group id used for every per-transaction graph key built and filtered here. The overall
	 * transaction graph uses group 6 with graph 3 instead, and the standard deviation and
	 * percentile filters look only at graph 1 of this group.
	 */
	public final int groupId = 102;

	/**
	 * Default graph ids crossed with each transaction vector. generateMapForTRAndGenGraphs
	 * overwrites this field with the ids that groupDetail reports for groupId, so later calls on
	 * the same instance use the narrowed array rather than these defaults.
	 */
	private short[] graphIDArr = {1,2,3,4,5,7,8,11};  // Transactions Stats
	
	
	/**
	 * Maps a transaction name to its group name and is filled by checkIsTGPExistAndCreateMap.
	 * Entries are never cleared, so a second load adds to the first and overwrites names that
	 * appear again.
	 */
	HashMap<String, String> transGroupInfoMap = new HashMap();
	
	/**
	 * Error codes that getTransErrorDataDTOByAppliedArgs sets on its DTO. They mean, in this
	 * order, no error data at all, no data for the selected transaction, and no data for all
	 * transactions.
	 */
	short TRANSACTION_ERROR_DATA_NOT_AVAL = 511;
	short SEL_TRANS_ERROR_DATA_NOT_AVAL = 512;
	short ALL_TRANS_ERROR_DATA_NOT_AVAL = 513;
	public static final short TX_THINK_TIME_GRAPH_ID = 11;

	public static final short TX_SUCCESS_TIME_GRAPH_ID = 7;
	public static final short TX_FAILURE_TIME_GRAPH_ID = 8;


	/**
	 * This method checks whether the DDR link is enabled for the given test run.
	 */
	public boolean isDDRLinkEnable(int testRun, boolean isOnline){
		boolean isDDREnable = false;
		try{
			if(debugLevel > 0)	
				Log.debugLogAlways(className, "isDDRLinkEnable", "", "", "testRun = "+testRun + ", isOnline = "+ isOnline);			

			// Stored runs only need the reporting-level check. Online runs must also have
			// READER_RUN_MODE set to 1. Both helpers catch their own exceptions and return false,
			// so any failure while reading the scenario disables the link instead of raising.
			if(!isOnline)
			{
				if(isReportingLevelEnable(testRun))
					isDDREnable = true;
			}
			else
			{
				if(isReportingLevelEnable(testRun) && isReadRunMode(testRun))
					isDDREnable = true;
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "isDDRLinkEnable", "", "", "Exception - ", e);
		}
		return isDDREnable;
	}


	/**
	 * @param testRun
	 * This method is used for checking Reporting level in testrun's summary.top
	 * @return
	 */
	public boolean isReportingLevelEnable(int testRun ){
		boolean isReportingEnable = false;
		try{

			if(debugLevel > 0)	
				Log.debugLogAlways(className, "isReportingLevelEnable", "", "", "testRun = "+testRun);

			// A null or empty summary path means there is no summary.top to read, so reporting is
			// treated as off without calling getReportingLevel.
			String pathToSummaryTop = TestRunDataUtils.getTestRunSummary_Top(testRun);
			if(pathToSummaryTop == null || pathToSummaryTop.equals("")){
				Log.errorLog(className, "isReportingLevelEnable", "", "", "summary.top file is not exist.");
				return false;
			}	
			// get Reporting Level 
			int reportingLevel = TestRunDataUtils.getReportingLevel(pathToSummaryTop);
			// Only reporting level 2 enables reporting for DDR purposes. Any other value returned
			// by getReportingLevel leaves the result false.
			if(reportingLevel == 2)
				isReportingEnable = true;

		}catch(Exception e){
			Log.stackTraceLog(className, "isReportingLevelEnable", "", "", "Exception - ", e);
		}
		return isReportingEnable;
	}
	/*
	 * Check Whether READER_RUN_MODE keyword is enable or not 
	 */
	public boolean isReadRunMode(int testRun){
		boolean isReadRunMode = false;
		try{
			String[] arrOfKey = Scenario.getKeywordValues("READER_RUN_MODE", testRun);
			// Only the first keyword value counts. It is trimmed and parsed as an int, so " 1 "
			// enables the mode. A missing keyword, an empty array or a non-numeric value gives
			// false, because the parse failure is caught.
			if(arrOfKey != null && arrOfKey.length != 0 && Integer.parseInt(arrOfKey[0].trim()) == 1)
				isReadRunMode = true;
		}catch(Exception e){
			Log.stackTraceLog(className, "isReadRunMode", "", "", "Exception = ", e);
		}
		return isReadRunMode;
	}
	/** This method checks if the SHOW_INITIATED  is enabled for the given test run.
	 *  It retrieves the "SHOW_INITIATED " setting from the scenario configuration 
	 *  and returns true if it is set to 1, otherwise false.
	 *
	 * @param testRun The test run ID for which to check the SHOW_INITIATED  setting.
	 * return {boolean} Returns true if SHOW_INITIATED  is enabled (value = 1), otherwise false.
	 */
	public boolean isShowInitiatedEnable(int testRun){
		boolean isShowInitiatedEnable = false;
		try{
			String[] arrOfKey = Scenario.getKeywordValues("SHOW_INITIATED", testRun);
			// Same rule as isReadRunMode: the first value, trimmed, must parse to exactly 1. A
			// missing keyword or a parse failure leaves the flag false.
			if(arrOfKey != null && arrOfKey.length != 0 && Integer.parseInt(arrOfKey[0].trim()) == 1)
				isShowInitiatedEnable = true;
		}catch(Exception e){
			Log.stackTraceLog(className, "isShowInitiatedEnable", "", "", "Exception = ", e);
		}
		return isShowInitiatedEnable;
	}
	
	/**
	 * This method returns whether netCache used or not.
	 * @param testRun
	 * @return
	 */
	public boolean isNetCacheEnable(int testRun){
		boolean isNetCacheEnable = false;
		try{
			String[] arrOfKey = Scenario.getKeywordValues("G_ENABLE_NETWORK_CACHE_STATS", testRun);
			// The flag is read from the second keyword value, not the first. A keyword with only
			// one value throws an index exception inside the try, which is caught and gives false.
			if(arrOfKey != null && arrOfKey.length != 0 && Integer.parseInt(arrOfKey[1].trim()) == 1)
				isNetCacheEnable = true;
		}catch(Exception e){
			Log.stackTraceLog(className, "isNetCacheEnable", "", "", "Exception = ", e);
		}
		return isNetCacheEnable;
	}
	public int[] getPecentileValuesFromConfig(){
		int[] arrPCTValuesFromConfig = null;
		try{
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getPecentileValuesFromConfig", "", "", "Method Called.");

			// Returns the configured percentile numbers exactly as DashboardConfig provides them.
			// The result is null if building the config or reading the numbers throws. Callers
			// such as getArrayListOfTableColumns and getPercentileDataMapByAllTransactionGraphs
			// treat null the same as an empty array.
			arrPCTValuesFromConfig = new DashboardConfig().getTxPercentileNumbers();

		}catch(Exception e){
			Log.stackTraceLog(className, "getPecentileValuesFromConfig", "", "", "Exception - ", e);
		}

		return arrPCTValuesFromConfig;
	}

	public int getTransactionDetailRefreshInterval(){
		int refreshInMins = 0;
		try{

			DashboardConfig dbConfig = new DashboardConfig();
			// The value is in minutes. getTDTimeWinDataDTO multiplies it by 60 000 for online
			// runs, so 5 becomes 300000 ms. Any exception leaves 0.
			refreshInMins = dbConfig.getPercentileGraphRefreshInterval();
			Log.debugLogAlways(className, "getTransactionDetailRefreshInterval", "", "", "Refresh interval for transaction gui is "+refreshInMins+" min.");
		}catch(Exception e){
			Log.stackTraceLog(className, "getTransactionDetailRefreshInterval", "", "", "Exception = ", e);
		}
		return refreshInMins;
	}

	/**
	 * @param groupDetail
	 * @return list of GraphUniqueKeyDTO.
	 */
	private ArrayList<GraphUniqueKeyDTO> getAllGraphUniqueKeyDTOForTransactionsStat( GraphNames groupDetail)
	{
		ArrayList<GraphUniqueKeyDTO> alOfGraphUniqueKeyDTO = new ArrayList<GraphUniqueKeyDTO>();
		try{
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "Method Called..");

			// Each groupId vector is crossed with every id in graphIDArr, so 4 vectors and 8 ids
			// give 32 keys before the overall key is appended. With no vectors the method returns
			// null rather than an empty list, and callers store that null in the tab's
			// GraphsTRDTO.
			String[] arrOfVectorNames = groupDetail.getVectorNamesArrByGroupId(groupId);

			if(arrOfVectorNames == null || arrOfVectorNames.length == 0){
				Log.errorLog(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "No Vector is available for Group ID = "+groupId);
				return null;
			}		
			for(int index = 0; index < arrOfVectorNames.length; index++){

				if (debugLevel > 2)
					Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "Vector Name = "+arrOfVectorNames[index]);

				try{
					// A failure while building one vector's keys is logged and skipped, so the
					// remaining vectors still add their keys.
					for(int index2 = 0; index2 < graphIDArr.length; index2++)
					{
						if (debugLevel > 2)
							Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "Graph ID = "+graphIDArr[index2]);
						GraphUniqueKeyDTO graphUniqueKeyDTO = new GraphUniqueKeyDTO(groupId, graphIDArr[index2],arrOfVectorNames[index],groupDetail);
						alOfGraphUniqueKeyDTO.add(graphUniqueKeyDTO);
					}	
				}catch(Exception ex)
				{
					Log.stackTraceLog(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "Exception in parsing vector name - ", ex);
				}
			}

			//add overall transaction graph
			String hierarchicalComp = groupDetail.getHirarchicalComponentByGroupId(6);
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "hierarchicalComp = "+ hierarchicalComp);
			// The overall graph (group 6, graph 3) is keyed with vector "NA" when the group 6
			// hierarchy is flat ("-" or "NA") and with "Overall" when it is exactly "Group". Any
			// other hierarchy adds no overall key. A null hierarchy makes equals throw, and the
			// outer catch then returns the keys collected so far.
			if(hierarchicalComp.equals("-") || hierarchicalComp.equals("NA"))
			{
				GraphUniqueKeyDTO graphUniqueKeyDTO = new GraphUniqueKeyDTO(6, 3,"NA",groupDetail);
				alOfGraphUniqueKeyDTO.add(graphUniqueKeyDTO);
			}
			else if(hierarchicalComp.equals("Group"))
			{
				GraphUniqueKeyDTO graphUniqueKeyDTO = new GraphUniqueKeyDTO(6, 3,"Overall",groupDetail);
				alOfGraphUniqueKeyDTO.add(graphUniqueKeyDTO);
			}
			if(debugLevel > 2)
				Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "List of Graph Unique Key DTOs of Transaction Stats Group = "+ alOfGraphUniqueKeyDTO);
		}catch(Exception e){
			Log.stackTraceLog(className, "getAllGraphUniqueKeyDTOForTransactionsStat", "", "", "Exception - ", e);
		}
		return alOfGraphUniqueKeyDTO;
	}

	/**
	 * @param testRun
	 * @return LinkedHashmap<Tab Name, GraphsTRDTO> .
	 */
	public LinkedHashMap<String, GraphsTRDTO> generateMapForTRAndGenGraphs(String product, int testRun, GraphNames groupDetail)
	{
		LinkedHashMap<String, GraphsTRDTO> controllerGeneratorGraphMap = new LinkedHashMap<String, GraphsTRDTO>();
		try{
			if(debugLevel > 0)
				Log.debugLogAlways(className, "generateMapForTRAndGenGraphs", "", "", " Method Called. for ProductName = "+ product +", testRun = "+ testRun);
			
			
			//Filtering GraphId
          graphIDArr = filterGraphIdListByCurrentTestRun(graphIDArr,groupDetail); // check graph is exist in scenario set

			Vector<String> alNetCloudData = NetCloudData.getNetCloudData(testRun);
			// graphIDArr has just been narrowed in place for this run. Without net cloud data
			// there is a single tab keyed "TR" plus the run number, for example "TR2420", holding
			// every transaction key. Otherwise one tab per controller or generator is built, and
			// that call may return null, which replaces the empty map created above.
			if(alNetCloudData == null || alNetCloudData.size() == 0){
				//display overall data from Testrun data
				ArrayList<GraphUniqueKeyDTO> alallGraphUniqueKeyDTOForTransactionsStat = getAllGraphUniqueKeyDTOForTransactionsStat(groupDetail);
				GraphsTRDTO graphsTRDTO = new GraphsTRDTO();
				graphsTRDTO.setTrNum(testRun);
				graphsTRDTO.setGraphUniqueKeyDTOList(alallGraphUniqueKeyDTOForTransactionsStat);
				controllerGeneratorGraphMap.put("TR"+testRun, graphsTRDTO);
			}
			else{
				//Get map. for Controller-Generator	
				controllerGeneratorGraphMap = getAndFillGeneratorControllerGUKDTO(alNetCloudData, testRun , groupDetail);
			}	
			
			if(debugLevel > 0)
				Log.debugLogAlways(className, "generateMapForTRAndGenGraphs", "", "", "Controller-Generator Map = "+ controllerGeneratorGraphMap);
		}catch(Exception e){
			Log.stackTraceLog(className, "generateMapForTRAndGenGraphs", "", "", "Exception - ", e);
		}
		return controllerGeneratorGraphMap;
	}

	/**
	 * @param alsNetCloudData
	 * @param testRun
	 * @param groupDetail
	 * @return 
	 */
	private  LinkedHashMap<String,GraphsTRDTO> getAndFillGeneratorControllerGUKDTO(Vector<String> alsNetCloudData, int testRun, GraphNames groupDetail)
	{
		// Vector names are ">"-separated, and their second segment names the tab (controller or
		// generator) that the vector belongs to.
		String vecSeparator = ">";	
		if(debugLevel > 0)
			Log.debugLogAlways(className, "getAndFillGeneratorControllerGUKDTO", "", "", "Method called. Group ID = "+ groupId + ", Test Run Number = "+ testRun);

		try{
			String[] arrOfVectorNames = groupDetail.getVectorNamesArrByGroupId(groupId);

			if(alsNetCloudData == null || alsNetCloudData.size() == 0)
			{
				Log.errorLog(className, "getAndFillGeneratorControllerGUKDTO", "", "", "Net Cloud Data is not available.");
				return null;
			}
			if(arrOfVectorNames == null || arrOfVectorNames.length == 0)
			{
				Log.errorLog(className, "getAndFillGeneratorControllerGUKDTO", "", "", "No Vector is available for Group ID = "+groupId);
				return null;
			}

			//gets Map for Generator Name, TR, list of Generators Graph
			LinkedHashMap<String, GraphsTRDTO> objHMapGeneratorName = getGeneratorAndControllerNameWithTR(alsNetCloudData, testRun, arrOfVectorNames[0].split(vecSeparator)[1], vecSeparator);

			// The tab map was built from the second segment of the first groupId vector, so that
			// vector must contain at least one ">". Each vector then receives one key per graph id
			// in the tab named by its own second segment. The map must exist before this call,
			// since keys are added to entries already in it.
			fillControllerGeneratorMap(arrOfVectorNames,objHMapGeneratorName, vecSeparator, groupId,graphIDArr, groupDetail);

			String[] arrOfVectorNames_Group6 = groupDetail.getVectorNamesArrByGroupId(6);
			//add overall graph in overall generator group

			String hierarchicalComp = groupDetail.getHirarchicalComponentByGroupId(6);
			
			// Without group 6 vectors the tabs keep only their groupId keys and are returned as
			// they are. The message is also stored in the static NetCloudData.errMsg field, where
			// other code can read it.
			if(arrOfVectorNames_Group6 == null || arrOfVectorNames_Group6.length == 0)
			{
				Log.errorLog(className, "getAndFillGeneratorControllerGUKDTO", "", "", "No Vector is available for Group ID = "+6);
				NetCloudData.errMsg = "No Vector is available for Group ID = "+6;
				if(debugLevel > 0)
					Log.debugLogAlways(className, "getAndFillGeneratorControllerGUKDTO", "", "", "Generator-Controller Map = "+ objHMapGeneratorName);
				return objHMapGeneratorName;
			}
			// When the hierarchy contains "Group", only group 6 vectors whose third segment is
			// "Overall" are kept. For example, "A>gen1>Overall" stays and "A>gen1>G2" is dropped,
			// so each tab gets a single overall key rather than one per group.
			if(hierarchicalComp.contains("Group"))
			{
				Log.debugLogAlways(className, "", "getAndFillGeneratorControllerGUKDTO", "", "hierarchiCalComp is Group, So filtering VectorNames");
				ArrayList alVectorNames = new ArrayList<String>();
				for(String vectorName : arrOfVectorNames_Group6)
				{
					if((rptUtilsBean.split(vectorName,vecSeparator))[2].equals("Overall"))
						alVectorNames.add(vectorName);
					
				}
				arrOfVectorNames_Group6 = (String[])alVectorNames.toArray(new String[alVectorNames.size()]);
			}
			// Adds only graph 3 of group 6 for each kept vector, again routed to the tab named by
			// the vector's second segment.
			fillControllerGeneratorMap(arrOfVectorNames_Group6,objHMapGeneratorName, vecSeparator, 6,new short[]{3}, groupDetail);

			if(debugLevel > 0)
				Log.debugLogAlways(className, "getAndFillGeneratorControllerGUKDTO", "", "", "Generator-Controller Map = "+ objHMapGeneratorName);

			return objHMapGeneratorName;
		}catch(Exception e){
			Log.stackTraceLog(className, "getAndFillGeneratorControllerGUKDTO", "", "", "Exception - ", e);
		}
		return null ;
	}
	
	/**
	 * A method to filter graph Id list from groupDetails according to current test run.
	 * @param graphIDArr
	 * @param groupDetail
	 */
	private short[] filterGraphIdListByCurrentTestRun(short[] graphIDArr, GraphNames groupDetail) {
		try{
			// Prefers the ids that groupDetail reports for groupId. A null answer or an exception
			// falls back to the array passed in, so the caller always gets a usable array.
			short[] availableGraphIds = groupDetail.getGraphIdArrayByGroupId(groupId);
			
			if(availableGraphIds != null)
				return availableGraphIds;
			else
				return graphIDArr;
		}catch(Exception e){
			Log.stackTraceLog(className, "filterGraphIdListByCurrentTestRun", "", "", "Exception - ", e);
		}
		return graphIDArr;
	}
	/**
	 * This method is used for creating and filling Generator-controller Map according to groupId
	 * @param arrOfVectorNames
	 * @param objHMapGeneratorName
	 * @param vecSeparator
	 * @param groupId
	 * 
	 */
	private void fillControllerGeneratorMap(String[] arrOfVectorNames,
			LinkedHashMap<String, GraphsTRDTO> objHMapGeneratorName, String vecSeparator, int groupId, short[] graphIDArr, GraphNames groupDetail) {

		try{
			// The tab is found through the second ">"-segment, so vector "X>gen601>T1" goes to tab
			// "gen601", while the key keeps the full vector name. A name without ">" throws on
			// index 1, and the catch ends the whole loop, leaving later vectors unprocessed.
			for(int index = 0; index < arrOfVectorNames.length; index++){
				if(debugLevel > 2)
					Log.debugLogAlways(className, "fillControllerGeneratorMap", "", "", "Vector Name = "+ arrOfVectorNames[index]);

				String[] splitVecNames = arrOfVectorNames[index].split(vecSeparator);
				if(debugLevel > 2)
					Log.debugLogAlways(className, "fillControllerGeneratorMap", "", "", "Split Vector Name = "+ splitVecNames[1]+" splitVecNames = "+Arrays.asList(splitVecNames));
				if(objHMapGeneratorName.get(splitVecNames[1]) == null)
				{
					Log.errorLog(className, "fillControllerGeneratorMap", "", "", "Generator Name is not present in Map. So not adding.");
					continue;
				}
				for(int index2 = 0; index2 < graphIDArr.length; index2++)
				{
					if(debugLevel > 2)
						Log.debugLogAlways(className, "fillControllerGeneratorMap", "", "", "Graph ID = "+ graphIDArr[index2]);
					objHMapGeneratorName.get(splitVecNames[1]).getGraphUniqueKeyDTOList().add(new GraphUniqueKeyDTO(groupId, graphIDArr[index2],arrOfVectorNames[index],groupDetail));
				}	
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "fillControllerGeneratorMap", "", "", "Exception = ", e);
		}
	}

	/**
	 * @param alsNetCloudData
	 * @param testRun
	 * @param controllerTabName
	 * @return LinkedHashmap<Generator Name, GraphsTRDTO>.
	 */
	private LinkedHashMap<String,GraphsTRDTO> getGeneratorAndControllerNameWithTR(
			Vector<String> alsNetCloudData, int testRun, String controllerTabName, String vecSeparator) {

		if(debugLevel > 0)
			Log.debugLogAlways(className, "getGeneratorAndControllerNameWithTR", "", "", "Method called. Net Cloud Data = "+alsNetCloudData + ", trNumber = "+testRun+", controllerTabName = "+controllerTabName+", vecSeparator = "+vecSeparator);

		if(alsNetCloudData == null || alsNetCloudData.size() == 0){
			Log.errorLog(className, "getGeneratorAndControllerNameWithTR", "", "", "Net Cloud Data is not available.");
			return null;
		}
		// A missing, "-" or "NA" tab name means the vectors carry no controller segment. No tab
		// map is built and the caller receives null.
		if(controllerTabName == null || controllerTabName.equals("-") || controllerTabName.equalsIgnoreCase("NA")){
			Log.errorLog(className, "getGeneratorAndControllerNameWithTR", "", "", "controllerTabName = "+ controllerTabName +" is incorrect.");
			return null;
		}

		// Entries are collected here in file order, then rebuilt by sortByKey, so the map returned
		// is a new one and not this map.
		LinkedHashMap<String,GraphsTRDTO> generatorNameMapWithTrNumber = new LinkedHashMap<String,GraphsTRDTO>();
		//Overall=TR 2420
		//gen601=TR 2420

		//put overall entry first
		GraphsTRDTO controllerGraphsTRDTO = new GraphsTRDTO();
		controllerGraphsTRDTO.setTrNum(testRun);
		// Publishes the tab name in a static field of TestRunDataUtils, shared with every other
		// user of that class in the process.
		TestRunDataUtils.CONTROLLER_TAB_NAME= controllerTabName;
		// The controller entry is inserted first, carrying the controller's own run number.
		generatorNameMapWithTrNumber.put(controllerTabName,controllerGraphsTRDTO);
		String genStatus = "";
		int genTRNum = 0;
		LinkedHashMap<String, GraphsTRDTO> sortedMap = null;
		try{
			for(int index = 0; index < alsNetCloudData.size(); index++)
			{
				String netCloudDataInfo = alsNetCloudData.get(index);

				// If NetCloudData have comment lines , blank lines  , hidden line then skipping that line
				if(netCloudDataInfo.trim().equals("") || netCloudDataInfo.trim().startsWith("#"))
					continue;

				// Each line is split on "|". The second field is the generator name, and the
				// second space-separated token of the first field is its run number. A first field
				// whose second token is 2420, with second field gen601, maps gen601 to a
				// GraphsTRDTO for run 2420. A non-numeric run number is logged and the line
				// skipped, and a repeated name replaces the earlier entry.
				String[] splitNetCloudDataInfo = netCloudDataInfo.split("\\|");
				if(splitNetCloudDataInfo.length >= 1){
					String generatorName = splitNetCloudDataInfo[1];
					if(splitNetCloudDataInfo[0].split(" ").length >= 1){
						try{
							genTRNum = Integer.parseInt(splitNetCloudDataInfo[0].split(" ")[1]);
							GraphsTRDTO graphsTRDTO = new GraphsTRDTO();
							graphsTRDTO.setTrNum(genTRNum);

							generatorNameMapWithTrNumber.put(generatorName, graphsTRDTO );
						}catch(NumberFormatException e){
							Log.stackTraceLog(className, "getGeneratorAndControllerNameWithTR", "", "", "Exception - ", e);
						}
					}
				}
			}
			//sorting map
			sortedMap = sortByKey(generatorNameMapWithTrNumber);
		}
		catch(Exception e){
			Log.stackTraceLog(className, "getGeneratorAndControllerNameWithTR", "", "", "Exception - ", e);
		}
		if(debugLevel > 0)
			Log.debugLogAlways(className, "getGeneratorAndControllerNameWithTR", "", "", "Generator-Controller Map = "+ sortedMap);
		return sortedMap;
	}

	/**
	 * This method is used for sorting hashMap keys ascending order, keeping "Overall" first.
	 * @param generatorNameMapWithTrNumber
	 * @return LinkedHashMap
	 */
	private LinkedHashMap<String,GraphsTRDTO> sortByKey(LinkedHashMap<String, GraphsTRDTO> generatorNameMapWithTrNumber) {
		LinkedHashMap<String, GraphsTRDTO> sortedMap = new LinkedHashMap<String, GraphsTRDTO>();
		try{
			Iterator itrGenName = generatorNameMapWithTrNumber.keySet().iterator();
			ArrayList<String> alGenName = new ArrayList<>();
			String key = "";
			while(itrGenName.hasNext())
			{
				key = (String) itrGenName.next();
				// Any key equal to "overall" ignoring case is left out here and re-added below as
				// exactly "Overall". The leading entry's value is looked up with that exact
				// spelling, so it is null when the source map has no key spelled "Overall".
				if(key.equalsIgnoreCase("overall"))
				{
					continue;
				}

				alGenName.add(key);
			}
			// Natural String order is case-sensitive, so "Gen2" sorts before "gen1".
			// getAllGensListByTR sorts generator names ignoring case instead.
			Collections.sort(alGenName);
			alGenName.add(0,"Overall");
			// loop over all the keys alGenName 
			for(int i = 0; i < alGenName.size(); i++)
			{
				sortedMap.put(alGenName.get(i), generatorNameMapWithTrNumber.get(alGenName.get(i)));
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "sortByKey", "", "", "Exception - ", e);
		}
		return sortedMap;
	}
 
	/**
	 * This method return list of all graphUniqueKeyDTO that used for Transaction Detail.
	 * @param controllerGeneratorMap
	 * @return ArrayList.
	 */
	public ArrayList<GraphUniqueKeyDTO> getAllGraphUniqueKeyDTOForTransStats(LinkedHashMap<String,GraphsTRDTO> controllerGeneratorMap) {
		ArrayList<GraphUniqueKeyDTO> alALlGUKDTOForTransStats = new ArrayList<GraphUniqueKeyDTO>();
		try{

			if(controllerGeneratorMap == null || controllerGeneratorMap.size() == 0){
				Log.errorLog(className, "getAllGraphUniqueKeyDTOForTransStats", "", "", "controllerGeneratorMap is NUll or empty");
				return alALlGUKDTOForTransStats;
			}
			// Keys are appended tab by tab in map order, so with an Overall-first map the overall
			// tab's keys come first. Tabs without keys are skipped, and duplicate keys across tabs
			// are kept; filterGraphsForPercentile removes them later.
			for(String generatorName : controllerGeneratorMap.keySet())
			{
				if(debugLevel > 2)
					Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransStats", "", "", "Tab Name = "+ generatorName);

				// A tab whose GraphsTRDTO is null, such as an "Overall" entry that was absent from
				// the source map, makes this call throw. The catch then returns the keys gathered
				// so far.
				ArrayList<GraphUniqueKeyDTO> alGUKDTO = controllerGeneratorMap.get(generatorName).getGraphUniqueKeyDTOList();
				if(debugLevel > 2)
					Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransStats", "", "", "For Tab " + generatorName + ", Graphs List is = "+  alALlGUKDTOForTransStats);

				if(alGUKDTO == null || alGUKDTO.size() == 0){
					Log.errorLog(className, "getAllGraphUniqueKeyDTOForTransStats", "", "", "GHKDTOList is either null or empty.");
					continue;
				}
				for(int index = 0; index < alGUKDTO.size(); index++)
					alALlGUKDTOForTransStats.add(alGUKDTO.get(index));
			}
			if(debugLevel > 1)
				Log.debugLogAlways(className, "getAllGraphUniqueKeyDTOForTransStats", "", "", "All Graphs used for Transaction Detail = "+ alALlGUKDTOForTransStats.toString() );
		}catch(Exception e){
			Log.stackTraceLog(className, "getGraphUniqueKeyDTOForTransStats", "", "", "Exception = ", e);
		}
		return alALlGUKDTOForTransStats;
	}

	/**
	 * This method is used for trim double values
	 * @param value
	 * @param patternChar
	 * @return
	 */
	public double getTrimValue(double value, int patternChar) {
		// The value is formatted by rptUtilsBean.convertTodecimal with patternChar and parsed back
		// to a double. Any failure while formatting or parsing returns 0.0 instead of throwing.
		try {
			String strFormat = "0.000";
			return  Double.parseDouble(rptUtilsBean.convertTodecimal(value, patternChar));
		} catch (Exception e) {
			return 0.0;
		}
	}

	/**
	 * This method is used for check double values.
	 * @param value
	 * @return
	 */
	public boolean isDouble(String value) {
		// Only the text "NaN" (in any case) and null are rejected. Null throws inside the try and
		// falls through to false. Any other text, numeric or not, returns true.
		try {
			if(!(value.equalsIgnoreCase("NaN")))
				return true;
		} catch (Exception e) {

		}

		return false;
	}


	/**
	 * Computes the standard deviation over all transaction graphs (group 102, graph 1).
	 * Use formula : 
	 * 		standard deviation  = 	sqrt( (sum(SumSquare(i)) - sum( N(i)*(x(i)^2) )) / (sum( N(i) ) -1 ) )
	 * 		N(i) = Count of graph i and x(i) = AvgData of graph i
	 */
	public double getStanderdDeviationByGraphStat(TimeBasedTestRunData tbtrd, ArrayList<GraphUniqueKeyDTO> alGUKDTO , int trimFormat){

		try{
			if(tbtrd == null)
				return 0;

			//total sum
			double sumSquare = 0.0;
			double avgData = 0.0;
			double count = 0.0;
			double sumAvgWeighted = 0.0;
			double SumCount = 0.0;  

			for(int index = 0; index < alGUKDTO.size(); index++){
				GraphUniqueKeyDTO graphUniqueKeyDTO = alGUKDTO.get(index);
				// Only keys for graph 1 of groupId that are present in memory contribute. Each one
				// adds its sum of squares, count × avg² and count, and a term is skipped when that
				// input is empty or NaN.
				if(graphUniqueKeyDTO == null || graphUniqueKeyDTO.getGroupId() != groupId || graphUniqueKeyDTO.getGraphId() != 1 )
					continue;

				//check if graphUniqueKeyDTO is exist in Memory or not
				if(!tbtrd.isGraphExistInMemory(graphUniqueKeyDTO))
				{
					Log.errorLog(className, "getStanderdDeviationByGraphStat", "", "", " Graph is not exist in TBTRD for graphUniqueKeyDTO = "+graphUniqueKeyDTO);
					continue;
				}
				GraphStats graphStats = tbtrd.getGraphStatByGraphUniqueKeyDTO(graphUniqueKeyDTO);

				double temp = graphStats.getSumSquare();
				if(!TimeBasedDataUtils.isEmptyORNaNSample(temp))
					sumSquare = sumSquare + temp;

				avgData = graphStats.getAvgData();
				count = graphStats.getCount();

				if(!TimeBasedDataUtils.isEmptyORNaNSample(avgData) && !TimeBasedDataUtils.isEmptyORNaNSample(count)){
					sumAvgWeighted = sumAvgWeighted + ((count * avgData)* avgData); // Sum((N(i) *x(i))*x(i)) for all graph
				}

				if(!TimeBasedDataUtils.isEmptyORNaNSample(count))
					SumCount = SumCount + count;   // Sum (N(i)) for all graph
			}
			// Example: one graph with count 2, average 2 and sum of squares 10, and one with count
			// 1, average 5 and sum of squares 25, give (35 − 33) / (3 − 1) = 1, so the result is
			// 1. A total count of 1 makes the divisor 0, and the double division yields infinity
			// or NaN instead of throwing. With no matching graphs the result is 0 / −1 = −0.0.
			double variance = (sumSquare - sumAvgWeighted) / (SumCount - 1);
			return java.lang.Math.sqrt(variance);   // formula
		}catch(Exception e){
			Log.stackTraceLog(className, "getStanderdDeviationByGraphStat", "", "", "Exception - ", e);
		}
		return 0.0;
	}

	/**
	 * @return Success count for Target graph.
	 */
	public double getSuccessCountByTxSucessPerSecGraph(TimeBasedTestRunData tbtrd, GraphUniqueKeyDTO  graphUniqueKeyDTO ){
		try{
			if(tbtrd == null)
				return 0;

			double successCount = 0;
			// Integer division by 1000 truncates, so an interval of 1500 gives 1 and an interval
			// below 1000 gives 0, which makes every product below 0.
			int piInSec = tbtrd.getGraphNamesObj().getInterval()/1000;
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getSuccessCountByTxSucessPerSecGraph", "", "", "piInSec = "+ piInSec + ", graph = "+ graphUniqueKeyDTO);

			if(graphUniqueKeyDTO == null )
			{
				return successCount;
			}
			//check if graphUniqueKeyDTO is exist in Memory or not
			if(!tbtrd.isGraphExistInMemory(graphUniqueKeyDTO))
			{
				Log.errorLog(className, "getSuccessCountByTxSucessPerSecGraph", "", "", " Graph is not exist in TBTRD for graphUniqueKeyDTO = "+graphUniqueKeyDTO);
				return successCount;
			}
			int dataItemCount = tbtrd.getDataItemCount();

			TimeBasedDTO timeBasedDTO = tbtrd.getTimeBasedDTO(graphUniqueKeyDTO);
			if(timeBasedDTO != null)
			{
				// Each sample is multiplied by its count and the interval in seconds, and the last
				// averaged sample adds one more interval's worth. Example: interval 60, samples
				// 2.0 and 3.0 with counts 1 and 1, and a last average of 0.5 give 120 + 180 + 30 =
				// 330. Math.ceil rounds any fraction up. Both arrays must hold at least
				// dataItemCount entries.
				for(int index = 0; index < dataItemCount; index++){
					successCount = successCount + timeBasedDTO.getArrGraphSamplesData()[index] * timeBasedDTO.getArrCountData()[index] * piInSec;
				}
				successCount = successCount + timeBasedDTO.getLastAvgSampleData() * piInSec;
				successCount = Math.ceil(successCount);
			}
			else
				Log.errorLog(className, "getSuccessCountByTxSucessPerSecGraph", "", "", "timeBasedDTO should not be null for graph "+graphUniqueKeyDTO);
			return successCount;
		}catch(Exception e){
			Log.stackTraceLog(className, "getSuccessCountByTxSucessPerSecGraph", "", "", "Exception - ", e);
		}
		return 0.0;
	}
	/**
	 * This method is used for percentile suffix. like 1st,2nd
	 * @param index
	 * @return
	 */
	public String getOrdinalSuffixOf(int index) {
		// The teens 11, 12 and 13 take "th". Other numbers take the suffix of their last digit,
		// for example 21 → "21st", 92 → "92nd", 73 → "73rd", 95 → "95th", 90 → "90th".
		int j = index % 10;
		if (j == 1 && index != 11) {
			return index + "st";
		}
		if (j == 2 && index != 12) {
			return index + "nd";
		}
		if (j == 3 && index != 13) {
			return index + "rd";
		}
		return index + "th";
	}

	/**
	 * @return ArrayList<TableColumnDTO> .
	 */
	public ArrayList<TableColumnDTO> getArrayListOfTableColumns(boolean isShowInitiatedEnable, boolean isDBNetCacheEnable, int[] arrPCTValuesFromConfig, boolean addColumnNameForTransGroup, boolean isDBThinkTimeEnable, String selectedTableType) {
		
		ArrayList<TableColumnDTO> alColumnDetailsDTO = new ArrayList<TableColumnDTO>();
		try{

			Log.debugLogAlways(className, "getArrayListOfTableColumns", "", "", "Mrthod Called. isShowInitiated = "+ isShowInitiatedEnable + ", isNetCacheHits = "+ isDBNetCacheEnable + "  ,isThinkTimeGraphAvail = "+ isDBThinkTimeEnable + ", arrPctNum = "+ arrPCTValuesFromConfig);

			int totalNumColumn = 11;
			boolean isTransGroupProfileEnabled = false;
			String headerString = "Transaction Name|Min|Avg|Max|Std Dev|Initiated|Completed|Success|Failure(%)|TPS|TPS(%)|NetCache Hits(%)|Think Time";
			
			// Success and failure tables use a shorter header without Initiated, Success,
			// Failure(%), NetCache or Think Time. Percentile columns are added only for the "all"
			// table type. A null table type throws, and the caught exception returns an empty
			// list.
			if(selectedTableType.toLowerCase().trim().equals("success") || selectedTableType.toLowerCase().trim().equals("failure"))
				headerString = "Transaction Name|Min|Avg|Max|Std Dev|Completed|TPS|TPS(%)";
			
			String[] headerColumnNames = rptUtilsBean.split(headerString, "|");

			// totalNumColumn is built from the header string's character count plus the number of
			// percentiles, minus 2 without NetCache or minus 1 with it. It gains 1 more when the
			// group column is requested.
			if(arrPCTValuesFromConfig != null && arrPCTValuesFromConfig.length != 0)
			{
				if(!isDBNetCacheEnable)
					totalNumColumn = headerString.length() + arrPCTValuesFromConfig.length - 2;
				else
					totalNumColumn = headerString.length() + arrPCTValuesFromConfig.length - 1;
			}
			else
			{
				if(!isDBNetCacheEnable)
					totalNumColumn = headerString.length() - 2;
				else
					totalNumColumn = headerString.length() - 1;
			}
			
			if(addColumnNameForTransGroup)
			{
				totalNumColumn = totalNumColumn+1;
				isTransGroupProfileEnabled = true;
			}
			double fixedWidth = 0;

			// defining column width
			// one column colmn is fixed --> Transaction name 
			//  Column Width -> Remaining Width -77%
			String remainingWidth = "*";
			String transnamewidth = "23%";

			// A percentage width is computed only above 102. The product is divided by 100 as
			// integers before the cast: 115 gives 8855 / 100 = 88, then 88 / 114 × 10 ≈ 7.72, so
			// the width is about "7.72%". Otherwise every column except the name column keeps the
			// flexible "*" width.
			if(totalNumColumn > 102)
			{
				fixedWidth = (double)(totalNumColumn*77 /100)/(totalNumColumn-1)*10;
				remainingWidth = fixedWidth +"%";
			}
		
			Log.debugLogAlways(className, "getArrayListOfTableColumns", "", "", "transnamewidth = "+ transnamewidth + ", remainColWidth = "+ remainingWidth + ", totalLen = "+ totalNumColumn);
			// When grouping is requested, the group column is inserted first with groupPriority 0,
			// so the grid groups rows by the txGroup field. It gets the shared remaining width and
			// no filters.
			if(isTransGroupProfileEnabled)
			{
				TableColumnDTO columnDetailsDTO = new TableColumnDTO();
				columnDetailsDTO.setField("txGroup");
				columnDetailsDTO.setDisplayName("Group");

				HashMap<String, Integer> groupColMap = new HashMap<String, Integer>();
				groupColMap.put("groupPriority", 0);
				columnDetailsDTO.setGrouping(groupColMap);

				columnDetailsDTO.setCellClass("grid-align-center");

				columnDetailsDTO.setWidth(remainingWidth);
				columnDetailsDTO.setHeaderTooltip("Defining group Of transactions");
				alColumnDetailsDTO.add(columnDetailsDTO);
			}
			// Initiated, NetCache and Think Time headers are skipped unless their flags are on.
			// Every other header becomes one column, in header order.
			for(int index = 0; index < headerColumnNames.length; index++){
				if(headerColumnNames[index].toLowerCase().equals("initiated") && !isShowInitiatedEnable)
				{
					continue;
				}
				if(headerColumnNames[index].toLowerCase().contains("netcache") && !isDBNetCacheEnable){
					continue;
				}
				
				if(headerColumnNames[index].toLowerCase().contains("think") && !isDBThinkTimeEnable){
					continue;
				}
				
				TableColumnDTO columnDetailsDTO = new TableColumnDTO();
				columnDetailsDTO.setFilters(new ArrayList<LinkedHashMap<String, String>>());
				columnDetailsDTO.setDisplayName(headerColumnNames[index]);
				// Columns with a fixed field id get a filter list of two entries, a lower bound
				// then an upper bound. The condition is passed as the text name of a grid
				// constant, with the ">=" and "<=" placeholders shown to the user.
				if(headerColumnNames[index].equalsIgnoreCase("Avg")){
					columnDetailsDTO.setField("avg");
					columnDetailsDTO.setEnableFiltering(true);
					columnDetailsDTO.setHeaderTooltip("Average transaction time in seconds");
					ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
					LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
					filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
					filter1.put("placeholder", ">=");
					filters.add(filter1);
					LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
					filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
					filter2.put("placeholder", "<=");
					filters.add(filter2);
					columnDetailsDTO.setFilters(filters);
								
				}
				else if(headerColumnNames[index].equals("Failure(%)")){
					columnDetailsDTO.setField("failurepct");
					columnDetailsDTO.setEnableFiltering(true);
					columnDetailsDTO.setHeaderTooltip("Failure(%)");
					ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
					LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
					filter1.put("condition", "uiGridConstants.filter.GREATER_THAN_OR_EQUAL");
					filter1.put("placeholder", ">=");
					filters.add(filter1);
					LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
					filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
					filter2.put("placeholder", "<=");
					filters.add(filter2);
					columnDetailsDTO.setFilters(filters);			
				}
				else if(headerColumnNames[index].equalsIgnoreCase("TPS")){
					columnDetailsDTO.setField("tps");
					columnDetailsDTO.setEnableFiltering(true);
					columnDetailsDTO.setHeaderTooltip("Transactions completed per second");
					ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
					LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
					filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
					filter1.put("placeholder", ">=");
					filters.add(filter1);
					LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
					filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
					filter2.put("placeholder", "<=");
					filters.add(filter2);
					columnDetailsDTO.setFilters(filters);		
					
				}
				else if(headerColumnNames[index].equals("TPS(%)")){
					columnDetailsDTO.setField("tpspct");
					columnDetailsDTO.setEnableFiltering(true);
					columnDetailsDTO.setHeaderTooltip("TPS(%)");
					ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
					LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
					filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
					filter1.put("placeholder", ">=");
					filters.add(filter1);
					LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
					filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
					filter2.put("placeholder", "<=");
					filters.add(filter2);
					columnDetailsDTO.setFilters(filters);			
					
				}
				else if(headerColumnNames[index].equals("NetCache Hits(%)")){
					columnDetailsDTO.setField("netcachehitspct");
					columnDetailsDTO.setEnableFiltering(true);
					columnDetailsDTO.setHeaderTooltip("NetCache Hits(%)");
					ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
					LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
					filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
					filter1.put("placeholder", ">=");
					filters.add(filter1);
					LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
					filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
					filter2.put("placeholder", "<=");
					filters.add(filter2);
					columnDetailsDTO.setFilters(filters);		
				
				}
				else if(headerColumnNames[index].equals("Think Time"))
				{
					columnDetailsDTO.setField("thinktime");
					columnDetailsDTO.setEnableFiltering(true);
					columnDetailsDTO.setHeaderTooltip("Think Time");
					ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
					LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
					filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
					filter1.put("placeholder", ">=");
					filters.add(filter1);
					LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
					filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
					filter2.put("placeholder", "<=");
					filters.add(filter2);
					columnDetailsDTO.setFilters(filters);		
				}
				else
					
				{
					// Other headers derive their field by lower-casing and removing spaces, for
					// example "Std Dev" → "stddev" and "Transaction Name" → "transactionname".
					// min, max, std, completed and success then get tooltips and filters. The name
					// column and Initiated get no filters here.
					columnDetailsDTO.setField(headerColumnNames[index].toLowerCase().replaceAll(" ", ""));
					
					if(columnDetailsDTO.getField().equalsIgnoreCase("min")){
						columnDetailsDTO.setHeaderTooltip("Minimum transaction time in seconds");
						columnDetailsDTO.setEnableFiltering(true);
						ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
						LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
						filter2.put("condition", "uiGridConstants.filter.GREATER_THAN");
						filter2.put("placeholder", ">=");
						filters.add(filter2);
						LinkedHashMap<String, String> filter3 = new LinkedHashMap<String, String>();
						filter3.put("condition", "uiGridConstants.filter.LESS_THAN");
						filter3.put("placeholder", "<=");
						filters.add(filter3);
						columnDetailsDTO.setFilters(filters);			
					}
					else 	if(columnDetailsDTO.getField().equalsIgnoreCase("max")){
						columnDetailsDTO.setHeaderTooltip("Maximum transaction time in seconds");
						columnDetailsDTO.setEnableFiltering(true);
						ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
						LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
						filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
						filter1.put("placeholder", ">=");
						filters.add(filter1);
						LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
						filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
						filter2.put("placeholder", "<=");
						filters.add(filter2);
						columnDetailsDTO.setFilters(filters);
					}
					else 	if(columnDetailsDTO.getField().contains("std")){
						columnDetailsDTO.setHeaderTooltip("Std Dev");
						columnDetailsDTO.setEnableFiltering(true);
						columnDetailsDTO.setHeaderTooltip("Stddev transaction time in seconds");
						ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
						LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
						filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
						filter1.put("placeholder", ">=");
						filters.add(filter1);
						LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
						filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
						filter2.put("placeholder", "<=");
						filters.add(filter2);
						columnDetailsDTO.setFilters(filters);
					}
					else 	if(columnDetailsDTO.getField().equalsIgnoreCase("completed")){
						columnDetailsDTO.setHeaderTooltip("Completed");
						columnDetailsDTO.setEnableFiltering(true);
						ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
						LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
						filter1.put("condition", "uiGridConstants.filter.GREATER_THAN");
						filter1.put("placeholder", ">=");
						filters.add(filter1);
						LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
						filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
						filter2.put("placeholder", "<=");
						filters.add(filter2);
						columnDetailsDTO.setFilters(filters);
						
					}
					else 	if(columnDetailsDTO.getField().equalsIgnoreCase("success")){
						columnDetailsDTO.setHeaderTooltip("Success");
						columnDetailsDTO.setEnableFiltering(true);
						ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
						LinkedHashMap<String, String> filter3 = new LinkedHashMap<String, String>();
						filter3.put("condition", "uiGridConstants.filter.GREATER_THAN");
						filter3.put("placeholder", ">=");
						filters.add(filter3);
						LinkedHashMap<String, String> filter4 = new LinkedHashMap<String, String>();
						filter4.put("condition", "uiGridConstants.filter.LESS_THAN");
						filter4.put("placeholder", "<=");
						filters.add(filter4);
						columnDetailsDTO.setFilters(filters);						
					}
				}

				// Only the transaction name column is left-aligned, with a minimum width of 25 and
				// the fixed 23% width. Every other column, including the percentile columns, takes
				// remainingWidth.
				if(headerColumnNames[index].equalsIgnoreCase("Transaction Name")){

					columnDetailsDTO.setCellClass("grid-align-left");
					columnDetailsDTO.setMinWidth("25");
					columnDetailsDTO.setWidth(transnamewidth);
					columnDetailsDTO.setHeaderTooltip("Transaction Name");	

				}
				else{
					columnDetailsDTO.setWidth(remainingWidth);
				}
				columnDetailsDTO.setGrouping(new HashMap<>());
				alColumnDetailsDTO.add(columnDetailsDTO);
			}
			// One column is added per configured percentile, named by its ordinal: 99 gives field
			// and display name "99th" with the tooltip "99th Percentile". Only the first
			// percentile column has filtering enabled, though each one carries the two filter
			// entries.
			if(selectedTableType.toLowerCase().trim().equals("all") && arrPCTValuesFromConfig != null && arrPCTValuesFromConfig.length != 0){
				for(int index = 0; index < arrPCTValuesFromConfig.length; index++){

					TableColumnDTO columnDetailsDTO = new TableColumnDTO();
					String colFieldName = getOrdinalSuffixOf(arrPCTValuesFromConfig[index]);
					columnDetailsDTO.setField(colFieldName);
					columnDetailsDTO.setHeaderTooltip(colFieldName + " Percentile");
					if(index == 0)
						columnDetailsDTO.setEnableFiltering(true);
					ArrayList<LinkedHashMap<String, String>> filters = new ArrayList<LinkedHashMap<String, String>>();
					LinkedHashMap<String, String> filter1 = new LinkedHashMap<String, String>();
					filter1.put("condition", "uiGridConstants.filter.GREATER_THAN_OR_EQUAL");
					filter1.put("placeholder", ">=");
					filters.add(filter1);
					LinkedHashMap<String, String> filter2 = new LinkedHashMap<String, String>();
					filter2.put("condition", "uiGridConstants.filter.LESS_THAN");
					filter2.put("placeholder", "<=");
					filters.add(filter2);
					columnDetailsDTO.setFilters(filters);	

					columnDetailsDTO.setGrouping(new HashMap<>());
					columnDetailsDTO.setWidth(remainingWidth);
					columnDetailsDTO.setDisplayName(colFieldName);
					alColumnDetailsDTO.add(columnDetailsDTO);				
				}			
			}

		}catch(Exception e){
			Log.stackTraceLog(className, "getArrayListOfTableColumns", "", "", "Exception - ", e);
		}
		return alColumnDetailsDTO;
	}

	/**
	 * This method return all the Percentile data by graphs.
	 * @param alGUKDTO
	 * @param arrPCTValuesFromConfig
	 * @param tbTRD
	 * @param isOnline
	 * @param controllerGeneratorMap
	 * @return
	 */
	public HashMap<PercentileDataKey, PercentileInfo> getPercentileDataMapByAllTransactionGraphs(ArrayList<GraphUniqueKeyDTO> alGUKDTO,int[] arrPCTValuesFromConfig, TimeBasedTestRunData tbTRD, boolean isOnline, LinkedHashMap<String, GraphsTRDTO> controllerGeneratorMap){
		long startTime = System.currentTimeMillis();
		HashMap<PercentileDataKey, PercentileInfo> objHMapForPercentiledata = null;
		try{
			// Each of these three guards returns null, the same value returned when processing
			// fails. The method can also return an empty map, so callers must check for both.
			if(alGUKDTO == null || alGUKDTO.size() == 0){
				Log.errorLog(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "graphUniqueKeyDTOList is either empty or null. So returning.. ");
				return objHMapForPercentiledata;
			}
			if(tbTRD == null || tbTRD.getDataItemCount() <= 0){
				Log.errorLog(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "timeBasedTestRunData is null or empty. So returning.. ");
				return objHMapForPercentiledata;
			}
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "Method Called for number of Transactions = "+ alGUKDTO.size());

			if(arrPCTValuesFromConfig == null || arrPCTValuesFromConfig.length == 0){
				Log.errorLog(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "arrPCTValuesFromConfig is either null or empty. ");
				return objHMapForPercentiledata;
			}
			// Creating Unique key list
			ArrayList<String> alStrUniqueKey = new ArrayList<String>();
			// A single panel with the unique key "CONTROLLER" covers every key in alGUKDTO,
			// including generator tabs, so all percentiles are produced in one processor pass.
			alStrUniqueKey.add("CONTROLLER");
			PanelDataInfo[] panelDataInfo = new PanelDataInfo[1];
			panelDataInfo[0] = new PanelDataInfo(debugLevel);
			// The data key and the TestRunDataType both come from tbtrd, so the percentiles cover
			// the same time window as the time-based data already loaded.
			panelDataInfo[0].setDataKey(tbTRD.getTestRunDataTypeObj().getHMapKey());
			panelDataInfo[0].setTestRunDataType(tbTRD.getTestRunDataTypeObj());

			panelDataInfo[0].setGraphUniqueKeyList(alGUKDTO); // list of all transaction data
			// Whole-scenario keys have no window, so "NA" is passed for both ends. Any other key
			// passes its start and end in milliseconds as text.
			if(tbTRD.getTestRunDataTypeObj().getHMapKey().startsWith("WholeScenario")){
				panelDataInfo[0].setStartTime("NA"); 
				panelDataInfo[0].setEndTime("NA");

			}else{
				panelDataInfo[0].setStartTime(""+ tbTRD.getTestRunDataTypeObj().getStartTimeInMillis());
				panelDataInfo[0].setEndTime(""+ tbTRD.getTestRunDataTypeObj().getEndTimeInMillis());
			}
			panelDataInfo[0].setUniqueKey(alStrUniqueKey);

			if(debugLevel > 0)
				Log.debugLogAlways(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "panelDataInfo = "+ Arrays.asList(panelDataInfo));

			ArrayList<PanelDataInfo> alPanelDataInfo = new ArrayList<PanelDataInfo>();
			alPanelDataInfo.add(panelDataInfo[0]);

			// Calling Percentile method for generate Percentile Data.
			PercentileDataDTO[] percentileDataDTOArr = new PercentileDataDTO[1] ; 
			// The run number comes from tbtrd's TestRunData. Profile mode 1 and graph type 0 are
			// fixed settings for every call from here, as is setCallFromWD(true).
			percentileDataDTOArr[0] = new PercentileDataDTO(tbTRD.getTestRunDataObj().getTestRun(), alPanelDataInfo, debugLevel);
			percentileDataDTOArr[0].setProfileMode(1);
			percentileDataDTOArr[0].setGraphType((byte) 0);
			percentileDataDTOArr[0].setCallFromWD(true);
			// Partition mode follows the run's partition type: any positive type enables it, and
			// zero or a negative type disables it.
			if(tbTRD.getTestRun_Partition_Type() > 0)
				percentileDataDTOArr[0].setPartitionModeEnabled(true);
			else
				percentileDataDTOArr[0].setPartitionModeEnabled(false);

			// A non-empty tab map means generator tabs exist, so the processor is told the run is
			// not controller-only. A null or empty map keeps the controller-only setting.
			boolean isControllerOnly = true;
			if(controllerGeneratorMap != null && controllerGeneratorMap.size() > 0)
				isControllerOnly = false;

			// the processor fills the percentile data map of the DTO
			new PercentileDataProcessor(percentileDataDTOArr, null, isControllerOnly);

			// The processor writes its results into the DTO it was given, so they are read back
			// from that same array entry.
			objHMapForPercentiledata = percentileDataDTOArr[0].getPercentileDataMap();
			// An empty map is returned as it is rather than converted to null, so a caller may see
			// either null or an empty map when no data was produced.
			if(objHMapForPercentiledata == null || objHMapForPercentiledata.size() == 0){
				Log.errorLog(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "percentileDataMap is either null or empty. so continuing..");
				return objHMapForPercentiledata;
			}
			long endTime = System.currentTimeMillis();

			if(debugLevel > 3)
				Log.debugLogAlways(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "percentileDataMap = "+objHMapForPercentiledata);
			Log.debugLogAlways(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "Total Time Taken To Create Percentile Data = "+ (endTime -startTime)+" MS");
		}catch(Exception e){
			Log.stackTraceLog(className, "getPercentileDataMapByAllTransactionGraphs", "", "", "Exception = ", e);
		}
		return objHMapForPercentiledata;
	}

	/**
	 * This method is used for filter graphs acccording to group.
	 * Keeps each distinct graph with group id 102 / graph id 1 and group id 6 / graph id 3.
	 * @param alTransGraphListForPercentileCalc
	 * @return
	 */
	public ArrayList<GraphUniqueKeyDTO> filterGraphsForPercentile(ArrayList<GraphUniqueKeyDTO> alTransGraphListForPercentileCalc) {
		ArrayList<GraphUniqueKeyDTO> alfilterGraphList = new ArrayList<GraphUniqueKeyDTO>();
		try{
			if(alTransGraphListForPercentileCalc == null || alTransGraphListForPercentileCalc.size() == 0){
				Log.errorLog(className, "filterGraphsForPercentile", "", "", "allTransGraphList is either null or empty. So retuning..");
				return alfilterGraphList;
			}

			// Duplicates are detected through map lookups, so they follow GraphUniqueKeyDTO's
			// equals and hashCode. The first occurrence of each key keeps its position in the
			// output list.
			HashMap<GraphUniqueKeyDTO, Boolean> graphUniqueKeyDTOMap = new HashMap();

			for(int index = 0; index < alTransGraphListForPercentileCalc.size(); index++){
				GraphUniqueKeyDTO graphUniqueKeyDTO = alTransGraphListForPercentileCalc.get(index);

				if(graphUniqueKeyDTO == null)
				{
					continue;
				}
				if( 	((graphUniqueKeyDTO.getGroupId() == groupId) && (graphUniqueKeyDTO.getGraphId() == 1))
						|| ((graphUniqueKeyDTO.getGroupId() == 6) && (graphUniqueKeyDTO.getGraphId() == 3))){

					// add each graph only once
					if(graphUniqueKeyDTOMap.get(graphUniqueKeyDTO) == null){
						alfilterGraphList.add(graphUniqueKeyDTO);
						graphUniqueKeyDTOMap.put(graphUniqueKeyDTO, true);
					}
				}
			}
			if(debugLevel > 3)
				Log.debugLogAlways(className, "filterGraphsForPercentile", "", "", "filterGraphList = "+ alfilterGraphList);
		}catch(Exception e){
			Log.stackTraceLog(className, "filterGraphsForPercentile", "", "", "Exception = ",e);
		}
		return alfilterGraphList;
	}

	// Sorts the map entries by value in ascending order and returns them in a LinkedHashMap.
	public HashMap sortByValues(HashMap objHMapObjectType)
	{
		LinkedHashMap sortedHashMap = null;
		try {

			if(debugLevel > 1)
				Log.debugLogAlways(className, "sortByValues", "", "", "Method Called for Map = "+ objHMapObjectType);


			// Values must be non-null and Comparable with each other; otherwise the sort throws,
			// the catch logs it and null is returned. Equal values keep their HashMap iteration
			// order because Collections.sort is stable. Example: {a=3, b=1} becomes {b=1, a=3}.
			List list = new LinkedList(objHMapObjectType.entrySet());
			Collections.sort(list, new Comparator() {

				public int compare(Object o1, Object o2) {
					return ((Comparable) ((Map.Entry) (o1)).getValue())
							.compareTo(((Map.Entry) (o2)).getValue());
				}
			});

			sortedHashMap = new LinkedHashMap();

			for (Iterator it = list.iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				sortedHashMap.put(entry.getKey(), entry.getValue());
			}
		} catch (Exception e) {
			Log.stackTraceLog(className, "sortByValues", "", "", "Exception = ", e);
		}

		return sortedHashMap;
	}

	/**
	 * This method is used for getting TDTimeWinDataDTO .
	 * @param selectedPreset
	 * @param selectedPhase
	 * @param selectedEventDay
	 * @param selectedEventYear
	 * @param isOnline
	 * @param testDuration
	 * @param teststartTime
	 * @param partitionType
	 * @param progressInterval
	 * @param productName
	 * @param testRun
	 * @param defaultTBTRDAbsTimeStamp
	 * @param selectedTimeFormat
	 * @return
	 */
	public TransDetailWinDataDTO getTDTimeWinDataDTO(String selectedPreset,String selectedPhase, String selectedEventDay, String selectedEventYear, boolean isOnline, long testDuration, String teststartTime, int partitionType, long progressInterval, String productName, int testRun, long defaultTBTRDAbsTimeStamp, String selectedTimeFormat) {
		TransDetailWinDataDTO tdTimeWinDataDTO = new TransDetailWinDataDTO();
		try{
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getTDTimeWinDataDTO", "", "", "Method Called..selectedPreset = "+selectedPreset +
						", selectedPhase = "+selectedPhase+ "selectedEventDay = "+selectedEventDay+", selectedEventYear = "+selectedEventYear+
						", isOnline = "+isOnline+", testDuration = "+testDuration+", teststartTime ="+teststartTime+", progressInterval = "+progressInterval+
						", productName = "+productName+", defaultTBTRDAbsTimeStamp = "+defaultTBTRDAbsTimeStamp+", selectedTimeFormat = "+selectedTimeFormat+
						", partitionType = "+ partitionType);

			// A missing preset or product stops early with error code 500 and a message, and no
			// options are filled. The DTO is created before these checks so even these paths
			// return an object.
			if(selectedPreset == null || selectedPreset.equals("")){
				Log.errorLog(className, "getTDTimeWinDataDTO", "", "", "selectedPreset is either null or empty. So returning..");
				tdTimeWinDataDTO.setErrorCode(500);
				tdTimeWinDataDTO.setErrorMessage("Selected Preset is either empty or null.");
				return tdTimeWinDataDTO;
			}
			if(productName == null || productName.equals("")){
				Log.errorLog(className, "getTDTimeWinDataDTO", "", "", "selectedPreset is either null or empty. So returning..");
				tdTimeWinDataDTO.setErrorCode(500);
				tdTimeWinDataDTO.setErrorMessage("productName is either null or empty.");
				return tdTimeWinDataDTO;
			}
			
			tdTimeWinDataDTO.setPresetOption(ViewByUtils.getPresetOptionList(productName, progressInterval));
			tdTimeWinDataDTO.setSelectedPreset(selectedPreset);
			// Products other than netstorm and netcloud get event day and event year pickers. An
			// empty selection defaults to the first option, and the window is computed through the
			// event-day path of getArrOfTimeBySelectedPresetAndTimeFormat.
			if(!productName.equalsIgnoreCase("netstorm") && !productName.equalsIgnoreCase("netcloud")) {				
				tdTimeWinDataDTO.setEventDayOption(ViewByUtils.getEventDayOptionList());
				tdTimeWinDataDTO.setEventYearOption(ViewByUtils.getEventYearOptionList());
				if(selectedEventDay != null && !selectedEventDay.equals(""))
					tdTimeWinDataDTO.setEventDay(selectedEventDay);
				else
					tdTimeWinDataDTO.setEventDay(tdTimeWinDataDTO.getEventDayOption().get(0)); 
			
				if(selectedEventYear != null && !selectedEventYear.equals(""))
					tdTimeWinDataDTO.setEventYear(selectedEventYear);
				else
					tdTimeWinDataDTO.setEventYear(tdTimeWinDataDTO.getEventYearOption().get(0));
				
				String[] timeArr = getArrOfTimeBySelectedPresetAndTimeFormat(tdTimeWinDataDTO.getSelectedPreset(), null, tdTimeWinDataDTO.getEventDay(), productName, testDuration, teststartTime, testRun, partitionType, progressInterval, selectedEventYear, isOnline, defaultTBTRDAbsTimeStamp);
				if(timeArr == null || timeArr.length < 4){
					Log.errorLog(className, "getTDTimeWinDataDTO", "", "", "Continuous Mode timeArr is null");
				}
				else{
					if(debugLevel > 3)
						Log.debugLogAlways(className, "getTDTimeWinDataDTO", "", "", "Continuous Mode absolute StartAndEndDateTime = "+Arrays.asList(timeArr) + ", for selectedPreset = "+selectedPreset);

					// Start and end times keep only hours and minutes, so "07:20:00" becomes
					// "07:20". This step needs the helper to have filled all four slots; the guard
					// above only logs when fewer than four are returned.
					String[] strTempStartTime = rptUtilsBean.split(timeArr[1],":");
					tdTimeWinDataDTO.setStartDate(timeArr[0]);
					tdTimeWinDataDTO.setStartTime(strTempStartTime[0]+":"+strTempStartTime[1]);
					tdTimeWinDataDTO.setEndDate(timeArr[2]);
					String[] strTempEndTime = rptUtilsBean.split(timeArr[3],":");
					tdTimeWinDataDTO.setEndTime(strTempEndTime[0]+":"+strTempEndTime[1]);
				}
			}
			else {
				// netstorm and netcloud use phase options instead. Only a specified-phase preset
				// or Custom offers the Elapsed/Absolute choice, which defaults to Elapsed when the
				// value is missing, empty or "undefined".
				tdTimeWinDataDTO.setPhaseOption(ViewByUtils.getPhaseNameListByTestRun(testRun, progressInterval));
				// display phase detail / custom detail.
				if((tdTimeWinDataDTO.getSelectedPreset().contains("Specified") && tdTimeWinDataDTO.getSelectedPreset().contains("Phase")) || selectedPreset.equals("Custom")){

					if(tdTimeWinDataDTO.getSelectedPreset().contains("Specified") && tdTimeWinDataDTO.getSelectedPreset().contains("Phase")){
						if(debugLevel > 3)
							Log.debugLogAlways(className, "getTDTimeWinDataDTO", "", "", "phaseNameList = " + tdTimeWinDataDTO.getPhaseOption() + ", selectedPhase = " + selectedPhase);
						// A missing or "undefined" phase falls back to the first phase option.
						// With no phases, get(0) throws and the caught exception leaves the DTO
						// partly filled.
						if(selectedPhase != null && !selectedPhase.equals("")  && !selectedPhase.toLowerCase().equals("undefined"))
							tdTimeWinDataDTO.setSelectedPhase(selectedPhase);
						else
							tdTimeWinDataDTO.setSelectedPhase(tdTimeWinDataDTO.getPhaseOption().get(0));
					}

					LinkedList<String> timeFormatOptions = new LinkedList<String>();
					timeFormatOptions.add("Elapsed");
					timeFormatOptions.add("Absolute");
					tdTimeWinDataDTO.setTimeFormatOption(timeFormatOptions);

					// set Selected Time format.
					if(selectedTimeFormat != null && !selectedTimeFormat.equals("") && !selectedTimeFormat.toLowerCase().equals("undefined"))
						tdTimeWinDataDTO.setSelectedTimeFormat(selectedTimeFormat);
					else 
						tdTimeWinDataDTO.setSelectedTimeFormat(timeFormatOptions.get(0));

					LinkedList<String> phaseList = null;
					// Elapsed windows fill only the start and end time, as offsets from the test
					// start. Absolute windows fill both date and time for each end, and each path
					// checks only the slots it uses.
					if(tdTimeWinDataDTO.getSelectedTimeFormat().toLowerCase().equals("elapsed")){
						String[] timeArr = getArrOfTimeBySelectedPresetAndTimeFormat(tdTimeWinDataDTO.getSelectedPreset(), tdTimeWinDataDTO.getSelectedTimeFormat(), tdTimeWinDataDTO.getSelectedPhase(), productName, testDuration, teststartTime, testRun, partitionType, progressInterval, null, isOnline, defaultTBTRDAbsTimeStamp);
						if(timeArr == null || timeArr[0] == null || timeArr[1] == null)
							Log.errorLog(className, "getTDTimeWinDataDTO", "", "", "elapse timeArr is null");
						else{			
							if(debugLevel > 3)
								Log.debugLogAlways(className, "getTDTimeWinDataDTO", "", "", "Non Continuous Mode elapse StartAndEndDateTime = "+Arrays.asList(timeArr) + ", for selectedPreset = "+selectedPreset);

							tdTimeWinDataDTO.setStartTime(timeArr[0]);
							tdTimeWinDataDTO.setEndTime(timeArr[1]);
						}					
					}
					else{
						String[] timeArr = getArrOfTimeBySelectedPresetAndTimeFormat(tdTimeWinDataDTO.getSelectedPreset(), tdTimeWinDataDTO.getSelectedTimeFormat(), tdTimeWinDataDTO.getSelectedPhase(), productName, testDuration, teststartTime, testRun, partitionType, progressInterval, null, isOnline, defaultTBTRDAbsTimeStamp);
						if(timeArr == null || timeArr[0] == null || timeArr[1] == null || timeArr[2] == null || timeArr[3] == null)
							Log.errorLog(className, "getTDTimeWinDataDTO", "", "", "Non Continuous Mode absolute timeArr is null");
						else{
							if(debugLevel > 3)
								Log.debugLogAlways(className, "getTDTimeWinDataDTO", "", "", "Non Continuous Mode absolute StartAndEndDateTime = "+Arrays.asList(timeArr) + ", for selectedPreset = "+selectedPreset);

							tdTimeWinDataDTO.setStartDate(timeArr[0]);
							tdTimeWinDataDTO.setStartTime(timeArr[1]);
							tdTimeWinDataDTO.setEndDate(timeArr[2]);
							tdTimeWinDataDTO.setEndTime(timeArr[3]);
						}					
					}
				}
				else{					
					// if phase other than custom or spcified phase.
					String[] timeArr = getArrOfTimeBySelectedPresetAndTimeFormat(tdTimeWinDataDTO.getSelectedPreset(), tdTimeWinDataDTO.getSelectedTimeFormat(), tdTimeWinDataDTO.getSelectedPhase(), productName, testDuration, teststartTime, testRun, partitionType, progressInterval, null, isOnline, defaultTBTRDAbsTimeStamp);

					// Other presets are resolved with the DTO's time format and phase, neither of
					// which is set on this path, and the four returned slots must all be present
					// before they are copied.
					if(timeArr == null || timeArr[0] == null || timeArr[1] == null || timeArr[2] == null || timeArr[3] == null)
						Log.errorLog(className, "getTDTimeWinDataDTO", "", "", "Non Continuous Mode absolute timeArr is null when selected Preset other than Specified Phase or time");
					else{			
						if(debugLevel > 3)
							Log.debugLogAlways(className, "getTDTimeWinDataDTO", "", "", "Non Continuous Mode absolute StartAndEndDateTime = "+Arrays.asList(timeArr) + ", for selectedPreset = "+selectedPreset);
						tdTimeWinDataDTO.setStartDate(timeArr[0]);
						tdTimeWinDataDTO.setStartTime(timeArr[1]);
						tdTimeWinDataDTO.setEndDate(timeArr[2]);
						tdTimeWinDataDTO.setEndTime(timeArr[3]);
					}
				}
			}
			
			// Last updated is the given default absolute timestamp when it is non-zero, otherwise
			// test start plus duration, formatted as MM/dd/yy HH:mm:ss in the default time zone.
			long testStartTimeStamp = ExecutionDateTime.convertFormattedDateToMilliscond(teststartTime,"MM/dd/yy HH:mm:ss", TimeZone.getDefault());
			long endEpoch = 0;
			if(defaultTBTRDAbsTimeStamp != 0)
				endEpoch = defaultTBTRDAbsTimeStamp;
			else
				endEpoch = testStartTimeStamp + testDuration;
			// Set last updated
			String strLastUpdated = ExecutionDateTime.convertDateTimeStampToFormattedString(endEpoch , "MM/dd/yy HH:mm:ss", TimeZone.getDefault());	
			tdTimeWinDataDTO.setLastUpdated(strLastUpdated);
			
			// Only online runs get a refresh interval. Minutes are converted to milliseconds, so 2
			// becomes 120000.
			if(isOnline)
				tdTimeWinDataDTO.setTransDetailRefreshInterval( getTransactionDetailRefreshInterval() * 60 * 1000);
		}catch(Exception e){
			Log.stackTraceLog(className, "getTDTimeWinDataDTO", "", "", "Exception = ", e);
		}
		return tdTimeWinDataDTO;
	}
	/**
	 * This method is used for creating absolute time by selected preset.
	 * @param selectedPreset
	 * @param selectedTimeFormat
	 * @param selectedPhaseOrEventDay
	 * @param productName
	 * @param testDuration
	 * @param testStartTime
	 * @param testRun
	 * @param trPartitionId
	 * @param progressInterval
	 * @param selectedEventYear
	 * @param isOnline
	 * @param defaultTBTRDAbsTimeStamp
	 * @return
	 */
	public String[] getArrOfTimeBySelectedPresetAndTimeFormat(String selectedPreset,String selectedTimeFormat, String selectedPhaseOrEventDay, String productName, long testDuration, String testStartTime, int testRun, int trPartitionId, long progressInterval, String selectedEventYear, boolean isOnline, long defaultTBTRDAbsTimeStamp) {
		// Always returns a four-slot array: start date, start time, end date, end time. Elapsed
		// paths fill only slots 0 and 1, with the start and end times. Slots stay null when a step
		// fails or no phase name matches.
		String[] strStartAndEndDateTime = new String[4];
		try{	
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "selectedPreset = "+selectedPreset+
						", selectedTimeFormat = "+selectedTimeFormat+", productName = "+productName+", selectedPhaseorEventDay = "+selectedPhaseOrEventDay+
						", testStartTime = "+testStartTime+", testDuration = "+testDuration+", partitionType = "+trPartitionId);

			// The test start is parsed with a four-digit-year pattern. The result anchors the
			// phase offsets and the custom windows below.
			long startTimeStamp = ExecutionDateTime.convertFormattedDateToMilliscond(testStartTime,"MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());

			if(!productName.equalsIgnoreCase("netstorm") && !productName.equalsIgnoreCase("netcloud")) { // for Event Day and Event Year
				// The custom window starts at test start but is clipped to the last 4 hours of
				// data. With start 10:00 and tail 16:00 the 6-hour span exceeds 4 hours, so the
				// start becomes 12:00. The tail is the default absolute timestamp when it is
				// non-zero, otherwise start plus duration.
				if(selectedPreset.toLowerCase().equals("custom")) {
					String[] customDateTime = rptUtilsBean.split(testStartTime, "\t \t\b"); //01/29/2021	00:00:00 & 11/11/2020   07:20:00

					if(customDateTime == null || customDateTime.length == 0){
						Log.errorLog(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "startDT is null for Custom Time absolute time format.");
					}
					else{
						strStartAndEndDateTime[0] = customDateTime[0];
						strStartAndEndDateTime[1] = customDateTime[1];
					}

					long buildTailTimeStamp = 0;
					if(defaultTBTRDAbsTimeStamp != 0)
						buildTailTimeStamp = defaultTBTRDAbsTimeStamp;
					else
						buildTailTimeStamp = startTimeStamp + testDuration;

					// 4 × 60 × 60 × 1000 = 14 400 000 ms. The clip applies only when the span is
					// strictly longer than this.
					long appliedTime = 4 * 60 * 60 * 1000l;  // Last 4 hours 
					if(buildTailTimeStamp - startTimeStamp > appliedTime){
						String strAppliedTime = ExecutionDateTime.convertDateTimeStampToFormattedString(buildTailTimeStamp - appliedTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
						customDateTime = rptUtilsBean.split(strAppliedTime, "\t \t\b");

						if(customDateTime == null || customDateTime.length == 0){
							Log.errorLog(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "endDT is null for Custom Time absolute time format.");
						}
						else{
							strStartAndEndDateTime[0] = customDateTime[0];
							strStartAndEndDateTime[1] = customDateTime[1];
						}						
					}

					String strEndDT = ExecutionDateTime.convertDateTimeStampToFormattedString(buildTailTimeStamp, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
					customDateTime = rptUtilsBean.split(strEndDT, "\t \t\b");

					if(customDateTime == null || customDateTime.length == 0){
						Log.errorLog(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "endDT is null for Custom Time absolute time format.");
					}
					else{
						strStartAndEndDateTime[2] = customDateTime[0];
						strStartAndEndDateTime[3] = customDateTime[1];
					}
					if(debugLevel > 3)
						Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "Continuous Mode Custom Preset StartAndEndDateTime = "+Arrays.asList(strStartAndEndDateTime));
				}
				else{
					// The remaining presets are delegated to SelectedPresetWinData, which provides
					// all four window fields for the chosen preset, event day and year.
					SelectedPresetWinData selectedPresetWinData= new SelectedPresetWinData(selectedPreset, false, false, selectedPhaseOrEventDay, selectedEventYear, isOnline, testDuration, testStartTime, trPartitionId, progressInterval, productName, testRun, true);
					strStartAndEndDateTime[0] = selectedPresetWinData.getStartDate();
					strStartAndEndDateTime[1] = selectedPresetWinData.getStartTime();
					strStartAndEndDateTime[2] = selectedPresetWinData.getEndDate();
					strStartAndEndDateTime[3] = selectedPresetWinData.getEndTime();

					if(debugLevel > 3)
						Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", " StartAndEndDateTime = "+Arrays.asList(strStartAndEndDateTime));
				}

			}
			else { // for netstorm or netcloud product
				if(debugLevel > 0)
					Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", " for selectedPhase = "+selectedPhaseOrEventDay + ", selectedPreset = "+selectedPreset);

				// A specified-phase preset walks the scenario's phases and uses the first one
				// whose name matches the selection, ignoring case and surrounding spaces. Null
				// entries are skipped, and the loop stops after the first match.
				if(selectedPreset.toLowerCase().contains("specified") && selectedPreset.toLowerCase().contains("phase")){					
					ArrayList<TestRunPhaseInfo.Phases> phaseList = ViewByUtils.getPhaseList(testRun, Scenario.getScenarioName(testRun), trPartitionId);
					if(debugLevel > 2)
						Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "selectedPhase = "+ selectedPhaseOrEventDay + ", phaseList = "+ phaseList);					

					if(phaseList != null && phaseList.size() != 0)
					{
						for(int index = 0; index < phaseList.size(); index++){
							TestRunPhaseInfo.Phases phases = phaseList.get(index);
							if(phases == null){
								Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "phases is null So continuing..");
								continue;
							}
							
							if(phases.getphaseName().equalsIgnoreCase(selectedPhaseOrEventDay.trim())){
								if(selectedTimeFormat.toLowerCase().equals("absolute")){

									// Absolute: the phase's start offset is added to the test
									// start, so test start 10:00:00 and phase start 00:05:00 give
									// 10:05:00.
									long applyStartTm = startTimeStamp + ExecutionDateTime.convertFormattedTimeToMillisecond(phases.getstartTime().trim(),":");
									long applyEndTm = 0;
									// A phase whose end is "NA" ends at test start plus duration
									// when it is a duration phase, a ramp-down phase, or a ramp-up
									// phase that is the only phase. Otherwise the phase's end
									// offset is added to the test start.
									if(phases.getphaseName().toLowerCase().startsWith("duration") && phases.getendTime().equals("NA")){
										applyEndTm = startTimeStamp + testDuration;
									}
									else if (phaseList.size() == 1 && phases.getphaseName().toLowerCase().startsWith("ramp") && phases.getphaseName().toLowerCase().contains("up") && phases.getendTime().equals("NA")) {
										applyEndTm = startTimeStamp + testDuration;
									}	
									else if(phases.getphaseName().toLowerCase().startsWith("ramp") && phases.getphaseName().toLowerCase().contains("down") && phases.getendTime().equals("NA"))
									{
										applyEndTm = startTimeStamp + testDuration;
									}
									else{
											applyEndTm = startTimeStamp + ExecutionDateTime.convertFormattedTimeToMillisecond(phases.getendTime().trim(),":");
									}
									// Both ends are formatted with a four-digit year and then
									// split on the space into the date slot and the time slot.
									String strApplyStartTm = ExecutionDateTime.convertDateTimeStampToFormattedString(applyStartTm, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
									String strApplyEndTm = ExecutionDateTime.convertDateTimeStampToFormattedString(applyEndTm, "MM/dd/yyyy HH:mm:ss",TimeZone.getDefault());

									if(debugLevel > 3)
										Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "applyStartTm = " +strApplyStartTm +", applyEndTm = "+strApplyEndTm);

									//create String[strApplyStartTm , strApplyEndTm];
									strStartAndEndDateTime[0] = strApplyStartTm.split(" ")[0];
									strStartAndEndDateTime[1] = strApplyStartTm.split(" ")[1];
									strStartAndEndDateTime[2] = strApplyEndTm.split(" ")[0];
									strStartAndEndDateTime[3] = strApplyEndTm.split(" ")[1];
									break;
								}
								else{
									String strApplyEndTm;

									// Elapsed: the phase's own start and end texts are used
									// directly. An end of "NA" is replaced by the test duration
									// formatted through rptUtilsBean.convMilliSecToStr for
									// duration, ramp-down or single ramp-up phases. Any other "NA"
									// end is only logged and slot 1 stays empty.
									if(phases.getstartTime() != null && !phases.getstartTime().equals("NA"))
										strStartAndEndDateTime[0] = phases.getstartTime();

									if(phases.getendTime() != null && !phases.getendTime().equals("NA"))
									{
										strApplyEndTm = phases.getendTime();
										strStartAndEndDateTime[1] = strApplyEndTm;
									}
									else if(defaultTBTRDAbsTimeStamp != 0 && phases.getphaseName().toLowerCase().startsWith("duration") && phases.getendTime().equals("NA")){										

										long elapsedEndTm = 0; // in millisec.
										if(elapsedEndTm != 0) 
											strApplyEndTm = ExecutionDateTime.convertTimeToFormattedString(defaultTBTRDAbsTimeStamp - startTimeStamp,":");     						
										else
											strApplyEndTm = rptUtilsBean.convMilliSecToStr(testDuration);

										strStartAndEndDateTime[1] = strApplyEndTm;	
									}
									else if(phaseList.size() == 1 && phases.getphaseName().toLowerCase().startsWith("ramp") && phases.getphaseName().toLowerCase().contains("up") && phases.getendTime().equals("NA")){
										strApplyEndTm = rptUtilsBean.convMilliSecToStr(testDuration);
										strStartAndEndDateTime[1] = strApplyEndTm;
									}
									else if(phases.getphaseName().toLowerCase().startsWith("duration") && phases.getendTime().equals("NA")){
										strApplyEndTm = rptUtilsBean.convMilliSecToStr(testDuration);
										strStartAndEndDateTime[1] = strApplyEndTm;
									}
									else if(phases.getphaseName().toLowerCase().startsWith("ramp") && phases.getphaseName().toLowerCase().contains("down") && phases.getendTime().equals("NA")){
										strApplyEndTm = rptUtilsBean.convMilliSecToStr(testDuration);
										strStartAndEndDateTime[1] = strApplyEndTm;
									}
									else			 
										Log.errorLog(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "phase endTime = "+phases.getendTime());

									if(debugLevel > 3)
										Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "applyStartTm = " +strStartAndEndDateTime[0] +", applyEndTm = "+strStartAndEndDateTime[1]);
									break;
								}
							}
						}
					}
				}
				else if(selectedPreset.toLowerCase().trim().equals("custom"))
				{
					// An elapsed custom window always runs from 00:00:00 to the full test
					// duration.
					if(selectedTimeFormat.equalsIgnoreCase("elapsed")){
						String strTempStartTime = "00:00:00";
						String strApplyEndTm = rptUtilsBean.convMilliSecToStr(testDuration);
						if(debugLevel > 3)
							Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "applyStartTm = " +strTempStartTime +", applyEndTm = "+strApplyEndTm);
						strStartAndEndDateTime[0] = strTempStartTime;
						strStartAndEndDateTime[1] = strApplyEndTm;
					}
					else{
						// An absolute custom window for these products starts at test start and
						// ends at the tail timestamp, with no 4-hour clipping.
						String[] customDateTime = rptUtilsBean.split(testStartTime, "\t \t\b"); //01/29/2021	00:00:00 & 11/11/2020   07:20:00

						if(customDateTime == null || customDateTime.length == 0){
							Log.errorLog(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "startDT is null for Custom Time absolute time format.");
						}
						else{
							strStartAndEndDateTime[0] = customDateTime[0];
							strStartAndEndDateTime[1] = customDateTime[1];
						}												

						long buildTailTimeStamp = 0;
						if(defaultTBTRDAbsTimeStamp != 0)
							buildTailTimeStamp = defaultTBTRDAbsTimeStamp;
						else
							buildTailTimeStamp = startTimeStamp + testDuration;

						String strEndDT = ExecutionDateTime.convertDateTimeStampToFormattedString(buildTailTimeStamp, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
						customDateTime = rptUtilsBean.split(strEndDT, "\t \t\b");

						if(customDateTime == null || customDateTime.length == 0){
							Log.errorLog(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "endDT is null for Custom Time absolute time format.");
						}
						else{
							strStartAndEndDateTime[2] = customDateTime[0];
							strStartAndEndDateTime[3] = customDateTime[1];
						}
						if(debugLevel > 3)
							Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", " Non Continuous Mode Custom Preset absolute StartAndEndDateTime = "+Arrays.asList(strStartAndEndDateTime));
					}
				}
				else{

					SelectedPresetWinData selectedPresetWinData= new SelectedPresetWinData(selectedPreset, false, false, selectedPhaseOrEventDay, selectedEventYear, isOnline, testDuration, testStartTime, trPartitionId, progressInterval, productName, testRun, true);
					strStartAndEndDateTime[0] = selectedPresetWinData.getStartDate();
					strStartAndEndDateTime[1] = selectedPresetWinData.getStartTime();
					strStartAndEndDateTime[2] = selectedPresetWinData.getEndDate();
					strStartAndEndDateTime[3] = selectedPresetWinData.getEndTime();

					if(debugLevel > 3)
						Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", " StartAndEndDateTime = "+Arrays.asList(strStartAndEndDateTime));
				}
			}
			if(debugLevel > 1)
				Log.debugLogAlways(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", " Method End. StartAndEndDateTime = "+Arrays.asList(strStartAndEndDateTime));
		}catch(Exception e){
			Log.stackTraceLog(className, "getArrOfTimeBySelectedPresetAndTimeFormat", "", "", "Exception = ", e);
		}
		return strStartAndEndDateTime;
	}

	/**
	 * This method is used for creating testRunDataType by selectedGraphTime
	 * @param selectedGraphTime
	 * @param startDate
	 * @param startTime
	 * @param endDate
	 * @param endTime
	 * @param granularityValInSec
	 * @param granularity
	 * @param isOnline
	 * @param isRunning
	 * @param selectedTimeFormat
	 * @param adjustedTime
	 * @return
	 */
	public TestRunDataType getTestRunDataTypeBySelectedGraphTime(String selectedGraphTime, String startDate, String startTime, String endDate, String endTime, int granularityValInSec, String granularity, boolean isOnline, boolean isRunning, String selectedTimeFormat, String adjustedTime) {
		TestRunDataType testRunDataType = null;
		try {
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Method Called for selectedGraphTime = "  + selectedGraphTime + ", ViewByString = " + granularity + ", viewbyValueInSec = " + granularityValInSec + ", startDate = " + startDate + ", startTime = " + startTime + ", endDate = " + endDate + ", endTime = " + endTime);

			// Today, This Week, This Month and This Year mark a preset for the current period,
			// which gets its own type only while the run is running.
			int isCurrentPresetForKey = 0;
			if(selectedGraphTime.equalsIgnoreCase("Today") || selectedGraphTime.equalsIgnoreCase("This Week") || selectedGraphTime.equalsIgnoreCase("This Month") || selectedGraphTime.equalsIgnoreCase("This Year")) 
				isCurrentPresetForKey = 1;

			// isPresetLastNForKey is set for presets with a non-zero minute value that either
			// mention "Last" together with Hour, Hours or Minutes, or contain "days" in any case.
			// "Last Month" matches neither and falls to the default branch.
			boolean isLastNDayPreset = selectedGraphTime.toLowerCase().contains("days");
			
			int presetInMinutes = ViewByUtils.convertselectedPresetToMinutesForKey(selectedGraphTime);

			int isPresetLastNForKey = 0;
			if(presetInMinutes != 0 && ((selectedGraphTime.contains("Last") && (selectedGraphTime.contains("Hour") 
					|| selectedGraphTime.contains("Hours") || selectedGraphTime.contains("Minutes"))) || isLastNDayPreset))
				isPresetLastNForKey = 1;

			boolean isCondition = selectedGraphTime.equals("Custom") || selectedGraphTime.equals("Last Month") || selectedGraphTime.equals("Last Week") || selectedGraphTime.equals("Last Year") ? true : false;

			long startTimeInMills = 0,endTimeInMills = 0;
			// Elapsed selections pass the start and end text through and also parse it as
			// milliseconds, so both must be numeric. Otherwise the catch returns the fallback
			// object built with 1, -1 and 60.
			if(selectedTimeFormat != null && selectedTimeFormat.equalsIgnoreCase("Elapsed")){
				if( startTime != null && !startTime.isEmpty() && endTime != null && !endTime.isEmpty()){
				testRunDataType = new TestRunDataType(2, granularityValInSec, -1, startTime, endTime, false, false);
				testRunDataType.setIncludeCurrentData(isOnline);
				testRunDataType.setRunning(isRunning);
				testRunDataType.setResolutionString(granularity);
				testRunDataType.setSelectedPreset(selectedGraphTime);
				testRunDataType.setStartTimeInMillis(Long.parseLong(startTime));
				testRunDataType.setEndTimeInMillis(Long.parseLong(endTime));
				return testRunDataType;
				}			
				else{
					// With a missing elapsed start or end, the default type-0 object is kept
					// without setting the preset, resolution or run flags on it.
					Log.errorLog(className, "", "", "", "start/end time is either null or empty. startTime = "+startTime+ ", endTime = "+endTime+", So creating default testRunDataType");
					testRunDataType = new TestRunDataType(0, granularityValInSec, -1, "NA", "NA", false, false);
				}
			}
			else {
				// A date or time that is null, empty or "NA" leaves the matching millisecond value
				// at 0, and that 0 is then passed to whichever type is built.
				boolean isInValidStartTime = (startDate != null && !startDate.isEmpty() && !startDate.equals("NA") && startTime != null && !startTime.isEmpty() && !startTime.equals("NA")) ? false : true;
				
				boolean isInValidEndTime = (endDate != null && !endDate.isEmpty() && !endDate.equals("NA") && endTime != null && !endTime.isEmpty() && !endTime.equals("NA")) ? false : true;

				if(!isInValidStartTime) //convert into milliseconds from start date and start time		
					startTimeInMills = ExecutionDateTime.convertFormattedDateToMilliscond(startDate.trim()+" "+startTime.trim(),"MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());

				if(!isInValidEndTime) //convert into milliseconds from end date and end time			
					endTimeInMills = ExecutionDateTime.convertFormattedDateToMilliscond(endDate.trim()+" "+endTime.trim(),"MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
				
				if(debugLevel > 0)
					Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "presetInMinutes = "+presetInMinutes+", isCondition = "+isCondition+", isLastNDayPreset = "+isLastNDayPreset);

				// Branch order matters. Whole Scenario comes first, then a running Last-N preset
				// with its minute value, then a running current-period preset. Stopped runs using
				// those presets, and all other presets, reach the last branch with fixed start and
				// end milliseconds.
				if(selectedGraphTime.trim().contains("Whole") && selectedGraphTime.trim().contains("Scenario")){						
					if(debugLevel > 1)
						Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Whole Scenario key");

					testRunDataType = new TestRunDataType(0, granularityValInSec, -1, "NA", "NA", false, false);
					testRunDataType.setIncludeCurrentData(isOnline);
					testRunDataType.setRunning(isRunning);
					testRunDataType.setResolutionString(granularity);
					testRunDataType.setSelectedPreset(selectedGraphTime);
					testRunDataType.setStartTimeInMillis(startTimeInMills);
					testRunDataType.setEndTimeInMillis(endTimeInMills);						
				}
				else if(isPresetLastNForKey == 1 && isRunning){
					testRunDataType = new TestRunDataType(1, granularityValInSec, presetInMinutes, "NA", "NA", false, false);	
					testRunDataType.setIncludeCurrentData(isOnline);
					testRunDataType.setRunning(isRunning);
					testRunDataType.setResolutionString(granularity);
					testRunDataType.setSelectedPreset(selectedGraphTime);
					testRunDataType.setStartTimeInMillis(startTimeInMills);
					testRunDataType.setEndTimeInMillis(endTimeInMills);
				}
				else if(isCurrentPresetForKey == 1 && isRunning)
				{
					if(debugLevel > 1)
						Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Apply Granularity with Moving Specified Time, StartTime = "+startTimeInMills +", endDateTime = "+endTimeInMills);

					testRunDataType = new TestRunDataType(4, granularityValInSec, -1, startTimeInMills+"", endTimeInMills+"", false, false);
					testRunDataType.setIncludeCurrentData(isOnline);
					testRunDataType.setRunning(isRunning);
					testRunDataType.setResolutionString(granularity);
					testRunDataType.setSelectedPreset(selectedGraphTime);
					testRunDataType.setStartTimeInMillis(startTimeInMills);
					testRunDataType.setEndTimeInMillis(endTimeInMills);
				}
				else{
					testRunDataType = new TestRunDataType(2, granularityValInSec, -1, startTimeInMills+"", endTimeInMills+"", false, false);
					testRunDataType.setIncludeCurrentData(isOnline);
					testRunDataType.setRunning(isRunning);
					testRunDataType.setResolutionString(granularity);
					testRunDataType.setSelectedPreset(selectedGraphTime);
					testRunDataType.setStartTimeInMillis(startTimeInMills);
					testRunDataType.setEndTimeInMillis(endTimeInMills);
				}
			}
		} catch (Exception e) {
			Log.stackTraceLog(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Exception = ", e);
			return new TestRunDataType(1, -1, 60, "NA", "NA", false, false);
		}
		// This is the same fallback used on exceptions, so the method never returns null.
		if (testRunDataType == null) {
			testRunDataType = new TestRunDataType(1, -1, 60, "NA", "NA", false, false);
		}
		return testRunDataType;
	}

	/**
	 * @param unExeDataMapList
	 * @return UnExecutedTransDataDTO holding the column list and the list of map<ColumnName, Value> 
	 */
	public UnExecutedTransDataDTO getUnExecutedTransDataDTO(ArrayList<LinkedHashMap<String, String>> unExeDataMapList){
		UnExecutedTransDataDTO unExeTransDataDTO = new UnExecutedTransDataDTO();
		try{
			// When there is nothing to show, an empty DTO with no columns and no rows is returned.
			// Otherwise the single Transaction Name column is paired with the row maps exactly as
			// given.
			if(unExeDataMapList == null || unExeDataMapList.size() == 0){
				Log.debugLogAlways(className, "getUnExecutedTransDataDTO", "", "", "unExeDataMapList is either Null or empty. May be there is no un-exceuted Transactions.");
				return unExeTransDataDTO;
			}
			ArrayList<TableColumnDTO> columnList = new ArrayList<TableColumnDTO>();
			TableColumnDTO columnDetailsDTO = new TableColumnDTO();
			columnDetailsDTO.setField("transactionname");
			columnDetailsDTO.setDisplayName("Transaction Name");
			columnDetailsDTO.setCellClass("grid-align-left");
			columnDetailsDTO.setFilters(new ArrayList<LinkedHashMap<String, String>>());
			columnList.add(columnDetailsDTO);
			if(debugLevel > 3)
				Log.debugLogAlways(className, "getUnExecutedTransDataDTO", "", "", "unExeDataMapList = "+unExeDataMapList );

			unExeTransDataDTO.setColumnList(columnList);
			unExeTransDataDTO.setUnExTransDataMapList(unExeDataMapList);	
		}catch(Exception e){
			Log.stackTraceLog(className, "getUnExecutedTransDataDTO", "", "", "Exception", e);
		}
		return unExeTransDataDTO;
	}

	/**
	 * This method is used for creating HEADR for grid table including all parameters(like initiated)
	 * @param genOrMeasurementList
	 * @param selectedTableColList
	 * @param isShowInitiated
	 * @param isDBNetCacheEnable
	 * @param arrPCTValuesFromConfig
	 * @param isTransGroupProfileEnabled 
	 * @param isDBThinkTimeEnable 
	 * @return
	 */
	public LinkedList<LinkedHashMap<String, String>> createCompareTableHeader(LinkedList<String> genOrMeasurementList, LinkedList<String> selectedTableColList, boolean isShowInitiated, boolean isDBNetCacheEnable, int[] arrPCTValuesFromConfig, boolean isTransGroupProfileEnabled, boolean isDBThinkTimeEnable) {
		LinkedList<LinkedHashMap<String, String>> tableHeaderList = new LinkedList<LinkedHashMap<String, String>>();
		try{
			Log.debugLogAlways(className, "createCompareTableHeader", "", "", "genOrMeasurementList = "+genOrMeasurementList+", selectedTableColList = "+selectedTableColList+", isShowInitiated = "+isShowInitiated+", isNetCacheHits = "+isDBNetCacheEnable+", arrPctNum = "+arrPCTValuesFromConfig +", isTransGroupProfileExist ="+isTransGroupProfileEnabled+" ,isThinkTimeGraphAvail = "+isDBThinkTimeEnable);
			// The column count is (selected columns − 2) × the number of generators or
			// measurements, plus 1 with NetCache and 1 more for the group column. For example, 10
			// columns and 3 generators give 24 without NetCache and 25 with it.
			int totalnumColumn = 0;
			if(selectedTableColList != null && selectedTableColList.size() != 0 && genOrMeasurementList != null && genOrMeasurementList.size() != 0){
				if(!isDBNetCacheEnable){
					totalnumColumn = (selectedTableColList.size()-2)*genOrMeasurementList.size() -1 +1 ;
				}else{
					totalnumColumn = (selectedTableColList.size()-2)*genOrMeasurementList.size() + 1;
				}
				if(isTransGroupProfileEnabled)
					totalnumColumn = totalnumColumn+1;
			}

			double fixedWidth = 0;
			// Defining column width
			// One Column is fixed --> Transaction name
			String remainingWidth = "*";
			String transnamewidth = "*";

			// Above 11 columns the name column widens to 28% and the rest share a computed width.
			// Integer division comes first, so 24 columns give 24 × 72 / 100 = 17, then 17 / 23 ×
			// 10 ≈ 7.39%. Otherwise the name column takes 23% and the others stay "*".
			if(totalnumColumn > 11){
				transnamewidth = "28%";
				fixedWidth = (double)(totalnumColumn*72 /100)/(totalnumColumn-1)*10;
				remainingWidth = fixedWidth +"%";
			}else{
				transnamewidth = "23%";
			}

			Log.debugLogAlways(className, "createCompareTableHeader", "", "", "transnamewidth = "+ transnamewidth + ", remainColWidth = "+ remainingWidth + ", totalLen = "+ totalnumColumn);

			// The group column comes first, with an empty display name and the grouping written as
			// the text "{groupPriority:0}".
			if(isTransGroupProfileEnabled){
				LinkedHashMap<String, String> measurementCatagory = new LinkedHashMap<String, String>();
				measurementCatagory.put("field", "txGroup");
	 			measurementCatagory.put("displayName", "");
				measurementCatagory.put("grouping", "{groupPriority:0}");
				measurementCatagory.put("cellClass", "grid-align-center");
				measurementCatagory.put("cellTemplate", "<div class=\"textColor\" title = \"{{COL_FIELD}}\" tooltip-placement=\"bottom\"  border-bottom-color=\"grey\">{{ COL_FIELD }}</div>");
				measurementCatagory.put("enableColumnResizing", "true");
				measurementCatagory.put("headerCellClass", "grid-align-center");
				measurementCatagory.put("minWidth", "7");
				measurementCatagory.put("width", ""+  remainingWidth);
				measurementCatagory.put("headerTooltip", "defining the group of transactions");
				measurementCatagory.put("treeAggregationType", null);
				measurementCatagory.put("customTreeAggregationFinalizerFn", null);
				measurementCatagory.put("category","Group");
				tableHeaderList.add(measurementCatagory);	
			}

			// Columns are emitted column by column, with one entry per generator or measurement
			// inside each, so all Avg columns sit together. A null column or generator list passes
			// the count guard but throws here, and the catch returns the headers built so far.
			for(int index = 0; index < selectedTableColList.size(); index++){
				for(int mIndex = 0; mIndex < genOrMeasurementList.size(); mIndex++){
					LinkedHashMap<String, String> columnDetailsDTO = new LinkedHashMap<String, String>();
					columnDetailsDTO.put("treeAggregationType", null);
					columnDetailsDTO.put("customTreeAggregationFinalizerFn", null);
					if (selectedTableColList.get(index).contains("Group")) {
						continue;
					} else if (selectedTableColList.get(index).contains("Transaction Name")) {
						columnDetailsDTO.put("field", "transactionname");
	 					columnDetailsDTO.put("displayName", "");
						columnDetailsDTO.put("headerTooltip", "Transaction Name");
					}else if(selectedTableColList.get(index).equals("Failure(%)")){
						// Per-generator field ids join a column prefix with the generator name,
						// dots turned into dashes. Failure(%) for "gen.1" becomes
						// "failurepct_gen-1", and the display name is the generator name itself.
						columnDetailsDTO.put("field", "failurepct" + "_" + replaceDotToDashInGenName(genOrMeasurementList.get(mIndex)));
	 					columnDetailsDTO.put("displayName", genOrMeasurementList.get(mIndex));
						columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" Failure(%)");
					}else if(selectedTableColList.get(index).equals("TPS(%)")){
						columnDetailsDTO.put("field", "tpspct" + "_" + replaceDotToDashInGenName(genOrMeasurementList.get(mIndex)));
	 					columnDetailsDTO.put("displayName", genOrMeasurementList.get(mIndex));
						columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" TPS(%)");
					}else if(selectedTableColList.get(index).equals("NetCache Hits(%)")){
						columnDetailsDTO.put("field", "netcachehitspct" + "_" + replaceDotToDashInGenName(genOrMeasurementList.get(mIndex)));
	 					columnDetailsDTO.put("displayName", genOrMeasurementList.get(mIndex));
	 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" NetCache Hits(%)");
					}else if(selectedTableColList.get(index).equals("Think Time")){
						columnDetailsDTO.put("field", "thinktime" + "_" + replaceDotToDashInGenName(genOrMeasurementList.get(mIndex)));
	 					columnDetailsDTO.put("displayName", genOrMeasurementList.get(mIndex));
	 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" Think Time");
					}else{
						// Other columns lower-case the column name as it is, keeping spaces, so
						// "Std Dev" gives "std dev_gen1". Tooltips are chosen by substring in the
						// order avg, min, max, std, completed, success, tps, and the first match
						// wins.
						columnDetailsDTO.put("field", selectedTableColList.get(index).toLowerCase() + "_" +  replaceDotToDashInGenName(genOrMeasurementList.get(mIndex)));
	 					columnDetailsDTO.put("displayName", genOrMeasurementList.get(mIndex));
	 					if(columnDetailsDTO.get("field").contains("avg")){
		 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" Average transaction time in seconds");
		 				}
		 				else if(columnDetailsDTO.get("field").contains("min")){
		 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" Minimum transaction time in seconds");
		 				}
		 				else if(columnDetailsDTO.get("field").contains("max")){
		 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" Maximum transaction time in seconds");
		 				}
		 				else if(columnDetailsDTO.get("field").contains("std")){
		 					columnDetailsDTO.put("headerTooltip",  genOrMeasurementList.get(mIndex)+" Std Dev");
		 				}	 				
		 				else if(columnDetailsDTO.get("field").contains("completed")){
		 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+ " Completed");
		 				}
		 				else if(columnDetailsDTO.get("field").contains("success")){
		 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+ " Success");
		 				}
		 				else if(columnDetailsDTO.get("field").contains("tps")){
		 					columnDetailsDTO.put("headerTooltip", genOrMeasurementList.get(mIndex)+" Transactions completed per second");
		 				}
	 				}
	 					
					// TPS(%) columns get the category "transactionPerSec". Every other column is
					// categorised by its selected column name.
					if(columnDetailsDTO.get("field").contains("tpspct"))
					{
						columnDetailsDTO.put("category", "transactionPerSec");
					}
					else
	 					columnDetailsDTO.put("category", selectedTableColList.get(index));
					
					columnDetailsDTO.put("cellClass", "grid-align");
			 		columnDetailsDTO.put("cellTemplate", "<div class=\"textColor\" title = \"{{COL_FIELD}}\" tooltip-placement=\"bottom\"  border-bottom-color=\"grey\">{{ COL_FIELD }}</div>");
			 		columnDetailsDTO.put("enableColumnResizing", "true");
			 		if (selectedTableColList.get(index).equals("Transaction Name")) { 
			 			columnDetailsDTO.put("cellClass", "grid-align-left");
			 			columnDetailsDTO.put("headerCellClass", "grid-align-center");
			 			columnDetailsDTO.put("minWidth", "25");
			 			columnDetailsDTO.put("width", "" + transnamewidth);
					} else {
						columnDetailsDTO.put("headerCellClass", "grid-align-center");
						columnDetailsDTO.put("minWidth", "7");
						columnDetailsDTO.put("width", "" + remainingWidth);
					}
					if(!tableHeaderList.contains(columnDetailsDTO))
						tableHeaderList.add(columnDetailsDTO);
				}
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "createCompareTableHeader", "", "", "Exception = ", e);
		}
		return tableHeaderList;
	}

	/**
	 * This method is used for check Transaction group profiling.
	 * Will create hashMap(key as Transaction name , value as group name).
	 * @param strTestRun
	 * @return
	 */
	public boolean checkIsTGPExistAndCreateMap( String strTestRun) {
		boolean isTGPExist = true;
		try{
			Log.debugLogAlways(className, "checkIsTGPExistAndCreateMap", "", "", "Method Called. for TesrunNum = "+strTestRun);
			String groupingFilePath = getTx_GroupingFileNameAndPathFromScenario(strTestRun);
			// The file is located from the TX_GROUPING keyword and must end in .tgp, exist and be
			// non-empty. Otherwise false is returned and the map is left untouched.
			if(groupingFilePath == null || groupingFilePath.equals("") || !groupingFilePath.endsWith(".tgp"))
			{
				Log.errorLog(className, "checkIsTGPExistAndCreateMap", "", "", "tgp file not available with name = "+groupingFilePath);

				return false;
			}
			File tgpFile = new File(groupingFilePath);
			if(!tgpFile.exists() || tgpFile.length() == 0){
				Log.errorLog(className, "checkIsTGPExistAndCreateMap", "", "", "tgp file is not available or empty.  groupingFilePath = "+groupingFilePath);
				return false;
			}

			String lineInfo = "";
			String[] arrOfTG = null;
			String groupName = "";
			String[] arrOfTrans = null;
			try (BufferedReader br = new BufferedReader(new FileReader(tgpFile))) {

				while ((lineInfo = br.readLine()) != null) 
				{
					// Blank lines and lines starting with # are skipped. Every other line must
					// have the form "group|tx1,tx2", so "Checkout|Pay,Confirm" maps Pay and
					// Confirm to Checkout. A line that breaks this stops reading and returns
					// false, but keeps the entries already stored.
					if(lineInfo.length() == 0 || lineInfo.startsWith("#"))
						continue;

					if(!lineInfo.contains("|")){
						isTGPExist = false;
						Log.errorLog(className, "checkIsTGPExistAndCreateMap", "", "", "file is not correct format. lineInfo = "+lineInfo);
						break;
					}
					arrOfTG = rptUtilsBean.split(lineInfo,"|");
					if(arrOfTG == null || arrOfTG.length == 0 || arrOfTG.length != 2){
						isTGPExist = false;
						Log.errorLog(className, "checkIsTGPExistAndCreateMap", "", "", "file is not correct format. arrOfTG is either null or empty or conatins multiple pipe (|). arrOfTG = "+arrOfTG[0]);
						break;
					}

					groupName = arrOfTG[0];
					arrOfTrans = arrOfTG[1].split(",");
					if(arrOfTrans == null || arrOfTrans.length == 0){
						isTGPExist = false;
						Log.errorLog(className, "checkIsTGPExistAndCreateMap", "", "", "file is not correct format. arrOfTrans is either null or empty. ");
						break;
					}
					// A transaction listed under two groups ends up in the later group, because
					// put overwrites the earlier value.
					for(int index = 0; index < arrOfTrans.length; index++){
						transGroupInfoMap.put(arrOfTrans[index], groupName);	
					}
				}
				if(debugLevel > 4)
					Log.debugLogAlways(className, "checkIsTGPExistAndCreateMap", "", "", "transGroupInfoMap = "+transGroupInfoMap);
			}		
		}catch(Exception e){
			Log.stackTraceLog(className, "checkIsTGPExistAndCreateMap", "", "", "Exception = ", e);
		}
		return isTGPExist;
	}
	
	/**
	 * This method is used for tx grouping file name.
	 * @param strTestruenNumber
	 * @return
	 */
	public String getTx_GroupingFileNameAndPathFromScenario(String strTestruenNumber) {
		String groupingFileName = null;
		try{
			// A non-numeric run number throws and the catch returns null. Otherwise the first
			// keyword value becomes the file name, so value G1 gives tx_grouping/G1.tgp under
			// Config.pathToSys().
			String[] arrOfKey = Scenario.getKeywordValues("TX_GROUPING",Integer.parseInt(strTestruenNumber));
			if(arrOfKey == null || arrOfKey.length == 0){
				Log.errorLog(className, "getTx_GroupingFileNameFromScenario", "", "", "arrOfKey is null. May be TX_GROUPING keyword is not available in scenario ");
				return groupingFileName;
			}
			String tgpName = arrOfKey[0];
			String scenarioDir = Config.pathToSys()+ "tx_grouping/";
			groupingFileName = scenarioDir + tgpName +".tgp";
		}catch(Exception e){
			Log.stackTraceLog(className, "getTx_GroupingFileNameFromScenario", "", "", "Exception = ", e);
		}
		return groupingFileName;
	}

	/**
	 * This method is used for getting transGroupInfoMap.
	 * @return
	 */
	public HashMap<String, String> getTransGroupInfoMap() {
		// Returns the instance map itself, so changes made by the caller are seen by this object
		// and by later calls.
		return transGroupInfoMap;
	}

	/**
	 * This method is used for validating startDateTime and endDatetime
	 * @param isOnline
	 * @param isRunning
	 * @param teststartTime
	 * @param testDuration
	 * @param applyStartDate
	 * @param applyStartTime
	 * @param applyEndDate
	 * @param applyEndTime
	 * @param productName
	 * @param selectedTimeFormat
	 * @param progressInterval
	 * @return
	 */
	public TransDetailWinDataDTO validateApplyingGraphTime(boolean isOnline, boolean isRunning, String teststartTime, long testDuration, String applyStartDate, String applyStartTime, String applyEndDate, String applyEndTime, String productName, String selectedTimeFormat, long progressInterval ) {
		TransDetailWinDataDTO transDetailWinDataDTO = new TransDetailWinDataDTO();
		try{
			Log.debugLogAlways(className, "validateAppllyingGraphTime", "", "", "Method Called. trStartTime = "+teststartTime+", testDuration = "+testDuration+", applyingStarDate = "+applyStartDate+", applyingStartTime = "+applyStartTime+", applyingEndDate = "+applyEndDate+", applyingEndTime = "+applyEndTime+", progressInterval = "+progressInterval);
			// Any null date or time stops at once with code 500. Every other failure also uses 500
			// with its own message, and a pass ends with code 0 and the message "Success".
			if(applyStartDate == null || applyStartTime == null || applyEndDate == null || applyEndTime == null){
				String errMsg =  "Start/End Date Time coming null";
				transDetailWinDataDTO.setErrorCode(500);
				transDetailWinDataDTO.setErrorMessage(errMsg);
				return transDetailWinDataDTO;
			}
			String errMsg = "Success";
			long startDateTimeMills = ExecutionDateTime.convertFormattedDateToMilliscond(teststartTime,"MM/dd/yy HH:mm:ss", TimeZone.getDefault());

			//***************** Validation Start***********************
			String strRemoveTime = "HH:mm";
			// strRemoveTime only sets the format label shown in messages: HH:mm:ss for netstorm
			// and netcloud, HH:mm for other products.
			if(productName != null && (productName.equalsIgnoreCase("netstorm") || productName.equalsIgnoreCase("netcloud"))){ 				
				strRemoveTime = "HH:mm:ss";	
			}
			
			if(selectedTimeFormat != null && selectedTimeFormat.equalsIgnoreCase("Elapsed")){				
				boolean isValidStartTimeFormat = ViewByUtils.isTimeString(applyStartTime);
				boolean isValidEndTimeFormat = ViewByUtils.isTimeString(applyEndTime);

				// Elapsed checks run in this order: both missing, start missing, end missing
				// ("undefined" counts as missing). Then each time must have three numeric parts
				// and pass ViewByUtils.isTimeString.
				if((applyStartTime == null || applyStartTime.equals("")  || applyStartTime.equalsIgnoreCase("undefined")) && (applyEndTime == null || applyEndTime.equals("") || applyEndTime.equalsIgnoreCase("undefined"))){
					errMsg = "Please enter start/end time in "+strRemoveTime+" format.";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}
				else if(applyStartTime == null || applyStartTime.equals("") || applyStartTime.equalsIgnoreCase("undefined")){
					errMsg = "Please enter start time in "+strRemoveTime+" format.";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}
				else if(applyEndTime == null || applyEndTime.equals("") || applyEndTime.equalsIgnoreCase("undefined")){
					errMsg = "Please enter end time in "+strRemoveTime+" format.";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}
				else if(!validateTimeFormat(applyStartTime.trim()) || !isValidStartTimeFormat){
					errMsg = "The Format of Start Time is not correct. Start Time format should be HH:MM:SS";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}
				else if(!validateTimeFormat(applyEndTime.trim()) || !isValidEndTimeFormat){
					errMsg = "The Format of End Time is not correct. End Time format should be HH:MM:SS";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}
				else{ 
					// Both offsets are added to the test start only so they can be compared. The
					// start must be strictly before the end.
					long startTime = startDateTimeMills  + ExecutionDateTime.convertFormattedTimeToMillisecond(applyStartTime.trim(),":");  	
					long endTime = startDateTimeMills + ExecutionDateTime.convertFormattedTimeToMillisecond(applyEndTime.trim(),":");
					if(startTime >= endTime)
					{
						errMsg = "Start Time should be less than End Time ";
						transDetailWinDataDTO.setErrorCode(500);
						transDetailWinDataDTO.setErrorMessage(errMsg);
						return transDetailWinDataDTO;

					}
					// For stored runs the end offset may not exceed the test duration. Live runs
					// skip this check because their end is still moving.
					if(!isOnline){						
						if(testDuration < ExecutionDateTime.convertFormattedTimeToMillisecond(applyEndTime, ":")){
							errMsg = "applying end time should be less than test run duration ";
							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}
					}
					// The window must be at least one progress interval long. With a 60000 ms
					// interval, 00:10:00 to 00:10:30 spans 30000 ms and is rejected, while exactly
					// 60000 ms passes.
					if(progressInterval > (endTime - startTime))
					{
						errMsg = "Please enter start/end time whose difference is greater than progress interval = "+(progressInterval / 1000)+" sec.";
						transDetailWinDataDTO.setErrorCode(500);
						transDetailWinDataDTO.setErrorMessage(errMsg);
						return transDetailWinDataDTO;
					}					
				}
			}
			else{
				// Absolute mode gathers every format check first, so the messages below can report
				// the most specific failure.
				boolean isValidStartTimeFormat = ExecutionDateTime.isTimeString(applyStartTime);
				boolean isValidEndTimeFormat   = ExecutionDateTime.isTimeString(applyEndTime);
				boolean isValidStartTime = ExecutionDateTime.isValidTimeInHHMMSSFormat(applyStartTime);
				boolean isValidEndTime  = ExecutionDateTime.isValidTimeInHHMMSSFormat(applyEndTime);
				boolean isStartValidHHorMMorSS = ViewByUtils.isTimeString(applyStartTime); 
				boolean isEndValidHHorMMorSS = ViewByUtils.isTimeString(applyEndTime); 

				boolean iStartDateFormat = ExecutionDateTime.isValidDate(applyStartDate,"MM/dd/yyyy");
				boolean iEndDateFormat = ExecutionDateTime.isValidDate(applyEndDate,"MM/dd/yyyy");

				// The order is: both dates bad, both times bad, then start date, start time, end
				// date, end time, each with its own message.
				if(!iStartDateFormat && !iEndDateFormat){
					errMsg = "Please enter start and end date in MM/dd/yyyy format.";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}	
				Log.debugLogAlways(className, "validateAppllyingGraphTime", "", "", "isValidStartTimeFormat = "+isValidStartTimeFormat+", isValidEndTimeFormat = "+isValidEndTimeFormat+", isValidStartTime = "+isValidStartTime+", isValidEndTime = "+isValidEndTime+", isStartValidHHorMMorSS = "+isStartValidHHorMMorSS);

				// Time format HH:MM:SS
				if((!isValidStartTimeFormat && !isValidEndTimeFormat) || (!isValidStartTime && !isValidEndTime)){
					errMsg = "Please enter start and end time in "+strRemoveTime+" format and should be numeric.";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}

				else if(!iStartDateFormat){
					errMsg = "Please enter start date in MM/dd/yyyy format ";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}

				else if(!isValidStartTimeFormat || !isValidStartTime || !isStartValidHHorMMorSS){
					errMsg = "Please enter start time in "+strRemoveTime+" format and should be numeric";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}

				else if(!iEndDateFormat){
					errMsg = "Please enter end date in MM/dd/yyyy format ";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}

				else if(!isValidEndTimeFormat || !isValidEndTime || !isEndValidHHorMMorSS){
					errMsg = "Please enter end time in "+strRemoveTime+" format and should be numeric.";
					transDetailWinDataDTO.setErrorCode(500);
					transDetailWinDataDTO.setErrorMessage(errMsg);
					return transDetailWinDataDTO;
				}
				else{ 
					// The window must not end before it starts. A zero-length window is caught by
					// the online and offline checks below.
					long startTime = ExecutionDateTime.convertFormattedDateToMilliscond(applyStartDate.trim()+" "+applyStartTime.trim(),"MM/dd/yy HH:mm:ss", TimeZone.getDefault());
					long endTime = ExecutionDateTime.convertFormattedDateToMilliscond(applyEndDate.trim()+" "+applyEndTime.trim(),"MM/dd/yy HH:mm:ss", TimeZone.getDefault());
					if(endTime < startTime){
						errMsg = "Please correct end date time. End date time should be greater than start date time.";
						transDetailWinDataDTO.setErrorCode(500);
						transDetailWinDataDTO.setErrorMessage(errMsg);
						return transDetailWinDataDTO;
					}

					// Stored runs must lie within test start to start plus duration. There is a
					// separate message when both sides are out, when only one side is out, and for
					// a zero-length window, followed by the progress-interval minimum.
					if(!isOnline){
						long testEndTime = startDateTimeMills + testDuration;

						if(startTime < startDateTimeMills && endTime > testEndTime){
							errMsg = "Please enter time between "+ExecutionDateTime.convertDateTimeStampToFormattedString(startDateTimeMills, "MM/dd/yy HH:mm:ss", TimeZone.getDefault())+
									" to "+ExecutionDateTime.convertDateTimeStampToFormattedString(testEndTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());

							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}
						else if(startTime < startDateTimeMills){
							errMsg = "Please enter time greater than the test run start time "+ExecutionDateTime.convertDateTimeStampToFormattedString(startDateTimeMills, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}
						else if(endTime > testEndTime){
							errMsg = "Please enter time lower than the test run end time "+ExecutionDateTime.convertDateTimeStampToFormattedString(testEndTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}
						else if (startTime == endTime) {
							errMsg = "Please enter time between "+ExecutionDateTime.convertDateTimeStampToFormattedString(startDateTimeMills, "MM/dd/yy HH:mm:ss", TimeZone.getDefault())+
									" to "+ExecutionDateTime.convertDateTimeStampToFormattedString(testEndTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());

							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}
						if(progressInterval > (endTime - startTime))
						{
							errMsg = "Please enter start/end time whose difference is greater than progress interval = "+(progressInterval / 1000)+" sec.";
							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}
					}
					else{
						// Live runs have no fixed end, so only the start bound, a zero-length
						// window and the progress-interval minimum are checked.
						if(startTime < startDateTimeMills){
							errMsg = "Please enter start time greater than the test run start time "+ExecutionDateTime.convertDateTimeStampToFormattedString(startDateTimeMills, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}else if(startTime == endTime) {
							errMsg = "Please enter start time greater than the test run start time "+ExecutionDateTime.convertDateTimeStampToFormattedString(startDateTimeMills, "MM/dd/yy HH:mm:ss", TimeZone.getDefault())+ " to last sample time";
							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}

						if(progressInterval > (endTime - startTime)){
							errMsg = "Please enter start/end time whose difference is greater than progress interval = "+(progressInterval / 1000)+" sec.";
							transDetailWinDataDTO.setErrorCode(500);
							transDetailWinDataDTO.setErrorMessage(errMsg);
							return transDetailWinDataDTO;
						}
					}
				}
			}
			if(errMsg.equals("Success"))
			{
				transDetailWinDataDTO.setErrorCode(0);	
				transDetailWinDataDTO.setErrorMessage(errMsg);	
			}
		}catch(Exception e){
			transDetailWinDataDTO.setErrorCode(500);	
			transDetailWinDataDTO.setErrorMessage("Exception in validating Custom time");	
			Log.stackTraceLog(className, "validateAppllyingGraphTime", "", "", "Exception = ", e);
		}
		return transDetailWinDataDTO;
	}
	public boolean validateTimeFormat (String applyStartTime) {
		try{
			// Accepts exactly three colon-separated, all-digit parts, with no range check. "1:2:3"
			// and "99:99:99" pass, while "10:20" and "10:2a:00" fail. A null argument throws and
			// returns false.
			String[] arrSetTimeNum = applyStartTime.split(":");
			if(arrSetTimeNum.length != 3)
				return false;
			for(int index=0 ; index < arrSetTimeNum.length ; index++)
			{
				if(!arrSetTimeNum[index].matches("[0-9]+"))
					return false;
			}
		}catch(Exception e){
			return false;
		}
		return true;
	}

	/**
	 * This method used to return all graph Unique key DTO list for Transaction Stat Group in case of Compare Mode.
	 * According to group.
	 * @param groupDetail
	 * @return
	 */
	public ArrayList<GraphUniqueKeyDTO> getAllGraphUKDTOForTransactionsStatInCompareMode(GraphNames groupDetail){
		// Reads the graphIDArr field, so it returns keys for the default ids unless
		// generateMapForTRAndGenGraphs has already narrowed them on this instance.
		return getAllGraphUniqueKeyDTOForTransactionsStat(groupDetail);
	}

	/**
	 * Get DDR by applied args.
	 * @param tbtrd
	 * @param isOnline
	 * @return
	 */
	public TransDDRInfoDTO getTransctionDDRInfoDTOByAppliedArgs(TimeBasedTestRunData tbtrd, boolean isOnline) {
		TransDDRInfoDTO ddrInfoDTO = new TransDDRInfoDTO();
		try{
			// A null tbtrd returns code 500 with a message. Any other failure is only logged, and
			// the DTO comes back with whatever fields were set before it.
			if(tbtrd != null){
				String graphTimeKey = tbtrd.getTestRunDataTypeObj().getHMapKey();
				
				if(debugLevel > 0)
					Log.debugLogAlways(className, "getTransctionDDRInfoDTOByAppliedArgs", "", "", "Method Called For graphTimeKey = "+ graphTimeKey);

				// The last sample time and the live duration come from the run's default
				// time-based data, not from tbtrd, so the window follows the latest data even when
				// tbtrd covers another range.
				TimeBasedTestRunData testRunData = tbtrd.testRunData.getDefaultTimeBasedTestRunData();

				String drilDownStartTime = "NA";
				String drilDownEndTime = "NA";

				long durationInMills = 0;
				long lastSampleTime = 0;
				// With no samples, the last sample time stays 0.
				if(testRunData.getDataItemCount() != 0)
					lastSampleTime = testRunData.arrTimeStamp[testRunData.getDataItemCount()-1];
				
				// Stored runs use the recorded duration. Live runs, or a recorded duration that is
				// zero or negative, use the default data's absolute timestamp minus the run start.
				if(!isOnline){
					durationInMills = ExecutionDateTime.convertFormattedTimeToMillisecond(tbtrd.testRunData.testDuration, ":");
				}
				if(isOnline || durationInMills <= 0){
					durationInMills =(long) testRunData.getAbsTimeStamp() - tbtrd.testRunData.trStartTimeStamp;
				}

				long startTimeStamp = ExecutionDateTime.convertFormattedDateToMilliscond(tbtrd.testRunData.trStartTime, "MM/dd/yy HH:mm:ss",TimeZone.getDefault());
				long endTimeStamp = startTimeStamp + durationInMills;

				// Whole-scenario keys leave both ends as "NA".
				if(graphTimeKey.startsWith("WholeScenario"))
				{
					drilDownStartTime = "NA";
					drilDownEndTime = "NA";
				}	
				else if(graphTimeKey.startsWith("SPECIFIED_TIME") || graphTimeKey.startsWith("MOVING_TIME")){
					String[] arrOfSplGraphKey = rptUtilsBean.split(graphTimeKey, "_");
					long applyStartTime = Long.parseLong(arrOfSplGraphKey[2].trim());
					long applyEndTime = Long.parseLong(arrOfSplGraphKey[3].trim());

					drilDownStartTime = applyStartTime+"";
					drilDownEndTime = applyEndTime+"";
				}
				// for Last_Preset keys
				else{
					// Last-preset keys give minutes in their second token. The window ends at the
					// last sample (live) or at the computed test end (stored) and reaches back the
					// preset length, never before the test start. Example: start 0, last sample 7
					// 200 000 and preset 3 600 000 give start 3 600 000 and end 7 200 000.
					long appliedPresetMills = getMilliSecFromGraphTimeKey(graphTimeKey);

					if(isOnline){
						long durationTillNow = lastSampleTime - startTimeStamp;
						drilDownStartTime = startTimeStamp + "";
						if(durationTillNow > appliedPresetMills)
							drilDownStartTime = (lastSampleTime - appliedPresetMills)+"";
						drilDownEndTime = lastSampleTime+"";
					}else{
						drilDownStartTime = startTimeStamp + "";
						if(endTimeStamp > (tbtrd.testRunData.trStartTimeStamp+appliedPresetMills))
							drilDownStartTime = (endTimeStamp - appliedPresetMills) + "";
						drilDownEndTime = endTimeStamp+"";
					}
				}
				if(debugLevel > 0)
					Log.debugLogAlways(className, "getTransctionDDRInfoDTOByAppliedArgs", "", "", "drilDownStartTime = "+drilDownStartTime +", drilDownEndTime = "+ drilDownEndTime+
							", tbtrd.getTestRun_Partition_Type() = "+tbtrd.getTestRun_Partition_Type()+", tbtrd.testRunData.wanEnv = "+tbtrd.testRunData.wanEnv);

				ddrInfoDTO.setDdrStartTime(drilDownStartTime);
				ddrInfoDTO.setDdrEndTime(drilDownEndTime);
				ddrInfoDTO.setPartitionType(tbtrd.getTestRun_Partition_Type());
				ddrInfoDTO.setWan_Env(tbtrd.testRunData.wanEnv);
			}else{
				Log.errorLog(className, "getTransctionDDRInfoDTOByAppliedArgs", "", "", "tbtrd is coming null. So can't calculate ddr Start/end  time");
				ddrInfoDTO.setErrorCode(500);
				ddrInfoDTO.setErrorMessage("Time based data not available.");
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "getTransctionDDRInfoDTOByAppliedArgs", "", "", "Exception = ", e);
		}
		return ddrInfoDTO;
	}

	/**
	 * @param graphTimeKey
	 * @return
	 */
	public long getMilliSecFromGraphTimeKey(String graphTimeKey) {
		long appliedPresetMills = 0;
		try{
			// The second "_" token is read as minutes, so "Last_30" gives 1 800 000 ms. A missing
			// or non-numeric token is logged and returns 0.
			String[] arrOfSplGraphKey = graphTimeKey.trim().split("_");
			long appliedPresetMins = Long.parseLong(arrOfSplGraphKey[1]);
			appliedPresetMills = appliedPresetMins * 60 * 1000l;
		}catch(Exception e){
			Log.stackTraceLog(className, "getMilliSecFromGraphTimeKey", "", "", "Exception = ", e);
		}
		return appliedPresetMills;
	}

	/**
	 * @param tbtrd 
	 * @param transGraphsList 
	 * @return list of graphs not available in memory, or null if all are available
	 * 
	 */
	public ArrayList<GraphUniqueKeyDTO> checkAllTransactionGraphsAvalability(TimeBasedTestRunData tbtrd, ArrayList<GraphUniqueKeyDTO> transGraphsList) {
		ArrayList<GraphUniqueKeyDTO> alMissingGraphs = new ArrayList<>() ;
		try{
			GraphUniqueKeyDTO graphUKDTO;
			// Returns null both when the input list is empty and when every graph is in memory,
			// and the list of missing keys otherwise. A null tbtrd throws, and the catch returns
			// the list built so far.
			if(transGraphsList == null || transGraphsList.size() == 0){
				Log.errorLog(className, "checkAllTransactionGraphsAvalability", "", "", "transGraphsList is either empty or null.");
				return null;
			}
			for(int index = 0 ; index < transGraphsList.size(); index++){
				graphUKDTO = transGraphsList.get(index);
				if(!tbtrd.isGraphExistInMemory(graphUKDTO))
				{
					alMissingGraphs.add(graphUKDTO);
				}
			}
			
			if(alMissingGraphs.size() != 0)
				return alMissingGraphs;
			return null;
		}catch(Exception e){
			Log.stackTraceLog(className, "checkAllTransactionGraphsAvalability", "", "", "Exception", e);
		}
		
		return alMissingGraphs;
	}

	/**
	 * @param isOnline
	 * @param testRun
	 * @return
	 */
	public long getTestRunDuration(boolean isOnline, TimeBasedTestRunData testRun) {
		long duration = 0;
		try{
			// Live: the latest absolute timestamp minus the run start. Stored: the recorded
			// duration parsed from text, clamped at 0. A zero result from either path falls back
			// to the live formula; if the default data is null, that throws and 0 is returned.
			TimeBasedTestRunData testRunData = testRun.getTestRunDataObj().getDefaultTimeBasedTestRunData();
			if(isOnline){ 
				if(testRunData != null)
					duration = (long) testRunData.getAbsTimeStamp() - testRun.getTestRunDataObj().trStartTimeStamp;
			}
			else{
				duration = ExecutionDateTime.convertFormattedTimeToMillisecond(testRun.getTestRunDataObj().testDuration, ":");
				if(duration < 0)
					duration = 0;
			}
			if(duration == 0)
				duration= (long) testRunData.getAbsTimeStamp() - testRun.getTestRunDataObj().trStartTimeStamp;
		}catch(Exception e){
			Log.stackTraceLog(className, "getTestRunDuration", "", "", "Exception = ", e);
		}
		return duration;
	}

	
	/** This method is created for calculating abs time for apply time in linked live mode.
	 * @param tbtrd
	 * @return
	 */
	@Deprecated
	public String[] getAbsStartTimeForPercentile(TimeBasedTestRunData tbtrd, boolean isOnline) {
		// Uses the same window rule as the Last-preset branch of
		// getTransctionDDRInfoDTOByAppliedArgs and returns it as two millisecond strings. The live
		// end is tbtrd's own absolute timestamp rather than the last sample.
		String[] arrOfStartAndEndTimeInMills = new String[2];
		try{
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getAbsStartTimeForPercentile", "", "", "Method Called. isOnline = "+ isOnline +", graphTimeKey = "+ tbtrd.getTestRunDataTypeObj().getHMapKey());

			TimeBasedTestRunData testRunData = tbtrd.getTestRunDataObj().getDefaultTimeBasedTestRunData();
			long lastSampleTime = 0;
			long duration = 0;
			if(testRunData.getDataItemCount() != 0)
				lastSampleTime = testRunData.arrTimeStamp[testRunData.getDataItemCount()-1];
			if(!isOnline)
				duration = ExecutionDateTime.convertFormattedTimeToMillisecond(tbtrd.getTestRunDataObj().testDuration, ":");
			else
				duration = (long) testRunData.getAbsTimeStamp() - tbtrd.getTestRunDataObj().trStartTimeStamp;

			if(duration <= 0){
				duration = (long) testRunData.getAbsTimeStamp() - tbtrd.getTestRunDataObj().trStartTimeStamp;
			}
			long startTimeStampMills = ExecutionDateTime.convertFormattedDateToMilliscond(tbtrd.getTestRunDataObj().trStartTime, "MM/dd/yyyy HH:mm:ss",TimeZone.getDefault());
			long endTimeStampMills = startTimeStampMills + duration ;

			long appliedTimeStampMills = getMilliSecFromGraphTimeKey(tbtrd.getTestRunDataTypeObj().getHMapKey());

			if(isOnline){
				long currentSampleTimeStamp = (long) tbtrd.getAbsTimeStamp();
				if(debugLevel > 0)
					Log.debugLogAlways(className, "getAbsStartTimeForPercentile", "", "", "currentSampleTimeStemp = " + currentSampleTimeStamp + ", appliedTime = " + appliedTimeStampMills);

				duration = currentSampleTimeStamp - startTimeStampMills;

				if(debugLevel > 0)
					Log.debugLogAlways(className, "getAbsStartTimeForPercentile", "", "", " duration = " + duration + " appliedTime = " + appliedTimeStampMills);

				arrOfStartAndEndTimeInMills[0] = startTimeStampMills+"";
				// The start moves back from the current sample only once at least the preset
				// length has elapsed. With 90 minutes elapsed and a 60-minute preset, start =
				// current − 60 minutes; with 30 minutes elapsed, it stays at the test start.
				if(duration >= appliedTimeStampMills)
					arrOfStartAndEndTimeInMills[0] = currentSampleTimeStamp - appliedTimeStampMills +"";

				arrOfStartAndEndTimeInMills[1] = currentSampleTimeStamp+"";
			}
			else{								

				arrOfStartAndEndTimeInMills[0] = startTimeStampMills+"";
				if(endTimeStampMills > (tbtrd.getTestRunDataObj().trStartTimeStamp + appliedTimeStampMills))
					arrOfStartAndEndTimeInMills[0] = (endTimeStampMills - appliedTimeStampMills) + "";

				arrOfStartAndEndTimeInMills[1] = endTimeStampMills + "";
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "getAbsStartTimeForPercentile", "", "", "Exception - ", e);
		}
		return arrOfStartAndEndTimeInMills;
	}

	/**
	 * This method is used fo check response time against all kind of response time condition.
	 * @param responseTimeLowerVal
	 * @param responseTimeUpperVal
	 * @param responseTimeValue
	 * @return
	 */
	public boolean checkTransactionForResponseTime(String responseTimeLowerVal, String responseTimeUpperVal, double responseTimeValue) {
		try{
			// The value is rounded to three decimals by DecimalFormat (half-even) before
			// comparing, so 1.23456 becomes 1.235. Both bounds are inclusive and a null bound is
			// open. Both null returns false, and a non-numeric bound is caught and returns false.
			double roundedValue = Double.parseDouble(new DecimalFormat("#,##,###0.000").format(responseTimeValue)); 
			if(responseTimeLowerVal != null && responseTimeUpperVal != null){
				if(Double.parseDouble(responseTimeLowerVal) <= roundedValue && Double.parseDouble(responseTimeUpperVal) >= roundedValue)
					return true;
				return false;
			}
			else if(responseTimeLowerVal == null && responseTimeUpperVal != null){
				if(Double.parseDouble(responseTimeUpperVal) >= roundedValue)
					return true;
				return false;
			}
			else if(responseTimeLowerVal != null && responseTimeUpperVal == null){
				if(Double.parseDouble(responseTimeLowerVal) <= roundedValue)
					return true;
				return false;
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "checkTransactionForResponseTime", "", "", "Exception - ", e);
		}
		return false;
	}

	/**
	 * This method is used for check Failure value.
	 * @param lowerFailureVal
	 * @param failureValue
	 * @return
	 */
	public boolean checkTransactionForFailure(String lowerFailureVal, double failureValue) {
		try{
			// Passes when the failure value is at least the given lower bound: "5" passes 5.0 and
			// 7.5 but not 4.9. A null bound returns false.
			if(lowerFailureVal != null){
				if(Double.parseDouble(lowerFailureVal) <= failureValue)
					return true;
				return false;
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "checkTransactionForFailure", "", "", "Exception - ", e);
		}
		return false;
	}

	/**
	 * This method is used for checking all kind of percentile
	 * @param pctValue
	 * @param pctVal
	 * @return
	 */
	public boolean checkTransactionForPercentile(String pctValue, double pctVal) {
		try{
			// The given text acts as an upper limit: "2.5" passes 2.0 and 2.5 but not 2.6. A null
			// limit returns false.
			if(pctValue != null){
				if(Double.parseDouble(pctValue) >= pctVal)
					return true;
				return false;
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "checkTransactionForPercentile", "", "", "Exception - ", e);
		}
		return false;
	}

	/**
	 * This method is used for checking TPS value.
	 * @param lowerTPSVal
	 * @param upperTPSVal
	 * @param TPSVal
	 * @return
	 */
	public boolean checkTransactionForTPS(String lowerTPSVal, String upperTPSVal, double TPSVal) {
		try{
			// Same bound rules as checkTransactionForResponseTime, applied to the raw value
			// without rounding.
			if(lowerTPSVal != null && upperTPSVal != null){
				if(Double.parseDouble(lowerTPSVal) <= TPSVal && Double.parseDouble(upperTPSVal) >= TPSVal)
					return true;
				return false;
			}
			else if(lowerTPSVal == null && upperTPSVal != null){
				if(Double.parseDouble(upperTPSVal) >= TPSVal)
					return true;
				return false;
			}
			else if(lowerTPSVal != null && upperTPSVal == null){
				if(Double.parseDouble(lowerTPSVal) <= TPSVal)
					return true;
				return false;
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "checkTransactionForTPS", "", "", "Exception - ", e);
		}
		return false;
	}

	/**
	 * This method is used for replacing . with - in generator name.
	 * @param genName
	 * @return
	 */
	public String replaceDotToDashInGenName(String genName){
		String replacedGenName = "";
		try{
			// Every dot becomes a dash, so "gen.1.a" becomes "gen-1-a". Names without dots, and
			// null, are returned as they are, so the field ids built from generator names contain
			// no dots.
			if(genName != null && genName.contains("."))
				replacedGenName = genName.replaceAll("[.]", "-");
			else
				replacedGenName = genName;
		}catch(Exception e){
			Log.stackTraceLog(className, "replaceDotToDashInGenName", "", "", "Exception = ", e);
		}
		return replacedGenName;
	}

	/**
	 * @param testRun
	 * @return
	 */
	public ArrayList<String> getAllGensListByTR(int testRun) {
		// Without net cloud data the result is an empty list, without "Overall". Otherwise
		// generators are sorted ignoring case and "Overall" is put first, so gen2 and Gen1 give
		// Overall, Gen1, gen2.
		ArrayList<String> genlist = null;
		try{
			//get netcloud data record for the testrun number.
			Vector netCloudData = NetCloudData.getNetCloudData(testRun);
			//if netcloud data is available
			if(netCloudData != null)
			{
				genlist = new ArrayList<String>();
				//get genrators list from netcloud data
				Vector tempGensList = NetCloudData.getGeneratorsList(netCloudData);

				for(int index = 0; index < tempGensList.size(); index++){
					genlist.add((String) tempGensList.get(index));
				}
				//sort generator name in case-insensitive manner
				Collections.sort(genlist, new Comparator<String>() {

					@Override
					public int compare(String s1, String s2) {

						return s1.compareToIgnoreCase(s2);
					}
				}); 
				//insert as an Overall
				genlist.add(0, "Overall");

			}	else
			genlist = new ArrayList<>();
		}catch(Exception e){
			Log.stackTraceLog(className, "getAllGensListByTR", "", "", "Exception = ", e);
		}
		return genlist;
	}
	
	
	/**
	 * @param compareDataList
	 * @param measurements
	 * @return
	 */
	public boolean isAtLeastTwoMeasurementsFromSameTRSession(ArrayList<TimeBasedCompareData> compareDataList, String[] measurements){

		// Only the early return inside the loop yields true. A null list or null names throw, and
		// the catch leaves false.
		boolean isValid = false;
		try{
			ArrayList<Integer> sessionTRNums = new ArrayList<Integer>();
			int index = 0;
			// Measurements are paired by position with the compareDataList entries, and names are
			// compared ignoring case. Each matching pair records its test run, and true is
			// returned as soon as a later matching pair has one already recorded, so runs 5, 6, 6
			// give true.
			for(TimeBasedCompareData compareData : compareDataList)
			{

				if((index < measurements.length) && (measurements[index].toLowerCase().equals(compareData.getMeasurementName().toLowerCase())))
				{

					
					if(!sessionTRNums.contains(compareData.getTestRun()))
					{
						sessionTRNums.add(compareData.getTestRun());
					}
					else{
						return true;
					}
					
				}
				index++;
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "isAtLeastTwoMeasurementsFromSameTRSession", "", "", "Exception = ", e);
		}
		return isValid;
	}


	/**
	 * This method is used for getting all error by Error Info.
	 * First the error counts are summed per error name.
	 * Then the map is sorted and trimmed according to topN.
	 * Finally the chart data list is returned.
	 * @param arrListtransErrorInfo
	 * @param topN
	 * @return ArrayList<TransErrorsInfo>.
	 */
	public ArrayList<TransErrorsInfo> getErrorsDataByTransactionErrorInfo(ArrayList<TransErrorBreakdown.TransactionErrorInfo> arrListtransErrorInfo, int topN){

		ArrayList<TransErrorsInfo> txErrorInfo = new ArrayList<TransErrorsInfo>();
		try{
			if(debugLevel > 0)
				Log.debugLogAlways(className, "getErrorsDataByTransactionErrorInfo", "", "", " method called. topN = "+topN);


			double Total_errors = 0;
			double OtherErrors = 0;
			double Pct = 0;
			HashMap<String, Double> objHMapForData = new HashMap<String, Double>();

			if(debugLevel > 3)
				Log.debugLogAlways(className, "getErrorsDataByTransactionErrorInfo", "", "", "arrListtransErrorInfo = "+arrListtransErrorInfo);

			// Missing input returns null. A list whose entries are all successes yields an empty
			// list instead.
			if(arrListtransErrorInfo == null || arrListtransErrorInfo.size() == 0){
				Log.errorLog(className, "getErrorsDataByTransactionErrorInfo", "", "", "arrListtransErrorInfo not available");
				return null;
			}

			for(int index = 0; index < arrListtransErrorInfo.size(); index++){

				TransErrorBreakdown.TransactionErrorInfo transErrorInfo = arrListtransErrorInfo.get(index);
				String errName = transErrorInfo.getErrorName();
				// Counts are parsed from text, so a non-numeric count throws and the catch returns
				// an empty list, since output entries are built only later.
				double errorCount = Double.parseDouble(transErrorInfo.getErrorCount());
				// Error code "0" marks success and is left out of both the per-name sums and the
				// total.
				if(transErrorInfo.getErrorCode().trim().equals("0"))
				{
					if(debugLevel > 0)
						Log.debugLogAlways(className, "getErrorsDataByTransactionErrorInfo", "", "", " Skipping Success"); // error code 0 is success
					continue;
				}

				Total_errors += Double.parseDouble(transErrorInfo.getErrorCount());

				// Counts are summed per error name, so two entries for Timeout with 3 and 4 give
				// Timeout=7.
				if(objHMapForData.containsKey(errName))
				{
					errorCount += Double.parseDouble(objHMapForData.get(errName).toString());					
					objHMapForData.put(errName, errorCount);
				}
				else
				{
					objHMapForData.put(errName, errorCount);
				}
			}
			//******************* sorting objMap**********************//
			if(topN != -1){
				HashMap<String, Double> tempObjHMapForData = sortMapbyTopNErrors(objHMapForData, topN);
				if(tempObjHMapForData == null || tempObjHMapForData.size() == 0)
					Log.errorLog(className, "getErrorsDataByTransactionErrorInfo", "", "", "sortedMap is either null or empty, So creating chart Data without TopN");
				else
					objHMapForData = tempObjHMapForData;
			}
			//************************************************************
			if (debugLevel > 3)
				Log.debugLogAlways(className, "getErrorsDataByTransactionErrorInfo", "", "", "objHMapForData = " + objHMapForData);
			int count = 0;
			//**************************************************************
			//finnaly returning data
			Iterator it = objHMapForData.keySet().iterator();
			while(it.hasNext()){
				count ++;
				Object key = it.next();
				Object value = objHMapForData.get(key);
				// Pct is each name's share of all non-success error counts.
				Pct = (Double.parseDouble(value.toString())) / Total_errors * 100;
				// With a topN, the first topN names in sorted order are shown and the rest go into
				// Others. Without it, names above 5% are shown and the rest go into Others.
				// Example: A=90, B=6, C=4 out of 100 gives A, B and Others=4 for topN -1, and A
				// plus Others=10 for topN 1.
				if(topN != -1){
					if(count > topN)
						OtherErrors += Double.parseDouble(value.toString());
					else{
						TransErrorsInfo transErrorsInfo = new TransErrorsInfo();
						transErrorsInfo.setTxErrorName(key.toString());
						transErrorsInfo.setGraphData(new Double(value.toString()));
						txErrorInfo.add(transErrorsInfo);
					}
				}
				else{   //Adding > 5 % Errors into chart
					if(Pct <= 5) 
						OtherErrors += Double.parseDouble(value.toString());
					else{

						TransErrorsInfo transErrorsInfo = new TransErrorsInfo();
						transErrorsInfo.setTxErrorName(key.toString());
						transErrorsInfo.setGraphData(new Double(value.toString()));
						txErrorInfo.add(transErrorsInfo);
					}
				}
				// Add Others Errors
				if(count == objHMapForData.size()){
					Pct = OtherErrors / Total_errors * 100;
					DecimalFormat df = new DecimalFormat("#.##");
					df.setRoundingMode(RoundingMode.FLOOR);

					if(Double.parseDouble(df.format(Pct)) > Double.parseDouble("0.0")){
						TransErrorsInfo transErrorsInfo = new TransErrorsInfo();
						transErrorsInfo.setTxErrorName("Others");
						transErrorsInfo.setGraphData(OtherErrors);
						txErrorInfo.add(transErrorsInfo);
					}
				}
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "getErrorsDataByTransactionErrorInfo", "", "", "Exception = ", e);
		}
		if(debugLevel > 3)
			Log.debugLogAlways(className, "getErrorsDataByTransactionErrorInfo", "", "", "txErrorInfo = "+txErrorInfo);
		return txErrorInfo;
	}

	/**
	 * This method is used for sorting Map by value in descending order.
	 * @param objHMapForData
	 * @param pieForTopN
	 * @return LinkedHashMap
	 */
	@SuppressWarnings("unchecked")
	private HashMap<String, Double> sortMapbyTopNErrors(HashMap objHMapForData, int pieForTopN) {
		// Sorts ascending, then copies from the end, so the LinkedHashMap is ordered by count,
		// highest first. pieForTopN is only logged and every entry is kept, leaving the cut to the
		// caller. Tied counts come out in reverse of their order before sorting, because the sort
		// is stable.
		LinkedHashMap<String, Double> objLHMapSortedHashMap = new LinkedHashMap<String, Double>();
		try{

			if(objHMapForData == null || objHMapForData.size() == 0){
				Log.errorLog(className, "sortMapbyTopNErrors", "", "", "objHMapForData is either null or empty.");
				return null;
			}

			if(debugLevel > 3)
				Log.debugLogAlways(className, "sortMapbyTopNErrors", "", "", "Before Sort objHMapForData = "+objHMapForData+", pieForTopN = "+pieForTopN);

			List<HashMap.Entry> objListData = new LinkedList<HashMap.Entry>(objHMapForData.entrySet());
			Collections.sort(objListData, new Comparator<HashMap.Entry>() {
				public int compare(HashMap.Entry o1, HashMap.Entry o2) {
					return ((Comparable) o1.getValue()).compareTo(o2.getValue());
				}
			});

			for(int index = objListData.size()-1; index >= 0; index--)
			{
				HashMap.Entry innerBucket = objListData.get(index);
				objLHMapSortedHashMap.put((String) innerBucket.getKey(), (Double) innerBucket.getValue());
			}
			if(debugLevel > 3)
				Log.debugLogAlways(className, "sortMapbyTopNErrors", "", "", "After Sort sortedHashMap = "+objLHMapSortedHashMap);
		}catch(Exception e){
			Log.stackTraceLog(className, "sortMapbyTopNErrors", "", "", "Exception = ", e);
		}
		return objLHMapSortedHashMap;
	}


	/**
	 * This method is used for getting TransErrorDataDTO by applied args.
	 * Creates chart data for all transactions and for the selected transaction.
	 * @param testRun
	 * @param txName
	 * @param topN
	 * @param testRunDataTypeObj 
	 * @return TransErrorDataDTO
	 */
	public TransErrorDataDTO getTransErrorDataDTOByAppliedArgs(int testRun, String txName, int topN, TestRunDataType testRunDataTypeObj){

		TransErrorDataDTO transErrorDataDTO = new TransErrorDataDTO();
		long startTime = System.currentTimeMillis();
		try{

			if(debugLevel > 0)
				Log.debugLogAlways(className, "getTransErrorDataDTOByAppliedArgs", "", "", "testRun = "+testRun+", txName = "+txName+", topN = "+topN);

			transErrorDataDTO.setTopNVal(topN);
			TransErrorBreakdown transErrorBreakdown = new TransErrorBreakdown();

			long shellStartTime = System.currentTimeMillis();
			// The error breakdown comes from TransErrorBreakdown's shell call for the applied
			// window, passed in milliseconds. When it reports no data, the DTO gets
			// TRANSACTION_ERROR_DATA_NOT_AVAL.
			boolean isErrorDataExist = transErrorBreakdown.getTransErrorsDataThroughShell(""+testRun, true,""+testRunDataTypeObj.getStartTimeInMillis(),""+testRunDataTypeObj.getEndTimeInMillis());
			Log.debugLogAlways(className, "getTransErrorDataDTOByAppliedArgs", "", "", "Total Time Taken by shell to create trans error data  = "+ (System.currentTimeMillis() - shellStartTime)+" MS");

			if(isErrorDataExist)
			{
				LinkedHashMap<String,ArrayList<TransErrorsInfo>> chartDataMap = new LinkedHashMap<>();
				transErrorDataDTO.setChartDataMap(chartDataMap);
				// Chart lists are looked up under "ALL" and under the trimmed transaction name,
				// and the last failing check sets the code. If only ALL is missing the code is
				// ALL_TRANS_ERROR_DATA_NOT_AVAL. If only the selected one is missing it is
				// SEL_TRANS_ERROR_DATA_NOT_AVAL. If both are missing, the empty map ends with
				// TRANSACTION_ERROR_DATA_NOT_AVAL.
				ArrayList<TransErrorsInfo> alChartData = getErrorsDataByTransactionErrorInfo((ArrayList) transErrorBreakdown.hashMapFailedTransactions.get("ALL"), topN);
				if(alChartData == null || alChartData.size() == 0 ){
					transErrorDataDTO.setErrorCode(ALL_TRANS_ERROR_DATA_NOT_AVAL);
				}
				else
					chartDataMap.put("All Transactions", alChartData);

				// The lookup uses the trimmed name, but the chart is stored under the name as
				// passed. A null name throws, and the catch returns the DTO with whatever chart
				// was already added.
				ArrayList<TransErrorsInfo> txErrorInfo = getErrorsDataByTransactionErrorInfo((ArrayList) transErrorBreakdown.hashMapFailedTransactions.get(txName.trim()), topN);
				if(txErrorInfo == null || txErrorInfo.size() == 0){
					transErrorDataDTO.setErrorCode(SEL_TRANS_ERROR_DATA_NOT_AVAL);
				}
				else
					chartDataMap.put(txName, txErrorInfo);

				if(chartDataMap == null || chartDataMap.size() == 0){
					Log.errorLog(className, "getTransErrorDataDTOByAppliedArgs", "", "", "chartDataMap is either null of empty.");
					transErrorDataDTO.setErrorCode(TRANSACTION_ERROR_DATA_NOT_AVAL);
				}
			}
			else
			{
				Log.errorLog(className, "getTransErrorDataDTOByAppliedArgs", "", "", "trans error data is not available");
				transErrorDataDTO.setErrorCode(TRANSACTION_ERROR_DATA_NOT_AVAL);
			}
		}catch(Exception e){
			Log.stackTraceLog(className, "getTransErrorDataDTOByAppliedArgs", "", "", "Exception = ", e);
		}

		long endTime = System.currentTimeMillis();
		if(debugLevel > 0)
			Log.debugLogAlways(className, "getTransErrorDataDTOByAppliedArgs", "", "", "Total Time Taken to create trans error data = "+ (endTime - startTime)+" MS");

		return transErrorDataDTO;
	}


	/**
	 * This method is used for get testrun epoch time.
	 * @param testRunNum
	 * @return
	 */
	public long getEpochTimeStamp(String testRunNum)
	{
		if(debugLevel > 0)
			Log.debugLogAlways("", "getEpochTimeStamp", "", "", "Method Called. testRun = "+testRunNum);

		long epochTimestamp = 0;
		try
		{
			// A zero from rptUtilsBean.getCavEpochTime falls back to getEpocTime, whose result is
			// divided by 1000 before return, so 5 000 000 becomes 5 000. A non-numeric run number
			// is logged and returns 0.
			epochTimestamp = rptUtilsBean.getCavEpochTime(Integer.parseInt(testRunNum));
			if(epochTimestamp == 0) {
				epochTimestamp = getEpocTime(null, testRunNum);
				epochTimestamp = epochTimestamp/ 1000;
			}
			if(debugLevel > 2)
				Log.debugLogAlways("", "getEpochTimeStamp", "", "", "epochTime = "+ epochTimestamp);

			return epochTimestamp;
		}
		catch(Exception e)
		{
			Log.stackTraceLog("", "getEpochTimeStamp", "", "", "Exception - ", e);
		}
		return 0;
	}

	/**
	 * This method is used for getting epocTime .
	 * @param testRunData TestRunData object
	 * @return epocTime 
	 */
	public long getEpocTime(TestRunData testRunData, String testRun)
	{ 
		long epochTime = 0;
		try
		{
			if(debugLevel > 0)
				Log.debugLogAlways("", "getEpocTime", "", "", "Method Called.");

			if (testRunData == null)
			{
				// Without run data, the first CAV_EPOCH_YEAR keyword value is turned into a
				// timestamp in UTC. A missing keyword throws and 0 is returned.
				String epochYear = Scenario.getKeywordValues("CAV_EPOCH_YEAR", Integer.parseInt(testRun))[0];
				TimeZone tz = TimeZone.getTimeZone("UTC");
				epochTime = ExecutionDateTime.getEpochTimeStamp(epochYear, tz);
			}
			else
				epochTime = testRunData.getEpochTimeStamp();

			if(debugLevel > 1)
				Log.debugLogAlways("", "getEpocTime", "", "", "epochTime = "+epochTime);
			return epochTime;
		}
		catch(Exception e)
		{
			Log.stackTraceLog("", "getEpocTime", "", "", "Exception - ", e);
		}				
		return 0;
	}
	
	/**This method will return duration of particular applied time.
	 * @param graphTimeKey
	 * @return
	 */
	public long getDurationInSec(String graphTimeKey, long testDuration){
		long durationInMillis =0;
		// There is no exception handling, so a malformed key throws to the caller. Whole scenario
		// uses testDuration, and "Last_15" gives 15 × 60 000 = 900 000 ms. Specified keys subtract
		// the third token from the fourth, as milliseconds when numeric and as HH:MM:SS offsets
		// otherwise. Any other key gives 0. The result is in whole seconds, so 900 000 becomes
		// 900.
		if(graphTimeKey.contains("WholeScenario"))
			durationInMillis = testDuration;
		else if(graphTimeKey.startsWith("Last_")){
			durationInMillis = Integer.parseInt(rptUtilsBean.split(graphTimeKey, "_")[1])*60*1000;
		}else if(graphTimeKey.startsWith("SPECIFIED_TIME_")){
			String[] arrSpclTime = rptUtilsBean.split(graphTimeKey, "_");
			String strSpecifiedStartTime = arrSpclTime[2];
			String strSpecifiedEndTime = arrSpclTime[3];
			if(PartitionInfoUtils.isNumeric(strSpecifiedStartTime))
				durationInMillis = Long.parseLong(strSpecifiedEndTime)- Long.parseLong(strSpecifiedStartTime);
			else
			{	
				durationInMillis = ExecutionDateTime.convertFormattedTimeToMillisecond(strSpecifiedEndTime, ":") - ExecutionDateTime.convertFormattedTimeToMillisecond(strSpecifiedStartTime, ":");
			}
		}
		return (durationInMillis / 1000);
	}

	
	/**
	 * @param testRun
	 * @param controllerOrGeneratorName
	 * @return
	 */
	public int getNetcloudTRNumByTab(int testRun, String controllerOrGeneratorName) {
		
		try
		{
			// -1 means no match, no data or a failure. Every line is split on "|", and the last
			// line whose second field equals the name ignoring case supplies the run number, taken
			// from the second space-separated token of its first field.
			if(testRun == -1)
				return -1;
			int trNum = -1;
			Vector netCloudData = NetCloudData.getNetCloudData(testRun);		
	
			if(netCloudData == null || netCloudData.size() == 0)
				return -1;
	
			for(int index = 0; index < netCloudData.size(); index++)
			{
				String[] netCloudArr = ((String)netCloudData.get(index)).split("\\|");
				if(controllerOrGeneratorName.equalsIgnoreCase(netCloudArr[1]))
				{
						trNum = Integer.parseInt(netCloudArr[0].split(" ")[1]);
				}
			}			
			return trNum;
		}catch(Exception e)
		{
			Log.stackTraceLog("", "getNetcloudTRNumByTab", "", "", "Exception - ", e);
		}
		return -1;	
	}
}
