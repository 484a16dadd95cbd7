// Stand-in for the host's oracle.jbo.common.JboXMLUtil, so that this plug-in builds and runs here.
package oracle.jbo.common;

import oracle.xml.parser.v2.DOMParser;

public class JboXMLUtil
{
    public static DOMParser createDOMParser(boolean validating)
    {
        return new DOMParser();
    }
}
