package oracle.adfdtinternal.model.ide.objects.bindpanels;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.TreeAccessorTypeBinding;
import oracle.bali.xml.util.XmlModelUtils;
import oracle.ide.controls.AbstractTreeTableModel;
import oracle.ide.controls.TreeTableModel;

/*-------------------------------------------------------------------------
|
|    Table model for the tree binding tree-table.
|    Manages the presentation and editing of values while
|    containing no business logic for the rules themselves (i.e.
|    validity or data inter-dependencies between columns)
|
+------------------------------------------------------------------------*/
public class TreeBindingPanelTreeTableModel extends AbstractTreeTableModel
{
  /*-------------------------------------------------------------------------
  |    Constructor
  +------------------------------------------------------------------------*/

    /**
     * Create the model for the given tree root.
     *
     * @param ctrlhierTreeRoot the root of the model
     * @param ctrlHierNode the rules tree, or null to use the model root
     * @param jClient whether the icon property columns are shown
     */
    public TreeBindingPanelTreeTableModel(final DefaultMutableTreeNode ctrlhierTreeRoot,final DefaultMutableTreeNode ctrlHierNode,boolean jClient)
    {
        super(ctrlhierTreeRoot);

        // Children are always looked up in rulesTreeRoot, never in the model root's own node
        // structure.
        if(ctrlHierNode != null)
          rulesTreeRoot = ctrlHierNode; // use the supplied rules tree
        else
          rulesTreeRoot = ctrlhierTreeRoot; // otherwise the model root is the rules root

       isJClient = jClient;
    }

  /**
   * Returns the child of parent at index <code>index</code> in the parent's
   * child array.  <code>parent</code> must be a node previously obtained from
   * this TreeModel.
   *
   * @param parent the parent object
   * @param index  the index into the child array.
   * @return child node, or null.
   * @see javax.swing.tree.TreeModel#getChild
   */
  @Override
  public Object getChild(final Object parent,
                         final int index)
  {
    // A node whose user object's text is "Root" takes its children from the rules root. Any other
    // node must hold a CtrlHierTypeBinding and takes its children from the rules node with the
    // same view def name. An index out of range throws from getChildAt.
    if(parent==null || !(parent instanceof DefaultMutableTreeNode))
        return null;

    if(((DefaultMutableTreeNode)parent).getUserObject() != null && ((DefaultMutableTreeNode)parent).getUserObject().toString().equals("Root"))
      return rulesTreeRoot.getChildAt(index);

    String viewDefName =((CtrlHierTypeBinding)((DefaultMutableTreeNode)parent).getUserObject()).getViewDefName();
    DefaultMutableTreeNode ruleNode = returnMatchingNodeExists(rulesTreeRoot,viewDefName);
    if(ruleNode != null)
      return ruleNode.getChildAt(index);
    return null;
  }

  /**
   * Return the number of children for parent.  parent must
   * be a previously obtained from this TreeModel.
   *
   * @param parent the parent node.
   * @return the number of children
   * @see javax.swing.tree.TreeModel#getChildCount
   */
  @Override
  public int getChildCount(final Object parent)
  {
    // Throws when called from a thread where accessibility access is not allowed.
    XmlModelUtils.throwIfAccessibilityThreadAccessDisallowed();
    if ((parent == null) || !(parent instanceof DefaultMutableTreeNode))
    {
      // Anything that is not a DefaultMutableTreeNode reports -1 children.
      return -1;
    }
    if(((DefaultMutableTreeNode)parent).getUserObject() != null && ((DefaultMutableTreeNode)parent).getUserObject().toString() != null&& ((DefaultMutableTreeNode)parent).getUserObject().toString().equals("Root"))
    {
      if(rulesTreeRoot!= null)
        return rulesTreeRoot.getChildCount();

      else return 0;
    }
    String viewDefName =((CtrlHierTypeBinding)((DefaultMutableTreeNode)parent).getUserObject()).getViewDefName();
    // A view def name with no rules node reports no children rather than failing.
    DefaultMutableTreeNode ruleNode = returnMatchingNodeExists(rulesTreeRoot,viewDefName);
    if(ruleNode != null)
      return ruleNode.getChildCount();
    return 0;

  }

    /**
     * Return the number of columns for the treetable
     *
     * @return 4 for jclient, otherwise 1
     */
    public int getColumnCount()
    {
          // JClient gives 4 columns, the rules column plus the three icon columns. Otherwise only
          // the rules column is shown.
          return isJClient ? 4:1;
    }


    /**
     * Returns the column name for the node
     * @return always null
     */
    public String getColumnName(final Object node,final int column)
    {
        return null;
    }


