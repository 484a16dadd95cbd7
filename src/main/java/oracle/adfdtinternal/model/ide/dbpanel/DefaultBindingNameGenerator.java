package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 * The default implementation for customizing names for Data Control ControlBindings
 */
class DefaultBindingNameGenerator implements BindingNameGenerator
{
  private DataBindingManager mMgr;
  /**
   * Only the manager is stored; reuseExistingBinding ignores it and always answers true.
   */
  DefaultBindingNameGenerator(DataBindingManager mgr)
  {
    super();
    mMgr = mgr;
  }

  /**
   * Returns true
   * @param binding 
   * @return true, which means an existing binding should be reused when possible.
   */
  public boolean reuseExistingBinding(ControlBinding binding)
  {
    return true;
  }

  /**
   * Uniqueness is delegated to the manager given at construction, so that manager must be
   * non-null.
   */
  public String generateControlBindingName(PageDefinition container, 
                                           DataControlTreeNode node,
                                           String sControlName,
                                           String sControlID,
                                           String sControlType)
  {
    return mMgr.getUniqueBindingName(container, node, sControlName, sControlID, sControlType);
  } 
}
