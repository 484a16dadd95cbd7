// Stand-in for the host's oracle.bali.xml.grammar.util.JavaTypeManager, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar.util;

public class JavaTypeManager
{
}
