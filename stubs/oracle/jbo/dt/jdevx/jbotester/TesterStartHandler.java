// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.TesterStartHandler, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;

public interface TesterStartHandler
{
    Object canStart(Context context, Node node, List errors);

    boolean enableRunDebugActions(Context context);
}
