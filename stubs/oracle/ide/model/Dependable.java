// Stand-in for the host's oracle.ide.model.Dependable, so that this plug-in builds and runs here.
package oracle.ide.model;

public interface Dependable
{
    Element getSource();
}
