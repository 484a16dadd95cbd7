/*
 * Names a created view binding with a container-unique name that ADFBindingGeneratorUtil derives
 * from the binding and its selected view.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;

public class ViewBindingCreator extends ControlBindingCreator
{
   public void setBindingId(BaseObject bnd)
   {
      // Any exception, including a failed ControlBinding cast, is swallowed and leaves the id
      // unchanged.
      try
      {
         bnd.setId(ADFBindingGeneratorUtil.getUniqueBindingName(findContainer(), 
            (ControlBinding)bnd, getSelectedView(bnd)));
      }
      catch(Exception e)
      {
         // throw away exception
      }
   }
}
