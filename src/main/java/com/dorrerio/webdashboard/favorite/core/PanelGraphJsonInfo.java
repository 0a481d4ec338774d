/*
 * Holds the serializable description of one graph on a dashboard panel: its group, graph and
 * vector identity, derived-graph details, formulas, pattern, display state and field name/value
 * pairs. Identity moves both ways through GraphUniqueKeyDTO. getGraphUniqueKeyDTO builds a fresh
 * key from the plain fields, and setGraphUniqueKeyDTO unpacks a key back into them. Both convert
 * between PanelGraphFieldInfo and GraphFieldInfo by name and value. equals and hashCode compare
 * the same set of fields. copy produces a new instance by sending the key through that round trip
 * and then setting the remaining fields.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import pac1.Bean.GraphFieldInfo;
import pac1.Bean.GraphUniqueKeyDTO;

public class PanelGraphJsonInfo implements Serializable{

  private static final long serialVersionUID = 5576071352576913340L;

  /**
   * Static, so it is shared by all instances and is not written with any serialized instance.
   */
  public static transient String className = "PanelGraphJsonInfo";
  private boolean isDerived;           //derived graph flag

  private int groupId;                 //GroupID
  private int graphId;                 //GraphID
  private String vecName;              //Vector name of Graph
  private String graphDatatype;        //Graph Type
  private String graphFormula;         //Graph Formula
  private String derGroupName = null;  //Derived Group name
  private String  derReportName = null;   //Derived report name
  /**
   * Starts at -1, as do derGraphId and derGraphNumber, so an entry built without derived details
   * carries -1 in all three, and these values take part in equals and hashCode.
   */
  private int derGroupID = -1;             //Derived group ID
  private String derGroupDesc = null;  //Derived Group Description
  private String derGraphName = null;  //Derived Graph Name
  private int derGraphId = -1;              //Derived Graph ID
  private int derGraphNumber = -1;          //Derived Graph NUmber
  private String derGraphDesc = null;  //Derived Graph Description
  private String derFormula = null;    //Derived Graph Formula
  private String pattern = null;       //Pattern of Graph
  private String patternFormula = null; //Pattern Graph Formula
  /**
   * Transient, so it is lost on serialization. getGraphUniqueKeyDTO rebuilds it on every call, so
   * the stored value is only the key most recently built or assigned.
   */
  private transient GraphUniqueKeyDTO graphUniqueKeyDTO = null;  // GUKDTO class object
  private Color color = null;          //Color of Graph
  private boolean visible = true;      //flag to make Graph visible or invisible in GraphPanel
  private boolean selected = false;    //flag to make Graph currently selected
  private String metaDataInfo = null;  //MetadataInfo of Graph VT
  private String originalFormula = null; //Original formula of the graph
  /**
   * Copied into and out of GraphUniqueKeyDTO together with dataSourceType; both start at 0.
   */
  private byte graphStatsType = 0;
  private byte dataSourceType = 0;

  /**
   * Package-private, unlike the other fields. It goes into the built key, but setGraphUniqueKeyDTO
   * does not read it back, so it has to be set on its own.
   */
  String dataCenterName = null;

  /**
   * Name/value pairs that further identify the graph. When this is null, no field list is put on
   * the built key. getArrPanelGraphFieldInfo and setArrPanelGraphFieldInfo hand out and keep this
   * list object itself.
   */
  private ArrayList <PanelGraphFieldInfo> graphFieldInfo = null;

  /**
   * Transient, so a deserialized instance has 0. It is also left out of equals, hashCode and
   * toString.
   */
  private transient double scaleFactor = 0;
  /**
   * This field and groupBy, groupByMetaData, tavgSet and glbMetricId take no part in equals or
   * hashCode, and copy does not carry groupBy onward.
   */
  private String derivedArithmeticMultiDcProperty = null;
  private boolean groupBy;
  private String groupByMetaData;

  private Set<String> tavgSet = null;
  private String glbMetricId;

  public Set<String> getTavgSet() {
    return tavgSet;
  }

  public void setTavgSet(Set<String> tavgSet) {
    this.tavgSet = tavgSet;
  }

  public boolean isGroupBy() {
    return groupBy;
  }

  public void setGroupBy(boolean groupBy) {
    this.groupBy = groupBy;
  }

  public String getGroupByMetaData() {
    return groupByMetaData;
  }

  public String getGlbMetricId() {
    return glbMetricId;
  }

  public void setGlbMetricId(String glbMetricId) {
    this.glbMetricId = glbMetricId;
  }

  public void setGroupByMetaData(String groupByMetaData) {
    this.groupByMetaData = groupByMetaData;
  }

  public String getDerivedArithmeticMultiDcProperty() {
    return derivedArithmeticMultiDcProperty;
  }

  public void setDerivedArithmeticMultiDcProperty(String derivedArithmeticMultiDcProperty) {
    this.derivedArithmeticMultiDcProperty = derivedArithmeticMultiDcProperty;
  }

  public String getOriginalFormula() {
    return originalFormula;
  }

  public void setOriginalFormula(String originalFormula) {
    this.originalFormula = originalFormula;
  }

  public String getDerReportName() {
    return derReportName;
  }

  public void setDerReportName(String derReportName) {
    this.derReportName = derReportName;
  }

  public boolean isDerived() {
    return isDerived;
  }

  public void setDerived(boolean isDerived) {
    this.isDerived = isDerived;
  }

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public int getGraphId() {
    return graphId;
  }

  public void setGraphId(int graphId) {
    this.graphId = graphId;
  }

  public String getVecName() {
    return vecName;
  }

  public void setVecName(String vecName) {
    this.vecName = vecName;
  }

  public String getGraphDatatype() {
    return graphDatatype;
  }

  public void setGraphDatatype(String graphDatatype) {
    this.graphDatatype = graphDatatype;
  }

  public String getGraphFormula() {
    return graphFormula;
  }

  public void setGraphFormula(String graphFormula) {
    this.graphFormula = graphFormula;
  }

  public GraphUniqueKeyDTO getGraphUniqueKeyDTO() {
    // Replaces the cached key on every call, so a DTO given earlier to setGraphUniqueKeyDTO is not
    // what comes back. The fourth constructor argument is passed as null.
    graphUniqueKeyDTO = new GraphUniqueKeyDTO(groupId, graphId, vecName, null);
    graphUniqueKeyDTO.setDataSourceType(dataSourceType);
    graphUniqueKeyDTO.setGraphStatsType(graphStatsType);

    graphUniqueKeyDTO.setDataCenterName(dataCenterName);

    // When graphFieldInfo is null, the key's field list is left as the constructor set it.
    // Otherwise each PanelGraphFieldInfo becomes a GraphFieldInfo with the same name and value, in
    // the same order. For example, entries (a,1),(b,2) yield a two-element list (a,1),(b,2).
    if(graphFieldInfo != null) {
      graphUniqueKeyDTO.setGraphFieldInfo(new ArrayList<GraphFieldInfo>());
      for(int i=0; i<graphFieldInfo.size(); i++) {
        graphUniqueKeyDTO.getGraphFieldInfo().add(new GraphFieldInfo(graphFieldInfo.get(i).getName(), graphFieldInfo.get(i).getValue()));
      }
    }

    return graphUniqueKeyDTO;
  }

  public String getDataCenterName() {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
  }

  public void setGraphUniqueKeyDTO(GraphUniqueKeyDTO graphUniqueKeyDTO) {
    // The argument must not be null, because the next line dereferences it. Only group ID, graph
    // ID, vector name and the two type bytes are taken from the key; dataCenterName keeps its
    // current value.
    this.graphUniqueKeyDTO = graphUniqueKeyDTO;
    this.groupId = this.graphUniqueKeyDTO.getGroupId();    
    this.graphId = this.graphUniqueKeyDTO.getGraphId();
    this.vecName = this.graphUniqueKeyDTO.getVectorName();

    this.dataSourceType = this.graphUniqueKeyDTO.getDataSourceType();
    this.graphStatsType = this.graphUniqueKeyDTO.getGraphStatsType();

    // A key with no field list leaves the current graphFieldInfo in place instead of clearing it.
    // Otherwise a new list of new PanelGraphFieldInfo objects replaces it, so later changes to the
    // key's list do not reach this one.
    if(this.graphUniqueKeyDTO.getGraphFieldInfo() != null) {
      this.graphFieldInfo = new ArrayList<PanelGraphFieldInfo>();
      for(int i=0; i<this.graphUniqueKeyDTO.getGraphFieldInfo().size(); i++) {
        this.graphFieldInfo.add(new PanelGraphFieldInfo(this.graphUniqueKeyDTO.getGraphFieldInfo().get(i).getName(), this.graphUniqueKeyDTO.getGraphFieldInfo().get(i).getValue()));
      }
    }
  }

  public String getDerGroupName() {
    return derGroupName;
  }

  public void setDerGroupName(String derGroupName) {
    this.derGroupName = derGroupName;
  }

  public int getDerGroupID() {
    return derGroupID;
  }

  public void setDerGroupID(int derGroupID) {
    this.derGroupID = derGroupID;
  }

  public String getDerGroupDesc() {
    return derGroupDesc;
  }

  public void setDerGroupDesc(String derGroupDesc) {
    this.derGroupDesc = derGroupDesc;
  }

  public String getDerGraphName() {
    return derGraphName;
  }

  public void setDerGraphName(String derGraphName) {
    this.derGraphName = derGraphName;
  }

  public int getDerGraphId() {
    return derGraphId;
  }

  public void setDerGraphId(int derGraphId) {
    this.derGraphId = derGraphId;
  }

  public int getDerGraphNumber() {
    return derGraphNumber;
  }

  public void setDerGraphNumber(int derGraphNumber) {
    this.derGraphNumber = derGraphNumber;
  }

  public String getDerGraphDesc() {
    return derGraphDesc;
  }

  public void setDerGraphDesc(String derGraphDesc) {
    this.derGraphDesc = derGraphDesc;
  }

  public String getPattern() {
    return pattern;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public String getPatternFormula() {
    return patternFormula;
  }

  public void setPatternFormula(String patternFormula) {
    this.patternFormula = patternFormula;
  }

  public String getDerFormula() {
    return derFormula;
  }

  public void setDerFormula(String derFormula) {
    this.derFormula = derFormula;
  }

  public Color getColor() {
    return color;
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public boolean isVisible() {
    return visible;
  }

  public String getMetaDataInfo() {
    return metaDataInfo;
  }

  public void setMetaDataInfo(String metaDataInfo) {
    this.metaDataInfo = metaDataInfo;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public byte getGraphStatsType() {
    return graphStatsType;
  }

  public void setGraphStatsType(byte graphStatsType) {
    this.graphStatsType = graphStatsType;
  }

  public byte getDataSourceType() {
    return dataSourceType;
  }

  public void setDataSourceType(byte dataSourceType) {
    this.dataSourceType = dataSourceType;
  }

  public ArrayList<PanelGraphFieldInfo> getArrPanelGraphFieldInfo() {
    return graphFieldInfo;
  }

  public void setArrPanelGraphFieldInfo(ArrayList<PanelGraphFieldInfo> graphFieldInfo) {
    this.graphFieldInfo = graphFieldInfo;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public double getScaleFactor() {
    return scaleFactor;
  }

  public void setScaleFactor(double scaleFactor) {
    this.scaleFactor = scaleFactor;
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields compared in equals, so equal instances hash equally. scaleFactor,
    // the cached key and the fields from derivedArithmeticMultiDcProperty onward do not take part.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((color == null) ? 0 : color.hashCode());
    result = prime * result + ((dataCenterName == null) ? 0 : dataCenterName.hashCode());
    result = prime * result + dataSourceType;
    result = prime * result + ((derFormula == null) ? 0 : derFormula.hashCode());
    result = prime * result + ((derGraphDesc == null) ? 0 : derGraphDesc.hashCode());
    result = prime * result + derGraphId;
    result = prime * result + ((derGraphName == null) ? 0 : derGraphName.hashCode());
    result = prime * result + derGraphNumber;
    result = prime * result + ((derGroupDesc == null) ? 0 : derGroupDesc.hashCode());
    result = prime * result + derGroupID;
    result = prime * result + ((derGroupName == null) ? 0 : derGroupName.hashCode());
    result = prime * result + ((derReportName == null) ? 0 : derReportName.hashCode());
    result = prime * result + ((graphDatatype == null) ? 0 : graphDatatype.hashCode());
    // ArrayList.hashCode depends on element order and on PanelGraphFieldInfo.hashCode.
    result = prime * result + ((graphFieldInfo == null) ? 0 : graphFieldInfo.hashCode());
    result = prime * result + ((graphFormula == null) ? 0 : graphFormula.hashCode());
    result = prime * result + graphId;
    result = prime * result + graphStatsType;
    result = prime * result + groupId;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Because selected and
    // visible are included, toggling either one changes the hash, so an instance must not be
    // changed while it is in a hash-based set or used as a map key.
    result = prime * result + (isDerived ? 1231 : 1237);
    result = prime * result + (selected ? 1231 : 1237);
    result = prime * result + (visible ? 1231 : 1237);
    result = prime * result + ((metaDataInfo == null) ? 0 : metaDataInfo.hashCode());
    result = prime * result + ((originalFormula == null) ? 0 : originalFormula.hashCode());
    result = prime * result + ((pattern == null) ? 0 : pattern.hashCode());
    result = prime * result + ((patternFormula == null) ? 0 : patternFormula.hashCode());
    result = prime * result + ((vecName == null) ? 0 : vecName.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass never equals a
    // PanelGraphJsonInfo.
    if (getClass() != obj.getClass()) {
      return false;
    }
    PanelGraphJsonInfo other = (PanelGraphJsonInfo) obj;
    // Every reference field below follows the same pattern: null equals only null, and otherwise
    // the field's own equals decides.
    if (color == null) {
      if (other.color != null) {
        return false;
      }
    } else if (!color.equals(other.color)) {
      return false;
    }
    if (dataCenterName == null) {
      if (other.dataCenterName != null) {
        return false;
      }
    } else if (!dataCenterName.equals(other.dataCenterName)) {
      return false;
    }
    if (dataSourceType != other.dataSourceType) {
      return false;
    }
    if (derFormula == null) {
      if (other.derFormula != null) {
        return false;
      }
    } else if (!derFormula.equals(other.derFormula)) {
      return false;
    }
    if (derGraphDesc == null) {
      if (other.derGraphDesc != null) {
        return false;
      }
    } else if (!derGraphDesc.equals(other.derGraphDesc)) {
      return false;
    }
    if (derGraphId != other.derGraphId) {
      return false;
    }
    if (derGraphName == null) {
      if (other.derGraphName != null) {
        return false;
      }
    } else if (!derGraphName.equals(other.derGraphName)) {
      return false;
    }
    if (derGraphNumber != other.derGraphNumber) {
      return false;
    }
    if (derGroupDesc == null) {
      if (other.derGroupDesc != null) {
        return false;
      }
    } else if (!derGroupDesc.equals(other.derGroupDesc)) {
      return false;
    }
    if (derGroupID != other.derGroupID) {
      return false;
    }
    if (derGroupName == null) {
      if (other.derGroupName != null) {
        return false;
      }
    } else if (!derGroupName.equals(other.derGroupName)) {
      return false;
    }
    if (derReportName == null) {
      if (other.derReportName != null) {
        return false;
      }
    } else if (!derReportName.equals(other.derReportName)) {
      return false;
    }
    if (graphDatatype == null) {
      if (other.graphDatatype != null) {
        return false;
      }
    } else if (!graphDatatype.equals(other.graphDatatype)) {
      return false;
    }
    // List equality needs the same size and pairwise-equal elements in the same order, as decided
    // by PanelGraphFieldInfo.equals.
    if (graphFieldInfo == null) {
      if (other.graphFieldInfo != null) {
        return false;
      }
    } else if (!graphFieldInfo.equals(other.graphFieldInfo)) {
      return false;
    }
    if (graphFormula == null) {
      if (other.graphFormula != null) {
        return false;
      }
    } else if (!graphFormula.equals(other.graphFormula)) {
      return false;
    }
    if (graphId != other.graphId) {
      return false;
    }
    if (graphStatsType != other.graphStatsType) {
      return false;
    }
    if (groupId != other.groupId) {
      return false;
    }
    if (isDerived != other.isDerived) {
      return false;
    }
    if (selected != other.selected) {
      return false;
    }
    if (visible != other.visible) {
      return false;
    }
    if (metaDataInfo == null) {
      if (other.metaDataInfo != null) {
        return false;
      }
    } else if (!metaDataInfo.equals(other.metaDataInfo)) {
      return false;
    }
    if (originalFormula == null) {
      if (other.originalFormula != null) {
        return false;
      }
    } else if (!originalFormula.equals(other.originalFormula)) {
      return false;
    }
    if (pattern == null) {
      if (other.pattern != null) {
        return false;
      }
    } else if (!pattern.equals(other.pattern)) {
      return false;
    }
    if (patternFormula == null) {
      if (other.patternFormula != null) {
        return false;
      }
    } else if (!patternFormula.equals(other.patternFormula)) {
      return false;
    }
    if (vecName == null) {
      if (other.vecName != null) {
        return false;
      }
    } else if (!vecName.equals(other.vecName)) {
      return false;
    }
    return true;
  }

  /**
   * Builds a new entry from this one. Color and String values are shared, which is harmless
   * because both types are immutable. groupBy, groupByMetaData, tavgSet and glbMetricId are not
   * set, so the copy keeps their defaults (null, false).
   */
  public PanelGraphJsonInfo copy() {
    PanelGraphJsonInfo panelGraphJsonInfo = new PanelGraphJsonInfo();
    
    panelGraphJsonInfo.setColor(this.getColor());
    panelGraphJsonInfo.setDataCenterName(this.getDataCenterName());
    panelGraphJsonInfo.setDataSourceType(this.getDataSourceType());
    panelGraphJsonInfo.setDerFormula(this.getDerFormula());
    panelGraphJsonInfo.setDerGraphDesc(this.getDerGraphDesc());
    panelGraphJsonInfo.setDerGraphId(this.getDerGraphId());
    panelGraphJsonInfo.setDerGraphName(this.getDerGraphName());
    panelGraphJsonInfo.setDerGraphNumber(this.getDerGraphNumber());
    panelGraphJsonInfo.setDerGroupDesc(this.getDerGroupDesc());
    panelGraphJsonInfo.setDerGroupName(this.getDerGroupName());
    panelGraphJsonInfo.setDerGroupID(this.getDerGroupID());
    panelGraphJsonInfo.setDerived(this.isDerived());
    panelGraphJsonInfo.setDerivedArithmeticMultiDcProperty(this.getDerivedArithmeticMultiDcProperty());
    panelGraphJsonInfo.setDerReportName(this.getDerReportName());
    // Goes through the key round trip. The getter builds new GraphFieldInfo objects and the setter
    // turns them into new PanelGraphFieldInfo objects, so a non-null source list gives the copy
    // its own list and elements. The round trip also sets group ID, graph ID, vector name and the
    // type bytes, which the setters below assign again with the same values. As a side effect, the
    // source's cached key is replaced.
    panelGraphJsonInfo.setGraphUniqueKeyDTO(this.getGraphUniqueKeyDTO());
    panelGraphJsonInfo.setGraphFormula(this.getGraphFormula());
    panelGraphJsonInfo.setGraphDatatype(this.getGraphDatatype());
    panelGraphJsonInfo.setGraphId(this.getGraphId());
    panelGraphJsonInfo.setGraphStatsType(this.getGraphStatsType());
    panelGraphJsonInfo.setGroupId(this.getGroupId());
    panelGraphJsonInfo.setMetaDataInfo(this.getMetaDataInfo());
    panelGraphJsonInfo.setOriginalFormula(this.getOriginalFormula());
    panelGraphJsonInfo.setPattern(this.getPattern());
    panelGraphJsonInfo.setPatternFormula(this.getPatternFormula());
    // scaleFactor is carried over even though it is transient and not compared in equals.
    panelGraphJsonInfo.setScaleFactor(this.getScaleFactor());
    panelGraphJsonInfo.setSelected(this.isSelected());
    panelGraphJsonInfo.setVecName(this.getVecName());
    panelGraphJsonInfo.setVisible(this.isVisible());
    return panelGraphJsonInfo;
  }

  @Override
  public String toString() {
    // Leaves out scaleFactor and glbMetricId.
    return "PanelGraphJsonInfo [isDerived=" + isDerived + ", groupId=" + groupId + ", graphId=" + graphId + ", vecName=" + vecName
        + ", graphDatatype=" + graphDatatype + ", graphFormula=" + graphFormula + ", derGroupName=" + derGroupName
        + ", derReportName=" + derReportName + ", derGroupID=" + derGroupID + ", derGroupDesc=" + derGroupDesc + ", derGraphName="
        + derGraphName + ", derGraphId=" + derGraphId + ", derGraphNumber=" + derGraphNumber + ", derGraphDesc=" + derGraphDesc
        + ", derFormula=" + derFormula + ", pattern=" + pattern + ", patternFormula=" + patternFormula + ", color=" + color
        + ", visible=" + visible + ", selected=" + selected + ", metaDataInfo=" + metaDataInfo + ", originalFormula=" + originalFormula
        + ", graphStatsType=" + graphStatsType + ", dataSourceType=" + dataSourceType + ", dataCenterName=" + dataCenterName
        + ", graphFieldInfo=" + graphFieldInfo + ", derivedArithmeticMultiDcProperty=" + derivedArithmeticMultiDcProperty + ", groupBy="
        + groupBy + ", groupByMetaData=" + groupByMetaData + ", tavgSet=" + tavgSet + "]";
  };
}
