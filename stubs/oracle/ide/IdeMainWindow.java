// Stand-in for the host's oracle.ide.IdeMainWindow, so that this plug-in builds and runs here.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;

import oracle.ide.view.View;

public class IdeMainWindow extends JFrame
{
    public static final String ACTION_CATEGORY_VIEW = "View";

    private View lastActiveView;

    public View getLastActiveView()
    {
        return lastActiveView;
    }

    /**
     * Shows the view's GUI as the window's content and makes it the last active view.
     */
    public void showView(View view)
    {
        lastActiveView = view;
        Component gui = view.getGUI();
        getContentPane().removeAll();
        if (gui != null)
        {
            getContentPane().add(gui, BorderLayout.CENTER);
        }
        getContentPane().validate();
        getContentPane().repaint();
    }
}
