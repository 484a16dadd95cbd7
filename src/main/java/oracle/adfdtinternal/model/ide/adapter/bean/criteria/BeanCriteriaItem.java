/*
 * Wraps one design-time JboViewCriteriaItem as a simple criteria item and as its value holder,
 * with the owning BeanCriteriaRow as its parent. Operator, value and nested criteria are read from
 * and written straight to the underlying item. getAttribute and setName reach the attribute
 * through the parent row's criteria: the first uses the criteria's structure definition and the
 * second uses its JboView. Only the "case_sensitive" property can be set, and it maps to the
 * item's upper-columns flag.
 */
package oracle.adfdtinternal.model.ide.adapter.bean.criteria;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.meta.AbstractNamedDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.Item;
import oracle.binding.meta.criteria.ItemValue;
import oracle.binding.meta.criteria.SimpleItem;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaItem;

public class BeanCriteriaItem extends AbstractNamedDefinition implements SimpleItem, ItemValue
{

  private JboViewCriteriaItem mViewCriteriaItem;
  private BeanCriteriaRow mParentRow;
  /**
   * Defaults to OR, unlike rows, which default to AND; it is held only in this wrapper and is
   * never written to the underlying item.
   */
  private Criteria.Conjunction mConjunction = Criteria.Conjunction.OR;

  public static final String CASE_SENSITIVE = "case_sensitive";  
  
  private List mSupportedOperators;
  private List mSupportedSubselectOperators;
  
  private AttributeDefinition mAttribute;
  
  public BeanCriteriaItem(JboViewCriteriaItem jboViewCriteriaItem, BeanCriteriaRow parentRow)
  {
    mViewCriteriaItem = jboViewCriteriaItem;
    mParentRow = parentRow;
  }

  JboViewCriteriaItem getViewCriteriaItem()
  {
    return mViewCriteriaItem;
  }

  public AttributeDefinition getAttribute()
  {
    // Only a found attribute is cached; while the lookup gives null, for example under a criteria
    // built without a structure definition, it is repeated on every call.
    if (mAttribute == null)
    {
      BeanCriteria criteria = mParentRow.getParentCriteria();
      if (null != criteria)
      {
        StructureDefinition structureDef = criteria.getStructureDefinition();
        if (null != structureDef)
        {
          
          mAttribute =
           (AttributeDefinition) structureDef.getAttributeDefinitions().find(getName());
          
        }
      }
    }
    return mAttribute;
  }

  private JboViewAttr getJboViewAttrFromName(String attributeName)
  {
    JboViewAttr attr = null;
    BeanCriteria criteria = mParentRow.getParentCriteria();
    if (null != criteria)
    {
      JboView jboView = criteria.getViewCriteria().getView();
      attr = jboView.getViewAttr(attributeName);
    }
    return attr;
  }
  
  public void setName(String name)
  {
    // The cache is cleared before validation, so a call that throws still forces the next
    // getAttribute to look up again.
    mAttribute = null;
    JboViewAttr attr = getJboViewAttrFromName(name);
    if (attr == null)
    {
      // Unknown names throw here, whereas BeanCriteriaRow.createSimpleItem returns null for the
      // same case.
      throw new IllegalArgumentException("name must be an existing attribute name");
    }
    
    mViewCriteriaItem.setViewAttr(attr);
  }

  public List getSupportedOperators()
  {
    if (mSupportedOperators == null)
    {
      // Built once per item, and the same list is returned on every later call.
      mSupportedOperators = new ArrayList();
      mSupportedOperators.add(new BeanCriteriaOperator("=", true));
      mSupportedOperators.add(new BeanCriteriaOperator("LIKE", true));
      mSupportedOperators.add(new BeanCriteriaOperator("<", true));
      mSupportedOperators.add(new BeanCriteriaOperator(">", true));
    }
    return mSupportedOperators;
  }
  public List getSupportedSubSelectOperators()
  {
    if (mSupportedSubselectOperators == null)
    {
      mSupportedSubselectOperators = new ArrayList();
      mSupportedSubselectOperators.add(new BeanCriteriaOperator("EXISTS", true));
      mSupportedSubselectOperators.add(new BeanCriteriaOperator("IN", true));
    }
    return mSupportedSubselectOperators;
  }

  public Item.ItemType getItemType()
  {
    return Item.ItemType.SIMPLE;
  }

  public Criteria.Conjunction getConjunction()
  {
    return mConjunction;
  }

  public void setConjunction(Criteria.Conjunction conjunction)
  {
    mConjunction = conjunction;
  }

  public List getPropertyListOfValues(String propertyName)
  {
    if (CASE_SENSITIVE.equals(propertyName))
    {
      ArrayList list = new ArrayList();
      list.add("true");
      list.add("false");
      return list;
    }
    //we have no property list of values attributes
    return null;
  }
  
  public void setProperty(String name, String value)
  {
    if (CASE_SENSITIVE.equals(name))
    {
      if (null != mViewCriteriaItem)
      {
        // Only the exact strings "true" and "false" change the upper-columns flag; any other value
        // is still stored in mProperties but leaves the item as it was.
        if ("true".equals(value))
        {
          mViewCriteriaItem.setUpperColumns(true);
        }
        else if ("false".equals(value))
        {
          mViewCriteriaItem.setUpperColumns(false);
        }
        
        //add property to the list locally
        mProperties.put(CASE_SENSITIVE, value);
      }
    }
  }

  public void validate()
  {
    //do nothing for now
  }

  //inherited from Definition
  public Definition getDefinitionParent()
  {
    return mParentRow;
  }

  //inherited from NamedDefinition
  public String getName()
  {
    return mViewCriteriaItem.getName();
  }

  //inherited from NamedDefinition
  public String getFullName()
  {
    return mParentRow.getFullName() + "." + getName();
  }
  
  public void initProperties()
  {
    super.initProperties();
        
    //copy all the ui hint definitions as properties of this object.
    BeanCriteriaUtil.addUIHintsProperties(mProperties,mViewCriteriaItem);
    
    // Written after the UI hints, so the flag from the item always replaces a UI hint with this
    // key; for example, isUpperColumns() true gives "true".
    mProperties.put(CASE_SENSITIVE,Boolean.toString(mViewCriteriaItem.isUpperColumns()));
  }

  //inherited from Definition
  public int getDefinitionType()
  {
    // Rows report 120 and criteria report 110.
    return 130;
  }

  public String getOperator()
  {
    return mViewCriteriaItem.getOperator();
  }
  
  public void setOperator(String operator)
  {
    mViewCriteriaItem.setOperator(operator);
  }
  public Object getValue()
  {
    return mViewCriteriaItem.getValue();
  }

  public void setValue(Object val)
  {
    mViewCriteriaItem.setValue(val);
  }

  public Criteria getNestedCriteria()
  {
    JboViewCriteria nestedCriteria = mViewCriteriaItem.getNested();
    if (null != nestedCriteria)
    {
      // A new wrapper is built on every call, with this item as its parent and no structure
      // definition.
      return new BeanCriteria(nestedCriteria, this);
    }
    
    return null;
  }

  public void setNestedCriteria(Criteria rightOperand)
  {
    if (rightOperand instanceof BeanCriteria)
    {
      mViewCriteriaItem.setNested(((BeanCriteria)rightOperand).getViewCriteria());
      // Clearing the value means the item holds either a nested criteria or a plain value, not
      // both.
      mViewCriteriaItem.setValue(null);
    }
    else
    {
      // Null also ends up here, because instanceof is false for null.
      throw new IllegalArgumentException("Criteria must be a BeanCriteria");
    }
  }
}
