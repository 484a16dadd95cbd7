// Stand-in for the host's oracle.bali.xml.gui.jdev.StandardXmlVisualEditor, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

import oracle.ide.help.HelpInfo;
import oracle.ide.view.View;

public class StandardXmlVisualEditor extends View implements XmlGuiHostedJDevView
{
    public StandardXmlVisualEditor(XmlUsage usage)
    {
    }

    public XmlGui getCurrentXmlGui()
    {
        return null;
    }

    public XmlView getCurrentXmlView()
    {
        return null;
    }

    protected JDevXmlContext getCurrentXmlContext()
    {
        return null;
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
}
