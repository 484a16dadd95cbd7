package oracle.adfdtinternal.model.ide.resource;

/**
 * English specific localization information for AdfTagsResourceBundle.
 * Empty because all translatable strings are currently in the parent
 * AdfTagsResourceBundle class.
 */
public class AdfTagsResourceBundle_en extends AdfTagsResourceBundle {
    /**
     * This inherits getContents, so lookups return exactly the base bundle's values.
     */
    public AdfTagsResourceBundle_en() {
        super();
    }
    
}
