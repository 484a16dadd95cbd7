package oracle.adfdtinternal.model.ide.objects.jui;

import java.net.URL;

import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.navigator.nodes.UIFormXmlNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.common.Diagnostic;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Accesses the Form
 */
public class JUIDTNodeObjectFactory {

  /**
   * find or create the specifed metadata object
   * @param project project - context for this metadata object
   * @param sFullName  name of JUIForm e.g. oracle.tools.project.Test1View
   */
  public static JUDTForm findOrCreateJUForm(Project project, String sFullName) {
    //find the source folder of the project, falling back to <base>/src/
    String srcPath;
    // Uses the first entry of the project source path. Any exception, including a missing entry,
    // falls back to the base directory plus "/src/".
    try {
    srcPath= PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry().getPath();
    }
    catch(Exception ex){
    srcPath= project.getBaseDirectory() + "/src/";
    }
  
    if(!srcPath.endsWith("/")){
       srcPath+="/";
    }

    // For example, "oracle.tools.project.Test1View" maps to
    // "<src>/oracle/tools/project/Test1View.xml".
    String sFile = srcPath +
                   sFullName.replace('.', '/') + ".xml";
    URL url = URLFactory.newFileURL(sFile);
    UIFormXmlNode node = null;
    JUDTForm form = null;
    try {
      //get the metadata nodeobject
      node = (UIFormXmlNode)NodeFactory.findOrCreate(UIFormXmlNode.class,
                                                     url);
      //get the form
      form = (JUDTForm)node.getContainer();
      //set the project node
      JdevUtils.getPageDefinitionNodeObject(form).setProject(project);
      //set the package name
      form.setPackageName(JavaProject.getInstance(project).
                          getDefaultPackage());
    } catch (Exception e) {
      // Failures are logged, not thrown. The result is null if the form was never reached;
      // otherwise it is the form as far as it was set up.
      Diagnostic.printStackTrace(e);
    }
    return form;
  }
}
