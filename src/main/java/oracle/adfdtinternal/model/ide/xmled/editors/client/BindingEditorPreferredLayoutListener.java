package oracle.adfdtinternal.model.ide.xmled.editors.client;

import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;

/**
 * Implementation of {@link PreferredLayoutListener} for the layout used by the
 * Bindings editor. It ensures that the JDev inspector is shown when the layout
 * is first initialized.
 */
public class BindingEditorPreferredLayoutListener
  implements PreferredLayoutListener
{
  /** No-arg constructor for the class.  */
  public BindingEditorPreferredLayoutListener()
  {
    super();
  }

  /**
   * Marks the JDev inspector as shown in the newly initialized layout.
   */
  public void onInitializeLayout(PreferredLayoutEvent e)
  {
    // Get the layout
    Layout l = e.getLayout();
    
    // Make the JDev inspector window active. When the layout is first seen, this will
    // make the inspector visible so that the user can see that the Bindings
    // (pageDefUsages, iterator bindings, etc) exist.
    l.setProperty("Layout.ShowInspector", Boolean.TRUE.toString());
  }

  /**
   * Does nothing on activation, so the inspector property is set only when a layout is first
   * initialized, not each time it becomes active.
   */
  @Override
  public void onPreferredLayoutActivate(PreferredLayoutEvent e)
  {
  }
}
