// Stand-in for the host's oracle.adf.share.security.SecurityContext, so that this plug-in builds and runs here.
package oracle.adf.share.security;

public class SecurityContext
{
}
