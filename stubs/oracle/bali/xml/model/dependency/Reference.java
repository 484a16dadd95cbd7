// Stand-in for the host's oracle.bali.xml.model.dependency.Reference, so that this plug-in builds and runs here.
package oracle.bali.xml.model.dependency;

public class Reference
{
    public Declaration findDeclaration(DependencyContext context)
    {
        return null;
    }
}
