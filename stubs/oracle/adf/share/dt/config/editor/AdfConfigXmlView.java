// Stand-in for the host's oracle.adf.share.dt.config.editor.AdfConfigXmlView, so that this plug-in builds and runs here.
package oracle.adf.share.dt.config.editor;

import oracle.bali.xml.model.XmlView;

public class AdfConfigXmlView extends XmlView
{
}
