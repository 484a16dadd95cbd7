package oracle.adfdtinternal.model.ide.dbpanel.filter;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.ActionNode;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

/**
 * This class represents a DnD filter used for view binding.
 *
 **/
public class ViewDragDropFilter implements DragDropFilter
{

    public ViewDragDropFilter()
    {
        initCriteria();
    }

     /**
      * Attribute, action and scalar method return nodes return false here; all other nodes defer
      * to the class-only check.
      */
     public boolean isSupportsControlClass(String controlClassName, DataControlTreeNode source)
   {
       //Method panel items should not be filtered
       if(isSelectedNodeAnAttr(source)  )
         return false;
         
       return isSupportsControlClass(controlClassName);
       
   }
   
   //Does it support this control for any type of binding or attribute?
   public boolean isSupportsControlClass(String controlClassName)
   {
       // The binding types are only keys; the lookup matches control class names against the
       // values.
       Collection c = mBindingCriteria.values();
       // Listed controls (button, navigation bar, slider, scrollbar, panel) return false, and
       // every other control returns true.
       if (c.contains(controlClassName) )
           return false;
       else return true;
   }

   public boolean isAllowControlDrop(String bindingType,
                                     String controlClassName,
                                     DataControlTreeNode source)
   {
       
       //method panel items should not be filtered
       if(isSelectedNodeAnAttr(source) 
        ) //Corresponds to the above set of attr filters above in isSupportsControlClass()
         return true;
       else {
      
           Collection c = mBindingCriteria.values();
           boolean filterFound = false;
           
           //look for specific Binding criteria
           if (c.contains(controlClassName) ) {
              // Listed controls are always allowed, before any structure check.
              return true;
           }
           
           // currentError is set only on failure paths, so a passing call keeps the previous
           // value.
           if(source.getIteratorSourceNode() == null) {
               currentError = NO_ATTRIBUTES_ERROR;
               return false;
           }
           
           Definition def = source.getIteratorSourceNode().getDefinition();
           if(def == null)
           {
               currentError = NO_ATTRIBUTES_ERROR;
               return false;
           }
           // A structure is read from four kinds of definition; any other kind leaves sDef null.
           StructureDefinition sDef = null;
           if(def instanceof StructureDefinition)
           {
               sDef = (StructureDefinition)def;
           }
           else if(def instanceof AccessorDefinition)
           {
               sDef = ((AccessorDefinition)def).getStructure();
               
           }
           else if(def instanceof DataControlDefinition)
             sDef = ((DataControlDefinition)def).getStructure();
           else if(def instanceof AccessorParameterDefinition)
           {
               sDef = ((AccessorParameterDefinition)def).getStructure();
           }
           
           if(sDef == null)
           {
               //Without a structure, only a table can be bound
               //(e.g. a flat array of simple data types).
               if(controlClassName.equals("javax.swing.JTable"))
                 return true;
               
               //Otherwise, the control cant be bound to this view. 
               currentError = NO_ATTRIBUTES_ERROR;
               return false;
           }

           //Catch all case for structure definitions with no attributes at all
           if(sDef.getAttributeDefinitions().isEmpty())
           {
               
               //A collection accessor without attributes can still be
               //bound to a table.
               if(def instanceof AccessorDefinition &&
                  ((AccessorDefinition)def).isCollection() &&
                  controlClassName.equals("javax.swing.JTable"))
               {
                 return true;
               }
               currentError = NO_ATTRIBUTES_ERROR;
               return false;
           }

           String [] numericAttr = getNumericColumnList(sDef);
           // buildColumnList never returns null, so the length check decides.
           boolean noNumericAttr = (numericAttr == null | numericAttr.length <=0);
           
           // A graph needs at least one numeric attribute. For example, a String attribute plus an
           // Integer attribute gives one numeric column and the graph is allowed; a String
           // attribute alone gives none and the drop fails.
           if(noNumericAttr &&
              controlClassName.equals("oracle.dss.graph.Graph"))
           {
            currentError = NO_NUMERIC_ATTRIBUTES_ERROR;
            return false;
           }
           
           return true;
       }
   }

    void initCriteria()
    {
        mBindingCriteria = new Hashtable(2);

        mBindingCriteria.put("DCButton", "javax.swing.JButton");
        mBindingCriteria.put("DCNavigationBar", "oracle.jbo.uicli.controls.JUNavigationBar");
        mBindingCriteria.put("DCSlider", "javax.swing.JSlider");
        mBindingCriteria.put("DCScrollBar", "javax.swing.JScrollBar");
        mBindingCriteria.put("METHOD_PANEL", "javax.swing.JPanel");
    }

    protected boolean isSelectedNodeAnAttr(DataControlTreeNode source)
    {
        Definition def = source.getDefinition();
        // Action nodes and scalar method return nodes count as attributes whether or not they have
        // a definition.
        if (def == null)
        {
            if ((source instanceof ActionNode) || 
                source.isScalarMethodReturnNode())
            {
                return true;
            }
            return false;
        }

        if ((source instanceof ActionNode) || 
            source.isScalarMethodReturnNode())
        {
            return true;
        }
        
        // 30 is the attribute definition type
        return (def.getDefinitionType() == 30);
    }

    /**
     * Return an error message from the last call to isAllowControlDrop. This allows
     * the filter to report specific information about which criteria failed.
     **/
    public String getErrorMessage()
    {
        StringBuffer sbuf = new StringBuffer(Res.getString(Res.CONTROL_VIEW_BIND_STR));

        // With no recorded failure (-1) only the index 3 prefix is returned.
        // NO_NUMERIC_ATTRIBUTES_ERROR gives index 3 followed by index 5.
        switch (currentError)
        {
            case NO_ATTRIBUTES_ERROR:
                sbuf.append(Res.getString(Res.ATTRIBUTE_NULL_ERR_STR));
                break;
            case NO_NUMERIC_ATTRIBUTES_ERROR:
                sbuf.append(Res.getString(Res.NUMERIC_ATTRIBUTE_NULL_ERR_STR));
                break;
        }

        return sbuf.toString();
    }

    static String[] getNumericColumnList(StructureDefinition sDef)
    {
        return buildColumnList(sDef, AttrTypeDragDropFilter.KNOWN_NUMBER_TYPE);
    }

    /**
     * Returns an empty array, never null, for a null structure.
     */
    static String[] buildColumnList(StructureDefinition sDef, String[] ofType)
    {
        if (sDef == null)
            return new String[0];

        Vector v = new Vector();
        DefinitionContainer attrs = sDef.getAttributeDefinitions();

        for (Iterator iter = attrs.iterator(); iter.hasNext();)
        {
            // Every entry in the attribute container must be an AttributeDefinition, or this cast
            // fails.
            AttributeDefinition attr = (AttributeDefinition)iter.next();
            String type = attr.getJavaTypeString();
            for (int j = 0; j < ofType.length; j++)
            {
                // Matching ignores case. The break adds each attribute at most once, even if it
                // matches several type names. Names keep the container's iteration order.
                if (type.equalsIgnoreCase(ofType[j]))
                {
                    v.addElement(attr.getName());
                    break;
                }
            }
        }
        String[] columns = new String [v.size()];
        v.copyInto(columns);
        return columns;
    }
  //Control classes with special handling, keyed by binding type
  Hashtable mBindingCriteria;
  // Used to Report Errors
  static final int NO_ATTRIBUTES_ERROR = 1;
  static final int NO_NUMERIC_ATTRIBUTES_ERROR = 2;
  int currentError = -1;
}
