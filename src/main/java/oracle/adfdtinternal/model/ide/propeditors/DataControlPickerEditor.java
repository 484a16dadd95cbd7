/*
 * Lists the data control names of the active project's application as the tags of a property
 * editor.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.util.ArrayList;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Ide;

public class DataControlPickerEditor extends AdfPropertyEditor {

    public String[] getTags() 
    {
      String[] dataControlNames = null;
      try
      {
         Application application = ApplicationManager.getDTApplication(Ide.getActiveProject());

         ArrayList dataControlNamesIter = application.getDataControlNames();
         // Each list element is cast to String into an array of the same size.
         dataControlNames = new String[dataControlNamesIter.size()];
         for (int i=0; i<dataControlNamesIter.size();i++)
         {
           dataControlNames[i] = (String)dataControlNamesIter.get(i);
         }
      }
      catch(Exception e)
      {
         // After logging, the method returns null, or a partly filled array with null slots if the
         // failure came after allocation.
         LogUtil.getLogger().throwing(getClass().getName(), "getTags", e);
         e.printStackTrace();
      }
      return dataControlNames;
    }
}
