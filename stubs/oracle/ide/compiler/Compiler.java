// Stand-in for the host's oracle.ide.compiler.Compiler, so that this plug-in builds and runs here.
package oracle.ide.compiler;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.Context;
import oracle.ide.model.Project;

public class Compiler
{
    private static Compiler compiler;

    private final List<CopyListener> copyListeners = new ArrayList<CopyListener>();
    private final List<BuildSystemListener> buildSystemListeners = new ArrayList<BuildSystemListener>();

    public static synchronized Compiler getCompiler()
    {
        if (compiler == null)
        {
            compiler = new Compiler();
        }
        return compiler;
    }

    public static synchronized void setCompiler(Compiler newCompiler)
    {
        compiler = newCompiler;
    }

    public synchronized void addCopyListener(CopyListener listener)
    {
        copyListeners.add(listener);
    }

    public synchronized List<CopyListener> getCopyListeners()
    {
        return new ArrayList<CopyListener>(copyListeners);
    }

    public synchronized void addBuildSystemListener(BuildSystemListener listener)
    {
        buildSystemListeners.add(listener);
    }

    public boolean isBusy(Project project)
    {
        return false;
    }

    public void compile(Context context, boolean rebuild, PostBuilder postBuilder, boolean showProgress)
    {
    }

    public boolean compile(Context context, boolean rebuild, boolean wait, boolean showProgress)
    {
        return false;
    }

    public void logOutMsg(String message)
    {
    }
}
