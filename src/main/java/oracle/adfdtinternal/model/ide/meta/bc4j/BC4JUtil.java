/*
 * Builds design-time binding metadata for business-component objects: display signatures for Java
 * methods, the standard operation sets for data controls, accessors and view objects, attribute
 * property tables, and the view-criteria operations. The operation builders start from collections
 * made by the inherited getActionDefinitions or setupAndAddActionToCollection. They then add
 * executeWithParams or create and remove actions where the model allows, and for view objects they
 * tag each result with __IS_VIEW_OBJECT_METHOD__. Each view-criteria operation gets its full name
 * from calculateOperationFullName, which also rewrites names for nested application modules and
 * bind paths. The class holds no state and every method is static.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.model.utils.JSR227Util;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.adfdt.model.meta.bean.BeanUtil;
import oracle.adfdt.model.meta.criteria.ViewCriteriaReturnDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.metaimpl.BaseValueObjectDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;

public class BC4JUtil extends BeanUtil

 {
     

      /**
       * Returns the method name followed by its parameter types in parentheses, each type passed
       * through trimPackage and separated by a comma and a space, and a parameter whose type
       * cannot be resolved appears as "Unknown Type". For a method named find whose two parameters
       * trim to String and int, the buffer holds the return type, a space and "find(String, int)",
       * and only "find(String, int)" is returned. With no parameters the result is "find()".
       */
      public static String getMethodNameWithParameters( JavaMethod method)

        {

          // get the return type, since method.getName() doesn't!
          StringBuffer result = new StringBuffer( 1024);


           
          result.append(trimPackage(method.getReturnType().getName()));

          result.append(" ");

          // This index sits just past the return type and its space, where the name begins, so the
          // final substring starts here.
          int methodStart = result.length();

          // get the method name
          result.append( method.getName()).append("(");

          // get the method parameters
          JavaVariable [] params =  (JavaVariable[]) method.getParameters().toArray( JavaVariable.EMPTY_ARRAY);


          if (params != null && params.length > 0)
            {
              // The first type is written without a separator so the list never starts with a
              // comma, and the loop below puts ", " before each later type.
              JavaType pType = params[0].getResolvedType();
              result.append(trimPackage(pType != null ? pType.getName() : "Unknown Type"));

              for ( int i = 1; i < params.length; i++)
                {
                  pType = params[i].getResolvedType();
                  result.append("," ).append(" ").append( trimPackage( pType != null ? pType.getName(): "Unknown Type" ) );
                }
            }

          result.append(")");

          // the return type is only used to build the buffer; strip it off
          return result.toString().substring(methodStart);
        } // getMethodNameWithParameters()

      //-----------------------------------------------------------------------BC4J Utilities

      /**
 *   Add the standard create and remove operations when the data control supports transactions.
 */
      public static Collection addStandardOperationsForStructAccessor(StructureDefinition parentDef) {
        Collection  actions = new ArrayList();
        boolean supportsTransaction = false;
        DataControlDefinition  dcDef = parentDef.getDataControlDefinition();  
        if (dcDef != null) {
          // Only a property value equal to Boolean.TRUE turns the operations on. A missing
          // property, a null data control or any other value, such as the string "true", returns
          // an empty collection.
          supportsTransaction = Boolean.TRUE.equals(dcDef.getProperty("_SupportsTransaction"));
        }
        
        if (supportsTransaction) {
            // add the create operations
            JSR227Util.createCreateActions(true, actions, parentDef,dcDef);
            // remove operation
            setupAndAddActionToCollection(JSR227Util.createRemoveAction(), actions, parentDef);
        }
                                             
        return actions; 
      }

      /**
       * Starts from the inherited action definitions for the accessor. When the view has at least
       * one bind variable in a JboVariableManager, it adds an executeWithParams operation with one
       * parameter per variable. Every operation in the result is then marked as a view object
       * method, so the collection must hold only StandardOperationDef instances or the cast in
       * setupViewObjectOperations fails.
       */
      public static Collection addStandardOperationsForAccessor(StructureDefinition parentDef, JboView view, String voName) {
        Collection  operations = getActionDefinitions(parentDef, true, false, true, true);
        // Add executeWithParameters even for view objects w/o the view criteria
        VariableManager  mgr = (view==null? null : view.getVariableManager());
        // A null view, a manager of another type or zero variables skips executeWithParams
        // entirely.
        if (mgr != null && (mgr instanceof JboVariableManager) && (mgr.getVariableCount() > 0)) {
          List vars = ((JboVariableManager) mgr).getJboVariables();
          StandardOperationDef  oper = JSR227Util.createExecuteWithParamAction();
          String  varName;
          String  javaTypeString = null;
          oper.setProperty("__VO_NAME", voName);
          for (int i=0; i<vars.size(); i++) {
            // Null entries in the variable list are skipped, so the operation can end up with
            // fewer parameters than the list has entries.
            if (vars.get(i) != null) {
              varName = ((JboVariableHelper)(vars.get(i))).getName();
              javaTypeString = ((JboVariableHelper)(vars.get(i))).getJavaTypeFullName();
              StringBuffer  paramFullName = new StringBuffer();
              // Each parameter binds to its variable's path. For voName EmpView and variable
              // DeptId the path is EmpView.variablesMap.DeptId, and under a nested application
              // module named Nested it becomes Root.Nested.EmpView.variablesMap.DeptId.
              if (oracle.adfdt.model.util.JSR227Util.isUnderNestedAppModule(parentDef)) {
                paramFullName.append("Root.");
                paramFullName.append(oracle.adfdt.model.util.JSR227Util.getNestedAppModuleName(parentDef));
                paramFullName.append(".");
              }
              paramFullName.append(voName);
              paramFullName.append(".variablesMap.");
              paramFullName.append(varName);
              // always add a parameter; hidden variables are marked with DISPLAYHINT=Hide
              BaseValueObjectDefinition def = oper.addParameter(varName, javaTypeString, paramFullName.toString());
              if (def != null) {
                  Object propValue = ((JboVariableHelper)(vars.get(i))).getSchemaProperty("DISPLAYHINT", null, "Value");
                  // Only the exact text Hide in the variable's DISPLAYHINT schema property is
                  // copied onto the parameter, and any other hint is ignored.
                  if (propValue != null && propValue.toString().equals("Hide")) {
                      def.setProperty("DISPLAYHINT", "Hide");
                  }
              }
            }
          }
          BeanUtil.setupAndAddActionToCollection(oper, operations, parentDef);
        }
        return setupViewObjectOperations(operations);
      }

      /**
 * @return a collection of top-level operation definitions.
 */
      public static Collection addStandardOperationsForDC(StructureDefinition parentDef, boolean isCollectionType) {
        // The same isCollectionType value drives both of the last two options of
        // getActionDefinitions.
        Collection  operations = getActionDefinitions(parentDef, false, true, isCollectionType, isCollectionType);
        return operations;
      }
      
      public static Collection addStandardOperationsForCollectionReturnType(StructureDefinition parentDef) {
        
          // Differs from addStandardOperationsForAccessor only in its first flag, and it adds
          // neither executeWithParams nor the view object tagging.
          Collection  operations = getActionDefinitions(parentDef, false, false, true, true);
          return operations;
      }


      /**
       * Fills the attribute's property table in a fixed order. Merged properties go in first, then
       * the model object link and precision. Label, tooltip, format, display hint, height, width
       * and mandatory follow, each only where no merged property already supplied it, and the
       * control type and raw UI hints come last. Because the key checks run after the merged copy,
       * a merged LABEL wins over attr.getLabel.
       */
      public static void initProperties(Hashtable properties, JboAttribute attr, DefLocaleContext context) {
        HashMap mergedValues = attr.getMergedProperties();
        if (mergedValues != null) {
            Iterator  iter = mergedValues.entrySet().iterator();
            while (iter.hasNext()) {
              Map.Entry  entry = (Map.Entry)iter.next();
              // Hashtable throws a NullPointerException on null values, so null merged entries are
              // dropped rather than stored.
              if (entry.getValue() != null) {
                properties.put(entry.getKey(), entry.getValue());
              }
            }
        }
        // JboAttribute always keeps a link to itself
        addProperty(properties, "__MODEL_OBJECT", attr);
        // save precision value into properties
        properties.put("__PRECISION", new Integer(attr.getPrecision()));
        // Don't overwrite attribute entity custom properties
        if (!properties.containsKey("LABEL")) {
          addProperty(properties, "LABEL", attr.getLabel(context));
        }
        if (!properties.containsKey("TOOLTIP")) {
          addProperty(properties, "TOOLTIP", attr.getTooltip(context));
        }
        if (!properties.containsKey("FMT_FORMAT")) {
          addProperty(properties, "FMT_FORMAT", attr.getFormat(context));
        }
        if (!properties.containsKey("DISPLAYHINT")) {
          addProperty(properties, "DISPLAYHINT", attr.getDisplayHint(context));
        }
        if (!properties.containsKey("DISPLAYHEIGHT")) {
          // Height and width are stored as Integer only when the merged hint parses as a whole
          // number; otherwise the key stays absent.
          addMergedUIHintProperty(properties, attr, "DISPLAYHEIGHT", context);
        }
        if (!properties.containsKey("DISPLAYWIDTH")) {
          addMergedUIHintProperty(properties, attr, "DISPLAYWIDTH", context);
        }
        if (!properties.containsKey("mandatory")) {
          addProperty(properties, "mandatory", attr.isNotNull());
        }
        // Unlike the keys above, CONTROLTYPE is written even when a merged property already set
        // it, as long as the attribute has a merged CONTROLTYPE hint.
        addControlTypeProperty(properties, attr, "CONTROLTYPE", context);
        // UI hints are added last through addProperty, after every other key has been written.
        addUIHintsProperties(properties, attr);
      } // initProperties()


      /**
 * @param properties
 * @param attr
 * expose the hints in attr as properties.
 */
      static void addUIHintsProperties(Hashtable properties, JboNamedObject attr) {
        HashMap  uiHintsMap = attr.getUIHints();
        if (uiHintsMap == null) {
          return;
        }    
        Iterator  uiHints = uiHintsMap.entrySet().iterator();
        while (uiHints.hasNext()) {
          Map.Entry  uiHint = (Map.Entry)uiHints.next();
          // Entries whose key is not a String are skipped, since addProperty takes a String name.
          if (!(uiHint.getKey() instanceof String))
            continue;
          addProperty(properties, (String)(uiHint.getKey()), uiHint.getValue());
        }            
      }
      
      // mark the operation with the custom property __IS_VIEW_OBJECT_METHOD__
      private static void  setupViewObjectOperation(StandardOperationDef operation) {
        operation.setProperty( "__IS_VIEW_OBJECT_METHOD__", Boolean.TRUE);
      }
      
      /**
       * Marks each element and returns the same collection, and a null collection comes back as
       * null. Each element is cast to StandardOperationDef.
       */
      private static Collection setupViewObjectOperations(Collection operations) {
        if (operations != null) {
          Iterator iter = operations.iterator();
          while (iter.hasNext()) {
            StandardOperationDef  def = (StandardOperationDef)iter.next();
            setupViewObjectOperation(def);
          }
        }
        return operations;
      }

      private static void addMergedUIHintProperty(Hashtable properties, JboAttribute attr, String propertyName, DefLocaleContext context) {
        String  value = attr.getMergedUIHint(propertyName, context);
        if (value != null) {
          try {
            // Integer.valueOf accepts only a plain decimal integer. "20" is stored as 20, while
            // "20px", " 20" or "auto" leave the property unset.
            Integer  intValue = Integer.valueOf(value);
            properties.put(propertyName, intValue);
          }
          catch (NumberFormatException nfe) {
            // non-numeric hints are ignored
          }
        }
      }
      
      /**
       * Stores the merged hint text unchanged, replacing any value already under the key. A null
       * hint leaves the table untouched.
       */
      private static void addControlTypeProperty(Hashtable properties, JboAttribute attr, String propertyName, DefLocaleContext context) {
        String  value = attr.getMergedUIHint(propertyName, context);
        if (value != null) {
            properties.put(propertyName, value);
        }
      }
      
      /**
        Computes the fully qualified name of an operation, taking nested
        application modules and bind paths into account.
       */
      public static String calculateOperationFullName(OperationDefinition def, 
                                                      String fullNamePrefix,
                                                      NamedDefinition parentDef){
         String prefix = fullNamePrefix;
         String fullName = null;
         if (oracle.adfdt.model.util.JSR227Util.isUnderNestedAppModule(parentDef)){
           String dcName = def.getDataControlDefinition().getName();
           // Inside a nested application module the dataProvider segment is inserted after the
           // data control name. With data control AppModuleDataControl and prefix
           // AppModuleDataControl.Nested.EmpView, the prefix becomes
           // AppModuleDataControl.dataProvider.Nested.EmpView. A prefix that does not start with
           // the data control name is kept as given.
           if(fullNamePrefix != null && fullNamePrefix.startsWith(dcName)){
             prefix = dcName+".dataProvider"+fullNamePrefix.substring(dcName.length());
           }
         }else if (oracle.adfdt.model.util.JSR227Util.isStructureDef(parentDef)){
           // For a structure parent, a stored __BIND_PATH__ replaces the prefix entirely; without
           // one the given prefix is kept.
           String bindPath = (String)parentDef.getProperty("__BIND_PATH__");
           if(bindPath !=null){
             prefix = bindPath;
           }
         }
         // When no prefix was given or derived, the parent's own full name is used. If that is
         // also null, the operation name stands alone with no leading dot.
         if(prefix == null && parentDef != null){
             prefix = parentDef.getFullName();
         }
         if(prefix == null){
           fullName = def.getName();
         }else{
           fullName = prefix +"."+def.getName();
         }
         return fullName;
      }
      
      /**
       * Builds the getAllViewCriterias operation under the given parent, names it from the
       * parent's full name, gives it a view-criteria return definition and marks it as a view
       * object method. The parent must not be null, since its full name is read directly.
       */
      public static StandardOperationDef createGetAllViewCriteriasDefinition(StructureDefinition parent){
          StandardOperationDef getAllViewCriteriasDef = new StandardOperationDef(999, "getAllViewCriterias");
          getAllViewCriteriasDef.setParent(parent);     
          String  fullName = calculateOperationFullName(getAllViewCriteriasDef, parent.getFullName(), parent);
          getAllViewCriteriasDef.setFullName(fullName);
          ViewCriteriaReturnDefinition returnDef = new ViewCriteriaReturnDefinition(getAllViewCriteriasDef);
          getAllViewCriteriasDef.setOperationReturn(returnDef);
          setupViewObjectOperation(getAllViewCriteriasDef);
          return getAllViewCriteriasDef;
      }
      
      /**
       * Like createGetAllViewCriteriasDefinition, except that the return definition carries the
       * given criteria and the operation takes a String parameter called name.
       */
      static StandardOperationDef createGetViewCriteriaDefinition(StructureDefinition parent, Criteria criteria){
          StandardOperationDef getViewCriteriaDef = new StandardOperationDef(999, "getViewCriteria");
          getViewCriteriaDef.setParent(parent);
          String  fullName = calculateOperationFullName(getViewCriteriaDef, parent.getFullName(), parent);
          getViewCriteriaDef.setFullName(fullName);
          ViewCriteriaReturnDefinition returnDef = new ViewCriteriaReturnDefinition(getViewCriteriaDef,criteria);
          getViewCriteriaDef.setOperationReturn(returnDef);
          // The parameter's full name extends the operation's: for an operation named
          // DC.EmpView.getViewCriteria it is DC.EmpView.getViewCriteria.name. Its default value is
          // the criteria's name, set only when both the criteria and its name are non-null.
          BaseValueObjectDefinition param =  getViewCriteriaDef.addParameter("name", "java.lang.String", fullName+".name");
          if(criteria !=null && criteria.getName()!=null){
            param.setProperty("__DEFAULT_VALUE",criteria.getName());
          }
          setupViewObjectOperation(getViewCriteriaDef);
          return getViewCriteriaDef;
      }
      
      /**
        Creates the createViewCriteria operation with its fully qualified name.
       */
      public static StandardOperationDef createCreateViewCriteria(StructureDefinition parent){
          StandardOperationDef createViewCriteriaDef = new StandardOperationDef(999, "createViewCriteria");
          createViewCriteriaDef.setParent(parent);
          String  fullName = calculateOperationFullName(createViewCriteriaDef, parent.getFullName(), parent);
          createViewCriteriaDef.setFullName(fullName);
          ViewCriteriaReturnDefinition returnDef = new ViewCriteriaReturnDefinition(createViewCriteriaDef);
          createViewCriteriaDef.setOperationReturn(returnDef);
          setupViewObjectOperation(createViewCriteriaDef);
          return createViewCriteriaDef;
      }
      
      /**
 * @param structureDef
 * @param criteriaDefs
 * collects the return types of the getViewCriteria methods for the given criteria
 */
      public static DefinitionContainer convertCriteriaDefinitions(StructureDefinition  structureDef, DefinitionContainer criteriaDefs) {
        ArrayListDefinitionContainer  result = new ArrayListDefinitionContainer();
        if (criteriaDefs != null) {
          Iterator iter = criteriaDefs.iterator();
          while (iter.hasNext()) {
            // Each criteria builds a throwaway getViewCriteria operation and only its return type
            // is kept, so the result has one entry per criteria in iteration order. A null input
            // gives an empty container, and each element must be a Criteria or the cast fails.
            Criteria  criteriaDef = (Criteria)iter.next();
            StandardOperationDef  getCriteriaDef = BC4JUtil.createGetViewCriteriaDefinition(structureDef, criteriaDef);
            result.add(getCriteriaDef.getOperationReturnType());        
          }
        }
        return result;
      }

 }
