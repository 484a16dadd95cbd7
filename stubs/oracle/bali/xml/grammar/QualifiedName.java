// Stand-in for the host's oracle.bali.xml.grammar.QualifiedName, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

public final class QualifiedName
{
    private final String _namespace;
    private final String _name;

    private QualifiedName(String namespace, String name)
    {
        _namespace = namespace;
        _name = name;
    }

    public static QualifiedName getQualifiedName(String namespace, String name)
    {
        return new QualifiedName(namespace, name);
    }

    public String getNamespace()
    {
        return _namespace;
    }

    public String getName()
    {
        return _name;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof QualifiedName))
        {
            return false;
        }
        QualifiedName other = (QualifiedName) o;
        return _same(_namespace, other._namespace) && _same(_name, other._name);
    }

    @Override
    public int hashCode()
    {
        return (_namespace == null ? 0 : _namespace.hashCode() * 31) + (_name == null ? 0 : _name.hashCode());
    }

    @Override
    public String toString()
    {
        return _namespace == null ? _name : "{" + _namespace + "}" + _name;
    }

    private static boolean _same(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }
}
