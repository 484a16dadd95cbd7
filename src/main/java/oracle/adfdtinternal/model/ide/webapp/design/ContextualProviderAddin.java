/*
 * Registers a PageContextualObjectProvider with the DTEManager when the IDE initializes this
 * addin.
 */
package oracle.adfdtinternal.model.ide.webapp.design;

import oracle.ide.Addin;
import oracle.jdeveloper.webapp.design.DTEManager;

public class ContextualProviderAddin implements Addin {
    public ContextualProviderAddin() {
    }

    public void initialize() {
        DTEManager.getInstance().addContextualObjectProvider(new PageContextualObjectProvider());
    }
}
