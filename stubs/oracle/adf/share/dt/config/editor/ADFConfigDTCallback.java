// Stand-in for the host's oracle.adf.share.dt.config.editor.ADFConfigDTCallback, so that this plug-in builds and runs here.
package oracle.adf.share.dt.config.editor;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public abstract class ADFConfigDTCallback
{
    public abstract XmlGui getXmlGui(XmlView xmlView);

    public abstract XmlView getXmlView();

    public abstract XmlUsage getXmlUsage();

    public abstract String getComponentName();

    public abstract String getHelpTopicID();
}
