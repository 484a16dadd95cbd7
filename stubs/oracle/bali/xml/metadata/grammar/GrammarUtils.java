// Stand-in for the host's oracle.bali.xml.metadata.grammar.GrammarUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.XmlKey;

public class GrammarUtils
{
    public static AttributeDef getAttributeDef(GrammarProvider grammarProvider, XmlKey key)
    {
        return null;
    }
}
