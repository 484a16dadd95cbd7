package oracle.adfdtinternal.model.ide.adapter.generic;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.bean.annotation.Properties;
import oracle.adf.model.adapter.bean.annotation.Property;
import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.adapter.dataformat.MethodReturnDef;
import oracle.adf.model.adapter.dataformat.ParamDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adf.model.generic.BeanUtils;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.ide.adapter.bean.BeanMethodInfo;
import oracle.adfinternal.model.adapter.bean.BeanDCUtils;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;
import oracle.jdeveloper.java.JavaManager;

/**
 * Base implementation of Bean DC provider.
 */
public abstract class AbstractBeanDataControlProvider
{

    /**
     * Set to true by default.
     */
    private boolean _generateCollectionOperations = true;

    /**
     * A set containing the names of all classes which should not have their
     * metadata extracted.
     */
    private Set _ignoredClasses = new HashSet();

    /**
     * Name of ADF property to store add method name.
     */
    private static final String ACCESSOR_ADD_METHOD = "AddMethod";

    /**
     * Name of ADF property to store remove method name.
     */
    private static final String ACCESSOR_REMOVE_METHOD = "RemoveMethod";

    /**
     * Default return type name if we can't lookup the actual name.
     */
    private static final String RETURN_VALUE = "returnValue";

    // ADF service logger instance to use for logging output on this provider.
    private ADFLogger mLogger;

    /**
     * Creates a new AbstractBeanDataControlProvider object.
     */
    public AbstractBeanDataControlProvider()
    {
        mLogger = DTContext.getInstance().getLogger();
    }

    /**
     * Determines if collection operations should be generated for bean DCs.
     * @param bSet whether or not to generate collection operations
     */
    public void setGenerateCollectionOperations(boolean bSet)
    {
        _generateCollectionOperations = bSet;
    }

    /**
     * Asks if collection operations are generated for bean DCs.
     * @return whether or not collection operations will be generated
     */
    public boolean generateCollectionOperations()
    {
        return _generateCollectionOperations;
    }

    /**
     * Override this to ignore methods from metadata.
     * @return true for methods to be ignored
     * @param mi Java method info to check for ignoring
     */
    protected boolean ignoredMethod(MethodInfo mi)
    {
        return false;
    }

    /**
     * Subclasses may call this method in the constructor to indicate any classes
     * which should be ignored.  For example, setIgnoredClass("java.lang.Object")
     * will cause metadata representing methods which are part of Object (such as
     * getClass) to be ignored.
     * @param className name of class of which subclass should be ignored
     */
    protected void setIgnoredClass(String className)
    {
        if (!_ignoredClasses.contains(className))
        {
            _ignoredClasses.add(className);
        }
    }

    /**
     * Retrieve a set of classes which subclass wants to ignore.
     * @return the set of classes which should be ignored
     */
    protected Set getIgnoredClasses()
    {
        return _ignoredClasses;
    }

    /**
     * Figures out whether a structure needs to be created for this Bean DC.
     * By default, returns true.
     * @param subStructure if true, it's a sub-structure for an accessor, not the 
     * main object
     * @return a flag indicating whether structures should be created
     */
    protected boolean createStructure(boolean subStructure)
    {
        return true;
    }

    /**
     * Attaches updatable collection operations to the accessor. If the
     * operations are to be excluded, does nothing.
     * @param accessorDef the accessor definition
     */
    protected void addUpdateableCollectionOperations(AccessorDef accessorDef)
    {
        // When collection operations are turned off, the accessor is left without a collection
        // structure.
        if (generateCollectionOperations())
        {
            accessorDef.setCollectionStructure(BeanDCUtils
                                               .buildUpdateableCollectionOperations());
        }
    }

    /**
     * Attaches readonly collection operations to the accessor. If the
     * operations are to be excluded, does nothing.
     * @param accessorDef the accessor definition
     */
    protected void addReadOnlyCollectionOperations(AccessorDef accessorDef)
    {
        if (generateCollectionOperations())
        {
            accessorDef.setCollectionStructure(BeanDCUtils
                                               .buildReadOnlyCollectionOperations());
        }
    }

    /**
     * Attaches updatable collection operations to the method return definition.
     * If the operations are to be excluded, does nothing.
     * @param returnDef the method return definition
     */
    protected void addUpdateableCollectionOperations(MethodReturnDef returnDef)
    {
        if (generateCollectionOperations())
        {
          returnDef.setCollectionStructure(BeanDCUtils
                                               .buildUpdateableCollectionOperations());
        }
    }

