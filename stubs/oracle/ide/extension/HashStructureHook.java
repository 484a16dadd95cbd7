// Stand-in for the host's oracle.ide.extension.HashStructureHook, so that this plug-in builds and runs here.
package oracle.ide.extension;

public class HashStructureHook
{
}
