// Stand-in for the host's oracle.ide.model.DefaultAttributes, so that this plug-in builds and runs here.
package oracle.ide.model;

public class DefaultAttributes implements Attributes
{
    private int attributes;

    public DefaultAttributes(int attributes)
    {
        this.attributes = attributes;
    }

    public void set(int attributes)
    {
        this.attributes |= attributes;
    }

    public void unset(int attributes)
    {
        this.attributes &= ~attributes;
    }
}
