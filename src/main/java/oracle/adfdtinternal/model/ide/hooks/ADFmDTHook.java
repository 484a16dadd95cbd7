/*
 * Answers whether data control factories are enabled by reading the adfmdt-preferences hash
 * structure through ADFmDTProperties, falling back to true when no preferences object is obtained.
 */
package oracle.adfdtinternal.model.ide.hooks;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;

public class ADFmDTHook extends HashStructureHook {

    public static final ElementName NAME = 
        new ElementName("http://xmlns.oracle.com/ide/customization", "adfmdt-preferences");
    
    public boolean enableDataControlFactories(){
        ADFmDTProperties pref = ADFmDTProperties.getInstance(getHashStructure());
        if (pref != null)
            return pref.enableDataControlFactories(); 
        else
            return true;
    }
    
}
