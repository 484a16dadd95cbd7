// Stand-in for the host's oracle.ide.model.ContentSetProvider, so that this plug-in builds and runs here.
package oracle.ide.model;

public class ContentSetProvider
{
}
