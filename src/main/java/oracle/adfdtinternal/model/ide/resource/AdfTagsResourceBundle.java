package oracle.adfdtinternal.model.ide.resource;

import java.util.ListResourceBundle;

 /**
 *  This class has all AdfTag related resources and provides their values based on the locale.
 */

public class AdfTagsResourceBundle extends ListResourceBundle{
     public AdfTagsResourceBundle() {
        super();
    }
    /**
     * Keys of the resources in this bundle.
     */
    public static String UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY = "UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY";
    
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is a key/value pair. The key must equal the string callers look up, which here is
     * the value of UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY.
     */
    private static final Object[][] contents = { 
                                                {UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY,"lifecycle"                 }                                                
                                               };
                                               
 }
