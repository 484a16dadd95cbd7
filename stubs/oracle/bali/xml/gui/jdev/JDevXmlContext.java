// Stand-in for the host's oracle.bali.xml.gui.jdev.JDevXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.SwingXmlContext;

import oracle.ide.Context;
import oracle.ide.model.Project;

public class JDevXmlContext extends SwingXmlContext
{
    private final List<JDevXmlGuiFactory> _guiFactories = new ArrayList<JDevXmlGuiFactory>();
    private XmlGui _activeGui;
    private final XMLSourceNode _node;
    private final Project _project;

    public JDevXmlContext()
    {
        this(null, null);
    }

    public JDevXmlContext(XMLSourceNode node, Project project)
    {
        _node = node;
        _project = project;
    }

    public static JDevXmlContext getXmlContext(Context context)
    {
        return XMLSourceNode.getXmlContext(context);
    }

    public static JDevXmlContext getXmlContext(XMLSourceNode node, Project project)
    {
        return node == null ? null : node.getXmlContext(project);
    }

    public static Context createContext(JDevXmlContext xmlContext)
    {
        return xmlContext.createContext();
    }

    public Context createContext()
    {
        return new Context(null, null, _project, _node);
    }

    public XMLSourceNode getIdeDocument()
    {
        return _node;
    }

    public Project getProject()
    {
        return _project;
    }

    @Override
    public URL getURL()
    {
        return _node == null ? null : _node.getURL();
    }

    public void registerGuiFactory(JDevXmlGuiFactory factory)
    {
        _guiFactories.add(factory);
    }

    /**
     * The GUI that the first registered GUI factory makes for the view and usage.
     */
    @Override
    protected XmlGui createGui(oracle.bali.xml.model.XmlView view, oracle.bali.xml.model.XmlUsage usage)
    {
        XmlGui gui = null;
        for (int i = 0; gui == null && i < _guiFactories.size(); i++)
        {
            gui = _guiFactories.get(i).createGui(view, usage);
        }
        return gui;
    }

    public void acquireActiveGui(XmlGui gui)
    {
        _activeGui = gui;
    }

    public void releaseActiveGui(XmlGui gui)
    {
        if (_activeGui == gui)
        {
            _activeGui = null;
        }
    }

    public XmlGui getActiveGui()
    {
        return _activeGui;
    }
}
