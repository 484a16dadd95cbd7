package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.bean.BeanClassTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.bean.BeanModelAccessorTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.bean.BeanModelDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.bean.BeanStructureTreeNode;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

/**
 * A utility class used to help obtain client methods for a specified data control <code>DataControlTreeNode</code>.
 * The class contains static methods to return list of methods for standard data controls and Bean data controls
 * based on the datacontrol node passed.
 * @see oracle.binding.meta.Definition
 */
public class ClientMethodGetter 
{
   public ClientMethodGetter()
     {
     }

   /**
    * Returns the operation definitions of the structure behind the node's iterator source.
    * @param n - the DataControlTreeNode for which operation definitions need to be obtained
    * @return array list of operation definitions obtained
   */
   public static ArrayList getClientOperationDefinitions(DataControlTreeNode n, boolean isJClientProject)
     {
       if(n == null) return null;
       DataControlAccessorNode accessorNode = n.getIteratorSourceNode();
       if(accessorNode == null) return null;
       Definition def = accessorNode.getDefinition();
       if(def == null) return null;
       StructureDefinition sDef = null;
       // Only structure, accessor, data control and accessor parameter definitions yield a
       // structure. Any other kind results in null.
       if (def instanceof StructureDefinition) 
         {
            sDef = (StructureDefinition) def;
         }
         else 
             if (def instanceof AccessorDefinition) 
               {
                    sDef = ((AccessorDefinition) def).getStructure();
               }
             else 
                 if (def instanceof DataControlDefinition) 
                   {
                            sDef = ((DataControlDefinition) def).getStructure();
                   } 
                   else 
                       if (def instanceof AccessorParameterDefinition) 
                         {
                              sDef = ((AccessorParameterDefinition) def).getStructure();
                         }
         if(sDef == null) return null; 
         DefinitionContainer container = sDef.getOperationDefinitions();
         // Operations are copied in container order and left unsorted.
         Iterator iter = container.iterator();
         if(iter == null) return null;
         ArrayList methods = new ArrayList();
         while(iter.hasNext())
           {
             methods.add(iter.next());
           }
          return methods;
     }


    /**
     * n must not be null. Returns null when the node is not ready for binding. Any node type other
     * than the two bean kinds is cast to DefaultDataControlTreeNode. A non-empty result is sorted
     * by node text, ignoring case. The result may be null.
     */
    public static ArrayList getStandardMethods(DataControlTreeNode n, boolean isJClientProject)
    {
        if (!n.isReadyForBinding())
        {
            return null;
        }
        
        ArrayList methods = null;
        if (n instanceof BeanModelDataControlTreeNode) {
          methods = getStandardMethodsForDataControl(n);
        }
        else if (n instanceof BeanClassTreeNode) {
          methods = getStandardMethodsForClassTreeNode((BeanClassTreeNode) n);
        }
        else {
          methods = getActionMethods((DefaultDataControlTreeNode) n, isJClientProject);
        }
       
        if (methods != null && methods.size() > 0) {
            // sorting the Actions methods so that they will appear in Alphabetical order
            Collections.sort(methods, new CompareNodeText());
            return methods;
        }
        else {
            return methods;
        }
    }
    
    /**
     * Returns the transaction nodes for a data control node.
     */
     public static ArrayList getStandardMethodsForDataControl(DataControlTreeNode n) {
         // The node must be a DefaultDataControlTreeNode. Its instance name selects the
         // transaction nodes.
         return ((DefaultDataControlTreeNode)n).getTransactionNodes(n.getInstanceName());
     }

    /**
     * Returns the action nodes, if the node is a collection type.
     */
    public static ArrayList getStandardMethodsForClassTreeNode(BeanClassTreeNode n) {
        // Non-collection class nodes have no action methods and give null.
        if(n.isCollectionType())
            return getActionMethods(n);
        else return null;
    }
    
    /**
     * Returns the action nodes for Bean accessors.
     */
    public static ArrayList getStandardMethodForBeanModelAccessorTreeNode(BeanModelAccessorTreeNode n) {
        return getActionMethods(n);
    }
    
    private static ArrayList getActionMethods(DefaultDataControlTreeNode n) {
        return getActionMethods(n, false);
    }

    private static ArrayList getActionMethods(DefaultDataControlTreeNode n, boolean isJClientProject) {
        
        // Only accessor nodes have action nodes. Every other node gives null.
        if(n instanceof DefaultDataControlAccessorNode) {
            ArrayList actionNodes = ((DefaultDataControlAccessorNode)n).getActionNodes();
            return actionNodes;
        }
        return null;
    }
    
    public static ArrayList getClientMethods(DataControlTreeNode node) {    
        ArrayList methods = null;
        if (node instanceof BeanStructureTreeNode) {
          // replaceFirst treats its pattern as a regular expression, so the dot is escaped to match only a literal dot.
          // For example, "Dept.root.emps" becomes "Dept.dataProvider.emps".
          String sMethodPath = node.getInstanceName().replaceFirst("\\.root", ".dataProvider");         
          methods =  ((BeanStructureTreeNode)node).getMethods(sMethodPath);
        }       
        if (methods != null && methods.size() > 0) {
            // sorting the Actions methods so that they will appear in Alphabetical order
            Collections.sort(methods, new CompareNodeText());
            return methods;
        }
        else {
            return methods;
        }    
    }
    
    
    /**
     * Orders DefaultDataControlTreeNodes by node text, ignoring case. Any other pair compares as
     * equal.
     */
    static class  CompareNodeText  implements Comparator {
        public CompareNodeText() {
        }
        
        public int compare(Object o1, Object o2)
        {
            if ((o2 instanceof DefaultDataControlTreeNode) && (o1 instanceof DefaultDataControlTreeNode)){
                return ((DefaultDataControlTreeNode)o1).getNodeText().compareToIgnoreCase(((DefaultDataControlTreeNode)o2).getNodeText());              
            }
            return 0;   
        }
    }
    
    
}
