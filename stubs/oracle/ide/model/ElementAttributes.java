// Stand-in for the host's oracle.ide.model.ElementAttributes, so that this plug-in builds and runs here.
package oracle.ide.model;

public class ElementAttributes extends DefaultAttributes
{
    public static final int NONE = 0;
    public static final int DELETEABLE = 1;
    public static final int RENAMEABLE = 2;
    public static final int BUILDABLE = 4;
    public static final int DEPLOYABLE = 8;
    public static final int SAVEABLE = 16;

    public ElementAttributes(int attributes)
    {
        super(attributes);
    }
}
