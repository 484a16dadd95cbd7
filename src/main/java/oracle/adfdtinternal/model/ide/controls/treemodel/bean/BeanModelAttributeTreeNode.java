package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.model.meta.bean.JUDTBeanAtributeInfo;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

/**
 *
 * A tree view node of type attribute for the configuration JUBCTree of a DataControl
 * /                           dataProvider/ array element/ attribute
 */
public class BeanModelAttributeTreeNode extends DefaultDataControlTreeNode
{
    /**
     * Set once by the constructor; _parent may be null, which getDefinition() allows for.
     */
    GenericAttr _adef = null;
    BeanStructure _bean = null;
    BeanStructureTreeNode _parent = null;

    // cache of attribute definition
    private AttributeDefinition _definition = null;
  
    public BeanModelAttributeTreeNode(DataControlsTreeModel model, DataControl dtSession,
                                        BeanStructureTreeNode parent, BeanStructure bean, GenericAttr adef)

    {
        super(model, dtSession);
        // Attribute nodes are always leaves, which is why loadChildNodes() is empty.
        setAllowsChildren(false);
        _adef = adef;
        _bean = bean;
        _parent = parent;
        setUserObject(adef);
        setNodeIcon(OracleIcons.getIcon("beanattribute.png"));
    }

    public String getModelObjectName()
    {
        return _adef.getName();
    }

    public boolean isRuntimeEditable()
    {
        return !_adef.isReadOnly();
    }

    public int getNodeType()
    {
        // array-typed attributes are recognized by their type name
        String type = _adef.getFieldType();
        // For example "int[]" gives 10, while "java.lang.String" or "int" gives 50.
        if(type.endsWith("[]"))
        {
          return COLLECTION_NODE;
        }
        return ATTRIBUTE_NODE;
    }

    public String getModelObjectType()
    {
      return _adef.getFieldType();
    }

    public String getTooltipText()
    {
        return getInstanceName();
    }

    public String getNodeText()
    {
        return _adef.getName();
    }

    public ArrayList getAttributeBindings()
    {
        // return the model object name as a list item
        ArrayList list = new ArrayList();
        list.add(getModelObjectName());
        return list;
    }

    /**
     * Built on the first call and then cached, so a later change to the attribute's field type is
     * not picked up by this node.
     */
    public NamedDefinition getDefinition()
    {
        if (_definition == null)
        {
            if (_adef.getFieldType().endsWith("[]"))
            {
                // An array attribute is shown as an accessor whose element structure holds just
                // this one attribute.
                StructureDef accessorStructure = new StructureDef("arrayElement");
                accessorStructure.addAttribute(new JUDTBeanAtributeInfo(_adef));
                // parentDef stays null when there is no parent, the parent has no definition, or
                // its definition type is not 20; the accessor is then built with a null parent.
                StructureDefinition parentDef = null;
                // the parent definition is used only when it is a structure definition
                if (_parent != null && _parent.getDefinition() != null && _parent.getDefinition().getDefinitionType() == 20)
                {
                    parentDef = (StructureDefinition)_parent.getDefinition();
                }
                _definition = new AccessorDef(_adef.getName(), parentDef, accessorStructure, true);
            }
            else
            {
                _definition = new JUDTBeanAtributeInfo(_adef);
            }
        }
        return _definition;
    }

    /**
     * a bean attribute node does not have a children
     */
    public void loadChildNodes()
    {
    }

    /**
     * Reference to a master node from which an iterator of this node operates.
     * A java bean attribute does not determine binding path of a child node, but only a parent.
     * So iterator source node is a getter for the parent property of this node
     */
    public DataControlAccessorNode getIteratorSourceNode()
    {
      // Null when the node was built without a parent.
      return _parent;
    }

}
