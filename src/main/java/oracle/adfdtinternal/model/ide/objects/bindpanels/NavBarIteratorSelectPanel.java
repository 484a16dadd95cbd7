/*
 * Iterator selection panel that keeps its own binding container, supplied through
 * setBindingContainer, and enables its new-iterator button after repopulating.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.adfdt.model.objects.PageDefinition;

public class NavBarIteratorSelectPanel extends IteratorSelectPanel {

  PageDefinition mCntr;
  public NavBarIteratorSelectPanel() {
    super(null, true);
  }
  
  protected PageDefinition getBindingContainer() {
    return mCntr;
  }
  
  public void setBindingContainer(PageDefinition cntr) {
    this.mCntr = cntr;
  }
  
  protected void refresh() {
    // The button is only turned on here, never off, so an empty combo leaves it in its earlier
    // state.
    super.populate();
    
    // Enable the new iterator button when the combo has elements
    if (iteratorCombo.getItemCount() > 0)
      newIteratorButton.setEnabled(true);
  }
  
}
