/*
 * Loads a named catalogue file from the catalogue directory under the work path and parses its
 * JSON into a CatalogueDataDTO with Gson. It then turns each graph entry into a CatalogueGraphInfo
 * whose graphName is a display string of the form group|graph-(vector), resolved against the
 * GraphNames of one test run. getCatalogueGraphsInGGVFormat drives this and expands pattern
 * entries with recalculatePattern and all-vector entries with getAllVectorNamesFromGDF. It reads
 * the catalogue name and GraphNames given to the three-argument constructor, and it leaves
 * groupVsGraphId and allVectorsList filled for callers to read through the getters afterwards.
 */
package com.dorrerio.webdashboard.catalogue.main;

import com.dorrerio.webdashboard.catalogue.dto.CatalogueDataDTO;
import com.dorrerio.webdashboard.catalogue.dto.CatalogueGraphInfo;
import com.dorrerio.webdashboard.catalogue.dto.CatalogueGraphsInformation;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import pac1.Bean.Config;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.rptUtilsBean;

public class CatalogueParser {
	
	String catalogueName;
	int testRun;
	String className="CatalogueParser";
	GraphNames graphNames = null;
	/**
	 * Every vector name seen while resolving the catalogue, without duplicates; replaced only when
	 * getCatalogueGraphsInGGVFormat completes, so a failed call leaves the earlier set.
	 */
	private Set allVectorsList = null;
	/**
	 * Rebuilt from scratch on each call; its key order follows the first appearance of each group
	 * in the catalogue.
	 */
	private LinkedHashMap<Integer, Set<Integer>> groupVsGraphId = null;	//key as GrpId and Value as Set of GraphIds related to this GrpId
	
	public LinkedHashMap<Integer, Set<Integer>> getGroupVsGraphId() {
		return groupVsGraphId;
	}
	public void setGroupVsGraphId(
			LinkedHashMap<Integer, Set<Integer>> groupVsGraphId) {
		this.groupVsGraphId = groupVsGraphId;
	}
	public Set getAllVectorsList() {
		return allVectorsList;
	}
	public void setAllVectorsList(Set allVectorsList) {
		this.allVectorsList = allVectorsList;
	}
	
	/**
	 * getCatalogueGraphsInGGVFormat depends on catalogueName and graphNames, which this
	 * constructor leaves unset, so that method needs the three-argument constructor.
	 */
	public CatalogueParser() {
		
	}
	
	public CatalogueParser(String catalogueName, int testRun, GraphNames graphNames) {
		this.catalogueName = catalogueName;
		this.testRun = testRun;
		this.graphNames = graphNames;		
	}	
	
