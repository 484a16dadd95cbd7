package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlCreationAction;
import oracle.javatools.icons.OracleIcons;

/**
 * Simple action that can create an Accessor.
 */
public class CreateAccessorAction extends XmlCreationAction
{ 
  private AbstractModel _model;
  
  /**
   * Creates an AccessorAttribute element in the beanmodel namespace at the given position. The
   * model is kept so that isEnabled can recheck read-only on every call.
   */
  public CreateAccessorAction(AbstractModel model, DomPosition position)
  {
    super(model, position, ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adfm/beanmodel", 
                                                            "AccessorAttribute"));
    
    _model = model;

    putValue(SMALL_ICON, OracleIcons.getIcon("add.png"));
 
    // -- Disable this action if the model is read-only
    if(model.isReadOnly())
    {
      setEnabled(false);
    }
  }

  /**
   * Override to achieve control over looking up the small icon id for disabled
   * cases
   * @param key The key for which a value is looked up
   * @return The value previously stored at that key
   */
  @Override
  public Object getValue(String key)
  {
    Object value = super.getValue(key);  
    
    // Whatever is stored under SMALL_ICON, the add icon is always returned, including when the
    // action is disabled.
    if (SMALL_ICON.equals(key)) 
    {    
      value = OracleIcons.getIcon("add.png");
    } 
    else 
    {
      value = super.getValue(key);
    }
    
    return value;
  }

  /**
   * Override to disable the action if the model is locked
   * @return Action.isEnabled()
   */
  @Override
  public boolean isEnabled()
  {
    // Checked on each call, so the action turns off if the model becomes read-only after
    // construction.
    if(_model.isReadOnly())
    {
      return false;
    }
    
    return super.isEnabled();
  }
}
