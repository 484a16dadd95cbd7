/*
 * Opens JavaDoc for an iterator binding's actual iterator class through ShowJavaDocAction.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import oracle.adfdt.model.objects.IteratorBinding;

public class ShowIteratorBindingJavadocAction extends ShowJavaDocAction
{
  public ShowIteratorBindingJavadocAction(IteratorBinding binding) {
    super(binding.getActualIteratorClassName());
  }
}
