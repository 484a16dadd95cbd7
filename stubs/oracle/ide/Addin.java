// Stand-in for the host's oracle.ide.Addin, so that this plug-in builds and runs here.
package oracle.ide;

public interface Addin
{
    void initialize();
}
