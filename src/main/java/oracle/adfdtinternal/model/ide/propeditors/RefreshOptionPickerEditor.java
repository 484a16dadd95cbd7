package oracle.adfdtinternal.model.ide.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Ide;

/**
 * A property editor for refresh attributes that only
 * supports values that are supported by the Framework.
 */
public class RefreshOptionPickerEditor extends PropertyEditorSupport

{
  private final static String[] GENERIC_REFRESH_OPTIONS =
  {"default","always","never","prepareModel","prepareModelIfNeeded","renderModel","renderModelIfNeeded", "deferred"};
  private final static String[] JCLIENT_REFRESH_OPTIONS =
  {"always","never", "deferred" };

  /**
   * getTags() overriden in order to return the acceptable values; the
   * list depends upon whether the application is a JClient application or not.
   */
  public String[] getTags() {
      // Assumes the active project has a CPX node. A null application definition falls back to the
      // full list.
      Application app = ApplicationManager.findCpxNode(Ide.getActiveProject()).getAppDef();
      // Only the exact client type "JClient" limits the choices to the three JClient options.
      if (app != null && app.getClientType().equals("JClient"))
          return JCLIENT_REFRESH_OPTIONS;
      else
          return GENERIC_REFRESH_OPTIONS;
  }

  /**
   * Treats a null input as an empty string and sets the value
   * directly when there is no current value.
   */


  public void setAsText(String str) throws IllegalArgumentException
      {

    if (str == null) str = "";

    /* If the current value is null, allow the set
         * even though the input is ""..
         */
     if (getValue() == null)
        setValue(str);

    super.setAsText(str);
  }

}
