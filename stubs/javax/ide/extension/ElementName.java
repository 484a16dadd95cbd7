// Stand-in for the host's javax.ide.extension.ElementName, so that this plug-in builds and runs here.
package javax.ide.extension;

public final class ElementName
{
    private final String namespaceURI;
    private final String localName;

    public ElementName(String namespaceURI, String localName)
    {
        this.namespaceURI = namespaceURI;
        this.localName = localName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof ElementName))
        {
            return false;
        }
        ElementName other = (ElementName) o;
        return String.valueOf(namespaceURI).equals(String.valueOf(other.namespaceURI))
            && String.valueOf(localName).equals(String.valueOf(other.localName));
    }

    @Override
    public int hashCode()
    {
        return String.valueOf(namespaceURI).hashCode() * 31 + String.valueOf(localName).hashCode();
    }
}
