// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.JdxTester, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

import java.util.ArrayList;

import oracle.ide.model.Project;

public class JdxTester
{
    private final Project _project;
    private final String _name;
    private final String _usageId;
    private final ArrayList<String> _libraryFiles;

    public JdxTester(Project project, String cpxName, String usageId)
    {
        _project = project;
        _name = cpxName;
        _usageId = usageId;
        _libraryFiles = new ArrayList<String>();
    }

    public JdxTester(Project project, String dataControlName, ArrayList<String> libraryFiles)
    {
        _project = project;
        _name = dataControlName;
        _usageId = null;
        _libraryFiles = libraryFiles;
    }

    public Project getProject()
    {
        return _project;
    }

    public String getName()
    {
        return _name;
    }

    public String getUsageId()
    {
        return _usageId;
    }

    public ArrayList<String> getLibraryFiles()
    {
        return _libraryFiles;
    }
}
