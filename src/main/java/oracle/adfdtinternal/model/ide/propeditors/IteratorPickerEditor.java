/*
 * Lists the ids of the current page definition's iterators, in list order, as the tags of a
 * property editor.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.util.ArrayList;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.PageDefinition;

public class IteratorPickerEditor extends AdfPropertyEditor {

    public String[] getTags() 
    {
      String[] iteratorNames = null;
      try
      {
         PageDefinition container = getBindingContainer();
         // With no binding container, null is returned and there is no tag list.
         if(container!=null){
             ArrayList iterators = container.getIterators();
             iteratorNames = new String[iterators.size()];

             for (int i=0; i<iterators.size();i++)
             {
                BaseObject iterator = (BaseObject)iterators.get(i);
                String iteratorId = iterator.getId();
                iteratorNames[i] = iteratorId;
             }
         }

      }
      catch(Exception e)
      {
         // After logging, the method returns null or a partly filled array with null slots.
         LogUtil.getLogger().throwing(getClass().getName(), "getTags", e);
         e.printStackTrace();
      }
      return iteratorNames;
    }
}
