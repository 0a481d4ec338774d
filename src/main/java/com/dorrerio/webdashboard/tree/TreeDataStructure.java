/*
 * Builds a three-level dashboard tree once, at construction, from a GraphNames source: metrics
 * name to a container of groups, group name to a group node, and each group's graph leaves and
 * pattern data. Alongside it the builder fills a group-to-metrics lookup and a separate metadata
 * hierarchy with its maximum depth, all read later through getters. The tree pass runs before the
 * metadata pass, and both read the GraphNames given to the constructor. Exceptions inside either
 * pass are caught, so a partly filled result can remain.
 */
package com.dorrerio.webdashboard.tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphName.GroupGraphInfo;
import pac1.Bean.Log;
import pac1.Bean.PatternDataDTO;
import pac1.Bean.PatternUtils;
import pac1.Bean.rptUtilsBean;

public class TreeDataStructure {
	
	private static String className = "TreeDataStructure";
	//key = metrics name ; value = GroupComponentContainer
	LinkedHashMap<String, GroupComponentContainer> treeDataStructure = null;
	
	GraphNames graphNames = null;
	/**
	 * When true, groups whose metrics name equals "Test Metrics" are left out of the tree. It is
	 * read only during construction, so the setter changes nothing already built.
	 */
	public boolean hideTestMetrics = false;
	//To get the metrics like Test Metrics, System Metrics etc by group name
	private LinkedHashMap<String, String> hmGroupVSmatrics = new LinkedHashMap<String, String>(); //key = group name ; value = metrics name
	/**
	 * Root of the metadata hierarchy built from the groups' hierarchy strings; it stays null if
	 * building fails or yields no pattern data.
	 */
	private PatternDataDTO hmMetaDataInfoStructure = null;
	/**
	 * Holds the depth returned by PatternUtils for the metadata hierarchy; it is assigned even
	 * when the metadata root is then left unset because it has no pattern data.
	 */
	private int maxHierarchyLevel;
	
	public PatternDataDTO getHmMetaDataInfoStructure() {
		return hmMetaDataInfoStructure;
	}

	public void setHmMetaDataInfoStructure(PatternDataDTO hmMetaDataInfoStructure) {
		this.hmMetaDataInfoStructure = hmMetaDataInfoStructure;
	}

	public int getMaxHierarchyLevel() {
		return maxHierarchyLevel;
	}

	public void setMaxHierarchyLevel(int maxHierarchyLevel) {
		this.maxHierarchyLevel = maxHierarchyLevel;
	}

	public LinkedHashMap<String, String> getHmGroupVSmatrics() {
		return hmGroupVSmatrics;
	}

	public void setHmGroupVSmatrics(LinkedHashMap<String, String> hmGroupVSmatrics) {
		this.hmGroupVSmatrics = hmGroupVSmatrics;
	}

	public GraphNames getGraphNamesObj() {
		return graphNames;
	}

	public void setGraphNames(GraphNames graphNames) {
		this.graphNames = graphNames;
	}
	public void sethideTestMetrics(boolean hideTestMetrics) {
		this.hideTestMetrics = hideTestMetrics;
	}
	public boolean gethideTestmetrics() {
		return this.hideTestMetrics;
	}
	
	/**
	 * The flag and GraphNames are assigned first because both build passes read them. The log
	 * shows milliseconds and whole seconds by integer division, so 2500 ms logs as 2 Secs.
	 */
	public TreeDataStructure(GraphNames graphNames, boolean hideTestMetrics) {
		
		this.hideTestMetrics = hideTestMetrics;
		long millis1 = System.currentTimeMillis();
		this.graphNames = graphNames;
		// key = metrics name ; value = GroupComponentContainer
		treeDataStructure = new LinkedHashMap<String, GroupComponentContainer>();
		createTreeDataStructure();
		createMetaDataInfoStructure();
		long millis2 = System.currentTimeMillis();
		Log.debugLogAlways(className, "TreeDataStructure : Constructor", "",
				"",
				"Time taken for creating TreeDataStructure =" + (millis2 - millis1) + "  MiliSecond/s , "
						+ (((millis2 - millis1)) / 1000) + " Secs.");
	}

