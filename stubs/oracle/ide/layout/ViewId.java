// Stand-in for the host's oracle.ide.layout.ViewId, so that this plug-in builds and runs here.
package oracle.ide.layout;

public class ViewId
{
    private final String name;

    public ViewId(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
