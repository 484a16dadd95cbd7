/*
 * Edits a hierarchical (tree) control binding through a TreeBindingPanel of node rules.
 * initFromDef loads the iterator name and stored rules from the CtrlHier definition into the
 * panel. validateEditPanel vetoes when there are no rules or when a required filter or
 * discriminator value is blank. saveToDef appends every rule back to the definition inside one
 * transaction task, then has the page definition's node object regenerate its Java files and save
 * when the page definition has no ResourceBundle child.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelsArb;
import oracle.adfdtinternal.model.ide.objects.bindpanels.TreeBindingPanel;
import oracle.bali.ewt.dialog.JEWTDialog;

import org.w3c.dom.Element;

/********************************************************************/
public class JUDTCtrlHierEditor extends JUDTControlRangeEditor
{
   /*----------------------------------------------------------------*/
   /*  Constructors                                                  */
   /*----------------------------------------------------------------*/                   
   public JUDTCtrlHierEditor(ControlBinding def)
   {
      super(def);
      setHelpUrl("f1_modelnode_html");
   }

      
   /*----------------------------------------------------------------*/
   /**
    * Transfers info from the definition to the Editor
    */
   public void initFromDef()
   {
      CtrlHier def = (CtrlHier) getControlDef();

      // without a definition, or for a new instance, there is nothing to initialize
      if (def == null)
      {
         return;
      }
      // A new instance returns before any panel setup, so the empty starter rule added at the end
      // of this method is not added for it either.
      if (def.isNewInstance())
      {
         return;
      }
      // Runs before the panel null check, so it happens even when getEditPanel returns null.
      getVONameFromIterator(def.getIterBindingName());
      
      TreeBindingPanel tbp = (TreeBindingPanel) getEditPanel();
      if (tbp != null)
      {
         // The following call has to come first before others.
         tbp.setRemoveAllRulesFlag(false);
         
         tbp.setSelectedIteratorName(def.getIterBindingName());
            
         //Note: The following calls have to be in the specific order.
         tbp.setRemoveAllRulesFlag(true);
         tbp.refresh(def);
         tbp.selectRuleIfExists();
         
         //set the target data source
         tbp.setTargetDataSource();
         
         // If no rules are registered, add an empty rule 
         if (tbp.getTableRowCount() <= 0)
         {
            tbp.doAddRuleButtonAction(null);
         }
      }
   }

      
   /*----------------------------------------------------------------*/
   public void validateEditPanel() throws PropertyVetoException
   {
      
      // Requires the edit panel to exist, because the rules are read from it directly.
      TreeBindingPanel tbp = (TreeBindingPanel) getEditPanel();
      
      // if no nodes are added, throw an exception
      CtrlHierTypeBinding[] ctrlBnd = tbp.getAllRules();
      // A null rule array and an empty one produce the same error; both show a dialog whose title
      // comes from the enclosing JDialog (the top-level ancestor must be a JDialog for the cast)
      // and then veto.
      if (ctrlBnd == null)
      {
         String error = BindPanelsArb.getString(BindPanelsArb.NO_RULES_ERROR);
         String title = ((JDialog) 
                         getEditPanel().getTopLevelAncestor()).getTitle();
         showErrorDialog(title, error);
         throw new PropertyVetoException(error, null);
      }
      if (ctrlBnd != null)
      {
         if (ctrlBnd.length == 0)
         {
            String error = BindPanelsArb.getString(BindPanelsArb.NO_RULES_ERROR);
            String title = ((JDialog) 
                           getEditPanel().getTopLevelAncestor()).getTitle();
            showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);         
         }
      }
      // if filtering is enabled but no filter value is given, throw an exception
      if (tbp.isFilterCheckBoxSelected())
      {
         // A blank filter value is reported against the view definition of the node currently
         // selected in the tree, whose name is inserted into the formatted message.
         if (tbp.getfilterAttrValue() == null || tbp.getfilterAttrValue().equals(""))
         {
            String nodeName = tbp.getCtrlHierTypeBindingFromSelectedNode().getViewDefName();
            Object[] treeNodeName = { nodeName };
            String error = BindPanelsArb.format(58, 
                                                treeNodeName);
            String title = ((JDialog) 
                           getEditPanel().getTopLevelAncestor()).getTitle();
            showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);
         }
      }
      
      // Reaching this loop means ctrlBnd is non-null and non-empty. Each rule that names a
      // discriminator column must also carry a non-empty discriminator value; the first rule
      // missing one ends the loop with a veto naming that rule's view definition, and rules
      // without a discriminator column pass unchecked.
      for (int i=0; i<ctrlBnd.length; i++)
      {
         if (ctrlBnd[i].getDiscrColumnName() != null)
         {
             if (ctrlBnd[i].getDiscrColumnValue() == null ||
                ctrlBnd[i].getDiscrColumnValue().equals(""))
             {
                String nodeName = ctrlBnd[i].getViewDefName();
                Object[] treeNodeName = { nodeName };
                String error = BindPanelsArb.format(58, 
                                               treeNodeName);
                String title = ((JDialog) 
                           getEditPanel().getTopLevelAncestor()).getTitle();
                showErrorDialog(title, error);
             throw new PropertyVetoException(error, null);
             }
         }
      }
   }

      
   /*----------------------------------------------------------------*/
   /**
    * Performs the transfer from the editor to the definition
    */
   public void saveToDef()
   {
      // Exceptions from this whole method are logged and not propagated to the caller.
      try
      {
          final TreeBindingPanel tbp = (TreeBindingPanel) getEditPanel();
          final CtrlHier def = (CtrlHier) getControlDef();
          // Rules are read from the panel inside the task, so they are collected only when the
          // transaction manager runs it.
          Task task = new Task() {
              public void run() {
                  // extract all tree node rules and append them to the
                  // tree definition
                  CtrlHierTypeBinding[] ctrlBnd = tbp.getAllRules();

                  // The loop tolerates a null rule array; a rule whose appendChild throws is
                  // skipped and the remaining rules are still appended.
                  for (int i=0; ctrlBnd != null && i<ctrlBnd.length; i++)
                  {
                     try
                     {
                        def.appendChild(ctrlBnd[i]);
                     }
                     catch (Exception e)
                     {
                        // ignored
                     }
                  }
              }
          };
          
          // run the changes under a transaction
          def.getTransactionManager().runTaskUnderTransaction(
                                        "init1", task);                        
         // Reached only after the transaction call returns; an exception from
         // runTaskUnderTransaction goes to the catch below and skips the Java-file update.
         PageDefinition pageDef = getControlDef().getBindingContainer();

         Element elem = pageDef.findChild("ResourceBundle");
         // Regeneration happens only when the page definition has no ResourceBundle child element
         // and a node object exists for it; the node object is looked up again for each of the two
         // calls.
         if (          
             elem == null &&      
             JdevUtils.getPageDefinitionNodeObject(pageDef) != null
            )
         {
             JdevUtils.getPageDefinitionNodeObject(pageDef).updateNodeJavaFilesGenerated();
             JdevUtils.getPageDefinitionNodeObject(pageDef).saveBean();       
         }
      }
      catch (Exception e)
      {
          Logger.getLogger(JUDTCtrlHierEditor.class.getName()).log(
                Level.SEVERE, "Saving the tree binding definition failed", e);
      }
      
   }
   
   /*----------------------------------------------------------------*/   
   protected JPanel createEditPanel()
   {
       // The other methods cast getEditPanel back to TreeBindingPanel, so they depend on the panel
       // being built with this type.
       return new TreeBindingPanel(getJUDTObject());
   }  
   
   protected JEWTDialog findOrCreateEditDialog(
                                    Component parent, String title)
   {
        // The superclass builds or reuses the dialog, but this method returns the inherited mDlg
        // field rather than that call's return value.
        super.findOrCreateEditDialog(parent, title);
        return mDlg;
        
   }  
}
