/*
 * Node for the value returned by a Java method node. It is that method node's detail and shares
 * its data control, chooser, user object and instance name. At construction it reads the method's
 * return type, records whether it is an array and loads the return class from the data control's
 * project. Whether that type counts as a collection sets the node type, whether the node needs an
 * iterator and whether it is scalar. Names, definition, bindings, tooltip and iterator matching
 * are delegated to the method node, and the model path appends ".result" to the method node's
 * path.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.Row;

public class JotMethodAccessorReturnNode extends DefaultDataControlAccessorNode implements MethodReturnNode {
    private JotMethodTreeNode _methodNode;
    private Class _returnClass;
    private boolean _isArrayType = false;
    private String _returnType;

    public JotMethodAccessorReturnNode(JotMethodTreeNode methodNode) {
        super(methodNode.getModel(), methodNode.getDataControl(), methodNode.getTreeNodesChooser());
        setNodeIcon(OracleIcons.getIcon("method_return.png"));
        _methodNode = methodNode;
        setMasterNode(methodNode);
        setUserObject(_methodNode.getUserObject());
        setInstanceName(methodNode.getInstanceName());

        setIteratorSourcenode(this);
        JavaType returnClass = _methodNode.getMethod().getReturnType();
        if (returnClass.isArray()) {
            _isArrayType = true;
        }
        _returnType = returnClass.getQualifiedName();
        // If no class is loaded, isCollectionType treats the return as a collection only when it
        // is an array.
        _returnClass = BeanManager.loadClass((Project) getDataControl().getDefProject(), _returnType);

    }

    @Override
    public String getIteratorSubType() {
        return "DCAccessorIterator"; //$NON-NLS-1$
    }


    @Override
    public void loadChildNodes() {
        super.loadChildNodes();
    }


    @Override
    public String getModelObjectName() {
        return _methodNode.getModelObjectName();
    }



    @Override
    public String getModelObjectType() {
        return _methodNode.getModelObjectType();
    }

    @Override
    public String getNodeText() {
        String sType = _returnType;

        // strip off the leading package information
        int nIndex = sType.lastIndexOf('.');
        if (nIndex != -1) {
            sType = sType.substring(nIndex + 1);
        }

        return (sType);
    }


    private boolean isCollectionType() {
        // Checks run in order: arrays first, then no loaded class means not a collection, then
        // collection types, then Row and its subtypes.
        if (_isArrayType) {
            return true;
        }

        if (_returnClass == null) {
            return false;
        }

        if (BeanManager.isCollectionType(_returnClass)) {
            return true;
        }

        // True when the return class is Row or one of its subtypes.
        if (Row.class.isAssignableFrom(_returnClass)) {
            return true;
        }

        return false;
    }


    @Override
    public int getNodeType() {
        if (isCollectionType()) {
            return COLLECTION_NODE;
        } else {
            return ATTRIBUTE_NODE;
        }
    }

    @Override
    public String getTooltipText() {
        return _methodNode.getTooltipText();
    }



    @Override
    public NamedDefinition getDefinition() {
        return _methodNode.getDefinition();
    }


    @Override
    public ArrayList getAttributeBindings() {
        return _methodNode.getAttributeBindings();
    }


    @Override
    public boolean isViewObjectMethod() {
        return _methodNode.isViewObjectMethod();
    }


    @Override
    public DefaultDataControlTreeNode getMethodNode() {
        return _methodNode;
    }

    @Override
    public boolean isScalarMethodReturnNode() {
        return isScalar();
    }

    @Override
    public boolean isScalar() {
        return !isCollectionType();
    }

    @Override
    public String getDefaultBindingName() {
        return _methodNode.getDefaultBindingName();
    }

    @Override
    public boolean requiresIterator() {
        // Only collection returns need an iterator; scalar returns bind without one.
        return isCollectionType();

    }

    @Override
    public void initializeActionBinding(CtrlAction action) {
        _methodNode.initializeActionBinding(action);
    }

    @Override
    public String getIteratorName() {
        return _methodNode.getIteratorName();
    }

    @Override
    public boolean iteratorRepresentsNode(IteratorBinding iterator) {
        // Matching uses the method node's path, not the ".result" path that getModelPath returns
        // here.
        return _methodNode.iteratorRepresentsNode(iterator);
    }

    @Override
    public String getModelPath() {
        // Example: a method node path "M" gives "M.result". The master link set in the constructor
        // is not used for this path.
        return (_methodNode.getModelPath()) + ".result"; //NOI18N
    }


}
