package oracle.adfdtinternal.model.ide.dbpanel.xmllistener;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.dbpanel.DbPanelBindingConfigurer;
import oracle.ide.model.Project;
import oracle.jbo.common.JBOClass;

/**
 * Delegates to the Struts form binding configurer, which is loaded by reflection.
 */
public class StrutsFormBindingConfigurer implements DbPanelBindingConfigurer {
    /**
     * Created by reflection. Every interface call is forwarded to it unchanged.
     */
    private final DbPanelBindingConfigurer strutsBindingConfigurer;

    /**
     * A failure to find, instantiate or cast the class is rethrown as RuntimeException, with a
     * message from the resource bundle. No half-built instance results.
     */
    public StrutsFormBindingConfigurer() {
        // the Struts form configurer is loaded by name instead of being referenced directly
        try {
            Class<?> cls = JBOClass.forName("oracle.adfdt.controller.struts.ui.db.StrutsDbPanelFormBindingConfigurer");
            strutsBindingConfigurer = (DbPanelBindingConfigurer)cls.newInstance();
        } catch (Exception ex) {
            throw new RuntimeException(AdfDtRes.getString(66), ex);
        }
    }
    
    public void configureProject(Project project, ControlBinding binding) {
        strutsBindingConfigurer.configureProject(project, binding);
    }
    
    public void commitChanges() {
        strutsBindingConfigurer.commitChanges();
    }
}
