/* Stand-in for the outside core library (pac1.Bean): the root (or a node) of a name hierarchy
 * built by PatternUtils; its parent may be any owner object, such as a tree group. */
package pac1.Bean;

public class PatternDataDTO extends EntityComponent
{
  private transient Object parent;

  public Object getParent()
  {
    return parent;
  }

  public void setParent(Object parent)
  {
    this.parent = parent;
  }
}
