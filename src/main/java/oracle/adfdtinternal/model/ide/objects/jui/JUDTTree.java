/*
 * Design-time model of a tree binding on the hierarchical base. It stores the scroll pane class
 * and the root-handle flag as attributes, defaults the widget to JTree and takes its dialog
 * strings from Res. It supplies TreeAccessorTypeBinding instances as its type bindings.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.TreeAccessorTypeBinding;

public class JUDTTree extends CtrlHier {
 
  /**
   * constructor
   */
  public JUDTTree() {
    super();
    setControlPrefix("tree");
  }
 
  /**
   * @return ScrollPaneClass attribute
   */
  public String getScrollPaneClassName() {
    return getAttribute("ScrollPaneClass");
  }

  /**
   * @param s sets ScrollPaneClassName
   */
  public void setScrollPaneClassName(String s) {
    setAttribute("ScrollPaneClass", s);
  }

  /**
   * @return show root handles  flag
   */
  public boolean isShowsRootHandles() {
    // Read and written as a boolean attribute through the base class accessors.
    return getBooleanAttribute("ShowsRootHandles");
  }

  /**
   * @param showRootHandles sets showRootHandles flag
   */
  public void setShowsRootHandles(boolean showRootHandles) {
    setBooleanAttribute("ShowsRootHandles", showRootHandles);
  }
  

  /**
   * Set the default widget class - JTree
   */
  public void setDefaultControlClass() {
    // JTree is set only when no control class name exists yet.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JTree");
  }
  
  public boolean hasCustomDialog() {
    return true;
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.TREE_DIALOG_TOOLTIP);
  }
  
  public String getCustomDialogTitle() {
    return Res.getString(Res.TREE_EDITOR_TITLE);
  }

  /**
   * @return namespace URL
   */

  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }
  
  public CtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass() {
    // A new type binding object is returned on every call.
    return new TreeAccessorTypeBinding ();
  }
}
