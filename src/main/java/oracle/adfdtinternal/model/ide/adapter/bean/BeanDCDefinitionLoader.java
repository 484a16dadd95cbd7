/*
 * Copies bean metadata from a source structure definition into a design-time structure, one kind
 * of member at a time, and wires up parents and bind paths on the copies. BeanDCStructureDef calls
 * each add method the first time its matching getter finds its container empty, passing its own
 * source definition and bind path. Attributes, accessors and methods are rebuilt onto the target,
 * and parameters are moved onto the rebuilt methods. Nested return and accessor structures are
 * shared objects whose parent and bind path are overwritten in place. Constructors and transaction
 * operations follow the same pattern, while criteria are synthesized rather than copied.
 */
package oracle.adfdtinternal.model.ide.adapter.bean;

import java.util.Iterator;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.MethodReturnDef;
import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.ide.adapter.bean.criteria.BeanCriteria;
import oracle.adfdtinternal.model.ide.meta.bc4j.Res;
import oracle.adfinternal.model.adapter.bean.BeanDCUtils;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboViewCriteria;

public class BeanDCDefinitionLoader {
  
  /**
   * Shared logger from the design-time context, used here only for fine-level progress messages.
   */
  private static ADFLogger mLogger = DTContext.getInstance().getLogger();

  /**
   * Creates a fresh AttributeDef owned by dcDef for each source attribute. It keeps the name, Java
   * type, read-only and key flags, source type and properties. The bind path is set only when one
   * is given, so a null path leaves the copy's bind path untouched.
   */
  public static void addAttributeDefs(BeanDCStructureDef dcDef, StructureDefinition def, 
                                      String bindPath) {
    mLogger.fine("Adding attributes.");
    for (Iterator iter = def.getAttributeDefinitions().iterator(); iter.hasNext();) {
      AttributeDef attrDef = (AttributeDef)iter.next();
      AttributeDef thisAttr = new AttributeDef(attrDef.getName(), 
                                               dcDef, attrDef.getJavaTypeString(), 
                                               attrDef.isReadOnly(), attrDef.isKey());
      thisAttr.setSourceTypeString(attrDef.getSourceTypeString());
      if (bindPath != null) {
        thisAttr.setBindPath(bindPath);
      }
      thisAttr.addProperties(attrDef.getProperties());
      dcDef.addAttribute(thisAttr);
    }
  }

  public static void addAccessorDefs(BeanDCStructureDef dcDef, StructureDefinition def, 
                                     String bindPath) {
    mLogger.fine("Adding accessors.");
    for (Iterator iter = def.getAccessorDefinitions().iterator(); iter.hasNext();) {
      AccessorDef accDef = (AccessorDef)iter.next();
      AccessorDef thisAccDef = null;
      // An accessor without a structure skips the copy and is added as the source object itself;
      // at most its bind path is overwritten.
      if (accDef.getStructure() != null) {
        StructureDefinition accStructDef = accDef.getStructure();
        if (accStructDef != null) {
          // A scalar collection gets a new accessor built from its Java type with an "element"
          // member, and the structure of that new accessor becomes the one whose parent is set
          // below.
          if (accDef.isCollection() && accDef.isScalarCollection()) {
            thisAccDef = 
                new AccessorDef(accDef.getName(), dcDef, accDef.getJavaTypeString(), "element", 
                                BeanDCUtils.getType(accDef.getJavaTypeString()));
            accStructDef = thisAccDef.getStructure();
          } else {
            // Otherwise the copy points at the same nested structure object. A nested
            // BeanDCStructureDef gets the path extended by the accessor name, e.g. bindPath "Emp"
            // and accessor "dept" give "Emp.dept", and it uses that path when its own members
            // load.
            thisAccDef = new AccessorDef(accDef.getName(), dcDef, accStructDef, accDef.isCollection());
            if (accStructDef instanceof BeanDCStructureDef) {
              String bindPath2 = bindPath + "." + accDef.getName();
              ((BeanDCStructureDef)accStructDef).setBindPath(bindPath2);
            }
          }
          ((StructureDef)accStructDef).setParent(thisAccDef);
        } else {
          thisAccDef = new AccessorDef(accDef.getName(), dcDef, accDef.isCollection());
        }
        // The source's collection structure is moved over to the copy and reparented in the same
        // way.
        StructureDef collDef = (StructureDef)accDef.getCollectionStructure();
        if (collDef != null) {
          collDef.setParent(thisAccDef);
          thisAccDef.setCollectionStructure(collDef);
        }
        thisAccDef.addProperties(accDef.getProperties());
        // Reassigning accDef lets the bind-path and add steps below serve both the copied and the
        // uncopied case.
        accDef = thisAccDef;
      }
      if (bindPath != null) {
        accDef.setBindPath(bindPath);
      }
      dcDef.addAccessor(accDef);
    }
  }

