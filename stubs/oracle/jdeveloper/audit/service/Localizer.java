// Stand-in for the host's oracle.jdeveloper.audit.service.Localizer, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.service;

public class Localizer
{
}
