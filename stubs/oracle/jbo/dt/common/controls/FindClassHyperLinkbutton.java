// Stand-in for the host's oracle.jbo.dt.common.controls.FindClassHyperLinkbutton, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

import javax.swing.JButton;

import oracle.ide.model.Project;

public class FindClassHyperLinkbutton extends JButton
{
    private final Project project;

    public FindClassHyperLinkbutton(Project project, String className)
    {
        super(className);
        this.project = project;
    }
}
