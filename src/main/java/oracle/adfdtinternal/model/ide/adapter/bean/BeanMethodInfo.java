/*
 * Wraps a parsed method description and reads bean annotations from its source model. On
 * construction it rewrites the inherited type using an ElementType annotation. The query methods
 * find annotations by simple name among the method's annotations, and for Id also among the
 * field's. Property and Properties values come back as small inner classes that implement the
 * annotation interfaces and are filled from the parsed name and value attributes.
 */
package oracle.adfdtinternal.model.ide.adapter.bean;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.model.adapter.bean.annotation.Properties;
import oracle.adf.model.adapter.bean.annotation.Property;
import oracle.adfinternal.model.adapter.bean.BeanDCUtils;
import oracle.javatools.parser.java.v2.model.JavaAnnotation;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodInfo;

/**
 * Extension to Jdev's MethodInfo that provides bean annotation metadata extraction.
 */
public class BeanMethodInfo extends MethodInfo {

  public BeanMethodInfo(MethodInfo mi) {
    super(mi);
initialize();
  }

  /**
   * Runs from the constructor after the superclass copy, so type is already populated.
   */
  protected void initialize() {
    initializeAnnotations();
  }

  private void initializeAnnotations() {
    String elementType = getJavaAnnotationAttr("ElementType", "name");

    // Both values first lose their generic arguments. E.g. type "java.util.List<Object>" with
    // ElementType name "Emp" becomes "java.util.List<Emp>", while a non-collection type is
    // replaced by "Emp" outright. Without ElementType the type is left unchanged.
    if (type != null && elementType != null) {
      type = getElementType(type);
      elementType = getElementType(elementType);
      if ( EngineUtils.isCollection(type)) { 
        type = type + "<" + elementType + ">";  // add the element type to the collection type
      } else {
        type = elementType; 
      }
    }
  }
  
  /**
   * Cuts at the first '<', e.g. "Map<K,V>" gives "Map"; a string with no '<' is returned
   * unchanged.
   */
  private String getElementType(String type) {
    
    int index = type.indexOf((int)'<');
    if (index > -1) {
      return type.substring(0, index);
    }
    
    return type;
  }
  
  /**
   * Searches only method annotations, and builds the result with a null resource id.
   */
  public <T extends Property> T getAnnotatedProperty() {
    JavaAnnotation ja = findJavaAnnotation("Property", getJavaMethodAnnotations());
    if (ja != null) {
      String name = getJavaAnnotationAttr(ja, "name");
      String value = getJavaAnnotationAttr(ja, "value");
      MyProperty property = new MyProperty(name, value, null);
      return (T)property;
    }
    return null;
  }
  
  /**
   * Each component value is taken as an array, and only its nested annotations become properties;
   * other elements are skipped. An annotation with components but no nested annotations yields an
   * empty array, not null.
   */
  public <T extends Properties> T getAnnotatedProperties() {
    JavaAnnotation ja = findJavaAnnotation("Properties", getJavaMethodAnnotations());
    if (ja != null) {
      Map mapComps = ja.getComponents();
      if (mapComps != null) {
        MyProperties props = new MyProperties();
        List<MyProperty> pList = new ArrayList<MyProperty>();
        Object o;
        Iterator iter = mapComps.values().iterator();
        while (iter.hasNext()) {
          Object[] annoArray = (Object[])iter.next();
          for (int i = 0; i < annoArray.length; i++) {
            o = annoArray[i];
            if (o instanceof JavaAnnotation) {
              String name = getJavaAnnotationAttr((JavaAnnotation)o, "name");
              String value = getJavaAnnotationAttr((JavaAnnotation)o, "value");
              MyProperty property = new MyProperty(name, value, null);
              pList.add(property);
            }
          }
        }

        Property[] propHelpers = new Property[pList.size()];
        pList.toArray(propHelpers);
        props.setProperty(propHelpers);
        return (T)props;
      }
    }
      return null;
  }
  
  /**
   * Checks method annotations first, then field annotations.
   */
  public boolean isAnnotatedId() {
    return findJavaAnnotation("Id", getJavaMethodAnnotations()) != null || findJavaAnnotation("Id",
        getJavaFieldAnnotations()) != null;
  }
  
  /**
   * Looks only in method annotations, and returns null when the annotation or the attribute is
   * absent.
   */
  public String getJavaAnnotationAttr(String annoClass, String attrName) {
    JavaAnnotation ja = findJavaAnnotation(annoClass, getJavaMethodAnnotations());
    String value = null;
    if (ja != null) {
      value = getJavaAnnotationAttr(ja, attrName);
    }
    return value;
  }
  
  private String getJavaAnnotationAttr(JavaAnnotation javaAnno, String attrName) {
    if (javaAnno != null) {
      Map exprList = javaAnno.getComponents();
      if (exprList != null) {
        Iterator iter = exprList.entrySet().iterator();
        while (iter.hasNext()) {
          Map.Entry entry = (Map.Entry)iter.next();
          // The first component whose key equals attrName wins. Its value is returned through
          // toString, in whatever form the parser's value object renders.
          if (attrName.equals(entry.getKey())) {
            return entry.getValue().toString();
          }
        }
      }
   }
    return null;
  }
 
  /**
   * Matches on the simple name of the resolved type, so an annotation of that name from any
   * package matches. Unresolved annotations are skipped, and the first match is returned.
   */
  private JavaAnnotation findJavaAnnotation(String annoClass, Collection javaAnnos) {
    JavaAnnotation javaAnno = null;
    if (javaAnnos != null) {
      Iterator iter = javaAnnos.iterator();
      while (iter.hasNext()) {
        JavaAnnotation ja = (JavaAnnotation)iter.next();
        JavaType annoType = ja != null ? ja.getResolvedType() : null;
        if (annoType != null) {
           String qName = annoType.getQualifiedName();
           if (BeanDCUtils.getShortName(qName).equals(annoClass)) {
             javaAnno = ja;
             break;
           }
        } 
      }
   }  
    return javaAnno;
  }

  /**
   * E.g. getName() returning String qualifies, while a method named just "get", a void return or
   * any parameter rules it out.
   */
  public boolean isGetter() {
    return name.startsWith("get") && name.length() > 3 && 
                   type != null && !"void".equals(type) && 
                   ( parameters == null || parameters.size() == 0 );
  }
  
  /**
   * Implements the Properties annotation interface so that parsed values can be returned through
   * the generic type of getAnnotatedProperties.
   */
  class MyProperties implements Properties {
    private Property[] _prop; 
    public MyProperties() {
      super();
    }
    public Property[] value() {
      return _prop; 
    }
    
    public void setProperty(Property[] prop) {
      _prop = prop;
    }
    
    public Class<? extends Annotation> annotationType() {
      return null;
    }
  }
  
  class MyProperty implements Property {
    private String _name;
    private String _value;
    private String _resId;
    public MyProperty(String name, String value, String resId) {
      _name = name;
      _value  = value;
      _resId = resId;
    }
    public String name() {
      return _name;
    }

    public String value() {
      return _value;
    }

    public String resId() {
      return null;
    }
    
    public Class<? extends Annotation> annotationType() {
      return null;
    }
  }
}
