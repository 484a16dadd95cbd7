// Stand-in for the host's oracle.bali.xml.gui.jdev.StandardXmlVisualEditor, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.gui.swing.ContextMenuListener;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

import oracle.ide.help.HelpInfo;
import oracle.ide.view.View;

/**
 * An editor that shows the GUI its context's GUI factories make for its usage, in a scroll pane
 * set up from its editor attributes, with the GUI's context menu on it. The GUI is made again when
 * the context's XML context changes.
 */
public class StandardXmlVisualEditor extends View implements XmlGuiHostedJDevView
{
    private final XmlUsage _usage;
    private JDevXmlContext _guiContext;
    private XmlGui _gui;
    private JScrollPane _scrollPane;

    public StandardXmlVisualEditor(XmlUsage usage)
    {
        _usage = usage;
    }

    /**
     * The usage that this editor's GUI is made for.
     */
    public XmlUsage getUsage()
    {
        return _usage;
    }

    public XmlGui getCurrentXmlGui()
    {
        _ensureGui();
        return _gui;
    }

    public XmlView getCurrentXmlView()
    {
        XmlGui gui = getCurrentXmlGui();
        return gui == null ? null : gui.getView();
    }

    protected JDevXmlContext getCurrentXmlContext()
    {
        return JDevXmlContext.getXmlContext(getContext());
    }

    public Object getEditorAttribute(String attribute)
    {
        return null;
    }

    /**
     * The editor's own help carries no topic; subclasses supply theirs.
     */
    public HelpInfo getHelpInfo()
    {
        return new HelpInfo();
    }

    @Override
    public Component getGUI()
    {
        _ensureGui();
        if (!(_gui instanceof ComponentXmlGui))
        {
            return null;
        }
        Component component = ((ComponentXmlGui) _gui).getComponent();
        if (_scrollPane == null)
        {
            _scrollPane = new JScrollPane();
            Object background = getEditorAttribute("background_color");
            if (background instanceof Color)
            {
                _scrollPane.getViewport().setBackground((Color) background);
            }
            Object vertical = getEditorAttribute("vertical_unit_increment");
            if (vertical instanceof Integer)
            {
                _scrollPane.getVerticalScrollBar().setUnitIncrement(((Integer) vertical).intValue());
            }
            Object horizontal = getEditorAttribute("horizontal_unit_increment");
            if (horizontal instanceof Integer)
            {
                _scrollPane.getHorizontalScrollBar().setUnitIncrement(((Integer) horizontal).intValue());
            }
        }
        if (_scrollPane.getViewport().getView() != component)
        {
            _scrollPane.setViewportView(component);
            if (component instanceof JComponent)
            {
                component.addMouseListener(new ContextMenuListener((JComponent) component, _gui));
            }
        }
        return _scrollPane;
    }

    private void _ensureGui()
    {
        JDevXmlContext context = getCurrentXmlContext();
        if (context == _guiContext)
        {
            return;
        }
        if (_guiContext != null && _gui != null)
        {
            _guiContext.releaseActiveGui(_gui);
        }
        _guiContext = context;
        _gui = context == null ? null : context.getGui(_usage);
        if (_gui instanceof JDevViewHostedGui)
        {
            ((JDevViewHostedGui) _gui).setOwningJDevView(this);
        }
        if (_gui != null)
        {
            context.acquireActiveGui(_gui);
        }
    }
}
