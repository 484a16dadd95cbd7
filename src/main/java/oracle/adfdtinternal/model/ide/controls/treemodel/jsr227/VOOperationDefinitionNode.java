/*
 * Shows an operation as a view-object-like node. It keeps all of OperationDefinitionNode's
 * loading, binding and model path behaviour, but uses an accessor attribute icon and takes its
 * label from JSR227Util.getVOName and its tooltip from the tooltip property instead of the method
 * signature.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.binding.meta.OperationDefinition;
import oracle.javatools.icons.OracleIcons;

/**
 * This is the node for an operation shown as a view object.
 */
public class VOOperationDefinitionNode extends OperationDefinitionNode
{
  public VOOperationDefinitionNode(DataControlsTreeModel model, DataControl control,
                                   OperationDefinition def, TreeNodesChooser chooser)
  { 
    super(model, control, def, chooser);
    // Set the icons.
    setNodeIcon(OracleIcons.getIcon("accessorattribute.png"));    
  }
  
  @Override
  public String getNodeText()
  { 
    return JSR227Util.getVOName(_def);
  }
  
  
  @Override
  public String getTooltipText()
  { 
    return JSR227Util.getToolTipProperty(_def);
  }

}