	/**
	 * Returns null when the catalogue cannot be read, has no graphs, or any step throws. Graphs
	 * not present in the test run, and entries matching no vector of it, are skipped, so the
	 * result may be empty.
	 */
	public ArrayList<CatalogueGraphInfo> getCatalogueGraphsInGGVFormat(){
		
		try{
			if(ModuleDebugLevel.webDashboardLogs > 1)
			Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "Method Called.");
			
			ArrayList<CatalogueGraphInfo> arrCatalogueGraphs = new ArrayList<CatalogueGraphInfo>(); 
			
			CatalogueDataDTO catalogueDataDTO = getCatalogueDetailsForSpecificCatalogue(catalogueName);

			// A missing file, a path outside the directory, a parse failure and a catalogue with
			// no graph entries all end here with null rather than an empty list.
			if(catalogueDataDTO == null || catalogueDataDTO.getCatalogueGraphsInformation() == null || catalogueDataDTO.getCatalogueGraphsInformation().size() == 0){
				Log.errorLog(className, "getCatalogueGraphsInGGVFormat", "", "", "Error in Getting Catalogue Information. DTO = " + catalogueDataDTO);
				return null;
			}
			
			String graphName = "";
			String groupName = "";
			Set tempAllVectorList = new HashSet();
			GraphUniqueKeyDTO graphUniqueKeyDTO = new GraphUniqueKeyDTO();
			
			//Create map for group ids and graph ids
			groupVsGraphId = new LinkedHashMap<Integer,Set<Integer>>();
			
			//Prepare arraylist of CatalogueGraphInfo
			for(int graphIndex = 0;graphIndex < catalogueDataDTO.getCatalogueGraphsInformation().size(); graphIndex++){
				CatalogueGraphsInformation catalogueGraphsInformation = catalogueDataDTO.getCatalogueGraphsInformation().get(graphIndex);
				
				String[] vectorNamesArray = new String[1];
				groupName = graphNames.getGroupNameByGroupId(catalogueDataDTO.getCatalogueGraphsInformation().get(graphIndex).getGroupId());
				
				//Record the graph ids of each group
				Set graphIdsPerGrp = groupVsGraphId.get(catalogueGraphsInformation.getGroupId());
				// Graph ids are recorded before any skip below, so an entry that later proves
				// missing from the run still appears in groupVsGraphId.
				if(graphIdsPerGrp == null){ graphIdsPerGrp = new HashSet<Integer>(); groupVsGraphId.put(catalogueGraphsInformation.getGroupId(), graphIdsPerGrp); }
				graphIdsPerGrp.add((int)catalogueGraphsInformation.getGraphId());
				
				//If its a Pattern then re calculate the vector name list for the Pattern	
				if(catalogueGraphsInformation.getVectorName().contains("PATTERN")){
					// The stored name is URL-encoded; for example PATTERN%23Tier* decodes to
					// PATTERN#Tier*, and stripping PATTERN# leaves Tier* to match against the
					// group's vectors.
					String vectorName = URLDecoder.decode(catalogueGraphsInformation.getVectorName(), "UTF-8");
					
					if(ModuleDebugLevel.webDashboardLogs > 2)
					Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "vectorName = " + vectorName);		
					
					Vector<String> vector = recalculatePattern(vectorName.replaceAll("PATTERN#", ""), catalogueGraphsInformation.getGroupId() + "", graphNames);
					// An entry that matches no vector of this run is skipped, like a graph not in it.
					if(vector == null || vector.isEmpty())
						continue;

					if(ModuleDebugLevel.webDashboardLogs > 2)
					Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "Size of vector list = " + vector.size());
					
					//Add vector names into a set without duplication
					tempAllVectorList.addAll(vector);
					// Runs exactly once, so the lookup key is built from the first matching
					// vector; the full match list only feeds allVectorsList.
					for (int i=0; i < 1; ++i) {
						graphUniqueKeyDTO = new GraphUniqueKeyDTO(catalogueGraphsInformation.getGroupId(), catalogueGraphsInformation.getGraphId(), vector.get(i), null);
			        }		
				//Else if its All.* then we have to recalculate vector names list
				}else if(catalogueGraphsInformation.getVectorName().contains("All") || catalogueGraphsInformation.getVectorName().contains("*")){
					vectorNamesArray = getAllVectorNamesFromGDF(catalogueGraphsInformation.getGroupId()+"", catalogueGraphsInformation.getGraphId() + "", graphNames);
					if(vectorNamesArray == null || vectorNamesArray.length == 0)
						continue;
					if(ModuleDebugLevel.webDashboardLogs > 1)
					Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "Length of vector names = " + vectorNamesArray.length);
					