    /**
     * Attaches readonly collection operations to the method return definition.
     * If the operations are to be excluded, does nothing.
     * @param returnDef the method return definition
     */
    protected void addReadOnlyCollectionOperations(MethodReturnDef returnDef)
    {
        if (generateCollectionOperations())
        {
          returnDef.setCollectionStructure(BeanDCUtils
                                               .buildReadOnlyCollectionOperations());
        }
    }

    /**
     * Adds updatable operations on a single accessor, as if accessing a 
     * single member of a collection.
     * If the operations are to be excluded, does nothing.
     * @param returnDef the accessor definition
     */
    protected void addSingleValueUpdateableOperations(AccessorDef returnDef)
    {
        if (generateCollectionOperations())
        {
          returnDef.setCollectionStructure(BeanDCUtils
                                               .buildSingleValueUpdateableOperations());
        }
    }
    /**
     * Adds readonly operations on a single accessor, as if accessing a 
     * single member of a collection.
     * If the operations are to be excluded, does nothing.
     * @param returnDef the accessor definition
     */
    protected void addSingleValueReadOnlyOperations(AccessorDef returnDef)
    {
        if (generateCollectionOperations())
        {
          returnDef.setCollectionStructure(BeanDCUtils
                                               .buildSingleValueReadOnlyOperations());
        }
    }

    /**
     * Adds readonly operations on a single method return, as if accessing a 
     * single member of a collection.
     * If the operations are to be excluded, does nothing.
     * @param returnDef the method return definition
     */
    protected void addSingleValueReadOnlyOperations(MethodReturnDef returnDef)
    {
        if (generateCollectionOperations())
        {
          returnDef.setCollectionStructure(BeanDCUtils
                                               .buildSingleValueReadOnlyOperations());
        }
    }

    /**
     * Attaches transactional bean operations to the binding definition.
     * @param rootDCDef the root binding definition
     */
    protected void addTransactionalOperations(StructureDef rootDCDef)
    {
        // The same switch also governs the transactional operations on the root structure.
        if (generateCollectionOperations())
        {
            BeanDCUtils.addTransactionalOperations(rootDCDef);
        }
    }

    /**
     * Instantiates the appropriate subclass of StructureDef for the providerType.
     * @param project the JDeveloper model Project
     * @param className name of java class of which to create the StructureDef
     * @return new StructureDef object
     */
    protected StructureDef createStructureDef(Project project, String className)
    {
        return new StructureDef(className);
    }

    /**
     * Builds a structure a root getter of the class.
     * @param project project possibly containing the Bean DC
     * @param className name of java class of which to create the StructureDef
     * @return a StructureDef
     */
    public StructureDefinition buildStructure(Project project, String className)
    {
        return buildStructure(project, new ClassEngine(project, className));           
    }

    /**
     * Build a structure for the given ClassEngine.
     * @param project to look in
     * @param classEngine ClassEngine 
     * @return a newly constructed StructureDef
     */
    public StructureDefinition buildStructure(Project project,
                                              ClassEngine classEngine)
    {
        Map classNameToClassEngineMap = new HashMap();
        String className = classEngine.getClassName();
        // The given engine is seeded so the root class reuses it rather than building a second
        // one.
        classNameToClassEngineMap.put(className, classEngine);

        // Fresh maps per call mean structures are shared only within one build, never across
        // calls.
        StructureDef dcDef =
            findOrCreateStructureDef(project, className, new HashMap(), classNameToClassEngineMap, true);
          
        return dcDef;
    }

