/*
 * Leaf tree node for one attribute definition. It allows no children, shows the attribute's short
 * name as its text, and uses the full name as both its tooltip and its instance name. It reports
 * the attribute's Java type string as the model object type and returns the definition for
 * binding.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import java.util.ArrayList;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.icons.OracleIcons;

public class AttributeDefinitionNode extends DefaultDataControlTreeNode {
    private AttributeDefinition _definition;

    public AttributeDefinitionNode(DataControlsTreeModel model,
                                   DataControl dataControl,
                                   AttributeDefinition attrDef) {
        super( model, dataControl );
        _definition = attrDef;
        this.setAllowsChildren( false );
        this.setShouldExpand( false );
        this.setUserObject( _definition );
        this.setNodeIcon( OracleIcons.getIcon("beanattribute.png") );
        this.setInstanceName( _definition.getFullName() );

    }

    @Override
    public String getModelObjectName(){
        return _definition.getName();
    }

    @Override
    public String getNodeText(){
       return _definition.getName();
    }

    @Override
    public int getNodeType() {
        return ATTRIBUTE_NODE;
    }

    @Override
    public String getModelObjectType(){
        return _definition.getJavaTypeString();
    }

    @Override
    public String getTooltipText(){
        return _definition.getFullName();
    }

    @Override
    public NamedDefinition getDefinition() {
        return _definition;
    }

    @Override
    public ArrayList getAttributeBindings(){
        ArrayList list = new ArrayList();
        list.add( getModelObjectName() );
        return list;
    }

}
