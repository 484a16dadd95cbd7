/*
 * Wraps a design-time JboViewCriteria as a binding Criteria and exposes its children as lazily
 * built row wrappers. getRows maps child view-criteria rows to BeanCriteriaRow. It maps nested
 * criteria, and usages that resolve to a criteria, to BeanNestedCriteriaRow around a new
 * BeanCriteria whose parent is this one. addRow and removeRow change the underlying view criteria
 * and drop the cached rows, so the next getRows builds fresh wrappers. Full names come from the
 * parent chain, which getParentAccessor walks with a guard against cycles.
 */
package oracle.adfdtinternal.model.ide.adapter.bean.criteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adfdt.model.meta.AbstractNamedDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.CriteriaRow;
import oracle.binding.meta.criteria.NestedCriteriaRow;
import oracle.binding.meta.criteria.SimpleRow;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaRow;
import oracle.jbo.dt.objects.JboViewCriteriaUsage;

public class BeanCriteria extends AbstractNamedDefinition implements Criteria
{
  
  private JboViewCriteria mViewCriteria;
  private NamedDefinition mParentDefinition;
  /**
   * Set only by the StructureDefinition constructor; nested criteria built by getRows or
   * BeanCriteriaItem keep it null, so attribute lookups from their items return null.
   */
  private StructureDefinition mStructureDef;

  private List mRows;
  
  private int mNextRowIndex;
  
  private Map mLocalProperties;

  public BeanCriteria(JboViewCriteria viewCriteria, StructureDefinition structureDef)
  {
    // The cast makes the call pick the NamedDefinition overload; without it this constructor would
    // call itself.
    this(viewCriteria,(NamedDefinition) structureDef);
    //keep the owning structure definition explicitly
    mStructureDef = structureDef;
  }
 
  
  public BeanCriteria(JboViewCriteria viewCriteria, NamedDefinition parentDef)
  {
    super();
    mViewCriteria = viewCriteria;
    mParentDefinition = parentDef;
    mNextRowIndex = 0;
  }

  StructureDefinition getStructureDefinition()
  {
    return mStructureDef;
  }


  /**
   * Post-increment, so the first call returns 0, the next 1, and so on.
   */
  private synchronized int getNextRowIndex()
  {
    return mNextRowIndex++;
  }

  JboViewCriteria getViewCriteria()
  {
    return mViewCriteria;
  }


  /**
   * Built on the first call and cached until a row is added or removed.
   */
  public List getRows()
  {
    if (null == mRows)
    {
      mRows = new ArrayList();
      // Children that are neither rows, nested criteria nor usages are left out of the wrapped
      // list.
      ArrayList list = mViewCriteria.getChildren();
      Iterator iter;
      
      if (list != null)
      {
        iter = list.iterator();
        Object next;
        while (iter.hasNext())
        {
          next = iter.next();
          if (next instanceof JboViewCriteriaRow)
          {
            //regular criteria row
            mRows.add(new BeanCriteriaRow((JboViewCriteriaRow)next, this));
          }
          else if (next instanceof JboViewCriteria)
          {
            //nested criteria
            BeanCriteria nestedCriteria = new BeanCriteria((JboViewCriteria)next, this);
            mRows.add(new BeanNestedCriteriaRow(nestedCriteria, this));
          }
          else if (next instanceof JboViewCriteriaUsage)
          {
            JboViewCriteriaUsage vcUsage = (JboViewCriteriaUsage)next;
            
            // A usage only becomes a nested row when its referenced object, resolved against its
            // owning object, is itself a view criteria; otherwise it is skipped.
            JboNamedObject referencedObj = vcUsage.getReferencedObject(vcUsage.getOwningObject());
            if (referencedObj instanceof JboViewCriteria)
            {
              BeanCriteria nestedCriteria = new BeanCriteria((JboViewCriteria)referencedObj, this);
              mRows.add(new BeanNestedCriteriaRow(nestedCriteria, this));
            }
          }
        }
      }
    }

    return mRows;
  }

  public void addRow(CriteriaRow newRow)
  {
    // Rows of any other type are ignored without error.
    if (newRow instanceof BeanCriteriaRow)
    {
      BeanCriteriaRow viewCriteriaRow = (BeanCriteriaRow)newRow;
      
      mViewCriteria.addRow(viewCriteriaRow.getViewCriteriaRow());
      mRows = null;
    }    
  }

