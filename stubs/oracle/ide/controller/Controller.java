// Stand-in for the host's oracle.ide.controller.Controller, so that this plug-in builds and runs here.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller
{
    boolean handleEvent(IdeAction action, Context context);

    boolean update(IdeAction action, Context context);
}