    private StructureDef findOrCreateStructureDef(Project project, String className, Map classNameToStructureDefMap, Map classNameToClassEngineMap, boolean createStructure)
    {
        StructureDef dcDef = null;
        // The cache is consulted only when createStructure agrees. If a subclass returns false,
        // every call builds a fresh def and adds no members, so nothing recurses.
        if (createStructure(createStructure))
        {
            dcDef = (StructureDef)classNameToStructureDefMap.get(className);
        }
                
        if (dcDef == null)
        {
            dcDef = createStructureDef(project, className); 
            dcDef.getProperties().put("IsBeanBased", "true");
                    
            // The def is cached before its members are added, so a type that reaches itself
            // through getters, returns or parameters (A holds B, B holds A) gets the half-filled
            // def back instead of recursing forever.
            classNameToStructureDefMap.put(className, dcDef);
            // Only complex types get members. Other types end up with an empty def marked as bean
            // based.
            if (EngineUtils.isComplex(className))
            {
                ClassEngine engine =
                    findOrCreateClassEngine(project, className, classNameToClassEngineMap);
                JavaClass javaClass = engine.getJavaClass(); 
                // A missing class is logged but still cached, so the lookup is not retried in the
                // same build. addDefs then returns at once for it.
                if (javaClass == null)
                {
                    mLogger.severe("ClassNotFound: " + engine.getClassName());
                }
                // Interfaces and unresolved classes stay usable as types but are hidden from the
                // creators list.
                if (javaClass == null || javaClass.isInterface())
                {
                    dcDef.getProperties().
                        put("__HIDE_FROM_CREATORS_LIST__", "true");
                }
                if (createStructure(createStructure))
                {
                    addDefs(project, dcDef, engine, classNameToStructureDefMap, classNameToClassEngineMap);                            
                }
            }
        }
        return dcDef;
    }

    private ClassEngine findOrCreateClassEngine(Project project, String className, Map classNameToClassEngineMap)
    {
        ClassEngine classEngine = (ClassEngine)classNameToClassEngineMap.get(className);
        if (classEngine == null)
        {
            classEngine = new ClassEngine(project, className);
            classNameToClassEngineMap.put(className, classEngine);
        }
        return classEngine;
    }

    /**
     * @param project to look in
     * @param dcDef DC definition to add the method information to
     * @param classEngine ClassEngine to get the method information from
     */
    private void addDefs(Project project, StructureDef dcDef, ClassEngine classEngine, Map classNameToStructureDefMap, Map classNameToClassEngineMap)
    {

        // Skipped classes still keep the def already cached by the caller, but it has no members.
        if (isSkippedClass(classEngine))
        {
            return;
        }

        List<MethodInfo> nonGetterMethods = new ArrayList<MethodInfo>();
        List<FieldInfo> getterFields = new ArrayList<FieldInfo>();
        
        // We are only concerned with public methods at this point
        MethodInfo[] mis = classEngine.getMethods(false, getIgnoredClasses(), true);
        Map attrDefMap = new HashMap();

        JavaManager javaMgr = classEngine.getJavaManager();

        JavaClass javaClass = classEngine.getJavaClass();
        // javaClass is non-null here because isSkippedClass returns early when the class cannot be
        // found.
        boolean isInterface = javaClass.isInterface(); 

        // add attributes first, collecting setters for later
        for (int i = 0; i < mis.length; i++)
        {
            MethodInfo mi = mis[i];

            // On interfaces every listed method is accepted whatever its modifiers. Methods
            // without a declaring class are accepted too, and any method named main is skipped.
            if ((isInterface || Modifier.isPublic(mi.modifiers)) && 
                (mi.declaringClassName == null || 
                  shouldHaveMetaData(mi.declaringClassName))  &&
                ! mi.getName().equals("main")) // Skip the "main" method
            {  
                BeanMethodInfo bmi = new BeanMethodInfo(mi);

                if (bmi.isGetter())
                {
                    getterFields.add(bmi.getField());
                    addStructureDef(project, classEngine, dcDef, attrDefMap, javaMgr, bmi, classNameToStructureDefMap, classNameToClassEngineMap, getterFields);
                }
                else if (!ignoredMethod(mi))
                {
                    nonGetterMethods.add(mi);
                }
            }
        }
       
        // Non-getters are handled only after every getter has been seen, because a setter is
        // matched against the complete getterFields list. A setter processed earlier would fall
        // through and be exposed as a plain method.
        for (MethodInfo mi : nonGetterMethods)
        {
            addStructureDef(project, classEngine, dcDef, attrDefMap, javaMgr, new BeanMethodInfo(mi), classNameToStructureDefMap, classNameToClassEngineMap, getterFields);
        }

        MethodInfo[] constructors = classEngine.getConstructorMethods(getIgnoredClasses(), true);
        for (int i = 0; i < constructors.length; i++)
        {
            MethodInfo mi = constructors[i];
            addConstructorsToStructureDef(project, dcDef, classEngine, javaMgr, mi, classNameToStructureDefMap, classNameToClassEngineMap);
        }
    }

