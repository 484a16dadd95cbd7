// Stand-in for the host's oracle.jbo.mom.xml.JTXMLTags, so that this plug-in builds and runs here.
package oracle.jbo.mom.xml;

import java.util.HashMap;
import java.util.Map;

public class JTXMLTags
{
    // The registry element of each kind of file, by suffix, as the plug-in reads them back.
    public static final Map<String, String> registryElementXref = new HashMap<String, String>();

    static
    {
        registryElementXref.put("cpx", "DataBindingRegistry");
        registryElementXref.put("dcx", "DataControlRegistry");
        registryElementXref.put("jpx", "BusinessComponentProjectRegistry");
    }
}
