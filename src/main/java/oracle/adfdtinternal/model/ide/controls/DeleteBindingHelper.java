package oracle.adfdtinternal.model.ide.controls;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.ActionBindingReference;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.SearchRegion;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.transaction.Task;
import oracle.ide.Ide;

/**
 * Helper class for removing unused executables.  
 */
public class DeleteBindingHelper {

	/**
	 * Called after all items have been removed from the parent.
	 * Will check to see if the iterator or action binding is still in use.  If it isn't it removes the executable(s) from the form.
	 * 
	 * @param container The container to operate on.
	 * @param iterBinding Iterator binding you are checking to see if it is still in use.
	 * @param listIterBinding The iterator binding for a CtrlList you are checking to see if it is still in use.  Set to null if list iterator is already accounted for with iterBinding.  
	 * @param displayWarning Set to true if you want a confirmation popup.
	 * @param actionBindingId Name of the action binding you want to check to see if it is still in use.  Otherwise set to null.
	 */
	public static void removeExecutablesIfUnused(PageDefinition container, IteratorBinding iterBinding, IteratorBinding listIterBinding, boolean displayWarning, String actionBindingId) {
		// Holds the ids of executables to remove, not the executables themselves. It is empty when
		// every candidate is still referenced, and then nothing is shown or changed.
		ArrayList unusedExecList = getUnusedExecutables(container, iterBinding, listIterBinding, actionBindingId);
		
		if (unusedExecList.size() > 0) {
			// Starts as YES so that removal goes ahead whenever no confirmation dialog is shown.
			int option = JOptionPane.YES_OPTION; //Default to clearing executables (i.e. in case displayWarning is false).
			
			if (displayWarning) {			
				//Build up the display list, one executable per line
				StringBuffer buffer = new StringBuffer();
				int j = unusedExecList.size();
				for (int i = 0; i < j; i++) {
					// The separator goes in only between entries, so the message has no leading or
					// trailing blank line.
					if(buffer.length()>0){
						buffer.append("\n");
					}
					buffer.append(unusedExecList.get(i));     						
				}
				
				String msg = AdfDtRes.format(110, buffer.toString()); 
				String title = AdfDtRes.getString(111);
				// Closing the dialog returns CLOSED_OPTION, which is not YES_OPTION, so it cancels
				// the removal just like answering No.
				option = JOptionPane.showConfirmDialog(Ide.getMainWindow(), msg, title, JOptionPane.YES_NO_OPTION); 
			}
			
			if (option == JOptionPane.YES_OPTION) {
				clearExecutables(unusedExecList, container);	
			}		
		}
		
	}
	
		
	/**
	 * Creates an ArrayList of unused action reference and iterator names.
	 * @param container The container to operate on.
	 * @param iterBinding Iterator binding you are checking to see if it is still in use.
	 * @param listIterBinding The iterator binding for a CtrlList you are checking to see if it is still in use.  Set to null if list iterator binding is already accounted for with iterBinding.  
	 * @param actionBindingId Name of the action binding you want to check to see if it is still in use.  Otherwise set to null.
	 * @return Array list of unused executables.
	 */
	private static ArrayList getUnusedExecutables(PageDefinition container, IteratorBinding iterBinding, IteratorBinding listIterBinding, String actionBindingId) {
		
		ArrayList execList = new ArrayList();
				
		// iterBinding must not be null, because its id is read without a check.
		addUnusedItersToList(execList, iterBinding, container);
				
		if (listIterBinding != null) {
			addUnusedItersToList(execList, listIterBinding, container);
		}
		
		//If action bindingId is passed in, check to see if it is still in use.
		if (actionBindingId != null) {
			addUnusedActionRefsToList(execList, actionBindingId, container);
		}
		
		return execList;
		
	}
	
