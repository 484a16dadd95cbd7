// Stand-in for the host's oracle.ide.resource.IdeArb, so that this plug-in builds and runs here.
package oracle.ide.resource;

public class IdeArb
{
}