  /**
   * Only operations whose return type is a MethodReturnDef are copied; any others are left out of
   * dcDef. Each kept operation becomes a new MethodDef owned by dcDef, shaped by which of four
   * return cases applies, and then receives the source's parameters.
   */
  public static void addMethodsDefs(BeanDCStructureDef dcDef, StructureDefinition def, 
                                    String bindPath) {
    mLogger.fine("Adding methods.");
    for (Iterator iter = def.getOperationDefinitions().iterator(); iter.hasNext();) {
      MethodDef methodDef = (MethodDef)iter.next();
      if (methodDef.getOperationReturnType() instanceof MethodReturnDef) {
        MethodDef thisMethodDef = null;
        OperationReturnDefinition oprDef = methodDef.getOperationReturnType();
        if (oprDef instanceof MethodReturnDef) {
          MethodReturnDef thisReturnDef = null;
          MethodReturnDef returnDef = (MethodReturnDef)oprDef;
          StructureDefinition retStructure = returnDef.getStructure();
          // Structured return: the return def wraps the same structure object, whose bind path is
          // set in place to a path ending in ".return" (e.g. "Emp" and method "find" give
          // "Emp.find.return") and whose parent becomes the new return def.
          if ((retStructure != null) && (retStructure instanceof BeanDCStructureDef)) {
            thisMethodDef = 
                new MethodDef(methodDef.getName(), dcDef, 
                              methodDef.getOperationReturnType().getJavaTypeString());
            String bindPath2 = bindPath + "." + methodDef.getName() + "." + "Return".toLowerCase();
            thisReturnDef = 
                    new MethodReturnDef(retStructure.getName(), retStructure, thisMethodDef, 
                                        returnDef.isCollection());
            ((BeanDCStructureDef)retStructure).setBindPath(bindPath2);
            ((BeanDCStructureDef)retStructure).setParent(thisReturnDef);
          } else if (returnDef.isScalarCollection()) {
            thisMethodDef = 
                    new MethodDef(methodDef.getName(), dcDef, 
                                  methodDef.getOperationReturnType().getJavaTypeString());
            thisReturnDef = 
                    new MethodReturnDef("Return".toLowerCase(), thisMethodDef, 
                                        returnDef.getJavaTypeString(), "element", 
                                        BeanDCUtils.getType(returnDef.getJavaTypeString()));
          } else if (returnDef.getJavaTypeString().equalsIgnoreCase("void")) {
            // this makes sure the definition does not add a "Return"
            thisMethodDef = new MethodDef(methodDef.getName(), dcDef);
          } else {
            // Any other return is kept only as a Java type string on the method, with no separate
            // return def.
            thisMethodDef = new MethodDef(methodDef.getName(), dcDef, returnDef.getJavaTypeString());
          }
            // The collection structure and return type are attached only when a return def was
            // built, so void returns and plain typed returns carry neither.
            if (thisReturnDef != null) {
              StructureDef collDef = (StructureDef)returnDef.getCollectionStructure();
              if (collDef != null) {
                collDef.setParent(thisMethodDef);
                thisMethodDef.setReturnCollectionStructure(collDef);
              }
              thisMethodDef.setReturnType(thisReturnDef);
            }
          addOperationParameters(thisMethodDef, methodDef);
        }
        // The method itself gets the caller's path, unlike the ".return" path given to a
        // structured return.
        if (bindPath != null){
          thisMethodDef.setBindPath(bindPath);
        }    
        dcDef.addMethod(thisMethodDef);            
      }
    } 
  }
    
