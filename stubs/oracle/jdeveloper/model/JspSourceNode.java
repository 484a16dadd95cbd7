// Stand-in for the host's oracle.jdeveloper.model.JspSourceNode, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

public class JspSourceNode extends XMLSourceNode
{
    /**
     * The page's file name, the last part of its URL's path: "home.jspx".
     */
    public String getSourceFile()
    {
        URL url = getURL();
        if (url == null)
        {
            return null;
        }
        String path = url.getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
