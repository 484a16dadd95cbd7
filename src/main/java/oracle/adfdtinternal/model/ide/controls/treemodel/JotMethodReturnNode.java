/*
 * Models the return value of a parsed Java method as a tree node that takes most of its identity
 * from the owning method node. The constructor reads the method's return type, records whether it
 * is an array, and loads the matching runtime Class through BeanManager from the data control's
 * project. isCollectionType then decides from those fields whether the node is a collection that
 * needs an iterator or a scalar attribute. Most naming, binding and iterator calls are forwarded
 * to the method node, and the return definition is built on the first request.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.meta.bc4j.JotMethodReturnTypeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.Row;

/**
 * Provides access to the return name of a Java Object Type method.
 *
 */
public class JotMethodReturnNode
    extends DefaultDataControlTreeNode implements ContainerNode, MethodReturnNode {
  /**
   * The owning method node; the constructor dereferences it at once, so it must not be null.
   */
  private JotMethodTreeNode _methodNode;

  /**
   * Null when there is no return type or BeanManager cannot load it; isCollectionType then answers
   * false unless the type is an array.
   */
  private Class _returnClass;
  private boolean _isArrayType = false;
  private JavaType _returnType;
  private OperationReturnDefinition _definition;

  public JotMethodReturnNode(DataControlsTreeModel model,
                                JotMethodTreeNode methodNode) {
    // The data control and chooser come from the method node so both nodes resolve against the
    // same data control; the user object and instance name copied next tie the return node to the
    // same method.
    super(model, methodNode.getDataControl(), methodNode.getTreeNodesChooser());
    setNodeIcon(OracleIcons.getIcon("method_return.png"));

    _methodNode = methodNode;
    setUserObject(_methodNode.getUserObject());
    setInstanceName(methodNode.getInstanceName());
    
    // A method node built without a method leaves _returnType null, so the node text is null and
    // the node counts as scalar.
    if( _methodNode.getMethod() != null ) {
      _returnType = _methodNode.getMethod().getReturnType();
    }
    if( _returnType != null ) {
      if( _returnType.isArray() ) {
        _isArrayType = true;
      }
      _returnClass = BeanManager.loadClass((Project)getDataControl().getDefProject(), 
          _returnType.getQualifiedName() );
    }
  }
  
  public void loadChildNodes() {
    super.loadChildNodes();
  }
  
  public String getModelObjectName() {
    return _methodNode.getModelObjectName();
  }

  public String getModelObjectType() {
    return _methodNode.getModelObjectType();
  }

  public String getNodeText() {
    String sType = null;
    if( _returnType != null ){
      sType = _returnType.getQualifiedName();
      // Keeps only the simple name: "java.util.List" becomes "List", and a name without a dot,
      // such as "int", is returned unchanged.
      int nIndex = sType.lastIndexOf('.');
      if( nIndex != -1 ){
        sType = sType.substring(nIndex + 1);
      }
    }
    return sType;
  }
  
  /**
   * Counts as a collection when the type is an array, a class BeanManager calls a collection, or
   * Row or a subtype of it.
   */
  private boolean isCollectionType() {
    // Arrays are checked first, so they count as collections even when their class could not be
    // loaded.
    if( _isArrayType ) {
      return true;
    }
    
    if( _returnClass == null ) {
      return false;   
    }
    
    if( BeanManager.isCollectionType(_returnClass) ) {
      return true;
    }
    
    if ( Row.class.isAssignableFrom(_returnClass) ) {
      return true;
    }
    
    return false;
  }

  public int getNodeType() {
    if( isCollectionType() ) {
      return COLLECTION_NODE;   
    }
    return ATTRIBUTE_NODE;
  }

  public String getTooltipText() {
    return _methodNode.getTooltipText();
  }

  /**
   * Override getDefinition to return definition for the return values of this
   * node. 
   * 
   * @return the OperationReturnDefinition for the return defs for a method.
   */
  @Override
  public NamedDefinition getDefinition() {
    // Created once from the method node's operation definition and this node's return type, then
    // reused on every later call.
    if (_definition == null) {
      _definition = 
        JotMethodReturnTypeDefinition.create((OperationDefinition) _methodNode.getDefinition(), 
                                             _returnType, null);
    }    
    return _definition;
  }

  public ArrayList getAttributeBindings() {
    return _methodNode.getAttributeBindings();
  }

  public boolean isViewObjectMethod() {
    return _methodNode.isViewObjectMethod();
  }

  public DefaultDataControlTreeNode getMethodNode() {
    return _methodNode;
  }

  public boolean isScalarMethodReturnNode() {
    return isScalar();
  }
  
  public boolean isScalar() {
     return !isCollectionType();
  }

  public String getDefaultBindingName() {
    return _methodNode.getDefaultBindingName();
  }

  /**
   * Uses the same test as getNodeType, so a node reported as COLLECTION_NODE always asks for an
   * iterator and a scalar one never does.
   */
  public boolean requiresIterator() {
    return isCollectionType();
  }

  public void initializeActionBinding(CtrlAction action) {
    _methodNode.initializeActionBinding(action);
  }

  public String getIteratorName() {
    return _methodNode.getIteratorName();
  }

  public Class getIteratorClass() {
    return _methodNode.getIteratorClass();
  }
  
  public String getIteratorSubType() {
    return _methodNode.getIteratorSubType();
  }

  public boolean iteratorRepresentsNode(IteratorBinding iterator) {
    return _methodNode.iteratorRepresentsNode(iterator);
  }

  public DataControlAccessorNode getIteratorSourceNode() {
    return _methodNode.getIteratorSourceNode();
  }
}
