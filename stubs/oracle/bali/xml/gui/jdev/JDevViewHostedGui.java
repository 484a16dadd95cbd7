// Stand-in for the host's oracle.bali.xml.gui.jdev.JDevViewHostedGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import oracle.ide.view.View;

public interface JDevViewHostedGui
{
    void setOwningJDevView(View view);

    View getOwningJDevView();
}
