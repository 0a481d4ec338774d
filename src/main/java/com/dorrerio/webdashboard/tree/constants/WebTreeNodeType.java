/*
 * METRICS, GROUP, VECTOR and GRAPH are built with an int code and keep strNodeType at "All".
 * Group, Vector, Graph and All are built with a string and keep nodeType at 0. The setters alter
 * the one shared constant for the whole JVM.
 */
package com.dorrerio.webdashboard.tree.constants;

public enum WebTreeNodeType {
	
  METRICS(0),
  GROUP(1),
  VECTOR(2),
  GRAPH(3), 
  Group("Group"),
  Vector("Vector"),
  Graph("Graph"),
  All("All")
  ;
  
  private int nodeType;
  private String strNodeType = "All";
  
  WebTreeNodeType ( int nodeType) {
    this.nodeType = nodeType; 
  }
  
  WebTreeNodeType ( String strNodeType) {
    this.strNodeType = strNodeType; 
  }
   
  public int getNodeType() {
    return nodeType;
  }

  public void setNodeType(int nodeType) {
    this.nodeType = nodeType;
  }

 /**
  * Returns 1, 2 or 3 for "Group", "Vector" or "Graph". Any other value gives 0, and that includes
  * "All" and so every int-built constant.
  */
 public int getNodeTypeFromString() {
   switch(strNodeType){

      case "Group":
        return 1;
      case "Vector":
        return 2;
      case "Graph":
        return 3;
   }
   return 0;
 }

  public void setStrNodeType(String strNodeType) {
    this.strNodeType = strNodeType;
  }

public static void main(String[] args) {
	WebTreeNodeType treeNodeType = WebTreeNodeType.valueOf("Vector");
	
	System.out.println(treeNodeType.getNodeTypeFromString());
}
 


}
