// Stand-in for the host's oracle.bali.xml.model.dependency.Declaration, so that this plug-in builds and runs here.
package oracle.bali.xml.model.dependency;

public class Declaration
{
    public boolean supportsCommand(String command)
    {
        return false;
    }

    public void performCommand(DependencyContext context, String command, Object argument)
    {
    }
}
