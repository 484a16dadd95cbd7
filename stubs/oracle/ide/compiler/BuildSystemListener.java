// Stand-in for the host's oracle.ide.compiler.BuildSystemListener, so that this plug-in builds and runs here.
package oracle.ide.compiler;

import oracle.ide.Context;

public interface BuildSystemListener
{
    void buildWillStart(Context context) throws BuildSystemVetoException;

    void buildFinished(int errorCount, int warningCount, int infoCount) throws BuildSystemVetoException;

    void cleanWillStart(Context context) throws BuildSystemVetoException;

    void cleanFinished(Context context) throws BuildSystemVetoException;
}
