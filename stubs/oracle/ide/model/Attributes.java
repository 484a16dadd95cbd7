// Stand-in for the host's oracle.ide.model.Attributes, so that this plug-in builds and runs here.
package oracle.ide.model;

public interface Attributes
{
    void set(int attributes);

    void unset(int attributes);
}
