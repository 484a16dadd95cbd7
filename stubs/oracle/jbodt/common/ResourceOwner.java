// Stand-in for the host's oracle.jbodt.common.ResourceOwner, so that this plug-in builds and runs here.
package oracle.jbodt.common;

public interface ResourceOwner
{
}
