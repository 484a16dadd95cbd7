// Stand-in for the host's oracle.bali.xml.grammar.util.JavaTypeManager, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar.util;

import oracle.bali.xml.grammar.GrammarException;

public class JavaTypeManager
{
    private static final JavaTypeManager _instance = new JavaTypeManager();

    public static JavaTypeManager getInstance()
    {
        return _instance;
    }

    /**
     * Knows no schema types here, so the value stays the text it was given.
     */
    public Object convertToJavaType(String value, Object type) throws GrammarException
    {
        return value;
    }
}
