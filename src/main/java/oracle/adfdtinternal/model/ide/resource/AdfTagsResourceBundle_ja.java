/*
 * Supplies the Japanese text for the single lifecycle-attribute key of AdfTagsResourceBundle. It
 * extends ListResourceBundle directly and redeclares the key string, which must match the base
 * bundle's key exactly to be found.
 */
package oracle.adfdtinternal.model.ide.resource;

import java.util.ListResourceBundle;

/**
 * Japanese specific localization information for AdfTagsResourceBundle.
 */
public class AdfTagsResourceBundle_ja extends ListResourceBundle {
    public AdfTagsResourceBundle_ja() {
        super();
    }

    public static String UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY = "UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY";
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Holds one row. The row's key refers to this class's own field, not the base bundle's.
     */
    private static final Object[][] contents = { 
                                                { UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY, "ライフサイクル"}                                              
                                               };
}