    /**
     * Every constructor definition is added to dcDef. Those whose return is a MethodReturnDef are
     * replaced by a copy made with the boolean constructor flag. All others, including ones with
     * no return type, are added as the source object.
     */
    public static void addConstructors(BeanDCStructureDef dcDef, StructureDefinition def, 
                                       String bindPath) {
      mLogger.fine("Adding constructors.");
      for (Iterator iter = def.getConstructorOperationDefinitions().iterator(); iter.hasNext();) {
        MethodDef methodDef = (MethodDef)iter.next();
        if (methodDef.getOperationReturnType() != null) {
          MethodDef thisMethodDef = null;
          OperationReturnDefinition oprDef = methodDef.getOperationReturnType();
          if (oprDef instanceof MethodReturnDef) {
            thisMethodDef = new MethodDef(methodDef.getName(), dcDef, true);
            MethodReturnDef thisReturnDef = null;
            MethodReturnDef returnDef = (MethodReturnDef)oprDef;
            StructureDefinition retStructure = returnDef.getStructure();
            // When the constructed type is a BeanDCStructureDef, its path becomes
            // "<bindPath>.<name>.return" and its attributes and accessors are repointed to that
            // path. Reading their containers here can first trigger that structure's own lazy
            // loading.
            if ((retStructure != null) && (retStructure instanceof BeanDCStructureDef)) {
              String bindPath2 = bindPath + "." + methodDef.getName() + "." + "Return".toLowerCase();
              ((BeanDCStructureDef)retStructure).setBindPath(bindPath2);
              for (Iterator attrIter = retStructure.getAttributeDefinitions().iterator(); 
                   attrIter.hasNext(); ) {
                AttributeDef thisAttr = (AttributeDef)attrIter.next();
                // The null check is on the caller's path, so with no caller path the members keep
                // their existing paths even though the structure's path was changed.
                if (bindPath != null) {
                  thisAttr.setBindPath(bindPath2);
                }
              }
              for (Iterator accIter = retStructure.getAccessorDefinitions().iterator(); 
                   accIter.hasNext(); ) {
                AccessorDef thisAcc = (AccessorDef)accIter.next();
                if (bindPath != null) {
                  thisAcc.setBindPath(bindPath2);
                }
              }
              thisReturnDef = 
                      new MethodReturnDef(retStructure.getName(), retStructure, thisMethodDef, 
                                          returnDef.isCollection());
              ((BeanDCStructureDef)retStructure).setParent(thisReturnDef);
              thisMethodDef.setReturnType(thisReturnDef);
              // The return is named after the constructor, and the "__SHOW_PARAMETERS__" property
              // is set to "false" on the copy.
              thisMethodDef.setReturnName(methodDef.getName());
              thisMethodDef.setProperty("__SHOW_PARAMETERS__", "false");
            }
            addOperationParameters(thisMethodDef, methodDef);
            methodDef = thisMethodDef;
          }
        }
        if (bindPath != null) {
          methodDef.setBindPath(bindPath);
        }
        dcDef.addConstructorMethod(methodDef);   
      }
    }

  /**
   * Delegates to BeanDCUtils. BeanDCStructureDef calls this only when it was built with
   * transaction support, and only after its methods have been copied.
   */
  public static void addTransactionOperations(StructureDef dcDef) {
    mLogger.fine("Adding default transaction operations.");
    BeanDCUtils.addTransactionalOperations(dcDef);
  }
  
  /**
  * Set child parameters from source method definition to new method 
  */
  private static void addOperationParameters(MethodDef parent,MethodDef methodDef){
    DefinitionContainer parameters = methodDef.getOperationParameters();
    if ( (parameters != null) && (!parameters.isEmpty()) ){
      for(Iterator iter = parameters.iterator();iter.hasNext();){
        ParamDef paramDef = (ParamDef)iter.next();    
        // Parameters are moved, not copied: the same ParamDef objects are reparented, so
        // afterwards they point at the new method rather than at methodDef. A null or empty
        // container adds nothing.
        paramDef.setParent(parent);
        parent.addParameter(paramDef);
      }
    }
  }
  
  /**
   * Ignores the structure's members and builds a new container on each call. The container holds
   * exactly one criteria, an implicit one named "__ImplicitViewCriteria__" bound to def, labelled
   * from the resource bundle.
   */
  public static DefinitionContainer getCriteriaDefinitions(StructureDefinition def) {
    mLogger.fine("Get criteria definitions.");
    ArrayListDefinitionContainer criteria = new ArrayListDefinitionContainer();
    JboViewCriteria implicitVC = new JboViewCriteria();
    implicitVC.setName("__ImplicitViewCriteria__");
    BeanCriteria implicitVCDef = new BeanCriteria(implicitVC, def);
    implicitVCDef.setProperty("LABEL", Res.getString(Res.IMPLICIT_VIEW_CRITERIA_DISPLAY_NAME));
    criteria.add(implicitVCDef);
    return criteria;
  }
}
