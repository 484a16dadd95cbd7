package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.ParametersFolder;

/**
 * The parameters folder for an operation of a JSR 227 data control.
 */
public class JSR227ParametersFolder extends ParametersFolder
{
  /**
   * This behaves exactly as ParametersFolder. OperationDefinitionNode.loadChildNodes creates one
   * per operation to hold its parameter nodes.
   */
  public JSR227ParametersFolder(DataControlsTreeModel model, DataControl dataControl)
  {
    super(model, dataControl);
  }
}