    private void addStructureDef(Project project, ClassEngine classEngine, StructureDef dcDef, Map attrDefMap, JavaManager javaMgr, BeanMethodInfo bmi, Map classNameToStructureDefMap, Map classNameToClassEngineMap, List<FieldInfo> getterFields)
    {
        FieldInfo fi = null;
        boolean isGetter = bmi.isGetter();
        if (isGetter)
        {
            fi = bmi.getField();
        }

        boolean isSetter = bmi.isSetter();
        if (isSetter)
        {
            FieldInfo setterFi = bmi.getField();
            for (FieldInfo getterFi : getterFields)
            {
               if (ModelUtil.areEqual(getterFi.name, setterFi.name) &&
                   ModelUtil.areEqual(getterFi.type, setterFi.type))
               {
                  fi = getterFi;
                  break;
               }
            }
            // A setter with no getter of the same name and type gets no attribute and is added
            // below as an ordinary method instead.
            if (fi == null)
            {
                isSetter = false;
            }
        }

        // A matched setter takes the getter's field type, not its own void return, so both halves
        // of the pair resolve to the same member type.
        String memberType = fi != null ? fi.type : bmi.type;
        MemberTypeHelper accessorType =
                new MemberTypeHelper(javaMgr, classEngine.getJavaClass(), memberType);

        if (isGetter)
        {
            AttributeDefinition definition;
            if (accessorType.isArrayOrCollectionOrComplex())
            {
                // NOTE: In the case where is complex || isArrayOrCollection,
                // we can't determine the scope yet since we can't parse
                // the type. Set to current DC, we'll change it to parent if
                // its not a Java type further along.
                AccessorDef accessorDef;
                // The isComplex field is set from the element type, so arrays and collections of
                // beans also take this branch.
                if(accessorType.isComplex)
                {
                    if(accessorType.isGeneric())
                    {
                        // generic element types are bound by their member type only
                        accessorDef = new AccessorDef(fi.name, dcDef, accessorType.memberType);
                    }
                    else if(!accessorType.isGeneric && shouldHaveMetaData(accessorType.elemType))
                    {
                        StructureDef structureDef =
                            findOrCreateStructureDef(project, accessorType.elemType, classNameToStructureDefMap, classNameToClassEngineMap, false);
                        accessorDef = new AccessorDef(fi.name, dcDef, accessorType.isArrayOrCollection());
                        accessorDef.setStructure(structureDef);
                    }
                    else
                    {
                        // we don't have metadata about this type but we'll bind to it anyhow
                        String elementName = "element";
                        accessorDef = new AccessorDef(fi.name, dcDef, accessorType.memberType, elementName, accessorType.elemType);
                    }
                }
                else
                {
                    if(accessorType.elemType != null)
                    {
                        accessorDef = new AccessorDef(fi.name, dcDef, accessorType.memberType, accessorType.elemType);
                    }
                    else
                    {
                        accessorDef = new AccessorDef(fi.name, dcDef, accessorType.memberType);
                    }
                }
                
                if (accessorType.isArrayOrCollection())
                {
                    // if this is a collection or array, add the add/remove methods if they exist
                    if(accessorType.elemType != null)
                    {
                        String methodName;
                        // For an element type of "com.x.Item", elemShortType is "Item", which
                        // gives "addItem" and "removeItem". A property is recorded only when the
                        // class has that method taking exactly one parameter of the element type.
                        // A null name from an override skips the lookup.
                        methodName= getAddMethodName(classEngine.getClassName(), accessorType.elemShortType);
                        List params = new ArrayList();
                        params.add(accessorType.elemType);
                        if(methodName != null && MethodEngine.findMethod(classEngine, methodName, params) != null)
                        {
                            accessorDef.addProperty(ACCESSOR_ADD_METHOD, methodName);
                        }
                    
                        methodName= getRemoveMethodName(classEngine.getClassName(), accessorType.elemShortType);
                        if(methodName != null && MethodEngine.findMethod(classEngine, methodName, params) != null)
                        {
                            accessorDef.addProperty(ACCESSOR_REMOVE_METHOD, methodName);
                        }
                    }
                    // Accessors of arrays and collections get updatable collection operations. A
                    // single complex value gets the single-value updatable set below.
                    addUpdateableCollectionOperations(accessorDef);
                }
                else
                {
                    // we have a complex getter that's not a collection or array. In this case,
                    // we'll treate this like it's a collection and set the collection scope but set the
                    // collection operations to only those operations that make sense in a single-accessor
                    addSingleValueUpdateableOperations(accessorDef);
                }
                dcDef.addAccessor(accessorDef);
                definition = accessorDef;
            }
            else
            {
                // Plain getters start read-only. A matching setter, handled later, makes them
                // writable.
                definition = new AttributeDef(fi.name, dcDef, accessorType.elemType, true, bmi.isAnnotatedId());
                dcDef.addAttribute(definition);
            }

            // Both branches end up here, so annotated properties apply to accessors as well as
            // plain attributes.
            addProperties((AttributeDef)definition, bmi);

            attrDefMap.put(fi.name, definition);
        }
        else if (isSetter)
        {
            // The entry always exists here: fi came from getterFields, and every getter put its
            // definition into attrDefMap under that name in the first pass.
            AttributeDef attrDef = (AttributeDef)attrDefMap.get(fi.name);              
            attrDef.setReadOnly(false);
        }

        // fi is set only for getters and matched setters, so those never also appear as methods.
        if (fi == null)
        {
            // Not a getter/setter pair, process as normal method
            MethodDef methDef =
                new MethodDef(bmi.name, dcDef, nullIfVoid(bmi.type));
            memberType = bmi.type;
            MemberTypeHelper returnType =
                    new MemberTypeHelper(javaMgr, classEngine.getJavaClass(), memberType);

            if(returnType.isComplex)
            {
                MethodReturnDef methReturnDef;
                if(returnType.isGeneric())
                {
                    // we can't parse the return type. Treat it as NonJavaType
                    methReturnDef = new MethodReturnDef(RETURN_VALUE, returnType.memberType, methDef, true);
                }
                else if(!returnType.isGeneric && shouldHaveMetaData(returnType.elemType))
                {
                    StructureDef returnDef =
                            findOrCreateStructureDef(project, returnType.elemType, classNameToStructureDefMap, classNameToClassEngineMap, false);

                    methReturnDef =
                            new MethodReturnDef(returnType.elemShortType, returnDef, methDef, returnType.isArrayOrCollection());
                }
                else
                {
                     // we don't have metadata about this type but we'll bind to it anyhow
                    String elementName = "element";
                    methReturnDef = new MethodReturnDef(returnType.elemShortType, methDef, returnType.memberType, elementName, returnType.elemType);
                }
                // Complex method returns mirror accessors for collections. A single complex return
                // gets read-only single-value operations, not updatable ones.
                if (returnType.isArrayOrCollection())
                {
                    addUpdateableCollectionOperations(methReturnDef);
                }
                else
                {
                    addSingleValueReadOnlyOperations(methReturnDef);
                }
                methDef.setReturnType(methReturnDef);
            }
            else if(returnType.isArrayOrCollection())
            {
                MethodReturnDef methReturnDef;
                if(returnType.elemType != null)
                {
                    methReturnDef = new MethodReturnDef(returnType.elemShortType, methDef, returnType.memberType, returnType.elemType);
                }
                else
                {
                    // we don't know element type if it's generic
                    methReturnDef = new MethodReturnDef(RETURN_VALUE, returnType.memberType, methDef, true);
                }
                methDef.setReturnType(methReturnDef);
                addUpdateableCollectionOperations(methReturnDef);
            }
            // mark parameters
            if (bmi.parameters != null)
            {
                Iterator iter = bmi.parameters.iterator();
                while (iter.hasNext())
                {
                    // Each parameter entry is a list holding the type name at index 0 and the
                    // parameter name at index 1.
                    List param = (List)iter.next();
                    String pType = (String)param.get(0);
                    String pName = (String)param.get(1);
                    MemberTypeHelper paramTypeHelper =
                            new MemberTypeHelper(javaMgr, classEngine.getJavaClass(), pType);

                    ParamDef paramDef;
                    // getType strips a collection's type arguments, so the metadata check and the
                    // structure lookup use the raw type name.
                    if(paramTypeHelper.isComplex() && !paramTypeHelper.isGeneric(paramTypeHelper.getType()) && !paramTypeHelper.isGeneric && 
                    shouldHaveMetaData(paramTypeHelper.getType()))
                    {
                        StructureDef structDef = findOrCreateStructureDef(project, paramTypeHelper.getType(), classNameToStructureDefMap, classNameToClassEngineMap, false);
                        
                        paramDef =
                            new ParamDef(pName, structDef, methDef, 
                                                 paramTypeHelper.isArrayOrCollection(), false);
                    }
                    else
                    {
                        paramDef = new ParamDef(pName, paramTypeHelper.getType(), methDef, paramTypeHelper.isArrayOrCollection());
                    }
                    methDef.addParameter(paramDef);
                }
            }

            dcDef.addMethod(methDef);
        }
    }

