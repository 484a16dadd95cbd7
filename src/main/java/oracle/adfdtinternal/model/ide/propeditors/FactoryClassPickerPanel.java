/*
 * A class picker panel that registers the same help topic on itself whether or not it is built
 * with a project.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;

public class FactoryClassPickerPanel extends ClassPickerPanel {
    
    public FactoryClassPickerPanel() {
        super();

        HelpSystem.getHelpSystem().registerTopic(this, "f1_adffactoryclass_html");
    }
    
    public FactoryClassPickerPanel(Project project) {
        super(project);
        
        HelpSystem.getHelpSystem().registerTopic(this, "f1_adffactoryclass_html");
    }
}
