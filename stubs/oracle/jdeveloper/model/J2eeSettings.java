// Stand-in for the host's oracle.jdeveloper.model.J2eeSettings, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

public class J2eeSettings
{
}
