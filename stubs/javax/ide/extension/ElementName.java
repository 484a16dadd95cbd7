// Stand-in for the host's javax.ide.extension.ElementName, so that this plug-in builds and runs here.
package javax.ide.extension;

public class ElementName
{
}
