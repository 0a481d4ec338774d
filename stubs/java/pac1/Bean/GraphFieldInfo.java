/* Stand-in for the outside core library (pac1.Bean): one name/value field of a graph key. */
package pac1.Bean;

import java.io.Serializable;

public class GraphFieldInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String name;
  private String value;

  public GraphFieldInfo(String name, String value)
  {
    this.name = name;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public String getValue()
  {
    return value;
  }
}
