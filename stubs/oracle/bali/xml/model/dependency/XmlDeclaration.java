// Stand-in for the host's oracle.bali.xml.model.dependency.XmlDeclaration, so that this plug-in builds and runs here.
package oracle.bali.xml.model.dependency;

public class XmlDeclaration extends Declaration
{
    public Object getMetadata(DependencyContext context, String metadataName)
    {
        return null;
    }
}