					//Add vector names into a set without duplication
					tempAllVectorList.addAll(Arrays.asList(vectorNamesArray));	
					for (int i=0; i < 1; ++i) {
						graphUniqueKeyDTO = new GraphUniqueKeyDTO(catalogueGraphsInformation.getGroupId(), catalogueGraphsInformation.getGraphId(), vectorNamesArray[i], graphNames);
			        }			
				}
				else{
					// A plain entry is used literally as the single vector of the key and added to
					// allVectorsList.
					graphUniqueKeyDTO = new GraphUniqueKeyDTO(catalogueGraphsInformation.getGroupId(), catalogueGraphsInformation.getGraphId(), catalogueGraphsInformation.getVectorName(), null);
					tempAllVectorList.add(catalogueGraphsInformation.getVectorName());
				}
				
				graphName = graphNames.getGraphNameByGraphUniqueKeyDTO(graphUniqueKeyDTO, false);
				
				// An empty name from the lookup means the graph is not in this test run, so the
				// entry is left out of the result and the loop goes on.
				if(graphName.equals("")){
					if(ModuleDebugLevel.webDashboardLogs > 2)
					Log.errorLog(className, "getCatalogueGraphsInGGVFormat", "", "", "Catalogue "+ catalogueName + " graph " + catalogueDataDTO.getCatalogueGraphsInformation().get(graphIndex) +" is not available in test run "+ testRun);
				}else{
					String graphGroupVector = "";
					// For example group System, graph CPU and vector host1 give
					// System|CPU-(host1); a pattern entry shows its decoded text such as
					// PATTERN#Tier*, and a vector of NA gives just System|CPU.
					if(catalogueGraphsInformation.getVectorName().contains("PATTERN")){
						String vectorName = URLDecoder.decode(catalogueGraphsInformation.getVectorName(), "UTF-8");
						graphGroupVector = groupName + "|" + graphName + "-(" +  vectorName + ")";
					}
					else if(!catalogueGraphsInformation.getVectorName().equals("NA"))
						graphGroupVector = groupName + "|" + graphName + "-(" +  catalogueGraphsInformation.getVectorName() + ")";
					else
						graphGroupVector = groupName + "|" + graphName;
					
					Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "GGV = "+ graphGroupVector);
					
					CatalogueGraphInfo catalogueGraphInfo = new CatalogueGraphInfo();
					catalogueGraphInfo.setGroupId(catalogueGraphsInformation.getGroupId());
					catalogueGraphInfo.setGraphId(catalogueGraphsInformation.getGraphId());
					// The stored vector name is copied as it is, still URL-encoded for pattern
					// entries and not expanded.
					catalogueGraphInfo.setVector(catalogueGraphsInformation.getVectorName());
					catalogueGraphInfo.setGraphName(graphGroupVector);
					
					arrCatalogueGraphs.add(catalogueGraphInfo);
				}
			}
			// Published only after every entry has been processed.
			allVectorsList = tempAllVectorList;
			return arrCatalogueGraphs;
		}catch (Exception e) {
			Log.stackTraceLog(className, "getCatalogueGraphsInGGVFormat", "", "", "Exception - ", e);
			return null;
		}
		
	}
	
	/**
	 * Resolves the name to <work path>/webapps/sys/catalogue/<name>.catalogue and returns null if
	 * that path leaves the catalogue directory, the file is missing, or reading or parsing fails.
	 */
	public CatalogueDataDTO getCatalogueDetailsForSpecificCatalogue(String catalogueName){
		try{
			if(ModuleDebugLevel.webDashboardLogs > 1)
			Log.debugLogAlways(className, "getCatalogueDetailsForSpecificCatalogue", "", "", "Method Called. catalogueName = " + catalogueName);
			
			String fileNameWithPath = getCatalogueFilePath(catalogueName);
			
			if(ModuleDebugLevel.webDashboardLogs > 1)
			Log.debugLogAlways(className, "getCatalogueDetailsForSpecificCatalogue", "", "", "fileNameWithPath = " + fileNameWithPath);
			
			File file_obj = new File(fileNameWithPath);
			
			// Checked before existence, so a path outside the directory is refused the same way
			// whether or not a file is there; a name of ../x resolves to webapps/sys/x.catalogue
			// and is rejected.
			if(!isInsideCatalogueDir(file_obj)){
				Log.errorLog(className, "getCatalogueDetailsForSpecificCatalogue", "", "", "File "+ fileNameWithPath +" is outside the catalogue directory");
				return null;
			}
			
			if(!file_obj.exists()){
				Log.errorLog(className, "getCatalogueDetailsForSpecificCatalogue", "", "", "File "+ fileNameWithPath +" does not exist");
				return null;
			}
			
			return getCatalogueDTOByFilePath(fileNameWithPath);
		}catch (Exception e) {
			Log.stackTraceLog(className, "getCatalogueDetailsForSpecificCatalogue", "", "", "Exception - ", e);
			return null;
		}
		
	}
		
	
	private String getCatalogueFilePath(String catalogueName){
		return getCatalogueDirPath() + "/" + catalogueName + ".catalogue";
	}
	
	//Get catalogue dir path
	private String getCatalogueDirPath(){
		return Config.getWorkPath() + "/webapps/sys/catalogue/" ;
	}
	
	//Checks that the given file resolves to a location inside the catalogue directory
	private boolean isInsideCatalogueDir(File file) throws IOException {
		String baseDir = new File(getCatalogueDirPath()).getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// Canonical paths resolve .. and . first; requiring the separator after the base rejects a
		// sibling such as catalogue2 that only shares the prefix, and the directory itself.
		return filePath.startsWith(baseDir + File.separator);
	}
	
	//This method returns the Catalogue DTO(CatalogueDataDTO) obtained by catalogue file path
	private CatalogueDataDTO getCatalogueDTOByFilePath(String filePath){
		// try-with-resources closes the reader on every path, including when Gson throws; keys
		// missing from the JSON keep CatalogueDataDTO's initial field values.
		try(FileReader reader = new FileReader(filePath)){
	
			// convert JSON file to DTO
			Gson gson = new Gson();
	
			//Gson returns Data Transfer Object after parsing the JSON file, which we are returning
			return gson.fromJson(reader, CatalogueDataDTO.class);
		}catch (Exception e) {
			// Read and parse errors are logged and turned into null, which both callers treat as
			// an unreadable catalogue.
			Log.stackTraceLog(className, "getCatalogueDTOByFilePath", "", "", "Exception - ", e);
			return null;
		}
	}
	
	//Returns the vector names of the group that match the given pattern
	public Vector<String> recalculatePattern(String pattern, String grpId, GraphNames graphNames){
		Vector<String> vectorNames = new Vector<String>();
		try{
			if(ModuleDebugLevel.webDashboardLogs > 2)
			Log.debugLogAlways(className, "recalculatePattern", "", "", "Method Called. pattern = "+ pattern + ", groupId = " + grpId);
			// Every vector of the group is a candidate; the graph id plays no part in pattern
			// matching.
			String[] vectorNamesArr = graphNames.getNameOfGroupIndicesByGroupId(Integer.parseInt(grpId));
			// Turns catalogue wildcards into a regular expression: * becomes .*, + becomes .+, and
			// ALL becomes .*, so Tier* becomes Tier.*. ALL is replaced last so the .* it inserts
			// is not turned into ..* by the * step; an invalid result throws at compile and yields
			// null.
			if(pattern.contains("*"))
				pattern = pattern.replace("*", ".*");
			if(pattern.contains("+"))
				pattern = pattern.replace("+", ".+");
			if(pattern.contains("ALL"))
				pattern = pattern.replace("ALL", ".*");
				
		
			Pattern p = Pattern.compile(pattern);
			
			if(ModuleDebugLevel.webDashboardLogs > 2)
			Log.debugLogAlways(className, "recalculatePattern", "", "", "Size of vector names = "+ vectorNamesArr.length);
		
			for(int i=0;i < vectorNamesArr.length; i++){
				String vectorname = vectorNamesArr[i];
				if(graphNames.isVectorMachesPattern(vectorname, p))
					vectorNames.add(vectorname);
			}
						
		}catch (Exception e) {
			Log.stackTraceLog(className, "recalculatePattern", "", "", "Exception - ", e);
			return null;
		}
		return vectorNames;
	}
	
	
	//Returns all vector names of the given group and graph
	public String[] getAllVectorNamesFromGDF(String grpId, String graphIds, GraphNames graphNames){
		try{
			if(ModuleDebugLevel.webDashboardLogs > 2)
			Log.debugLogAlways(className, "getAllVectorNamesFromGDF", "", "", "Method Called. GrpId = "+ grpId + ", GraphIds = "+ graphIds);
			
			GraphNames gName = null;				
			String grp = grpId + "";	
			String selGraph = "";
			String[] typeFields = null;
			String[] indNames = new String[]{};
			boolean isVector = true;
			
			graphIds = graphIds + "";
			// The type string is split on |; field 0 is read as the group type and field 2 as the
			// graph type.
			typeFields = rptUtilsBean.strToArrayData(graphNames.getGroupTypeGraphTypeAndNumOfIndices(Integer.parseInt(grp.trim()), Integer.parseInt(graphIds.trim())),"|");

			// isVector stays true unless the group is not a vector group and the graph is a vector
			// graph; only that case switches to the graph's own index names.
			if(typeFields[0].equals("vector")){//vector group
				isVector = true;
			}else if(typeFields[2].equals("vector")){//vector graph
				isVector = false;	
			}
			
			if(isVector){//getting names of all group index
				indNames =  graphNames.getNameOfGroupIndicesByGroupId(Integer.parseInt(grp.trim()));
			}else{//getting names of all indecies 
				indNames = graphNames.getNameOfIndicesByGroupIdAndGraphId(Integer.parseInt(grp.trim()), Integer.parseInt(graphIds.trim()));
			}
			return indNames;
		}catch (Exception e) {
			// Null on any failure, such as a non-numeric id or a type string too short for field
			// 2; the caller then skips the entry.
			Log.stackTraceLog(className, "getAllVectorNamesFromGDF", "", "", "Exception - ", e);
			return null;
		}
	}
}
