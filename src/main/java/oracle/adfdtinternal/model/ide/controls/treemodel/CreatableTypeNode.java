/*
 * Shows a folder node for one creatable type, labelled with the type's full name. On first
 * expansion it adds nodes for the constructors of the type's structure and then for its type
 * factories, which are looked up among the operations of the data control's root structure. Each
 * added definition is wrapped in an OperationDefinitionProxy carrying the
 * __IS_CONTRUCTOR_OPERATION__ property. Children are added through the tree model so its listeners
 * see each insertion.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.meta.OperationDefinitionProxy;
import oracle.adfdt.model.objects.CreatableType;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.TypeFactory;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.FactoryOperationDefinitionNode;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

/**
   * Tree node class for a creatable type
   */
  public class CreatableTypeNode extends DefaultDataControlTreeNode
          implements BasicTreeNode,
          ContainerNode {
        
    /**
     *  Creates a new Creatable Type Node
     */
    public CreatableTypeNode(DataControlsTreeModel model, DataControl dataControl, CreatableType cType)
    {
        super(model,dataControl);

        _type = cType;
        // The full name is used for both the label and the tooltip.
        _nodeText = _type.getFullName();
        setNodeIcon(OracleIcons.getIcon("folder.png"));
        setAllowsChildren(true);
    }
    
    public String getNodeText()
    {
        return _nodeText;
    }

    /**
     * Keeps only the text after the last dot, so "a.b.Type" becomes "Type"; null, undotted names
     * and names whose only dot is at index 0 are returned unchanged.
     */
    private String trimPackage(String clsName)
    {
        if (clsName != null) {
            int i = clsName.lastIndexOf('.');
            if (i > 0) {
                clsName = clsName.substring(i + 1);
            }
        }
        return clsName;
    }
    
    public String getTooltipText()
    {
        return _type.getFullName();
    }
    
    public String getModelObjectName()
    {
        return null;
    }
    
    public ArrayList getAttributeBindings()
    {
        return null;
    }
    public int getNodeType()
    {
        // Node type 0 is returned as a fixed value.
        return 0;
    }

    public String getModelObjectType()
    {
        return null;
    }

    private void loadConstructors() 
    {
        // only visible constructors of the type's structure are listed
        StructureDefinition info = getDataControl().findStructureDefinition(_type.getFullName());
        if (info != null) {
            DefinitionContainer constructors = info.getConstructorOperationDefinitions();
            if ( (constructors != null) && (!constructors.isEmpty()) ) {
                Iterator iter = constructors.iterator();
                while (iter.hasNext()) {
                    OperationDefinition def = (OperationDefinition) iter.next();
                    if ( JSR227Util.isVisible(def) ) {
                        OperationDefinitionProxy proxy = new OperationDefinitionProxy(def);
                        // The flag is set on the proxy wrapping the definition, and the proxy is
                        // what the child node receives.
                        proxy.setProperty("__IS_CONTRUCTOR_OPERATION__","true");
                        ConstructorOperationDefinitionNode node = new ConstructorOperationDefinitionNode(
                                getModel(), getDataControl(), proxy, getTreeNodesChooser());
                        // Inserting at the current child count appends the node, so constructors
                        // keep their container order and appear before the factory nodes.
                        getModel().insertNodeInto(node, this, getChildCount());
                    }
                }
            }
        }
    }

    private void loadFactories() 
    {
        // Each factory adds at most one node.
        ArrayList factories= _type.getTypeFactories();
        for ( int i = 0; i < factories.size() ; i++ ) {
            TypeFactory factory = (TypeFactory) factories.get(i);
            factory.getParameterTypes();
            StructureDefinition structure = getDataControl().getDataControlDefinition().getStructure();
            
            // The lookup by method name only checks that an operation with that name exists; the
            // loop below then picks the actual definition.
            OperationDefinition def = (OperationDefinition) 
                structure.getOperationDefinitions().find(factory.getMethodName());
            if (def != null ) {
                // identify the tree node corresponding to the method in question
                DefinitionContainer dc = structure.getOperationDefinitions();
                Iterator iter2 = dc.iterator();
                while ( iter2.hasNext()) {
                    def = (OperationDefinition) iter2.next();
                    // The first operation for which isReferringTo returns true is used, which can
                    // be a different definition from the one found by name when several operations
                    // share that name.
                    if ( factory.isReferringTo(def) ) {
                        OperationDefinitionProxy proxy = new OperationDefinitionProxy(def);
                        proxy.setProperty("__IS_CONTRUCTOR_OPERATION__","true");
                        FactoryOperationDefinitionNode node = new FactoryOperationDefinitionNode(
                                getModel(), getDataControl(), proxy, getTreeNodesChooser());
                        getModel().insertNodeInto(node, this, getChildCount());
                        // Stopping here ensures that one factory never adds more than one node.
                        break; 
                    }
                }
            }
        }
    }

    public void loadChildNodes()
    {
        // The guard makes loading happen once, because repeated expansion would otherwise add
        // duplicate children.
        if (_loadedChildNodes) {
            return;
        }
        loadConstructors();  
        loadFactories();
        _loadedChildNodes = true;
    }

    private CreatableType  _type;
    private boolean _loadedChildNodes = false;
    private String _nodeText;
}
