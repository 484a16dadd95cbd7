package oracle.adfdtinternal.model.ide.propeditors;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.configurers.WebClientDataControlConfigurer;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/**
 * Tags are BC4J configuration names. Choosing one also adds that configuration's JBO libraries to
 * the project.
 */
public class DataControlConfigurationEditor extends AdfPropertyEditor {
  private JUDTBC4JDataControl _control;
  private JboAppModule        _am;
  private JboConfigFile       _config;

  
  /**
   * Stores the control and config file read here. setValue only updates the project after this has
   * run with a BC4J data control.
   */
  public String[] getTags() {
    _control = null;
    _config = null;
    if (getModelObject() instanceof JUDTBC4JDataControl) {
        _control = (JUDTBC4JDataControl)getModelObject();
      
        _am = _control.getApplicationModule(); 
        if (_am==null)
          return null;
        _config = new JboConfigFile();
        _config.loadFromBaseObject(_am);
        String[] configNames = _config.getConfigurationNameList(_am.getFullName());
        return configNames;
    }
    return super.getTags();
  }

  public void setValue(Object value) {
    // If the new value is equal to the existing one, 
    // don't set value. This prevents unnecessary firing of property change
    // events.
    if (value != null) {
      if (value.equals(getValue())) {
            return;
      }
    }

    super.setValue(value);
        
    // if there is no data control or config file, no need to do any thing   
    if (_control == null || _config == null) {
        return;
    }
    //Add the JBO libraries for the selected configuration to the project
    Context ctx = Ide.getLastActiveNavigator().getContext();
    Project project = ctx.getProject();
    ProjectConfigurer.addJBOLibrariesToProject(project, _config, (String)value);

    //configure the project for the data control for Generic clients
    Application application = ApplicationManager.getDTApplication(project);
    // Extra configuration runs only for the client type "Generic". getClientType must not return
    // null here.
    if (application.getClientType().equals("Generic")) {
      WebClientDataControlConfigurer configurer = new WebClientDataControlConfigurer();
      configurer.configureProject(_control, project);
    }
  }
}
