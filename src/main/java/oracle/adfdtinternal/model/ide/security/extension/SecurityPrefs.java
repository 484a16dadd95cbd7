package oracle.adfdtinternal.model.ide.security.extension;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * The security preferences declared through the {@link SecurityPrefsHook}.
 */
public class SecurityPrefs extends HashStructureAdapter
{
    private static final String XS_SECURITY = "xsSecurity";

    private SecurityPrefs(HashStructure hash)
    {
        super(hash);
    }

    public static SecurityPrefs getInstance(HashStructure hash)
    {
        return new SecurityPrefs(hash);
    }

    /**
     * True when the extended (XS) security model is in use; a missing key reads as false.
     */
    public boolean isXSSecurity()
    {
        return _hash.getBoolean(XS_SECURITY, false);
    }
}
