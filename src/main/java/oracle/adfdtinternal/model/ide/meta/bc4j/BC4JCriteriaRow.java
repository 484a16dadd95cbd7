/*
 * Wraps a JboViewCriteriaRow as a simple row of criteria items. getItems wraps each criteria item
 * of the row on first use and caches the result. createSimpleItem builds an item for a named
 * attribute of the parent criteria's view. addItem and removeItem change the underlying row and
 * clear the cache. The row reports support for subselect items but not for nested row items or
 * expressions as item names, and it keeps its own AND conjunction.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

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

/**
 * Implementation of SimpleRow for BC4J.
 *
 */
public class BC4JCriteriaRow extends AbstractNamedDefinition implements SimpleRow {
    private JboViewCriteriaRow mViewCriteriaRow;
    private BC4JCriteria mParent;
    /**
     * Held only in this wrapper and never passed to the view criteria row.
     */
    private Criteria.Conjunction mConjunction = Criteria.Conjunction.AND;
    private int mNextItemIndex = 0;
    private List mItems;

    public BC4JCriteriaRow(JboViewCriteriaRow viewCriteriaRow,
                           BC4JCriteria parent) {
        mViewCriteriaRow = viewCriteriaRow;
        mParent = parent;
    }

    /**
     * Post-increment, so successive calls return 0, 1, 2, and synchronization gives concurrent
     * callers distinct values.
     */
    private synchronized int getNextItemIndex() {
        return mNextItemIndex++;
    }

    BC4JCriteria getParentCriteria() {
        return mParent;
    }

    /**
     * The wrappers are built on first call and cached until an item is added or removed. Entries
     * that are not criteria items are skipped.
     */
    public List getItems() {
        if (mItems == null) {
            mItems = new ArrayList();

            ArrayList list = mViewCriteriaRow.getViewCriteriaItemList();
            if (list != null) {
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();

                    if (next instanceof JboViewCriteriaItem) {
                        JboViewCriteriaItem viewCriteriaItem =
                            (JboViewCriteriaItem)next;
                        mItems.add(new BC4JCriteriaItem(viewCriteriaItem,
                                                        this));
                    }
                }
            }
        }
        return mItems;
    }

    public SimpleItem createSimpleItem(String name) {
        JboView jboView = mParent.getViewCriteria().getView();
        // The name must match an attribute of the parent criteria's view, otherwise null is
        // returned and no item is created.
        JboViewAttr attr = jboView.getViewAttr(name);
        if (attr == null)
            return null;

        JboViewCriteriaItem viewCriteriaItem =
            new JboViewCriteriaItem(attr, mViewCriteriaRow);
        // The new item is not yet in this row's cached items; addItem inserts it and clears the
        // cache.
        return new BC4JCriteriaItem(viewCriteriaItem, this);
    }


    public NestedRowItem createNestedRowItem(String name,
                                             SimpleRow nestedRow) {
        // Always null, matching supportsNestedRowItem returning false.
        return null;
    }

    public void addItem(Item item) {
        if (item instanceof BC4JCriteriaItem) {
            BC4JCriteriaItem newItem = (BC4JCriteriaItem)item;
            // Passes 0 as the position, and items from other implementations are ignored without
            // touching the cache.
            mViewCriteriaRow.addCriteriaItem(newItem.getViewCriteriaItem(), 0);
            mItems = null;
        }
    }

    public boolean removeItem(String itemName) {
        JboViewCriteriaItem toBeRemoved =
            mViewCriteriaRow.getCriteriaItem(itemName);
        if (toBeRemoved != null) {
            mViewCriteriaRow.removeCriteriaItem(toBeRemoved);
            mItems = null;
            // The check repeats the lookup by name, so if another item with the same name remains,
            // false is returned even though one item was removed.
            return mViewCriteriaRow.getCriteriaItem(itemName) == null;
        }
        return false;
    }

    public Criteria.Conjunction getConjunction() {
        return mConjunction;
    }

    public void setConjunction(Criteria.Conjunction conjunction) {
        mConjunction = conjunction;
    }

    public CriteriaRow.RowType getRowType() {
        return CriteriaRow.RowType.ITEM_ROW;
    }

    public boolean supportsSubSelectItem() {
        return true;
    }

    public boolean supportsNestedRowItem() {
        return false;
    }

    public boolean supportsExpressionAsItemName() {
        return false;
    }

    public List getPropertyListOfValues(String propertyName) {
        return null;
    }

    public void setProperty(String name, String value) {
    }

    public void validate() {
    }

    public Definition getDefinitionParent() {
        return mParent;
    }

    public String getName() {
        return mViewCriteriaRow.getName();
    }

    public String getFullName() {
        // Built from the parent criteria's full name, so criteria "EmpVC" and row "Row1" give
        // "EmpVC.Row1".
        return mParent.getFullName() + "." + getName();
    }

    public void initProperties() {
        super.initProperties();
        BC4JUtil.addUIHintsProperties(mProperties, mViewCriteriaRow);
    }

    public int getDefinitionType() {
        return 120;
    }

    JboViewCriteriaRow getViewCriteriaRow() {
        return mViewCriteriaRow;
    }

}
