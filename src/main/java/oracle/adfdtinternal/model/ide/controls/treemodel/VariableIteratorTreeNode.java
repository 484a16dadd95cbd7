/*
 * Shows a variables iterator as a leaf in the data controls tree: the iterator's id gives the node
 * text, instance name and model object name, its full name gives the tooltip, and its variable
 * names are the attribute bindings it offers.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.javatools.icons.OracleIcons;

public class VariableIteratorTreeNode extends DefaultDataControlTreeNode
{
  VariablesIterator varIterator;

  public VariableIteratorTreeNode(DataControlsTreeModel model, DataControl dataControl, VariablesIterator varIterator)
  {
    super(model, dataControl);
    this.varIterator = varIterator;
    // Children are never built here, so callers reach the variable names only through
    // getAttributeBindings.
    setAllowsChildren(false);
    setShouldExpand(false);
    setUserObject(varIterator);
    setNodeIcon(OracleIcons.getIcon("accessorattribute.png"));
    setInstanceName(varIterator.getId());
  }

  public String getNodeText()
  {
    return varIterator.getId();
  }

  public String getTooltipText()
  {
    return varIterator.getFullName();
  }

  public String getModelObjectName()
  {
    return varIterator.getId();
  }

  public String getModelObjectType()
  {
    return null;
  }
  
  public ArrayList getAttributeBindings()
  {
    return varIterator.getVariableNames();
  }

  public int getNodeType()
  {
    return VARIABLE_ITERATOR_NODE;
  }
}
