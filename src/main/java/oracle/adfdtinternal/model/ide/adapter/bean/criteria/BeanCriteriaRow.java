/*
 * Wraps a JboViewCriteriaRow as a simple criteria row whose parent is the owning BeanCriteria.
 * getItems wraps each JboViewCriteriaItem in a BeanCriteriaItem and caches the list until addItem
 * or removeItem changes the underlying row. createSimpleItem builds an item for a view attribute
 * named in the parent criteria's view, and addItem then inserts it. Nested row items are not
 * supported.
 */
package oracle.adfdtinternal.model.ide.adapter.bean.criteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.meta.AbstractNamedDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.CriteriaRow;
import oracle.binding.meta.criteria.Item;
import oracle.binding.meta.criteria.NestedRowItem;
import oracle.binding.meta.criteria.SimpleItem;
import oracle.binding.meta.criteria.SimpleRow;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteriaItem;
import oracle.jbo.dt.objects.JboViewCriteriaRow;

public class BeanCriteriaRow extends AbstractNamedDefinition implements SimpleRow
{

  private JboViewCriteriaRow mViewCriteriaRow;
  /**
   * Kept only in this wrapper; since getRows on the parent creates fresh row wrappers after its
   * cache is reset, a value set here is not carried into those new wrappers.
   */
  private Criteria.Conjunction mConjunction = Criteria.Conjunction.AND;
  private List mItems;
  private BeanCriteria mParent;
  private int mNextItemIndex = 0;


  public BeanCriteriaRow(JboViewCriteriaRow viewCriteriaRow, BeanCriteria parent)
  {
    mViewCriteriaRow = viewCriteriaRow;
    mParent = parent;
  }
  
  private synchronized int getNextItemIndex()
  {
    return mNextItemIndex++;
  }

  BeanCriteria getParentCriteria()
  {
    return mParent;
  }


  public List getItems()
  {
    if (null == mItems)
    {
      mItems = new ArrayList();
      ArrayList list = mViewCriteriaRow.getViewCriteriaItemList();
      JboViewCriteriaItem viewCriteriaItem;
      Iterator iter;

      if (list != null)
      {
        iter = list.iterator();
        Object next;
        while (iter.hasNext())
        {
          next = iter.next();
          // Entries that are not view-criteria items are left out.
          if (next instanceof JboViewCriteriaItem)
          {
            viewCriteriaItem = (JboViewCriteriaItem)next;
            mItems.add(new BeanCriteriaItem(viewCriteriaItem, this));
          }
        }
      }
    }

    return mItems;
  }

  public SimpleItem createSimpleItem(String name)
  {
    JboView jboView = mParent.getViewCriteria().getView();
    
    JboViewAttr attr = jboView.getViewAttr(name);
    // Returns null rather than throwing when the name is not an attribute of the view.
    if (null == attr)
      return null;

    JboViewCriteriaItem viewCriteriaItem = new JboViewCriteriaItem(attr, mViewCriteriaRow);
    
    return new BeanCriteriaItem(viewCriteriaItem, this);
  }

  public NestedRowItem createNestedRowItem(String name, SimpleRow nestedRow)
  {
    return null;
  }

  public void addItem(Item item)
  {
    if (item instanceof  BeanCriteriaItem)
    {
      BeanCriteriaItem newItem = (BeanCriteriaItem)item;
      // Index 0 puts the new item first in the underlying row, ahead of existing items; other item
      // types are ignored.
      mViewCriteriaRow.addCriteriaItem(newItem.getViewCriteriaItem(),
                                       0);
      mItems = null;
    }
  }

  public boolean removeItem(String itemName)
  {
    JboViewCriteriaItem toBeRemoved = mViewCriteriaRow.getCriteriaItem(itemName);
    if (null != toBeRemoved)
    {
      mViewCriteriaRow.removeCriteriaItem(toBeRemoved);
      mItems = null;
      // Removal is confirmed by looking the name up again; false is returned when no item had that
      // name.
      boolean removed = mViewCriteriaRow.getCriteriaItem(itemName) == null;
      return removed;

    }

    return false;
  }

  public Criteria.Conjunction getConjunction()
  {
    return mConjunction;
  }

  public void setConjunction(Criteria.Conjunction conjunction)
  {
    mConjunction = conjunction;
  }

  public CriteriaRow.RowType getRowType()
  {
    return CriteriaRow.RowType.ITEM_ROW;
  }

  public boolean supportsSubSelectItem()
  {
    return true;
  }

  public boolean supportsNestedRowItem()
  {
    return false;
  }

  public boolean supportsExpressionAsItemName()
  {
    return false;
  }

  public List getPropertyListOfValues(String propertyName)
  {
    return null;
  }

  public void setProperty(String name, String value)
  {
  }

  public void validate()
  {
  }

  //inherited from Definition
  public Definition getDefinitionParent()
  {
    return mParent;
  }

  //inherited from NamedDefinition
  public String getName()
  {
    return mViewCriteriaRow.getName();
  }

  //inherited from NamedDefinition
  public String getFullName()
  {
    // For example, a criteria with full name "EmpVC" and a row named "r0" give "EmpVC.r0", and an
    // item "Sal" in that row gives "EmpVC.r0.Sal".
    return mParent.getFullName() + "." + getName();
  }
  
  public void initProperties()
  {
    super.initProperties();
        
    //copy all the ui hint definitions as properties of this object.
    BeanCriteriaUtil.addUIHintsProperties(mProperties,mViewCriteriaRow);
  }

  //inherited from Definition
  public int getDefinitionType()
  { 
    return 120;
  }
  
  JboViewCriteriaRow getViewCriteriaRow()
  {
    return mViewCriteriaRow;
  }
}