    /**
     * Returns the method name that adds an item of the accessor's type
     * to the collection. Returns null if there is no such method.
     * @param className Name of the class that contains the method
     * @return name of the method or null
     * @param accName singular (short, capitalized) form of the accessor
     */
    protected String getAddMethodName(String className, String accName)
    {
      // Never null by default. An override may return null to suppress the add-method lookup.
      return "add"+accName;
    }

    /**
     * Returns the method name that removes an item of the accessor's type
     * from the collection. Returns null if there is no such method.
     * @param className Name of the class that contains the method
     * @return name of the method or null
     * @param accName singular (short, capitalized) form of the accessor
     */
    protected String getRemoveMethodName(String className, String accName)
    {
      // Never null by default. An override may return null to suppress the remove-method lookup.
      return "remove"+accName;
    }



    private void addConstructorsToStructureDef(Project project, StructureDef dcDef, ClassEngine classEngine, JavaManager javaMgr,
                                               MethodInfo mi, Map classNameToStructureDefMap, Map classNameToClassEngineMap)
    {
        // A constructor is recorded as a method whose return type is the structure itself.
        MethodDef methDef = new MethodDef(mi.name, dcDef, true);
        methDef.setReturnType(dcDef);
        if (mi.parameters != null)
        {
            Iterator iter = mi.parameters.iterator();
            while (iter.hasNext())
            {
                List param = (List)iter.next();
                String pType = (String)param.get(0);
                String pName = (String)param.get(1);
                MemberTypeHelper paramTypeHelper =
                        new MemberTypeHelper(javaMgr, classEngine.getJavaClass(), pType);

                ParamDef paramDef;
                if(paramTypeHelper.isComplex() && !paramTypeHelper.isGeneric(paramTypeHelper.getType()) && !paramTypeHelper.isGeneric && 
                   shouldHaveMetaData(paramTypeHelper.getType()))
                {
                    StructureDef structDef = findOrCreateStructureDef(project, paramTypeHelper.getType(), classNameToStructureDefMap, classNameToClassEngineMap, false);
                    
                    paramDef =
                            new ParamDef(pName, structDef, methDef, 
                                                    paramTypeHelper.isArrayOrCollection(), false);
                }
                else
                {
                    paramDef = new ParamDef(pName, paramTypeHelper.getType(), methDef, paramTypeHelper.isArrayOrCollection());
                }
                methDef.addParameter(paramDef);
            }
        }
        dcDef.addConstructorMethod(methDef);
    }
    
