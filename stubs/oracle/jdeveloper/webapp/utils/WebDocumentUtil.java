// Stand-in for the host's oracle.jdeveloper.webapp.utils.WebDocumentUtil, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.utils;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

public class WebDocumentUtil
{
    public static void addTagLibrary(JspLibrary library, JDevXmlContext context)
    {
    }
}
