/*
 * Migrates executables of 10.1.3 page definitions by running the base binding migration and then
 * settling the Refresh attribute. A missing Refresh becomes ifNeeded. A renderModel Refresh
 * becomes prepareModel when the methodAction or action binding named by Binds has a MethodName
 * equal to the simple name of its ClassName, and otherwise stays renderModel. That binding is
 * looked up in the first bindings element under the model document's root.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExecutablesMigrator extends BaseBindingMigrator
{

  /**
   * Page-definition namespace in which the bindings, methodAction and action elements are
   * searched.
   */
  private static final String _NAMESPACE = "http://xmlns.oracle.com/adfm/uimodel";
  private static final String _ID = "id";
  private static final String _ELEM_BINDINGS = "bindings";
  private static final String _ATTR_CLASSNAME = "ClassName";
  private static final String _ATTR_METHODNAME = "MethodName";
  
  public ExecutablesMigrator() {
    super();
  }
  
  public Element migrate(XmlContext context, Element element)
  {
    Element newExecutable = super.migrate(context, element);

    if (!newExecutable.hasAttributeNS(null,"Refresh")) {
      newExecutable.setAttributeNS(null, "Refresh", "ifNeeded");
    } else {
      // Just convert renderModel to prepareModel if the method's name is the same as the class name.
      if (newExecutable.getAttributeNS(null,"Refresh").equals("renderModel")) {
        String binds = newExecutable.getAttributeNS(null, "Binds");
        Element actionBinding = null;
        // Only the part before the first dot names the binding: "findEmp.result" becomes
        // "findEmp"; a value starting with a dot is left whole.
        if (binds.indexOf(".")>0) {
          binds = binds.substring(0,binds.indexOf("."));
        }
        Element pageDef = context.getModel().getDocument().getDocumentElement();
        if (pageDef != null) {
          // Only the first bindings element found at any depth under the root is searched, and
          // only when it is an element node.
          NodeList bindings = pageDef.getElementsByTagNameNS(_NAMESPACE,"bindings");
          if ( bindings != null && bindings.getLength() > 0 )
            {
              if ( bindings.item( 0 ).getNodeType() == Element.ELEMENT_NODE )
              { actionBinding = getBinding(binds, (Element) bindings.item( 0 ));
              }
          }
     }

        if (actionBinding!=null) {
          String methodName = actionBinding.getAttributeNS(null,_ATTR_METHODNAME);
          String className = actionBinding.getAttributeNS(null,_ATTR_CLASSNAME); 
          // ClassName is cut to the text after its last dot, so "com.x.Emp" becomes "Emp" and a
          // MethodName of "Emp" turns Refresh to prepareModel.
          if (className.lastIndexOf(".")>0) {
            className = className.substring(className.lastIndexOf(".")+1,className.length() );
          }
          if (methodName.equals(className)) {
            newExecutable.setAttributeNS(null, "Refresh", "prepareModel");
          }
        }
      }
    }
    
    return newExecutable;
  }
  
  private  Element createExecutablesElement(XmlContext context, Element element)
  {
    return super.createBindingElement(context, element);
  }
  
  public boolean knowsHowToMigrate(Element element)
  {
    String name = element.getNodeName();
    Node parentNode = element.getParentNode();
    String parentName = null;
    if (parentNode != null) {
      parentName = parentNode.getNodeName();
    }
    // Only direct children of an executables element qualify; the nearest pageDefinition ancestor
    // then decides by whether its version starts with "10.1.3", and having no such ancestor means
    // false.
    if ("executables".equals(parentName)) {
      parentNode = parentNode.getParentNode();
      while (parentNode != null){    
        parentName = parentNode.getNodeName();
        if ("pageDefinition".equals(parentName)){
          if (parentNode instanceof Element && 
              ((Element)parentNode).getAttributeNS(null, "version").startsWith("10.1.3")) {
            return true;
          }
          return false;
        }
        parentNode = parentNode.getParentNode();
      }
    }
    return false;
  }

  private Element getBinding( String id, Element bindings )
    {
    Element binding = null;
    // methodAction bindings are searched first, at any depth, and the first with a matching id
    // wins; action bindings are checked only when none matched, and null means neither kind has
    // that id.
    NodeList children = bindings.getElementsByTagNameNS(_NAMESPACE, "methodAction" );
    Element child;
    for (int i = 0; i < children.getLength(); i++)
    {
      child = (Element)children.item(i);

      if ( child.hasAttributeNS( null, _ID ) && id.equals( child.getAttributeNS( null, _ID )))
      {
          binding = child;
          break;
      }

    }
    
    if (binding  != null) return binding;

    children = bindings.getElementsByTagNameNS(_NAMESPACE, "action" );
    for (int i = 0; i < children.getLength(); i++)
    {
      child = (Element)children.item(i);
      if ( child.hasAttributeNS( null, _ID ) && id.equals( child.getAttributeNS( null, _ID )))
      {
          binding = child;
          break;
      }

    }
    
    return binding;
    }

}
