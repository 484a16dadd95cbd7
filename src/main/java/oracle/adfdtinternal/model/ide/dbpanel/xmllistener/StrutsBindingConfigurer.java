package oracle.adfdtinternal.model.ide.dbpanel.xmllistener;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.dbpanel.DbPanelBindingConfigurer;
import oracle.ide.model.Project;
import oracle.jbo.common.JBOClass;

/**
 * Delegates to the Struts binding configurer, which is loaded by reflection.
 */
public class StrutsBindingConfigurer implements DbPanelBindingConfigurer {
    /**
     * Created by reflection. Every interface call is forwarded to it unchanged.
     */
    private final DbPanelBindingConfigurer strutsBindingConfigurer;

    /**
     * A failure to find, instantiate or cast the class is rethrown as RuntimeException.
     * Construction therefore either yields a working delegate or fails.
     */
    public StrutsBindingConfigurer() {
        // the Struts configurer is loaded by name instead of being referenced directly
        try {
            Class<?> cls = JBOClass.forName("oracle.adfimpl.struts.ui.dbpanel.StrutsDbPanelBindingConfigurer");
            strutsBindingConfigurer = (DbPanelBindingConfigurer)cls.newInstance();
        } catch (Exception ex) {
            throw new RuntimeException("Cannot load StrutsBindingConfigurer", ex);
        }
    }
    
    public void configureProject(Project project, ControlBinding binding) {
        strutsBindingConfigurer.configureProject(project, binding);
    }
    
    public void commitChanges() {
        strutsBindingConfigurer.commitChanges();
    }
}
