/*
 * Walks a graph of StructureDefinition objects and collects the full names of the structures that
 * have at least one constructor operation and no non-empty "__HIDE_FROM_CREATORS_LIST__" property.
 * The static findCreatableClasses entry point first clears two static collections and then calls
 * find on the starting structure. find records the structure as processed, then reaches further
 * structures through findInStructureDefinition, which builds a new helper for each one. Those
 * structures come from accessors, from accessor return types and parameters of operations with id
 * 999, and from accessor parameters of constructors with id 999. All instances share the processed
 * map and the result list, so a single search stops at classes it has already visited.
 */
package oracle.adfdtinternal.model.ide.adapter.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.log.LogUtil;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * This is helper class to determine what classes exposed by a given models adapter
 * are creatable.
 */
public class CreatableTypesHelper
{
    /**
     * Null when the helper was built from a null definition; find then does nothing.
     */
    private StructureDefinition _definition;
    private String _className;
    /**
     * Used as a set keyed by full class name; the key is also stored as the value so that
     * hasClassBeenCompleted can test for null.
     */
    private static HashMap _processedClasses = new HashMap();
    /**
     * Filled in the order that constructor checks complete, so nested structures come first. For
     * example, if A has an accessor to B and both have constructors, B's find finishes inside A's
     * accessor pass and adds "B" before A's own constructor step adds "A".
     */
    private static ArrayList _creatableClasses = new ArrayList();

    public CreatableTypesHelper(StructureDefinition definition)
    {
        _definition = definition;
        if (_definition != null)
        {
            _className = _definition.getFullName();
        }
    }

    public ArrayList getCreatableClasses()
    {
        // Hands out the shared static list itself, so the clearCompletedClasses call at the start
        // of the next search empties a list a caller still holds.
        return _creatableClasses;
    }

    private static void addCompletedClass(String sClass)
    {
        _processedClasses.put(sClass,sClass);
    }

    private static void addCreatableClass(String className)
    {
        _creatableClasses.add(className);
    }

    public static boolean hasClassBeenCompleted(String sClass)
    {
        return _processedClasses.get(sClass) == null ? false : true;
    }

    public static void clearCompletedClasses()
    {
        _processedClasses.clear();
        _creatableClasses.clear();
    }

    public String getClassName()
    {
        return _className;
    }
    
    public void find() throws Exception
    {
        if ((_className != null) && (_definition != null))
        {
            // The class is marked before any recursion, so a cycle such as A to B to A stops when
            // the inner call reaches A again.
            if (CreatableTypesHelper.hasClassBeenCompleted(_className))
            {
                return;
            }
            CreatableTypesHelper.addCompletedClass(_className);
            
            findInAtributes();
            findInAccessors();
            findInMethods();
            findInBuiltInOperations();
            findInConstructors();
        }
    }
    private void findInAtributes()
    {
    }
    
    private void findInAccessors() throws Exception
    {
        Iterator iter;

        iter = _definition.getAccessorDefinitions().iterator();

        while (iter.hasNext())
        {
            AccessorDefinition accDef = (AccessorDefinition) iter.next();
            if (accDef.getStructure() != null)
            {
                findInStructureDefinition(accDef.getStructure());
            }
        }
    }
    
    private void findInMethods() 
    {
        Iterator iter;
      
        iter = _definition.getOperationDefinitions().iterator();

        while (iter.hasNext())
        {
            OperationDefinition operationDef = (OperationDefinition)iter.next();
            // Only operations whose id equals 999 are searched for nested structures; every other
            // operation is skipped.
            if (operationDef.getOperationId() != 999)
            {
                continue;
            }
            if ((operationDef.getOperationReturnType() != null) && (operationDef.getOperationReturnType().isAccessor()))
            {
                AccessorDefinition returnType = (AccessorDefinition) operationDef.getOperationReturnType();
                // The cast to AccessorDefinition is covered by the isAccessor test, and scalar
                // collections are skipped because they carry no structure to search.
                if (returnType.isScalarCollection() == false)
                {
                    findInStructureDefinition(returnType.getStructure());
                }
            }
            Iterator paramIter = operationDef.getOperationParameters().iterator();
            while (paramIter.hasNext())
            {
                ParameterDefinition paramDef = (ParameterDefinition)paramIter.next();
                if (paramDef.isAccessor())
                {
                    findInStructureDefinition(((AccessorDefinition)paramDef).getStructure());
                }
            }
        }
        
    }
    
    private void findInBuiltInOperations()
    {
    }
    
    private void findInConstructors()
    {
        Iterator iter = _definition.getConstructorOperationDefinitions().iterator();
        
        // hasNext does not consume an element, so the loop below still visits every constructor;
        // the check only makes the class count as creatable when at least one constructor exists.
        if (iter.hasNext())
        {
            String sHideFromCreators = (String) _definition.getProperty("__HIDE_FROM_CREATORS_LIST__");
            // A missing property or an empty string both leave the class visible; any other value
            // hides it from the list, but its constructors are still searched.
            if ((sHideFromCreators == null) || (sHideFromCreators.equals("")))
            {
                CreatableTypesHelper.addCreatableClass(getClassName());
            }
        }
        
        //now get nested creatables
        while (iter.hasNext())
        {
            OperationDefinition operationDef = (OperationDefinition)iter.next();
            if (operationDef.getOperationId() != 999)
            {
                continue;
            }
            Iterator paramIter = operationDef.getOperationParameters().iterator();
            while (paramIter.hasNext())
            {
                ParameterDefinition paramDef = (ParameterDefinition)paramIter.next();
                if (paramDef.isAccessor())
                {
                    findInStructureDefinition(((AccessorDefinition)paramDef).getStructure());
                }
            }
        }
    }
    
    /**
     * Returns the structure's full name even when that structure was already processed earlier; a
     * search exception is logged at info level and swallowed, so the caller gets the name or null
     * and the search goes on.
     */
    public String findInStructureDefinition(StructureDefinition structDef)
    {
        String className = null;
        
        try
        {
            if (structDef == null)
            {
                return null;
            }
            CreatableTypesHelper creatableTypes = new CreatableTypesHelper(structDef);
            creatableTypes.find();

            className = creatableTypes.getClassName();   
        }
        catch (Exception e)
        {
            LogUtil.getLogger().info(e);
        }
        return className;
    }
    
    public static List findCreatableClasses(StructureDefinition definition)
    {
        List result = null;
        try
        {
            CreatableTypesHelper creatableTypes = new CreatableTypesHelper(definition);
            // Clearing must come before find, because otherwise classes visited by an earlier
            // search would count as completed and be skipped.
            CreatableTypesHelper.clearCompletedClasses(); //clear list of completed classes before search
            creatableTypes.find();
            result = creatableTypes.getCreatableClasses();
        }
        catch (Exception ex)
        {
            LogUtil.getLogger().throwing(
                "oracle.adfdtinternal.model.ide.adapter.bean.CreatableTypesHelper",
                "findCreatableClasses",
                ex);

            // Any failure yields null rather than a partly filled list.
            result = null;
        }

        return result;
    }
}
