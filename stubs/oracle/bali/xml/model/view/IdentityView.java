// Stand-in for the host's oracle.bali.xml.model.view.IdentityView, so that this plug-in builds and runs here.
package oracle.bali.xml.model.view;

import oracle.bali.xml.model.XmlView;

public class IdentityView extends XmlView
{
}
