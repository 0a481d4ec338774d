/* Stand-in for the outside core library (pac1.Bean): the users' and the system's default
 * favorites, kept in property files under <work path>/webapps/properties/ (under its multiDC
 * folder in a multi-DC setup): System.prop for the project defaults, <user>.prop for each user.
 * One row a line, "project|sub-project|favorite"; blank lines and lines starting with '#' are
 * skipped. */
package pac1.Bean;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.HashMap;

import pac1.Bean.GraphName.GraphNameUtils;

public class UserProp
{
  private boolean multiDCEnv = false;
  private HashMap<String, PropFileData> hashMapObject = new HashMap<String, PropFileData>();

  public UserProp()
  {
  }

  /** The flag is accepted for callers of the core library; the files read are the same. */
  public UserProp(boolean flag)
  {
  }

  public void setMultiDCEnv(boolean multiDCEnv)
  {
    this.multiDCEnv = multiDCEnv;
  }

  private File getPropDir()
  {
    File dir = new File(Config.getWorkPath() + File.separator + "webapps" + File.separator + "properties");
    return multiDCEnv ? new File(dir, "multiDC") : dir;
  }

  /** Reads every .prop file; its name without ".prop" (a user name or "System") is its key. */
  public void readFile()
  {
    hashMapObject.clear();
    File[] files = getPropDir().listFiles((dir, name) -> name.endsWith(".prop"));
    if(files == null)
      return;
    for(File file : files)
    {
      PropFileData data = read(file);
      if(data != null)
        hashMapObject.put(file.getName().substring(0, file.getName().length() - ".prop".length()), data);
    }
  }

  /** Key: user name or "System"; value: PropFileData. Filled by readFile. */
  @SuppressWarnings("rawtypes")
  public HashMap getHashMapObject()
  {
    return hashMapObject;
  }

  public boolean updateSystemPropForProjectDefault(String project, String subProject, String favorite)
  {
    return update("System", project, subProject, favorite);
  }

  public boolean updateUserPropForUserDefault(String userName, String project, String subProject, String favorite)
  {
    return update(userName, project, subProject, favorite);
  }

  private boolean update(String name, String project, String subProject, String favorite)
  {
    File file = new File(getPropDir(), name + ".prop");
    PropFileData data = file.exists() ? read(file) : new PropFileData();
    if(data == null)
      return false;
    data.setFavorite(project, subProject, favorite);
    file.getParentFile().mkdirs();
    try(Writer writer = new FileWriter(file))
    {
      for(int i = 0; i < data.getProjectNamesList().size(); i++)
        writer.write(data.getProjectNamesList().get(i) + "|" + data.getSubProjectNamesList().get(i) + "|" + data.getFavoriteNamesList().get(i) + "\n");
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog("UserProp", "update", "", "", "Cannot write " + file, e);
      return false;
    }
  }

  /** The rows of a property file ('|'-separated records, read like the graph definition file), or null when unreadable. */
  private static PropFileData read(File file)
  {
    String[][] rows = GraphNameUtils.readGDFFile(file.getPath());
    if(rows == null)
      return null;
    PropFileData data = new PropFileData();
    for(String[] fields : rows)
      if(fields.length >= 3)
        data.setFavorite(fields[0], fields[1], fields[2]);
    return data;
  }
}
