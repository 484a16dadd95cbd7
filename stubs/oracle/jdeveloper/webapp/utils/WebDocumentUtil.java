// Stand-in for the host's oracle.jdeveloper.webapp.utils.WebDocumentUtil, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.utils;

public class WebDocumentUtil
{
}
