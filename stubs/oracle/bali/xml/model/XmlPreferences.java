// Stand-in for the host's oracle.bali.xml.model.XmlPreferences, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

public class XmlPreferences
{
    public static final String TRANSLATABLE_INLINE_EDITING_DISABLED = "TRANSLATABLE_INLINE_EDITING_DISABLED";
}
