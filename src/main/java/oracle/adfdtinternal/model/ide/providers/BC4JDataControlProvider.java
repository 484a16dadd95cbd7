/*
 * Builds BC4J data controls for the application modules of a project's application and appends
 * them to a list supplied by the caller. publishDataControls finds the project's application and
 * returns early if there is none or it is closed. It records each application in a set kept in the
 * shared cache, so an application is handled only once across calls that share that cache.
 * createDataControls then gives each module a control with a unique id. The overload that takes
 * only a list always throws.
 */
package oracle.adfdtinternal.model.ide.providers;

import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adf.share.common.rc.util.impl.URLUtil;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.jdev.JdevDataControlProvider;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

/*
 * Provides data controls for BC4J applications in a JDeveloper context
 */
public class BC4JDataControlProvider implements JdevDataControlProvider {
  public static final String NAME = "BC4J";

  private static final Logger logger = Logger.getLogger(BC4JDataControlProvider.class.getName());

  public String getName() {
      return NAME;
  }

  /**
   * Linear search by id that returns null when no control in the list matches.
   */
  private DataControl findDataControlInList(ArrayList controls, String sName) {
    for (int i = 0; i < controls.size(); i++) {
        DataControl control = (DataControl) controls.get(i);
        if (control.getId().equals(sName))
            return control;
    }
    return null;
  }
  
  /**
   * Appends 1, 2, and so on until the id is free: with DeptDataControl and DeptDataControl1
   * already present, the base DeptDataControl yields DeptDataControl2.
   */
  private String getUniqueControlName(ArrayList controls, String sBaseName) {

    DataControl control = findDataControlInList(controls, sBaseName);
    String sName = sBaseName;
    int nIndex = 1;
    while(control != null) {
        sName = sBaseName + nIndex;
        nIndex++;
        control = findDataControlInList(controls, sName);
    }
    return sName;
  }
  
  private ArrayList createDataControls(JboApplication application, ArrayList controls) {
      ArrayList<String> amNames = application.getAppModuleNames();
      ArrayList<String> dcNames = application.getDataControlNames();
      // Existing controls are keyed by instance name so that each new control can be compared with
      // the one already holding its data control name.
      HashMap<String,DataControl> existingControls = new HashMap<String,DataControl>();
    
      // insert the existing controls in a hash map
      for (DataControl dc:(ArrayList<DataControl>)controls)
          existingControls.put(dc.getInstanceName(), dc);
    
      URL srcURL = application.getSourcePathURL();

      Project defProject = (Project)application.getIdeProject();

      for (int i = 0; i < amNames.size(); i++) {
          try {
              JUDTBC4JDataControl control = new JUDTBC4JDataControl();
              // A source URL is set only when there is no IDE project and the source path is an
              // archive; srcURL must be non-null at this point.
              if(defProject == null && URLUtil.getArchiveExtension(srcURL.toString()) != null)
                  control.setSrcURL(srcURL);

              String name = amNames.get(i);
              // dcNames is read at the same index as amNames, and a null entry falls back to the
              // module name: app.DeptAM becomes app.DeptAMDataControl.
              String dcname = dcNames.get(i);

              if(dcname == null)
                  dcname = name+"DataControl";
            
              String sNewName = getUniqueControlName(controls, dcname);
              // A renamed id is written back into the list that getDataControlNames returned.
              if(!sNewName.equals(dcname))
                  dcNames.set(i, sNewName);

              control.setId(sNewName);
              control.setDefProject(defProject);
              control.setApplicationModuleName(name);

              // The package is the module name up to its last dot, so com.x.DeptAM gives com.x,
              // and a name with no dot sets no package.
              if (name.indexOf('.') != -1) {
                  control.setPackageName(name.substring(0, name.lastIndexOf('.')));
              }
              
              control.setApplication(application);
              // The lookup uses the name before it was made unique, so a matching definition
              // suppresses the new control. An added control also counts in later uniqueness
              // checks within this loop.
              DataControl existing = existingControls.get(dcname);
              if (!control.isSameDefinition(existing))
                    controls.add(control);

          } catch(PropertyVetoException e) {
              // A vetoed property skips only this module, and the loop goes on with the next one.
              LogUtil.getLogger().throwing(getClass().getName(), "createDataControls", e);
              e.printStackTrace();
          }
      }
    
      return controls;
  }
  
  /**
   * Creates data controls for the project's application instance, unless that
   * instance was already handled in this pass (tracked in the cache).
   */


  public void publishDataControls(Workspace workspace, Project project, ArrayList<DataControl> controls, Map<String, Object> cache) {
      JboApplication application = JdvApplication.findApplicationInstance(project);
      if (application == null)
          return;

      @SuppressWarnings("unchecked")

      LinkedHashSet<JboApplication> seenSet =
          (LinkedHashSet<JboApplication>)cache.get("SEENAPPLICATIONS");

      if (seenSet == null) {
          seenSet = new LinkedHashSet<JboApplication>();
          cache.put("SEENAPPLICATIONS", seenSet);
      }

      ArrayList<JboApplication> jboApps = new ArrayList<JboApplication>();


      // A closed application returns before it is recorded in the seen set.
      if (application.isClosed())
          return;

      if (!seenSet.contains(application)) {
          jboApps.add(application);
          seenSet.add(application);
      }


      // Create data controls using the applications.

      for (JboApplication jboApp : jboApps) {
          createDataControls(jboApp, controls);
      }
  }

  public void publishDataControls(ArrayList<DataControl> controls) {
      throw new ProviderApiUnsupportedException(this);
  }


  @Override 
   public boolean firstPass() {
      return true;
  }
}