    private void addProperties(AttributeDef attrDef, BeanMethodInfo mi)
    {
        // A single Property annotation and every entry of a Properties annotation are both
        // applied, the single one first.
        Property property = mi.getAnnotatedProperty();
        if( property != null )
        {
          attrDef.addProperty(property.name(), property.value());
        }

        Properties props = mi.getAnnotatedProperties();
        if (attrDef != null && mi != null && props != null) 
        {
          for(int i = 0; i < props.value().length; i++)
          {
              Property p = props.value()[i];
              attrDef.addProperty(p.name(), p.value());
          }
        }
    }

    /**
     * We don't want to return the java.lang.Void type, so return it as null.
     * @param type name, possibly Void
     * @return return name of type (or null for Void)
     */
    private String nullIfVoid(String type)
    {
        // Void is reported as null so a void method carries no return type.
        return "java.lang.Void".equals(type) ? null : type;
    }

    private boolean isSkippedClass(ClassEngine classEngine)
    {
        String className = null;
        // A class is skipped when it is null, its name is null or at most one character long, it
        // is under oracle.toplink, it is excluded from metadata, it is ignored, or it cannot be
        // found.
        if (classEngine == null || (className = classEngine.getClassName()) == null ||
              className.length() <= 1 ||
              className.startsWith("oracle.toplink") ||
              !shouldHaveMetaData(className) ||
              getIgnoredClasses().contains(className) ||
              classEngine.getJavaClass() == null)
        {
            return true;
        }
        return false;
    }

