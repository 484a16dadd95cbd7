// Stand-in for the host's oracle.jbo.uicli.jui.JUDefFactoryImpl, so that this plug-in builds and runs here.
package oracle.jbo.uicli.jui;

import org.w3c.dom.Element;

public class JUDefFactoryImpl
{
    public JUDefFactoryImpl()
    {
    }

    public String getSubTypeForElement(Element element)
    {
        return null;
    }
}