	/**
	 * Walks every group ID from GraphNames and files each kept group under its metrics name. A
	 * group whose name matches an earlier one reuses that node and has its ID and graph map
	 * replaced. An exception ends the walk, and groups already added stay in place.
	 */
	private void createTreeDataStructure() {
		PatternDataDTO patternDataDTO = null;
		try {
			// To get all group id list
			int groupIdsList[] = graphNames.getGroupIdArray();
			for (int i = 0; i < groupIdsList.length; i++) {
				// Here we have to check the vector status for the vector type graph, if all of the vector status are disabled then we will not add group in metrics
				boolean vectorFlag = true;
				//check here for vector type group
				if(graphNames.isGroupTypeVector(groupIdsList[i])) {
					GroupGraphInfo obj = (GroupGraphInfo) graphNames.getGroupGraphMap().get(groupIdsList[i]);
					boolean[] arrVectorStatus = obj.getGraphNameCommonInfo().getArrVectorStatus();
					// vectorFlag stays true only when no status entry is false, and also when the
					// array is empty; such a group is skipped, which the log describes as all
					// vectors deleted.
					for(int k = 0; k < arrVectorStatus.length; k++) {
						if(!arrVectorStatus[k] && vectorFlag) {
							vectorFlag = false;
							break;
						}
					}
					if(vectorFlag) {
						Log.debugLogAlways(className, "createTreeDataStructure", "", "", "All vectors are deleted then no need to add group in metrics");	
						continue;
					}
				}
									
				// To get the group name from the group ID
				String groupName = graphNames.getGroupNameByGroupId(
						groupIdsList[i]).trim();
				String metricsType = graphNames.getMetricsNameByGroupId(groupIdsList[i]);
				if(hideTestMetrics && metricsType.equals("Test Metrics")){
					Log.debugLogAlways(className, "createTreeDataStructure", "", "", "Hide Test Metrics according to product type");	
					continue;
				}
				// A new container is put into the tree only at the end of this iteration, so an
				// exception in between leaves no entry for a new metrics name.
				GroupComponentContainer groupCompContainer = treeDataStructure.get(metricsType);
				if (groupCompContainer == null)
				{
					groupCompContainer = new GroupComponentContainer();
				}
				
				// To get the hierarchical data of particular data
				String hierarchicalComponents = graphNames
						.getHirarchicalComponentByGroupId(groupIdsList[i]);

				// To get the hierarcial data in String[] format rather then ">"
				String[] hierarchy = rptUtilsBean.strToArrayData(hierarchicalComponents , ">");
				
				// One "*" per hierarchy level is passed alongside the levels; for example, a
				// two-level hierarchy gives {"*","*"}.
				String[] wildCards = new String[hierarchy.length];
				
				for (int y = 0; y < hierarchy.length; y++)
				{
					wildCards[y] = "*";
				}
				
				LinkedHashMap<String, GroupComponent> hmGroupComponent = groupCompContainer.getGroupCompContainerMap();
				if (hmGroupComponent == null)
				{
					hmGroupComponent = new LinkedHashMap<String, GroupComponent>();
					groupCompContainer.setGroupCompContainerMap(hmGroupComponent);
				}
					
				// Reusing an existing node means a repeated group name merges into one node, and
				// the later group's ID wins.
				GroupComponent gp = hmGroupComponent.get(groupName);
				if (gp == null)
				{
					gp = new GroupComponent();
					hmGroupComponent.put(groupName, gp);//we shall put group component in group component container map
				}

				gp.setGroupID(groupIdsList[i]);
				gp.setGroupName(groupName);
				//set that if group type if vector type group
				if(graphNames.isGroupTypeVector(groupIdsList[i])) {
					gp.setGroupTypeVector(true);
				}
				
				// A null result means no pattern data for this group; that branch builds leaves
				// from index names and substitutes an empty PatternDataDTO.
				patternDataDTO = PatternUtils.getPatternDataDTO(groupIdsList[i], 0,
						hierarchy, wildCards, graphNames);

					
				short[] graphIdsList = graphNames
						.getGraphIdArrayByGroupId(groupIdsList[i]);
				
				LinkedHashMap<String, GraphComponent> hmGraphComponent = new LinkedHashMap<String, GraphComponent>();
				if (patternDataDTO == null) {
					for (int j = 0; j < graphIdsList.length; j++) {
						GraphComponent graphComp = new GraphComponent();
						// A non-null array lists one display name per vector index; each becomes
						// its own leaf keyed by that name, paired by position k with the index
						// name used as its vector.
						String [] vector = graphNames.appendIndicesByGroupIdAndGraphId(groupIdsList[i], graphIdsList[j], graphNames.getGraphNameArrayByGroupId(groupIdsList[i])[j]);
						if(vector != null) {
							for (int k =0; k < vector.length; k++) {
								GraphComponent graphCompVec = new GraphComponent();
								graphCompVec.setGraphName(vector[k]);
								graphCompVec.setGraphID(graphIdsList[j]);
								graphCompVec.setVector(graphNames.getNameOfIndicesByGroupIdAndGraphId(groupIdsList[i], graphIdsList[j])[k]);
								hmGraphComponent.put(vector[k], graphCompVec);
							}
						} else { // In case of non vector
							// For a non-vector graph, a single leaf is keyed by graph name with
							// vector "NA"; graph IDs and names are paired by position j.
							String graphName = graphNames.getGraphNameArrayByGroupId(groupIdsList[i])[j];
							graphComp.setGraphName(graphName);
							graphComp.setGraphID(graphIdsList[j]);
							graphComp.setVector("NA");
							hmGraphComponent.put(graphName, graphComp);
						}
					}
					// The empty placeholder ensures the group still gets a non-null pattern entry
					// and a parent link below.
					patternDataDTO = new PatternDataDTO();
					LinkedHashMap<String, PatternDataDTO> hmPatternDataDTO = new LinkedHashMap<String, PatternDataDTO>();
					patternDataDTO.setPatternData(hmPatternDataDTO);
					gp.setGraphComponentMap(hmGraphComponent);
				} else {
					// With pattern data present, leaves carry only name and ID, and graphs sharing
					// a name overwrite one another in the map.
					for (int j = 0; j < graphIdsList.length; j++) {
						GraphComponent graphComp = new GraphComponent();
						String graphName = graphNames
								.getGraphNameArrayByGroupId(groupIdsList[i])[j];
						graphComp.setGraphName(graphName);
						graphComp.setGraphID(graphIdsList[j]);
						hmGraphComponent.put(graphName, graphComp);
					}
					gp.setGraphComponentMap(hmGraphComponent);
				}
				LinkedHashMap<String, PatternDataDTO> patternDataDTOMap = gp.getPatternDataDTOMap();
					
				if(patternDataDTOMap == null)
				{
					patternDataDTOMap = new LinkedHashMap<String, PatternDataDTO>();
					gp.setPatternDataDTOMap(patternDataDTOMap);
				}

				// This map holds one entry keyed by the group's own name, so a repeated group name
				// replaces the earlier pattern data.
				patternDataDTOMap.put(groupName, patternDataDTO);
									
				// The pattern data links back to the group object, while the group records its
				// metrics only by name.
				patternDataDTO.setParent(gp);//Here set parent by object
					
				gp.setParent(metricsType);//set parent by string
				//To get the metrics like Test Metrics, System Metrics etc by group name
				hmGroupVSmatrics.put(groupName, metricsType);
				
				// Only a newly created container is put here; a reused one is already in the map.
				if(treeDataStructure.containsKey(metricsType) == false)
					treeDataStructure.put(metricsType, groupCompContainer);
			} // end of for loop
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Collects the hierarchy strings of all groups, ignoring "-" and "NA", and hands them to
	 * PatternUtils to fill one metadata root and return the deepest level. Unlike the tree pass,
	 * it does not skip hidden or fully disabled groups.
	 */
	private void createMetaDataInfoStructure() {
		try
		{
			int[] groupIDsList = graphNames.getGroupIdArray();
			ArrayList<String> arrHierarchical = new ArrayList<String>();
			for (int i = 0; i < groupIDsList.length; i++) {
				String hierarchicalComponents = graphNames
						.getHirarchicalComponentByGroupId(groupIDsList[i]);

				if ((!hierarchicalComponents.equals("-"))
						&& (!hierarchicalComponents.equals("NA"))) {
					arrHierarchical.add(hierarchicalComponents);
				}
			}
			String[] hierarchicalList = new String[arrHierarchical.size()];
			arrHierarchical.toArray(hierarchicalList);
			PatternDataDTO MetaDataInfoDTO = new  PatternDataDTO();
			maxHierarchyLevel = PatternUtils.getMetaDataInfoHierarchicalStructure(MetaDataInfoDTO, hierarchicalList);
			if (MetaDataInfoDTO.getPatternData() == null) {
				Log.errorLog(className,
						"createMetaDataInfoStructure",
						"",
						"",
						"hashMap from the PatterDataDto is null");
				return;
			}
			else
			{
				hmMetaDataInfoStructure = MetaDataInfoDTO;
			}
		}
		catch (Exception exp)
		{
			// Errors are logged rather than rethrown, so construction still completes, with the
			// metadata root left unset.
			Log.stackTraceLog(className, "", "", "", "Exception :-", exp);
			Log.errorLog(className, "createMetaDataInfoStructure", "", "", "Error in creating metaDataInfoStructure.");
		}
	}
		
	// key = metrics name ; value = GroupComponentContainer
	public LinkedHashMap<String, GroupComponentContainer> getTreeDataStructureMap() {
		return treeDataStructure;
	}

	public static void main(String[] args) {
	}
}
