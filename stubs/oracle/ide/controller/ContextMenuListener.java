// Stand-in for the host's oracle.ide.controller.ContextMenuListener, so that this plug-in builds and runs here.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener
{
    void menuWillShow(ContextMenu popup);

    void menuWillHide(ContextMenu popup);

    boolean handleDefaultAction(Context context);
}
