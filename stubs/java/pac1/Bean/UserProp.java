/* Stand-in for the outside core library (pac1.Bean): the users' and the system's default
 * favorites, kept in property files under <work path>/webapps/properties/ (under its multiDC
 * folder in a multi-DC setup): System.prop for the project defaults, <user>.prop for each user.
 * One row a line, "project|sub-project|favorite"; blank lines and lines starting with '#' are
 * skipped. */
package pac1.Bean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;
import java.util.HashMap;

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

  private static PropFileData read(File file)
  {
    PropFileData data = new PropFileData();
    try(BufferedReader reader = new BufferedReader(new FileReader(file)))
    {
      String line;
      while((line = reader.readLine()) != null)
      {
        line = line.trim();
        if(line.isEmpty() || line.startsWith("#"))
          continue;
        String[] fields = rptUtilsBean.strToArrayData(line, "|");
        if(fields.length >= 3)
          data.setFavorite(fields[0].trim(), fields[1].trim(), fields[2].trim());
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog("UserProp", "read", "", "", "Cannot read " + file, e);
      return null;
    }
    return data;
  }
}
