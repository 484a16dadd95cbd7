// Stand-in for the host's oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

public interface WizardTask
{
    WizardContext getContext();

    void reset();

    void init(WizardContext context, Node configSection, Node dataSection);

    boolean performTask(WizardUserSelection selection, Hashtable metadata);
}
