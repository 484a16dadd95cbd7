/*
 * Visual editor for page definitions, opened on the top-level page definition usage. It adjusts
 * the background and scroll attributes and chooses the F1 help topics. With an empty selection it
 * asks the current PageDefinitionEditorGui for its tab topic. Otherwise it falls back to the base
 * help and replaces a missing or default topic with a page definition topic, picking the XS
 * security variant from cached preferences.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import javax.swing.UIManager;

import oracle.adfdtinternal.model.ide.security.extension.SecurityPrefs;
import oracle.adfdtinternal.model.ide.security.extension.SecurityPrefsHook;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.StandardXmlVisualEditor;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlView;
import oracle.ide.ExtensionRegistry;
import oracle.ide.help.HelpInfo;

/**
 * Subclass to represent the page definition metadata editor.
 */
public class PageDefinitionModelessEditor extends StandardXmlVisualEditor {

    // cache whether or not Securit preferences are set.
    private static int mbJaasPlus = -1;

    /*
     * Constructor
     */
    public PageDefinitionModelessEditor() {
        super(Constants.USAGE_PAGEDEF_EDITOR);
    }

    /**
     * Subclass to support specific editor config values
     * @param attribute
     * @return object
     */
    public Object getEditorAttribute(String attribute) {
        // The attribute name must be non-null, since equals is called on it.
        if(attribute.equals("background_color")) 
        {
            return UIManager.getColor("window");
        } 
        else if (attribute.equals("vertical_unit_increment") ||
                 attribute.equals("horizontal_unit_increment")  )
        {
            // Both scroll increments get the same fixed step of 50.
            return new Integer(50);
        }
        return super.getEditorAttribute(attribute);
    }

    /**
     * @return HelpInfo object
     */
    public HelpInfo getHelpInfo() {

        
        XmlView view = getCurrentXmlView();

        if(view != null) {
          // Provide different HelpTopicIDs depending on the currently active XML node
          view.acquireReadLock();
          // The read lock guards the selection and gui reads and is released in finally, even on
          // the early returns.
          try {
            Selection selection = view.getSelection();
            // A non-empty selection skips the tab lookup and falls through to the base help after
            // the lock is released.
            if (selection.isEmpty())
            {
              XmlGui gui = getCurrentXmlGui();
              
              if (gui != null && gui instanceof PageDefinitionEditorGui)
              {
                String selectedTabHelpTopic = ((PageDefinitionEditorGui)gui).getTabPaneHelpTopic();
                if (selectedTabHelpTopic != null)
                {
                  return new HelpInfo(selectedTabHelpTopic);
                }
              }
              return new HelpInfo("f1_adfmpagedef_editor_html");
            }
          } finally {
              view.releaseReadLock();
          }
        }
        
        HelpInfo info = super.getHelpInfo();
        if (info.getHelpTopicID() == null) {
             info = new HelpInfo("f1_adfmpagedef_editor_html");
        }
        else if ("cs_default".equals(info.getHelpTopicID())) 
        {
            if (isJaasPlus())
            {
               info = new HelpInfo("f1_adfmpagedef_editor_jaasxs_html");
            }
            else  
            {
               info = new HelpInfo("f1_adfmpagedef_editor_html");
            }

        }
        return info;
    }
    
     private static boolean isJaasPlus() 
    {
    // The cache holds -1 until resolved, then 0 or 1; if resolution throws, it stays -1 and is
    // retried on the next call, which meanwhile returns false.
    if (mbJaasPlus < 0)
    {
      // not yet set.
      try
      {
        // the security prefs are provided by the SecurityPrefsHook
        SecurityPrefsHook hook =
            (SecurityPrefsHook)ExtensionRegistry.
                                   getExtensionRegistry().
                                   getHook(SecurityPrefsHook.NAME);
        SecurityPrefs prefs = (hook != null ? hook.getSecurityPrefs() : null);

        // A missing hook or missing preferences count as no XS security.
        mbJaasPlus = (prefs != null && prefs.isXSSecurity()) ? 1 : 0;
      }
      catch (Exception e){ e.printStackTrace();}
      
    }
    // return cached value
    return (mbJaasPlus == 1);
    
  }
}
