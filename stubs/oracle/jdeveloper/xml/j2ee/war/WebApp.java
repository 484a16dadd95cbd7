// Stand-in for the host's oracle.jdeveloper.xml.j2ee.war.WebApp, so that this plug-in builds and runs here.
package oracle.jdeveloper.xml.j2ee.war;

public class WebApp
{
}
