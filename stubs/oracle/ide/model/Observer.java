// Stand-in for the host's oracle.ide.model.Observer, so that this plug-in builds and runs here.
package oracle.ide.model;

public interface Observer
{
    void update(Object observed, UpdateMessage change);
}
