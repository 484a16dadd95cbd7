// Stand-in for the host's oracle.ide.controller.ContextMenu, so that this plug-in builds and runs here.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import oracle.ide.Context;
import oracle.ide.util.MnemonicSolver;

public class ContextMenu
{
    private final JPopupMenu popup = new JPopupMenu();
    private final List<ContextMenuListener> listeners = new ArrayList<ContextMenuListener>();
    private Context context;

    public ContextMenu()
    {
    }

    public ContextMenu(MnemonicSolver mnemonicSolver)
    {
    }

    public void addContextMenuListener(ContextMenuListener listener)
    {
        listeners.add(listener);
    }

    public JMenuItem createMenuItem(IdeAction action)
    {
        return new JMenuItem(action);
    }

    /**
     * Weight is ignored, so items keep the order they were added in; the host sorts them by
     * weight.
     */
    public JMenuItem createMenuItem(IdeAction action, float weight)
    {
        return new JMenuItem(action);
    }

    public JMenu createSubMenu(String label, Integer mnemonic, float weight, float section)
    {
        JMenu menu = new JMenu(label);
        if (mnemonic != null)
        {
            menu.setMnemonic(mnemonic.intValue());
        }
        return menu;
    }

    public void add(JMenuItem item)
    {
        popup.add(item);
    }

    public void add(JMenuItem item, float section)
    {
        popup.add(item);
    }

    public void addSeparator()
    {
        popup.addSeparator();
    }

    public Context getContext()
    {
        return context;
    }

    /**
     * Fills the menu for the context: each listener adds its items.
     */
    public void prepareShow(Context context)
    {
        this.context = context;
        popup.removeAll();
        for (ContextMenuListener listener : new ArrayList<ContextMenuListener>(listeners))
        {
            listener.menuWillShow(this);
        }
    }

    /**
     * This only fills the popup and never displays it, unlike the host.
     */
    public void show(Context context)
    {
        prepareShow(context);
    }

    /**
     * The menu as shown: the items that the listeners added.
     */
    public JPopupMenu getPopupMenu()
    {
        return popup;
    }
}
