// Stand-in for the host's oracle.jdeveloper.audit.service.Profile, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.service;

public class Profile
{
}
