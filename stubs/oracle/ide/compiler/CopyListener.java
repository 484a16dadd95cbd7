// Stand-in for the host's oracle.ide.compiler.CopyListener, so that this plug-in builds and runs here.
package oracle.ide.compiler;

import java.net.URL;
import oracle.ide.model.Project;

public interface CopyListener
{
    void initialize(Project project);

    void terminate();

    boolean handleCopy(URL source, URL[] targets);
}
