/*
 * Static helpers for the binding panels: reading the current editor's context, checking whether a
 * project's design-time application has client type "JClient", formatting an operation name with
 * short parameter types, and listing or relativizing files under a project's source roots. Listing
 * and relativizing read the project's configured source path and fall back to the base directory
 * plus "/src/" when none is available. The recursive walk in populateFileNamesFromDirectory serves
 * every listing method.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.VariableDefinition;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.PathsConfiguration;

public class BindPanelUtil {

  /**
   * Assumes an editor is open; the context is that of the editor the manager reports as current.
   */
  public static Context getContextFromEditor() {
    return EditorManager.getEditorManager().getCurrentEditor().getContext();
  }

  /**
   * A missing project, design-time application or client type gives false; the final comparison is
   * case-sensitive.
   */
  public static boolean isJClientProject(Project project) {

    if (project == null) {
        return false;
    }
    
    Application ctrlApp =
      ApplicationManager.getDTApplication(project);

    if (ctrlApp == null) {
        return false;
    }
    
    String clientType = ctrlApp.getClientType();

    if (clientType == null) {
        return false;
    }

    return clientType.equals("JClient");
  }

  /**
   * Builds text such as "find(Integer, String)": each VariableDefinition parameter's type goes
   * through trimPackage and is joined with ", ", and a null or empty container gives "name()".
   */
  public static String getOperationDefinitionNameWithParameterType(OperationDefinition opDefinition) {

    DefinitionContainer parameterContainer = opDefinition.getOperationParameters();
    if (parameterContainer == null || parameterContainer.isEmpty()) {
      return opDefinition.getName() + "()";
    }

    Iterator parameters = parameterContainer.iterator();
    if (parameters == null) {
      return opDefinition.getName();
    }
    String paramString = "";
    while (parameters.hasNext()) {
      Object namedObject = parameters.next();
      if (namedObject instanceof VariableDefinition) {
        VariableDefinition definition = (VariableDefinition) namedObject;
        //Just trim package name.
        paramString = paramString + trimPackage(definition.getJavaTypeString()) + ", ";
      }
    }
    // Drops the separator left after the last parameter.
    paramString = paramString.substring(0, paramString.length() - 2);
    paramString = "(" + paramString + ")";
    return opDefinition.getName() + paramString;
  }

  /**
     * Trims the package portion (if any) of the supplied class name.
     */
  public static String trimPackage(String clsName) {
    // Only a dot past index 0 triggers trimming: "java.lang.String" becomes "String", and then the
    // text after the last underscore is kept, so "a.b.Foo_Bar" becomes "Bar"; "Foo_Bar" has no dot
    // and is returned unchanged.
    int i = clsName.lastIndexOf('.');
    if (i > 0) {
      clsName = clsName.substring(i + 1);
      i = clsName.lastIndexOf('_');
      if (i > 0) {
        clsName = clsName.substring(i + 1);
      }
    }
    return clsName;
  }

  /**
   * Returns names of all the files in the source directories of the supplied project.
   */
  public static String[] getAllFilesNameInProjectPath(Project project, FilenameFilter filter) {
    URLPath sourceDirectories = null;
    List fileNames = new ArrayList();
    try {
      // A failure reading the configured path is swallowed so the "/src/" fallback below runs
      // instead.
      sourceDirectories = PathsConfiguration.getInstance(project).getProjectSourcePath();
    } catch (Exception ex) {
      //Ignore. The default src directory is used below.
    }
    if (sourceDirectories == null) {
      String srcPath = project.getBaseDirectory() + "/src/";
      fileNames = getAllFilesInDirectory(srcPath, filter);
    } else {
      // Each source root is scanned in turn and its results are appended in root order.
      URL[] sourceEnteries = sourceDirectories.getEntries();
      for (int i = 0; i < sourceEnteries.length; i++) {
        fileNames.addAll(getAllFilesInDirectory(sourceEnteries[i].getPath(), filter));
      }
    }

    //Convert list to array. for passing to UI
    String[] fileNamesArr = new String[fileNames.size()];

    for (int i = 0; i < fileNames.size(); i++) {
      fileNamesArr[i] = fileNames.get(i).toString();
    }
    return fileNamesArr;
  }

  public static String getPathRelativeToSource(Project project, String fileName) {
    URL fileURL = URLFactory.newFileURL(fileName);
    return getPathRelativeToSource(project, fileURL);
  }

  public static String getPathRelativeToSource(Project project, URL fileURL) {

    URLPath path = PathsConfiguration.getInstance(project).getProjectSourcePath();

    URL projectSourcePathURL = null;
    // Only the first source root serves as the base; the relative spec is wrapped in a file URL so
    // just its path part is returned.
    if (path.getFirstEntry() == null) {
      String sSourcePath = project.getBaseDirectory() + "/src/";
      projectSourcePathURL = URLFactory.newFileURL(sSourcePath);
    } else {
      projectSourcePathURL = path.getFirstEntry();
    }

    String relativePath = URLFileSystem.toRelativeSpec(fileURL, projectSourcePathURL);

    return URLFactory.newFileURL(relativePath).getPath();
  }

  public static String getPathRelativeToCpxLocation(Application application, URL fileURL) {

    if (application == null) {
        return null;
    }

    // The base is the URL of the application's node, so the result is relative to that node's
    // file.
    URL cpxNodeURL= JdevUtils.getApplicationNode(application).getURL();

    String relativePath = URLFileSystem.toRelativeSpec(fileURL, cpxNodeURL);

    return URLFactory.newFileURL(relativePath).getPath();
  }

  public static List getAllFilesInDirectory(String directoryName, FilenameFilter filter) {
    List fileNames = new ArrayList();
    populateFileNamesFromDirectory(directoryName, filter, fileNames);
    return fileNames;
  }

  public static void populateFileNamesFromDirectory(String directoryName, FilenameFilter filter, List list) {
    File directory = new File(directoryName);
    File[] files;
    // A missing directory adds nothing.
    if (!directory.exists()) {
      return;
    }
    // The filter applies to directories too, so a rejected directory is neither listed nor
    // descended into.
    if (filter == null)
      files = directory.listFiles();
    else
      files = directory.listFiles(filter);
    for (int i = 0; i < files.length; i++) {
      File curFile = files[i];
      // Subdirectories are walked first and then added themselves, so each directory's absolute
      // path follows its contents in the list.
      if (curFile.isDirectory())
        populateFileNamesFromDirectory(curFile.getAbsolutePath(), filter, list);
      list.add(curFile.getAbsolutePath());
    }
  }
}
