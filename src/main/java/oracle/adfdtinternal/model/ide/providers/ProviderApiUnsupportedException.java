/*
 * Unchecked exception thrown by providers' single-argument publishDataControls; its message is
 * resource 152 formatted with the provider's class name.
 */
package oracle.adfdtinternal.model.ide.providers;

import oracle.adfdtinternal.model.ide.jdev.JdevDataControlProvider;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;

public class ProviderApiUnsupportedException extends UnsupportedOperationException {
  public ProviderApiUnsupportedException(JdevDataControlProvider provider) {
    super(AdfModelIdeRes.format(152, provider.getClass().getName()));
  }
}
