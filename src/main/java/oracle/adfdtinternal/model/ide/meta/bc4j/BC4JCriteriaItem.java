/*
 * Wraps one JboViewCriteriaItem as a simple criteria item that also carries its own value.
 * Operator, value, nested criteria and name are read from and written to the wrapped item
 * directly. The attribute definition is looked up lazily through the parent row's criteria and
 * reset on rename. Case sensitivity appears as the "case_sensitive" property, mapped onto the
 * item's upper-columns flag. The conjunction is held only in this wrapper and defaults to OR,
 * while rows default to AND.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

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

/**
 * Implementation of SimpleItem for BC4J.
 */
public class BC4JCriteriaItem
    extends AbstractNamedDefinition implements SimpleItem, ItemValue {
    private JboViewCriteriaItem mViewCriteriaItem;
    private BC4JCriteriaRow mParentRow;
    private Criteria.Conjunction mConjunction = Criteria.Conjunction.OR;
    public static final String CASE_SENSITIVE = "case_sensitive";
    private List mSupportedOperators;
    private List mSupportedSubselectOperators;
    /**
     * Cached lookup result that setName clears. A null result is not remembered, so a failed
     * lookup is repeated on each call.
     */
    private AttributeDefinition mAttribute;


    public BC4JCriteriaItem(JboViewCriteriaItem jboViewCriteriaItem,
                            BC4JCriteriaRow parentRow) {
        mViewCriteriaItem = jboViewCriteriaItem;
        mParentRow = parentRow;
    }


    JboViewCriteriaItem getViewCriteriaItem() {
        return mViewCriteriaItem;
    }

    public AttributeDefinition getAttribute() {
        if (mAttribute == null) {
            // The attribute is found by this item's name in the structure of the owning criteria,
            // and it is null when that criteria was built without a structure definition.
            BC4JCriteria criteria = mParentRow.getParentCriteria();
            if (criteria != null) {
                StructureDefinition structureDef =
                    criteria.getStructureDefinition();
                if (structureDef != null)
                    mAttribute =
                            (AttributeDefinition)structureDef.getAttributeDefinitions().find(getName());
            }
        }

        return mAttribute;
    }

    /**
     * Returns JboViewAttr from Name
     * @param attributeName  Name of attribute
     * @return JboViewAttr
     */
    private JboViewAttr getJboViewAttrFromName(String attributeName) {
        JboViewAttr attr = null;
        // Returns null when the row has no parent criteria, which makes setName reject every name.
        BC4JCriteria criteria = mParentRow.getParentCriteria();
        if (criteria != null) {
            JboView jboView = criteria.getViewCriteria().getView();
            attr = jboView.getViewAttr(attributeName);
        }
        return attr;
    }

    public void setName(String name) {
        // The cache is cleared before validation, so even a rejected name forces the next
        // getAttribute call to look the attribute up again.
        mAttribute = null;
        JboViewAttr attr = getJboViewAttrFromName(name);
        if (attr == null)
            throw new IllegalArgumentException("name must be an existing attribute name");

        mViewCriteriaItem.setViewAttr(attr);
    }

    public List getSupportedOperators() {
        // Built once per wrapper, and the same list instance is returned on every later call.
        if (mSupportedOperators == null) {
            mSupportedOperators = new ArrayList();
            mSupportedOperators.add(new CriteriaOperator("=", true));
            mSupportedOperators.add(new CriteriaOperator("LIKE", true));
            mSupportedOperators.add(new CriteriaOperator("<", true));
            mSupportedOperators.add(new CriteriaOperator(">", true));
        }
        return mSupportedOperators;
    }

    public List getSupportedSubSelectOperators() {
        if (mSupportedSubselectOperators == null) {
            mSupportedSubselectOperators = new ArrayList();
            mSupportedSubselectOperators.add(new CriteriaOperator("EXISTS",
                                                                 true));
            mSupportedSubselectOperators.add(new CriteriaOperator("IN", true));
        }
        return mSupportedSubselectOperators;
    }

    public Item.ItemType getItemType() {
        return Item.ItemType.SIMPLE;
    }

    public Criteria.Conjunction getConjunction() {
        return mConjunction;
    }

    public void setConjunction(Criteria.Conjunction conjunction) {
        mConjunction = conjunction;
    }

    public List getPropertyListOfValues(String propertyName) {
        // Only case_sensitive offers a fixed choice, and a new "true"/"false" list is built on
        // each call.
        if (CASE_SENSITIVE.equals(propertyName)) {
            ArrayList list = new ArrayList();
            list.add("true");
            list.add("false");
            return list;
        }
        return null;
    }

    public void setProperty(String name, String value) {
        if (CASE_SENSITIVE.equals(name)) {
            if (mViewCriteriaItem != null) {
                // A value other than "true" or "false" leaves the upper-columns flag unchanged but
                // is still recorded in the properties.
                if ("true".equals(value))
                    mViewCriteriaItem.setUpperColumns(true);
                else if ("false".equals(value))
                    mViewCriteriaItem.setUpperColumns(false);
                mProperties.put(CASE_SENSITIVE, value);
            }
        }
    }

    public void validate() {
    }

    public Definition getDefinitionParent() {
        return mParentRow;
    }

    public String getName() {
        return mViewCriteriaItem.getName();
    }

    public String getFullName() {
        return mParentRow.getFullName() + "." + getName();
    }

    public void initProperties() {
        super.initProperties();
        BC4JUtil.addUIHintsProperties(mProperties, mViewCriteriaItem);
        // Put after the UI hints, so an item whose upper-columns flag is set reports
        // case_sensitive as "true" even if a hint has the same name.
        mProperties.put(CASE_SENSITIVE,
                        Boolean.toString(mViewCriteriaItem.isUpperColumns()));
    }

    public int getDefinitionType() {
        return 130;
    }

    public String getOperator() {
        return mViewCriteriaItem.getOperator();
    }

    public void setOperator(String operator) {
        mViewCriteriaItem.setOperator(operator);
    }

    public Object getValue() {
        return mViewCriteriaItem.getValue();
    }

    public void setValue(Object val) {
        mViewCriteriaItem.setValue(val);
    }

    public Criteria getNestedCriteria() {
        // A new wrapper is built on each call, with this item as parent and no structure
        // definition.
        JboViewCriteria nestedCriteria = mViewCriteriaItem.getNested();
        if (nestedCriteria != null)
            return new BC4JCriteria(nestedCriteria, this);
        return null;
    }

    public void setNestedCriteria(Criteria rightOperand) {
        if (rightOperand instanceof BC4JCriteria) {
            mViewCriteriaItem.setNested(((BC4JCriteria)rightOperand).getViewCriteria());
            // The nested criteria becomes the right operand in place of a plain value, so the
            // value is cleared.
            mViewCriteriaItem.setValue(null);
        } else
            throw new IllegalArgumentException("criteria must be a BC4JCriteria");
    }

}
