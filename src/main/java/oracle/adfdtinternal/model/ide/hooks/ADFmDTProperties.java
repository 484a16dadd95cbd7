/*
 * Wraps an IDE hash structure to read the allowDataControlCreate flag, which defaults to true when
 * absent; getInstance builds a new wrapper on every call.
 */
package oracle.adfdtinternal.model.ide.hooks;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

public class ADFmDTProperties extends HashStructureAdapter {

    public ADFmDTProperties(HashStructure hash) {
        super(hash);
    }
    
    public static ADFmDTProperties getInstance(HashStructure hash) {
        return new ADFmDTProperties(hash);
    }

    boolean enableDataControlFactories() {
        return _hash.getBoolean("allowDataControlCreate", true);
    }
}