    /**
     * Tells if Java metadata should be extracted ignoring some packages / classes.
     * @param type name of a java type
     * @return boolean which is true if metadata needs to be extracted
     */
    private boolean shouldHaveMetaData(String type)
    {
        // Ignored classes are excluded both from member listing and from nested structure
        // creation.
        return !BeanUtils.skipMetaData(type) &&
               !getIgnoredClasses().contains(type);
    }

    class MemberTypeHelper
    {
        boolean isCollection;
        boolean isArray;
        boolean isComplex;
        boolean isGeneric;
        String elemType;
        String elemShortType;
        String memberType;
        
        private String _type;
        private JavaManager _javaMgr;
        private JavaClass _javaClass;

        /**
         * @param javaMgr Java manager for use in type evaluation
         * @param javaClass  Java class containing the member
         * @param type name of the member type
         */
        public MemberTypeHelper(JavaManager javaMgr, JavaClass javaClass, String type)
        {
            // The order matters. getElemType reads isCollection and isArray, and isComplex and
            // isGeneric are derived from elemType. For "java.util.List<com.x.Item>", elemType is
            // the collection's type argument, elemShortType is its short name and memberType is
            // "java.util.List". For "com.x.Item[]", elemType is "com.x.Item" while memberType
            // keeps "com.x.Item[]".
            _javaMgr = javaMgr;
            _javaClass = javaClass;
            _type = type;
            isCollection = EngineUtils.isCollection(javaMgr, type);
            isArray = EngineUtils.isArray(type);
            elemType = getElemType();
            elemShortType = EngineUtils.getShortName(elemType);
            memberType = getMemberType(type, isCollection, isArray);
            isComplex = EngineUtils.isComplex(elemType);
            if (isComplex)
            {
                // A complex element type counts as generic when the project cannot resolve it or
                // when it still carries type arguments. isGeneric stays false for non-complex
                // types.
                isGeneric = javaMgr.getClass(elemType) == null || elemType.indexOf('<') > 0;
            }
        }

        public boolean isArrayOrCollection()
        {
            return isCollection || isArray;
        }

        public boolean isArrayOrCollectionOrComplex()
        {
            return isArray || isCollection || isComplex;
        }

        /**
         * Unlike the isComplex field, this excludes arrays. An array of beans is complex by
         * element type but not complex here.
         */
        public boolean isComplex()
        {
            return isComplex && !isArray;
        }

        public String getElemType()
        {
            String elemType = _type;

            if(isCollection)
            {
                // reduce to parameterized type, if any
                elemType = EngineUtils.getGenericCollectionType(_type);
            }
            else if(isArray)
            {
                // Everything before the first '[' is kept, so "int[][]" yields "int".
                int index = _type.indexOf('[');
                elemType = _type.substring(0, index).trim();
            }

            return elemType;
        }

        public String getType()
        {
            String type = _type;

            if(isCollection)
            {
                // strip the type arguments, if any
                int index = type.indexOf('<');
                if(index > 0)
                {
                    type = type.substring(0, index);
                }
            }

            return type;
        }


            /**
             * This method determines whether or not the accessor this helper represents is a generic
             * such as Collection
             *
             * @return true if the type parameter is a wildcard or a type parameter is specified
             * like Collection<T>
             */
        public boolean isGeneric()
        {
            return isGeneric(elemType);
        }

        /**
         * This is a different test from the isGeneric field. It is true for a wildcard or for a
         * type variable of the enclosing class, and false for null or empty input.
         */
        public boolean isGeneric(String type)
        {
            // test to see if its a wildcard or a type parameter from the enclosing class
            return type != null && type.length() > 0 &&
                    (type.startsWith("?") || _javaClass.getTypeParameter(type) != null);
        }

        private String getMemberType(String memberType, boolean isCollection, boolean isArray)
        {
            if(isCollection)
            {
                // index > 0 leaves the name untouched when there are no type arguments.
                int index = memberType.indexOf('<');
                if(index > 0)
                {
                    memberType = memberType.substring(0, index).trim();
                }
            }

            return memberType;
        }


    }
}
