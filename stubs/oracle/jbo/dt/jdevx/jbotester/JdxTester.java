// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.JdxTester, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

import java.util.ArrayList;

import oracle.ide.model.Project;

public class JdxTester
{
    public JdxTester(Project project, String cpxName, String usageId)
    {
    }

    public JdxTester(Project project, String dataControlName, ArrayList<String> libraryFiles)
    {
    }
}
