/*
 * Opens JavaDoc for a control binding's actual binding class through ShowJavaDocAction.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import oracle.adfdt.model.objects.ControlBinding;

public class ShowBindingJavadocAction extends ShowJavaDocAction
{
  public ShowBindingJavadocAction(ControlBinding binding) {
    super(binding.getActualBindingClassName());
  }
}
