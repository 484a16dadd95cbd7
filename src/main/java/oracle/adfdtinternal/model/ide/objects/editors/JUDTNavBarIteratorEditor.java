/*
 * Lets the user pick an iterator and a view for a navigation bar through a NavBarBindPanel, with
 * no binding object: the editor is built with a null definition. Callers set the container,
 * iterator id and view name before initFromDef copies them into the panel. validateEditPanel and
 * saveToDef both read the choices back into the fields, where getIteratorId and getViewDefName
 * return them.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.adfdtinternal.model.ide.objects.bindpanels.NavBarBindPanel;

public class JUDTNavBarIteratorEditor extends JUDTObjectEditor {


  String mViewDefName;
  String mIterId;
  TreeNodesSelecter mViewTreeSelecter;
  PageDefinition mCntr;

  public JUDTNavBarIteratorEditor() {
    super(null);
    setHelpUrl("f1_modeliterator_html");
    mViewTreeSelecter = new TreeNodesSelecter();
    // Data control nodes cannot be selected as the view.
    mViewTreeSelecter.setSelectionAllowed(DataControlTreeNode.DATA_CONTROL_NODE, false);
  }

  public String getIteratorId() {
    return mIterId;
  }

  public void setIteratorId(String iter) {
    mIterId = iter;
  }

  public void setViewDefName(String viewDefName) {
    mViewDefName = viewDefName;
  }

  public String getViewDefName() {
    return mViewDefName;
  }

  public void setBndCntr(PageDefinition cntr) {
    mCntr = cntr;
  }

  public PageDefinition getBndCntr() {
    return mCntr;
  }

  public void initFromDef() {
    NavBarBindPanel ibp = (NavBarBindPanel)getEditPanel();
    if (ibp != null) {
      ibp.setBindingContainer(getBndCntr());
      ibp.setSelectedIteratorName(getIteratorId());
      ibp.setSelectedView(mViewDefName);
      ibp.setViewTreeSelecter(mViewTreeSelecter);
      ibp.refresh();
    }
  }


  /**
   * Never vetoes; it copies the same selections that saveToDef copies, unless the panel is absent
   * or not an edit panel.
   */
  public void validateEditPanel() throws PropertyVetoException {
    NavBarBindPanel ibp = (NavBarBindPanel)getEditPanel();

    if (ibp != null) {
      if (!ibp.isEditPanel()) {
        return;
      }

      mIterId = ibp.getSelectedIteratorName();
      mViewDefName = ibp.getSelectedView();
    }
  }

  public void saveToDef() {
    NavBarBindPanel ibp = (NavBarBindPanel)getEditPanel();

    if (ibp != null) {
      if (!ibp.isEditPanel()) {
        return;
      }
      mIterId = ibp.getSelectedIteratorName();
      mViewDefName = ibp.getSelectedView();
    }

  }


  /**
   * The panel has a fixed preferred size of 400 by 450 pixels.
   */
  protected JPanel createEditPanel() {
    return new NavBarBindPanel(true) {

      public Dimension getPreferredSize() {
        return new Dimension(400, 450);
      }

    };

  }
}
