/*
 * Base for creators of control bindings: builds the binding from the creator's XML node through
 * the container's binding factory, and reads back the view name and first attribute of an existing
 * binding.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.IteratorBinding;

import org.w3c.dom.Element;

public abstract class ControlBindingCreator
                        extends BaseCreator
{

    /**
     * Selected view name is the unqualified VO name of the binding's iterator
     */                        
    public String getSelectedView(BaseObject dtObj)
    {
      IteratorBinding itrBnd = ((ControlBinding)dtObj).getIteratorBinding();
      String voName = itrBnd.getVOName();
      // Keeps the text after the last dot: "model.DeptView" gives "DeptView", and a name with no
      // dot gives index -1 plus 1, which is 0, so the whole name.
      return voName.substring(voName.lastIndexOf(".")+1);
    }  
    
    public String getSelectedAttr(BaseObject dtObj)
    {
      // Only the first attribute name is returned; the binding must be a CtrlValue with at least
      // one name.
      return ((CtrlValue)dtObj).getAttrNames()[0];
    }    
    @Override
    public BaseObject createDTObject()
    {
      DefaultBindingFactoryImpl bndFactory =
        findContainer().getAppControlBindingFactory();
      return bndFactory.createControlBinding((Element)_node);
    }    

}
