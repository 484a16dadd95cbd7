package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;

/**
 * Creates a graph binding by running the graph wizard.
 */
public class GraphBindingCreator 
                        extends ViewBindingCreator {
  

  protected boolean showEditor(ControlBinding binding)  
  {
      // The wizard runs in the current editor's context when one is open.
      Context ctx = null;
      
      if(EditorManager.getEditorManager().getCurrentEditor() != null)
      {
          ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
      }
      else
      {
          // No current editor, so use the last active view's context instead.
          ctx  = Ide.getMainWindow().getLastActiveView().getContext();
      }

      JUDTGraphWizard graphWiz =
       new JUDTGraphWizard(binding);
     
      // The result is true only when the wizard's invoke returns true.
      boolean bRet =  graphWiz.invoke(ctx);

      if(bRet)
      {
          return true;
      }
      return false;  
  }  

}