  public boolean removeRow(CriteriaRow row)
  {
    if (row instanceof BeanCriteriaRow)
    {
      BeanCriteriaRow viewCriteriaRow = (BeanCriteriaRow)row;
      
      JboViewCriteriaRow vcRow = viewCriteriaRow.getViewCriteriaRow();

      ArrayList rows = mViewCriteria.getChildren();
      if (rows.contains(vcRow))
      {
        mViewCriteria.removeChild(vcRow);
        mRows = null;
        // Success is judged by checking the children list again after removal.
        return !rows.contains(vcRow);
      }
      else
      {
        return false;
      }
    }
    return false;
  }

  public boolean supportsNestedViewCriteria()
  {
    return true;
  }

  public SimpleRow createSimpleRow(String name)
  {    
    // To insert the row, pass the result to addRow, which hands it to mViewCriteria.addRow and
    // resets the row cache.
    JboViewCriteriaRow newRow = new JboViewCriteriaRow(mViewCriteria);
    newRow.setName(name);
    return new BeanCriteriaRow(newRow, this);    
  }

  public NestedCriteriaRow createNestedCriteriaRow(String name, Criteria criteria)
  {
    // A null or foreign Criteria gives null instead of an exception.
    if (!(criteria instanceof BeanCriteria))
    {
      return null;
    }

    return new BeanNestedCriteriaRow((BeanCriteria)criteria, this);
  }

  public List getPropertyListOfValues(String propertyName)
  {
    //we have no property list of values attributes
    return null;
  }

  //from the superclass AbstractNamedDefinition
  public void initProperties()
  {
    // Order matters: base properties first, then UI hints, then local values, so a locally set
    // name replaces a UI hint of the same name.
    super.initProperties();
        
    //copy all the ui hint definitions as properties of this object.
    BeanCriteriaUtil.addUIHintsProperties(mProperties,mViewCriteria);
    
    if (mLocalProperties != null)
    {
      //locally set properties override the ui hints
      mProperties.putAll(mLocalProperties);
    }
  }

  public void setProperty(String name, String value)
  {
    // Values stored here reach mProperties only when initProperties next runs.
    if (mLocalProperties == null)
      mLocalProperties = new HashMap();
    
    mLocalProperties.put(name,value);
  }


  public void validate()
  {
    //do nothing for now
  }


  public Definition getDefinitionParent()
  {
    return mParentDefinition;
  }


  public String getName()
  {
    return mViewCriteria.getName();
  }


  public String getFullName()
  {
    // within an accessor context the accessor's full name is used as prefix
    AccessorDefinition parentAccessor = this.getParentAccessor();
    if (parentAccessor!=null)
    {
      // For example, an accessor named "Dept.emps" and a criteria named "byName" give
      // "Dept.emps.byName".
      return parentAccessor.getFullName()+"."+this.getName();
    }
    return mViewCriteria.getFullName();
  }

  public int getDefinitionType()
  {
    return 110;
  }
  
  /** 
   * Common API to find the parent AccessorDefinition for the criteria definition.
   * @return AccessorDefinition found within the definition tree. Can be null.
   */
  private AccessorDefinition getParentAccessor()
  {
    // walk up using the getDefinitionParent() API, stopping on cycles
    Definition parent = this.getDefinitionParent();
    // The first parent is recorded before the loop, so a chain that leads back to any visited
    // definition ends with null instead of looping forever; the walk also ends at the first parent
    // that is not a NamedDefinition.
    ArrayList checkedParents = new ArrayList();
    checkedParents.add(parent);
    while (parent!=null)
    {
      if (parent instanceof AccessorDefinition)
      {
        return (AccessorDefinition) parent;
      }
      if (parent instanceof NamedDefinition)
      {
        parent = ((NamedDefinition)parent).getDefinitionParent();
        if (checkedParents.contains(parent))
        {
          parent = null;
        }
        else
        {
          checkedParents.add(parent);
        }
      }
      else
      {
        parent = null;
      }
    }
    return null;
  }
}
