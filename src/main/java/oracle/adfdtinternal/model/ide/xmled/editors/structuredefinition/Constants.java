/*
 * Holds the names shared by the bean-model structure definition editor: the namespace URI, element
 * local names, help topic ids, XmlUsage identifiers and XmlKey element paths. Every key is
 * qualified with NS_URI. The multi-level property and parameter keys are built in the static block
 * from ordered lists of names. Each list runs from the outer element to the inner one.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import java.util.ArrayList;
import java.util.Collections;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlUsage;

public class Constants
{
   // Qualified name static def
   public static final String NS_URI = "http://xmlns.oracle.com/adfm/beanmodel";
   /**
    * Local name of the document's root element; ROOT_KEY is built from it.
    */
   public static final String ROOT_ELEMENT = "JavaBean";
   public static final String ATTRIBUTE = "Attribute";
   public static final String ACCESSOR = "AccessorAttribute";
   public static final String METHODACCESSOR = "MethodAccessor";
   public static final String BUILTINOPERATION = "BuiltinOperation";
   public static final String CONSTRUCTORMETHOD = "ConstructorMethod";

 // Help/F1 support
   protected static final String STRUCTURE_EDITOR_HELP_URL =
      "f1_adfmstructuredef_editor_html";
   /**
    * Help topic ids are passed as identifiers, not as web addresses.
    */
   protected static final String STRUCTURE_ACCESSORS_HELP_URL =
      "f1_adfmstructuredef_accessor_html";
   protected static final String STRUCTURE_OPERATIONS_HELP_URL =
      "f1_adfmstructuredef_operations_html";
   
   /**
    * Usage identifier for the editor as a whole, apart from the per-element usages below.
    */
   public static final XmlUsage STRUCTURE_EDITOR = new XmlUsage("STRUCTURE_EDITOR");
   
   // Xml usages for Attribute
   public static final XmlUsage USAGE_ATTRIBUTE = new XmlUsage(ATTRIBUTE);

   /**
    * The usage name is a plain concatenation, for example "Attributevalidators", with no
    * separator.
    */
   public static final XmlUsage USAGE_ATTRIBUTE_VALIDATORS = 
      new XmlUsage(ATTRIBUTE + "validators");

   public static final XmlUsage USAGE_ATTRIBUTE_PROPERTIES = 
      new XmlUsage(ATTRIBUTE + "properties");
   
   public static final XmlUsage USAGE_ACCESSOR_PROPERTIES = 
      new XmlUsage(ACCESSOR + "properties");

   /**
    * Yields the usage name "MethodAccessorparameters".
    */
   public static final XmlUsage USAGE_METHOD_PARAMETERS =
       new XmlUsage(METHODACCESSOR + "parameters");

   // Xml usages for Accessors
   public static final XmlUsage USAGE_ACCESSOR = new XmlUsage(ACCESSOR);

   // Xml usages for MethodAccessor
   public static final XmlUsage USAGE_METHODACCESSOR = 
      new XmlUsage(METHODACCESSOR);

   // Xml usages for BuiltinOperation
   public static final XmlUsage USAGE_BUILTINOPERATION = 
      new XmlUsage(BUILTINOPERATION);

   // Xml usages for ConstructorMethod
   public static final XmlUsage USAGE_CONSTRUCTORMETHOD = 
      new XmlUsage(CONSTRUCTORMETHOD);

   // Xml keys for Attribute
   public static final XmlKey KEY_ATTRIBUTE =
     ImmutableXmlKey.createElementKey(Collections.singletonList(
           QualifiedName.getQualifiedName(NS_URI, ATTRIBUTE)));

   // Xml keys for Accessors
   public static final XmlKey KEY_ACCESSOR =
     ImmutableXmlKey.createElementKey(Collections.singletonList(
           QualifiedName.getQualifiedName(NS_URI, ACCESSOR)));

   // Xml keys for MethodAccessor
   public static final XmlKey KEY_METHODACCESSOR =
     ImmutableXmlKey.createElementKey(Collections.singletonList(
           QualifiedName.getQualifiedName(NS_URI, METHODACCESSOR)));

   // Xml keys for BuiltinOperation
   public static final XmlKey KEY_BUILTINOPERATION =
     ImmutableXmlKey.createElementKey(Collections.singletonList(
           QualifiedName.getQualifiedName(NS_URI, BUILTINOPERATION)));

   // Xml keys for ConstructorMethod
   public static final XmlKey KEY_CONSTRUCTORMETHOD =
     ImmutableXmlKey.createElementKey(Collections.singletonList(
           QualifiedName.getQualifiedName(NS_URI, CONSTRUCTORMETHOD)));

   // All the XmlKeys we need to support the Custom Properties
   // <Attribute><Properties><Property Name="">
   public static final XmlKey KEY_PROPERTIES;
   // <AccessorAttribute><Properties><Property Name="">
   public static final XmlKey KEY_ACCESSOR_PROPERTIES;
   // MethodAccessor parameters
   public static final XmlKey KEY_PARAMETER_INFO;
   
   /**
    * Static blocks and field initialisers run in textual order, so the three keys declared above
    * are assigned here before ROOT_KEY below is initialised.
    */
   static
   {
     /// Custom Properties keys
     // Attribute Properties
     ArrayList l = 
           new ArrayList(3);
     // Order matters: the key path is Attribute, then Properties, then Property, from outer
     // element to inner.
     l.add(QualifiedName.getQualifiedName(NS_URI, ATTRIBUTE));
     l.add(QualifiedName.getQualifiedName(NS_URI, "Properties"));
     l.add(QualifiedName.getQualifiedName(NS_URI, "Property"));
     KEY_PROPERTIES = ImmutableXmlKey.createElementKey(l);
     // Accessor Properties
     l = 
           new ArrayList(3);
     // Same three-level path as KEY_PROPERTIES, but rooted at AccessorAttribute.
     l.add(QualifiedName.getQualifiedName(NS_URI, ACCESSOR));
     l.add(QualifiedName.getQualifiedName(NS_URI, "Properties"));
     l.add(QualifiedName.getQualifiedName(NS_URI, "Property"));
     KEY_ACCESSOR_PROPERTIES = ImmutableXmlKey.createElementKey(l);
     /// for MethodAccessor parameters
     l =  new ArrayList(2); 
     l.add(QualifiedName.getQualifiedName(NS_URI, METHODACCESSOR));
     l.add(QualifiedName.getQualifiedName(NS_URI, "ParameterInfo"));
     // Two-level path: MethodAccessor, then its ParameterInfo child.
     KEY_PARAMETER_INFO = ImmutableXmlKey.createElementKey(l);
   }


   // An XmlKey on the root element
   public static final XmlKey ROOT_KEY = ImmutableXmlKey.createElementKey(NS_URI, ROOT_ELEMENT);

}
