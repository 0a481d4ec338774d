/* Stand-in for the outside core library (pac1.Bean): builds name hierarchies (PatternDataDTO)
 * from '>'- or '!'-joined paths, such as the groups' hierarchy labels or a group's vectors. */
package pac1.Bean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import pac1.Bean.GraphName.GraphNames;

public class PatternUtils
{
  /** Puts every path into out's hierarchy (levels split on '>' and '!'); returns the deepest level count. */
  public static int getMetaDataInfoHierarchicalStructure(PatternDataDTO out, String[] paths)
  {
    int maxLevel = 0;
    for(String path : paths)
    {
      if(path == null)
        continue;
      String[] levels = path.split("[>!]");
      addPath(out, levels);
      maxLevel = Math.max(maxLevel, levels.length);
    }
    return maxLevel;
  }

  /**
   * The hierarchy of the active vectors of a vector group whose levels match the wildcards ("*"
   * for any, else a pattern where '*' stands for any text). Parts beyond the hierarchy's levels
   * stay joined in the last level. Null for a group without vectors or when none matches.
   */
  public static PatternDataDTO getPatternDataDTO(int groupId, int graphId, String[] hierarchy, String[] wildCards, GraphNames graphNames)
  {
    List<String> vectors = graphNames.getListOfActiveGroupVectors(groupId);
    if(vectors == null)
      return null;
    PatternDataDTO root = new PatternDataDTO();
    for(String vector : vectors)
    {
      String[] levels = vector.split("[>!]", Math.max(hierarchy.length, 1));
      boolean matches = true;
      for(int i = 0; i < levels.length && i < wildCards.length && matches; i++)
        matches = wildCards[i].equals("*") || Pattern.matches(wildCards[i].replace("*", ".*"), levels[i]);
      if(matches)
        addPath(root, levels);
    }
    return root.getPatternData() == null ? null : root;
  }

  /** Top-level nodes have no parent component; every added node starts with an empty child map. */
  private static void addPath(EntityComponent root, String[] levels)
  {
    EntityComponent node = root;
    for(String level : levels)
    {
      String name = level.trim();
      LinkedHashMap<String, EntityComponent> children = node.getPatternData();
      if(children == null)
      {
        children = new LinkedHashMap<String, EntityComponent>();
        node.setPatternData(children);
      }
      EntityComponent child = children.get(name);
      if(child == null)
      {
        child = new PatternDataDTO();
        child.setEntityName(name);
        child.setParentComponent(node == root ? null : node);
        child.setPatternData(new LinkedHashMap<String, EntityComponent>());
        children.put(name, child);
      }
      node = child;
    }
  }
}
