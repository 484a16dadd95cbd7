/*
 * Represents one parsed Java method in the data control tree, with display text of the form
 * "name(Type, Type)" built once by setMethod. On expansion loadChildNodes adds a parameters folder
 * when the method has parameters, then inspects the return type. A collection, Row or array return
 * gets a JotMethodAccessorReturnNode, another non-void return gets a leaf JotMethodReturnNode, and
 * void adds nothing more. If the return class cannot be loaded, the project is compiled and
 * loading retried once. Binding helpers derive the iterator, result and model-path names from the
 * method name and the instance name.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.meta.bc4j.JotMethodOperationDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.Row;

public class JotMethodTreeNode
  extends DefaultDataControlAccessorNode implements ContainerNode {

  private JavaMethod _method;
  private String _methodText;
  /**
   * Changed only through setRequiresIterator; false until then.
   */
  private boolean _requiresIterator;
  private JotMethodOperationDefinition _definition;

  /**
   * Leaves the method unset until setMethod is called; getModelPath checks for that case.
   */
  public JotMethodTreeNode(DataControlsTreeModel model, DataControl dc) {
    super(model, dc);
    setNodeIcon(OracleIcons.getIcon("method.png"));
  }

  public JotMethodTreeNode(DataControlsTreeModel model, DataControl dc,
                          JavaMethod method) {
    super(model, dc);
    setMethod(method);
    setNodeIcon( OracleIcons.getIcon("method.png") );
  }
  
  public String getIteratorName(){
    // A method "findAll" gives "findAllIter"; any dot becomes an underscore.
    String sName = _method.getName() + "Iter";
    
    sName = sName.replace('.','_');
    
    return sName;
  }

  protected void setMethod(JavaMethod method) {
    _method = method;
    setUserObject( method );
    
    StringBuffer result =  new StringBuffer(1024);
    
    // The return type is written first only so that methodStart can mark where the name begins;
    // the substring below cuts it off. For java.lang.String getName(int) the buffer holds "String
    // getName(int)" and _methodText becomes "getName(int)".
    result.append( trimPackage( method.getReturnType().getQualifiedName() ) );
    result.append(" ");
    
    int methodStart = result.length();
    result.append( method.getName() ).append( "(" );
    
    JavaType[] params = method.getParameterTypes();
    if ((params != null) && (params.length > 0)) {
      // Children are enabled here only when the method declares parameters.
      setAllowsChildren(true);
      
      // A parameter whose type did not resolve is shown as "Unknown Type".
      result.append( trimPackage( params[0] != null ? params[0].getQualifiedName() : "Unknown Type" ) );
      
      for (int i = 1; i < params.length; i++) {
          result.append( ", " ).append( trimPackage( params[i] != null ? params[i].getQualifiedName() : "Unknown Type" ) );
      }
    }
    
    result.append(")");

    _methodText = result.toString();
    _methodText = _methodText.substring( methodStart );
    
  }
  
  public JavaMethod getMethod(){
    return _method;
  }

  public boolean requiresIterator() {
    return _requiresIterator;
  }
  
  public void setRequiresIterator(boolean bSet){
    _requiresIterator = bSet;
  }

  public int getNodeType() {
    return METHOD_NODE;
  }

  /**
   * "java.util.Map" becomes "Map"; a name with no dot, or whose only dot is at index 0, is kept
   * whole.
   */
  private String trimPackage(String clsName) {
    int i = clsName.lastIndexOf('.');
    if (i > 0) {
      clsName = clsName.substring(i + 1);
    }
    return clsName;
  }

  public String getModelObjectName() {
    return _method.getName();
  }

  public String getNodeText() {
    return _methodText;
  }

  public String getTooltipText() {
    return _methodText;
  }

  public ArrayList getAttributeBindings() {
    ArrayList list = new ArrayList();
    return list;
  }

  public String getModelObjectType() {
    return null;
  }

  private void loadParameters() {
    if( _method.getParameters().size() > 0 ) {
      JotMethodParametersTreeNode node = new JotMethodParametersTreeNode(getModel(), getDataControl(), this);
      add(node);
    }
  }
  
  public void loadChildNodes() {

    loadParameters();

    String sReturnType = _method.getReturnType().getQualifiedName();

    // A void method only needs children when it has parameters, since it gets no return node.
    if ((sReturnType == null) || sReturnType.equals("void")) {
      setAllowsChildren(_method.getParameters().size() > 0);
    }
    else {
      JavaType cls = _method.getReturnType();
      boolean isArrayReturnType = cls.isArray();
      
      // Unwraps every array dimension, so int[][] ends at int; isArrayReturnType still records
      // that the original was an array.
      while( cls != null && cls.isArray() ) {
        cls = cls.getComponentType();
      }      
      
      if( cls == null ) {
        return;
      }
      
      Class returnClass = BeanManager.loadClass((Project)getDataControl().getDefProject(), 
                cls.getQualifiedName() );

      // Primitive types skip the compile and retry; with a null class they still reach the array
      // or scalar branch below.
      if( returnClass == null && !cls.isPrimitive()){
        ProjectManager.compileProject((oracle.ide.model.Project)getDataControl().getDefProject());
        // now try again to load the class
        returnClass = BeanManager.loadClass((Project)getDataControl().getDefProject(), 
                      cls.getQualifiedName() );
        // When even the rebuilt project yields no class, no return child is added.
        if( returnClass == null ) {
          return;
        }
      }

      // If return type of method is a collection, then an accessor child node 
      // is added.
      if ( returnClass != null && 
           ( BeanManager.isCollectionType(returnClass) || 
             Row.class.isAssignableFrom(returnClass) ) ) {
        JotMethodAccessorReturnNode accessorNode = 
          new JotMethodAccessorReturnNode(this);
        add(accessorNode);        
      }
      else if( isArrayReturnType ){
        JotMethodAccessorReturnNode accessorNode = 
          new JotMethodAccessorReturnNode(this);
        add(accessorNode);        
      }
      else {
        JotMethodReturnNode returnNode = new JotMethodReturnNode(getModel(), this);
        // The scalar return node is a leaf.
        returnNode.setAllowsChildren(false);
        add(returnNode);
      }
    }
  }

  public String getDefaultBindingName(){
      return _method.getName();  
  }

  public void initializeActionBinding(CtrlAction action) {
    super.initializeActionBinding(action);
    action.initializeFromJotMethod((JavaMethod) getUserObject());
    
    String sInstanceName = getInstanceName();
    
    sInstanceName = sInstanceName.replace('.','_');
    // The dots are replaced so the instance name forms one path segment: data control "dc",
    // instance "a.b" and method "find" give "dc.methodResults.a_b_find_result".
    action.setReturnName(getDataControl().getId() + ".methodResults." + sInstanceName + "_" + 
                         action.getMethodName() + "_result");
  }

  public void initializeIteratorBinding(IteratorBinding iterator) {
    if( iterator instanceof MethodIteratorBinding ) {
      MethodIteratorBinding methodIterator = (MethodIteratorBinding)iterator;

      methodIterator.setDataControlName(getDataControl().getId());
    }
  }

  public String getModelPath() {
    DataControlAccessorNode accessorNode = getIteratorSourceNode();
    String sPath = null;

    // When the iterator source is a different accessor node, the path continues from that node;
    // otherwise from the inherited path. The method text is then appended, as in
    // "base.getName(int)".
    if( accessorNode != null && accessorNode != this ) {
      sPath = accessorNode.getModelPath();
    } else {
      sPath = super.getModelPath();
    }

    if (getMethod() == null) {
      return sPath;
    }

    return sPath + "." + _methodText;
  }
  
  /**
   * Override getDefinition to return definition for the method parms of this
   * node. 
   * 
   * @return the operation definition for this method.
   */
  @Override
  public NamedDefinition getDefinition() {
    // Created on first call and reused afterwards.
    if (_definition == null) {
      _definition = new JotMethodOperationDefinition(null, _method);
    }
    
    return _definition;

  }

}
