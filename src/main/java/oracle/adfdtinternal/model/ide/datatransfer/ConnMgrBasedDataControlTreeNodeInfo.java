/*
 * Transfer info for a database table node. It builds a data control for the table on first request
 * and supplies that control's tree node, along with a collection definition that wraps the table.
 * Creation uses the current editor's context, and the created node is cached in _dcNode.
 */
package oracle.adfdtinternal.model.ide.datatransfer;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingTransferInfo;
import oracle.adfdtinternal.model.ide.jdbcdc.DataControlCreator;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.editor.EditorManager;

public class ConnMgrBasedDataControlTreeNodeInfo extends DataBindingTransferInfo {
    
    public ConnMgrBasedDataControlTreeNodeInfo(DBObjectNode tableNode) {
       _tableNode = tableNode;
    }

    protected DataControlTreeNode getOrCreateDataControlTreeNode() {
        // A failed creation leaves _dcNode null, so the next call tries again.
        if (_dcNode == null) {
           _dcNode = _createDataControlTreeNode(); 
        }
        return _dcNode;
    }

    protected int getDataControlNodeType() {
        return  10;
    }

    protected boolean isMasterDetailNode() {
        return false;
    }

    // create a data control for the table node in the context of the current editor
    private DataControlTreeNode _createDataControlTreeNode(){
        try{
             DataControlCreator dcCreator = new DataControlCreator();
           
             DBObjectNode[] relationNodes= DataControlCreator.createRelationalNodesArr(_tableNode);
             Context ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
                
             // The selected table name is set before createDataControl runs, and the result is the
             // node that getSelectedNode reports afterwards.
             dcCreator.setSelectedTableName(_tableNode.getObjectName());
             dcCreator.createDataControl(relationNodes, ctx);
             return dcCreator.getSelectedNode();
         }catch(Exception e ){
             e.printStackTrace();
         }
         return null;
    }

    protected boolean isReadOnly() {
        return false;
    }

    protected DataControlTreeNode getDataControlTreeNode() {
        return getOrCreateDataControlTreeNode();
    }

    protected NamedDefinition getNamedDefinition() {
        // A fresh definition is built on each call.
        return new  CollectionNodeNamedDefiniton(_tableNode);
    }

    private DataControlTreeNode _dcNode = null;
    private final DBObjectNode _tableNode; 
}
