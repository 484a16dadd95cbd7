package oracle.adfdtinternal.model.ide.config;

import oracle.adf.share.dt.config.editor.ADFConfigDTCallback;
import oracle.adf.share.dt.config.editor.AdfConfigXmlView;
import oracle.adfdtinternal.model.ide.resource.Res;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * Editor callback for the "adf-application-module-config" usage. It supplies the view, GUI, usage
 * key and help topic for that node.
 */
public class AdfConfigAMCallback extends ADFConfigDTCallback
{
    // This method creates the GUI for the business component node
    public XmlGui getXmlGui(XmlView xmlView)
    {
        // Each call builds a new GUI bound to the view it is given. No instance is reused.
        return new AdfConfigAMGui(xmlView);
    }

    // This method creates a new instance of the AdfConfigXmlView
    public XmlView getXmlView()
    {
        return new AdfConfigXmlView();
    }

    // This method return the usage for this project
    public XmlUsage getXmlUsage()
    {
        return AdfConfigAMCallback.XML_USAGE;
    }

    // This method return the global buscomp component name
    public String getComponentName()
    {
        return AdfConfigAMCallback.COMPONENT_NAME;
    }

    public String getHelpTopicID()
    {
        return "f1_adfconfig_buscomp_html";
    }

    /**
     * Read from resource entry 120 once, when the class loads.
     */
    private static final String COMPONENT_NAME = Res.getString(Res.AM_CONFIG_COMPONENT_NAME);
    /**
     * Public so other code can match this usage key.
     */
    public static final XmlUsage XML_USAGE = new XmlUsage("adf-application-module-config");
}
