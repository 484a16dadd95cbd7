/*
 * Represents a method found through JavaBeans introspection in the data control tree. The
 * constructor builds display text "name(Type, Type)" with package prefixes removed and array
 * dimensions written as "[]". The same text is appended to the model path. loadChildNodes adds a
 * MethodParametersNode once, when there are parameters, and the node never asks for an iterator.
 * The action binding is set up from the descriptor and the local-object-reference flag, and the
 * bean method definition is built lazily with the master node's definition as its parent.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.beans.MethodDescriptor;
import java.util.ArrayList;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.icons.OracleIcons;

/**
 * Represents a method in an Object type class or a View Object definition
 * in a data control panel.
 *
 * @see DataControlsTreeModel
 */
public class MethodTreeNode
    extends DefaultDataControlAccessorNode {
    private boolean _hasLoadedChildren = false;
    private java.beans.MethodDescriptor _method;
    private String _methodText;
    /**
     * Cached by getDefinition after its first call.
     */
    private oracle.adfdt.model.meta.bean.BeanMethodDefinition _definition;
    /**
     * Copied onto the action binding in initializeActionBinding.
     */
    private boolean _isLocalObjectReference = false;

    /**
     * Leaves the descriptor null; loadChildNodes and getModelPath check for that case.
     */
    public MethodTreeNode(DataControlsTreeModel model, DataControl dc) {
      super(model, dc);
    }

    public MethodTreeNode(DataControlsTreeModel model, DataControl dc,
                          MethodDescriptor method) {
        super(model, dc);
        setNodeIcon(OracleIcons.getIcon("method.png"));
        _method = method;

        setUserObject(method);

        StringBuffer result = new StringBuffer(1024);

        // The return type is written first only so methodStart can be recorded; the substring at
        // the end removes it.
        result.append(trimPackage(method.getMethod().getReturnType().getName()));
        result.append(" ");

        int methodStart = result.length();
        result.append(method.getName()).append("(");

        Class[] params = method.getMethod().getParameterTypes();

        if ((params != null) && (params.length > 0)) {
            setAllowsChildren(true);

            String sTypeName = params[0].getName();
            Class cls = params[0];
            String sSuffix = "";

            // Class.getName gives arrays in internal form, so the loop unwraps to the element
            // class and adds "[]" per dimension: String[][] becomes "java.lang.String[][]", then
            // "String[][]" after trimPackage.
            if( cls.isArray() ) {
              // find out how many dimensions there are in the array type
              while( cls.isArray() ) {
                if( sSuffix == null ) sSuffix = "[]";
                else sSuffix += "[]";
                cls = cls.getComponentType();
              }

              sTypeName = cls.getName() + sSuffix;              
            }
            
            result.append(trimPackage( sTypeName != null ? sTypeName : "Unknown Type" ));

            for (int i = 1; i < params.length; i++) {
              sTypeName = params[i].getName();
              // For later parameters, every array dimension is written out as well.
              if ( params[i].isArray() && params[i].getComponentType() != null ){
                Class c = params[i];
                String s = "";
                while( c.isArray() ) {
                  s += "[]";
                  c = c.getComponentType();
                }
                sTypeName = c.getName() + s;
              }
              result.append(", ").append(trimPackage( sTypeName != null ? sTypeName : "Unknown Type" ));
            }
        }

        result.append(")");
        
        _methodText = result.toString();
        _methodText = _methodText.substring( methodStart );
    }

    public void setIsLocalObjectReference(boolean bSet){
      _isLocalObjectReference = bSet;
    }

    public boolean isLocalObjectReference(){
      return _isLocalObjectReference;
    }

    public boolean requiresIterator() {
      return false;
    }

    public MethodDescriptor getMethodDescriptor() {
        return _method;
    }

    public int getNodeType() {
      return METHOD_NODE;
    }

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

    public void loadChildNodes() {
        if (_hasLoadedChildren) {
            return;
        }

        // Without a descriptor nothing is loaded and the flag stays unset.
        if( _method == null ) return;

        if ((_method.getMethod().getParameterTypes() != null) &&
            (_method.getMethod().getParameterTypes().length > 0)) {
            MethodParametersNode node = new MethodParametersNode(getModel(), getDataControl(), this);

            // Position 0 places the parameters folder ahead of any other child.
            getModel().insertNodeInto(node, this, 0);
        }

        _hasLoadedChildren = true;
    }

    public String getDefaultBindingName(){
      return _method.getName();
    }

    public void initializeActionBinding(CtrlAction action) {
      super.initializeActionBinding(action);
      action.setIsLocalObjectReference(isLocalObjectReference());
      // Only a MethodDescriptor user object is used to initialize the action binding.
      if (this.getUserObject() != null && this.getUserObject() instanceof MethodDescriptor)
        action.initializeFromMethodDescriptor((MethodDescriptor)getUserObject());
    }

    public String getModelPath(){
      String sPath = super.getModelPath();

      if (getMethodDescriptor() == null) {
        return sPath;
      }

      return sPath + "." + _methodText;
    }
    
    /**
     * Override getDefinition to return definition for the method parms of this
     * node. 
     * 
     * @return the bean method definition for this method.
     */
    @Override
    public NamedDefinition getDefinition() {
      if (_definition == null) {
        NamedDefinition parentDef = null;
        // Without a master node the definition gets a null parent.
        if (getMasterNode() != null) {
          parentDef = getMasterNode().getDefinition();
        }
        _definition = 
          new oracle.adfdt.model.meta.bean.BeanMethodDefinition(_method, parentDef);
      }
      
      return _definition;
    }
    
    public String getActualBindingType(String sBindingType) {
      // Every requested binding type is answered with "DCMethodAction".
      return "DCMethodAction";
    }
}