    /**
     * Set node's value in the column to aValue.
     */
    public void setValueAt(Object aValue,final Object node, int column)
    {
      // Writes only for JClient TreeAccessorTypeBinding nodes in columns 1 to 3. Null or
      // "<default>" is stored as an empty string, the reverse of getValueAt. For example,
      // "<default>" in column 2 becomes setOpenIconName("").
      if(isJClient)  // if the treemodel is for jclient, we need do something about icon name
      {
         CtrlHierTypeBinding typeBinding = (CtrlHierTypeBinding)((DefaultMutableTreeNode)node).getUserObject();
         if(typeBinding instanceof TreeAccessorTypeBinding)
         {
           if(column==1)
           {
             if(aValue == null||aValue.toString().equals("<default>"))
                aValue = "";
             ((TreeAccessorTypeBinding)typeBinding).setIconName(aValue.toString());
           }

           if(column ==2)
           {
             if(aValue == null||aValue.toString().equals("<default>"))
                aValue = "";
             ((TreeAccessorTypeBinding)typeBinding).setOpenIconName(aValue.toString());
           }
           if(column == 3)
           {
             if(aValue == null ||aValue.toString().equals("<default>"))
                aValue = "";
             ((TreeAccessorTypeBinding)typeBinding).setClosedIconName(aValue.toString());
           }
         }
      }
    }

    /**
     * Returns the value for the node in the column.
     *
     * @return the node for column 0, otherwise the icon name or "&lt;default&gt;"
     */
    public Object getValueAt(final Object node, int column)
    {
      // Column 0 returns the node itself, which the tree column renders. An empty or missing icon
      // name reads back as "<default>". Non-JClient models return "<default>" for every other
      // column.
      Object value = null;
      if(column == 0)
        return node;
      if(isJClient) // if the tree model is for jclient, need fetch icon name from CtrlHierTypeBinding
      {
        CtrlHierTypeBinding typeBinding = (CtrlHierTypeBinding)((DefaultMutableTreeNode)node).getUserObject();
        if(typeBinding instanceof TreeAccessorTypeBinding)
        {
          String iconName = ((TreeAccessorTypeBinding)typeBinding).getIconName();
          String openIconName = ((TreeAccessorTypeBinding)typeBinding).getOpenIconName();
          String closedIconName = ((TreeAccessorTypeBinding)typeBinding).getClosedIconName();

          if(column == 1)
          {
            if(iconName != null && iconName.length()>0)
              value = iconName;
            else value = "<default>";
            return value;
          }

          if(column == 2)
          {
            if(openIconName != null && openIconName.length()>0)
              value = openIconName;
            else value = "<default>";
            return value;
          }

          if(column == 3)
          {
            if(closedIconName != null && closedIconName.length()>0)
              value = closedIconName;
            else value = "<default>";
            return value;
          }
        }

      }
      return "<default>";
    }

    /**
     * Return the isCellEditable value for the node in the column.
     *
     * @return always return the boolean true
     */
    public boolean isCellEditable(Object node, int column)
    {
      return true;
    }

   /**
    * Return the name of the column
    * @param column the column index
    * @return the column name
    */
    public String getColumnName(final int column)
    {
        // cNames always holds 4 names, so a column index must be 0 to 3 even when getColumnCount
        // is 1.
        return cNames[column];
    }

   /**
    * Method Description: Get the class for the object in the slot column
    *
    * @param column the column index
    * @return the class for the object in the slot column
    */
    public Class getColumnClass(final int column)
    {
        return cTypes[column];
    }



    /**
     * Searches depth-first in preorder, below rootNode but not rootNode itself, and returns the
     * first node whose view def name equals defName. Every node visited must hold a
     * CtrlHierTypeBinding. Returns null for a null or childless root, or when nothing matches.
     */
    public DefaultMutableTreeNode returnMatchingNodeExists(final DefaultMutableTreeNode rootNode, final String defName)
    {
      if(rootNode != null && rootNode.getChildCount()>0)
      {
        for(int i = 0; i < rootNode.getChildCount(); i++)
        {
          DefaultMutableTreeNode childNode =  (DefaultMutableTreeNode)rootNode.getChildAt(i);
          String viewDefName =((CtrlHierTypeBinding)childNode.getUserObject()).getViewDefName();
          if(viewDefName != null && viewDefName.equals(defName))
              return childNode;
          if(childNode != null && childNode.getChildCount()>0)
          {
            DefaultMutableTreeNode treeNode = returnMatchingNodeExists(childNode, defName);
            if(treeNode != null && treeNode.getUserObject() != null)
            {
              String viewDefName1 =((CtrlHierTypeBinding)treeNode.getUserObject()).getViewDefName();
              if(viewDefName1.equals(defName))
                return treeNode;
            }
          }
        }
      }
        return null;
      }

  /**
   * The index order matches getValueAt and setValueAt: 1 is the icon, 2 the open icon, 3 the
   * closed icon.
   */
  protected static String[] cNames = {"Rules", "Icon Property", "Open Icon Property", "Closed Icon Property"};

    /**
     * Column 0 is typed TreeTableModel so the tree-table draws the tree in that column.
     */
    protected static Class[] cTypes = {
        TreeTableModel.class,
        String.class,
        String.class,
        String.class};
    boolean isJClient = false;

    DefaultMutableTreeNode rulesTreeRoot;


}