	/**
	 * Adds unused iterators to a list.
	 * @param execList List to add unused iterators to.
	 * @param iterBinding Iterator binding you are checking to see if it is still in use.
	 * @param container The container to operate on.
	 */
	private static void addUnusedItersToList(ArrayList execList, IteratorBinding iterBinding, PageDefinition container) {
		
		String iterId = iterBinding.getId();
		
		//See if the iterator is still used in any of the control bindings. If so, return.			
		if (isIteratorUsedByBindings(iterId, container)) { 
			return;
		}
				
		//Check to see if it is used by any of the other executables.  If so, return.  			
		if (isIteratorUsedByExecutables(execList, iterBinding, container)) {
			return;
		}
				
		// The id is added before the master chain is walked. The master check then skips this
		// detail iterator because it is already in execList, so a master used only by removed
		// details is collected too.
		if (!execList.contains(iterBinding.getId())) {
			execList.add(iterBinding.getId());
		}		
		
		// Walks up the master chain. It stops at the first master still used by a binding or by an
		// executable that is not in the list.
		if (iterBinding instanceof AccessorIterator) {
			IteratorBinding masterIterBinding = ((AccessorIterator) iterBinding).getMasterIterator();
			addUnusedItersToList(execList, masterIterBinding, container);
		}		
		
	}
	
	
	/**
	 * Checks to see if the iterator binding is still used in any of the control bindings.  Returns true if it is.
	 * Returns false if it is not.
	 * @param iterId - IteratorBinding ID.	 
	 * @param container The container to operate on.
	 * @return Returns true if iterator is still used in one of the control bindings.
	 */
	private static boolean isIteratorUsedByBindings(String iterId, PageDefinition container) {
		
		ArrayList bindings = container.getControlDefs();  
		
		for (int i=0; i<bindings.size(); i++) {
			ControlBinding currentBinding = (ControlBinding) bindings.get(i);
			// Calls equals on iterId, so a binding with no iterator name simply does not match.
			if (iterId.equals(currentBinding.getIterBindingName())) {
				return true;
			}
			// A list binding also counts as using the iterator that feeds its list values.
			if (currentBinding instanceof CtrlList) {
				if (iterId.equals(((CtrlList) currentBinding).getListIteratorBindingName())) {
					return true; 
				}
			}   			   			
		}
		return false;		
	}
	
	
	/**
	 * Checks to see if the iterator binding is used by any of the other executables.  If the iterator is still in use
	 * return true.  If not return false.
	 * @param execList - List of executables currently marked as unused.
	 * @param iterBinding - IteratorBinding we are checking.
	 * @param container - container being operated on.
	 * @return True if the iterator is still in use by another executable, false otherwise.
	 */
	private static boolean isIteratorUsedByExecutables(ArrayList execList, IteratorBinding iterBinding, PageDefinition container) {
		
		String iterId = iterBinding.getId();
		
		//See if the iterator is used by any of the other executables.
		ArrayList executables = container.getExecutables();
		
		for (int i=0; i<executables.size(); i++) {				
			Executable currentExecutable = (Executable) executables.get(i);
			// Executables already marked unused do not count as users. Without this check a detail
			// iterator being removed would keep its master alive.
			if (currentExecutable instanceof AccessorIterator && !execList.contains(currentExecutable.getId())) {
				if (iterId.equals(((AccessorIterator) currentExecutable).getMasterIteratorBinding())) {
					return true;
				}				
			}
			
			if (currentExecutable instanceof SearchRegion && !execList.contains(currentExecutable.getId())) {
				// A search region whose binds value equals the iterator id keeps that iterator in
				// use.
				if (iterId.equals(((SearchRegion) currentExecutable).getBinds())) {
					return true;
				}				
			}						
		}
		
		return false;	
	}
	
	
	/**
	 * Adds unused action references to the list.
	 * @param execList Arraylist to add the action ref to.
	 * @param actionBindingId Action binding name currently being deleted.
	 * @param container Container being operated on.
	 */
	private static void addUnusedActionRefsToList(ArrayList execList, String actionBindingId, PageDefinition container) {
		
		ArrayList executables = container.getExecutables();
		
		for (int i=0; i<executables.size(); i++) {
			Executable exec = (Executable) executables.get(i);
			if (exec instanceof ActionBindingReference) {
				if (((ActionBindingReference) exec).getBindsName().equals(actionBindingId)) {
					// Guards against adding the same id twice, since several references may bind
					// the same action.
					if (!execList.contains(exec.getId())) {
						execList.add(exec.getId());
					}
				}
			}
		}				
	}

		
	/**
	 * Clears all the executables specified in the execList.
	 * @param execList Executables to delete.
	 * @param container Container being operated on.
	 */
	private static void clearExecutables( final ArrayList execList, final PageDefinition container ) {

	    // All removals run as one task under the container's transaction manager, so they happen
	    // inside a single transaction.
	    Task task = new Task() {
		    public void run() {
		        
		        int j = execList.size();
				for (int i = 0; i < j; i++) 
				{ 
				    String id = (String) execList.get(i);   
				    // Ids are removed in collection order. Every id was read from this container's
				    // executables, so the lookup is expected to find it.
				    Executable exe = container.findExecutable(id);
				    exe.removeFromParent();
				}
		    }
		};
		container.getTransactionManager().runTaskUnderTransaction( "ClearExecutables", task );
	}
}
