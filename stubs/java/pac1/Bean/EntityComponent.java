/* Stand-in for the outside core library (pac1.Bean): one node of a name hierarchy (vector levels
 * or meta-data labels), with its children by name and its parent node. */
package pac1.Bean;

import java.util.LinkedHashMap;

public class EntityComponent
{
  private String entityName;
  private transient EntityComponent parentComponent;
  private LinkedHashMap<String, EntityComponent> patternData;

  public String getEntityName()
  {
    return entityName;
  }

  public void setEntityName(String entityName)
  {
    this.entityName = entityName;
  }

  public EntityComponent getParentComponent()
  {
    return parentComponent;
  }

  public void setParentComponent(EntityComponent parentComponent)
  {
    this.parentComponent = parentComponent;
  }

  /** The children by name (empty for a leaf), or null when none were built. */
  public LinkedHashMap<String, EntityComponent> getPatternData()
  {
    return patternData;
  }

  @SuppressWarnings("unchecked")
  public void setPatternData(LinkedHashMap<String, ? extends EntityComponent> patternData)
  {
    this.patternData = (LinkedHashMap<String, EntityComponent>) patternData;
  }
}
