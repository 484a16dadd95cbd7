package oracle.adfdtinternal.model.ide.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

/**
 * An AdfPropertyEditor allows the handling of both an Object
 * "owner" and a source object for implementation of a given
 * <code>PropertyEditor</code>.
 */
public abstract class AdfPropertyEditor extends PropertyEditorSupport
{
  /**
   * The object that owns this property has a reference to the PropertyEditor
   * that can be obtained by the PropertyEditor as the source. The ModelObject is
   * any references to containing BindingDefs, PageDefs, etc.
   */
  private Object _modelObject;
  /**
   * Creates an editor whose source is set to this editor.
   */
  public AdfPropertyEditor()
  {
    super();
  }

  /**
   * Creates an editor with the given source.
   */
  public AdfPropertyEditor(Object source)
  {
    super(source);
  }

  /**
   * Assigns an owner object to this editor. An owner object handles the 
   * property in which this editor is required. The owner object need not implement
   * the PropertyEditor, it can be an object that makes up the <code>Property</code>
   * of an Element or Tag.
   */
  public void setModelObject(Object obj)
  {
    // Kept separate from the PropertyEditorSupport source set by the constructor.
    _modelObject = obj;
  }

  /**
   * The object that this property editor is working with. This object
   * should implement the PropertyEditor, but it need not be the case. Many times,
   * when editing properties of <code>DefObject</code>s (properties on an object),
   * the <code>ModelObject</code> is the <code>DefObject</code> whose persistence should
   * trigger the next action.
   */

  public Object getModelObject()
  {
    return _modelObject;
  }

  /**
   * A ControlBinding yields its binding container and a PageDefinition yields itself; null or any
   * other type yields null.
   */
  protected PageDefinition getBindingContainer()
  {
    Object modelObject = getModelObject();
    if (modelObject == null)
      return null;
    if (modelObject instanceof ControlBinding)
    {
      // AttributeBinding, RangeBindings and ActionBindings
      ControlBinding binding = (ControlBinding)modelObject;
      return binding.getBindingContainer();
    }
    else if (modelObject instanceof PageDefinition)
    {
      // Binding Container is already here
      return (PageDefinition)modelObject;
    }
    return null;
  }

}
