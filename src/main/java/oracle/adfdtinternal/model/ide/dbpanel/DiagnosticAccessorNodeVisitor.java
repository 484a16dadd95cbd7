/*
 * Writes a visited accessor node to the shared data binding log page. A dashed line with the node
 * text comes first, then one line each for its model path, instance name and iterator model
 * reference.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;

public class DiagnosticAccessorNodeVisitor implements AccessorNodeVisitor
{
  public DiagnosticAccessorNodeVisitor()
  {
    super();
  }

  public void visit(DataControlAccessorNode node)
  { 
    DataBindingLogPage log = DataBindingLogPage.getInstance(); 
    log.logText("-------" + node.getNodeText());
    log.logText("Model Path:" + node.getModelPath());
    log.logText("Instance Name:" + node.getInstanceName());
    log.logText("Iterator Model Reference:" + node.getIteratorModelReference());
  }
}
