// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.JdxTester, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;

public class JdxTester
{
    private final Project _project;
    private final String _name;
    private final String _usageId;
    private final ArrayList<String> _libraryFiles;
    private boolean _debug;

    private static final List<JdxTester> _running = new ArrayList<JdxTester>();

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

    public boolean isDebug()
    {
        return _debug;
    }

    /**
     * Starts the tester on its data control (in the debugger when asked): the tester here shows
     * what it was asked to start, and is listed among the running testers.
     */
    public void start(boolean debug)
    {
        _debug = debug;
        synchronized (_running)
        {
            _running.add(this);
        }
        System.out.println((debug ? "Debugging " : "Running ") + "the tester on " + _name +
                           (_usageId != null ? " (" + _usageId + ")" : ""));
    }

    public static List<JdxTester> getRunningTesters()
    {
        synchronized (_running)
        {
            return new ArrayList<JdxTester>(_running);
        }
    }
}
