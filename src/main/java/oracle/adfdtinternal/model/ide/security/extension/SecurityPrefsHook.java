package oracle.adfdtinternal.model.ide.security.extension;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;

/**
 * Bridge between the security preferences declared in an extension manifest and the
 * {@link SecurityPrefs} that read them.
 */
public final class SecurityPrefsHook extends HashStructureHook
{
    public static final ElementName NAME =
        new ElementName("http://xmlns.oracle.com/ide/customization", "security-preferences");

    /**
     * Null while the hook holds no data.
     */
    public SecurityPrefs getSecurityPrefs()
    {
        HashStructure hash = getHashStructure();
        return (hash != null) ? SecurityPrefs.getInstance(hash) : null;
    }
}
