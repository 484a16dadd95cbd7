/*
 * Wraps a JboViewCriteria as a binding Criteria and builds a tree of row wrappers on demand.
 * getRows turns each child of the view criteria into a simple row, a nested criteria row, or a
 * nested row around the view criteria that a usage refers to. addRow and removeRow forward changes
 * to the view criteria and clear the cached rows, so the next getRows call rebuilds them.
 * Properties merge the view criteria's UI hints with values kept by setProperty. The full name is
 * prefixed by the nearest accessor found by walking up the definition parents.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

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

/**
 * Implementation of Criteria for BC4J.
 *
 */
public class BC4JCriteria extends AbstractNamedDefinition implements Criteria {
    private JboViewCriteria mViewCriteria;
    private NamedDefinition mParentDefinition;
    /**
     * Set only by the StructureDefinition constructor and null for nested criteria.
     * BC4JCriteriaItem.getAttribute therefore finds no attribute for items under nested criteria.
     */
    private StructureDefinition mStructureDef;
    /**
     * Cached row wrappers, where null means getRows must rebuild them from the view criteria.
     */
    private List mRows;
    private int mNextRowIndex;
    /**
     * Values stored by setProperty, kept apart so each initProperties call can apply them again on
     * top of the UI hints.
     */
    private HashMap mLocalProperties;


    public BC4JCriteria(JboViewCriteria viewCriteria, StructureDefinition structureDef) {
        // The structure must also be a NamedDefinition, or this cast throws ClassCastException
        // before the structure is stored.
        this(viewCriteria, (NamedDefinition)structureDef);
        this.mStructureDef = structureDef;
    }

    public BC4JCriteria(JboViewCriteria viewCriteria, NamedDefinition parentDef) {
        mViewCriteria = viewCriteria;
        mParentDefinition = parentDef;
        mNextRowIndex = 0;

    }


    StructureDefinition getStructureDefinition() {
        return mStructureDef;
    }

    /**
     * Post-increment, so successive calls return 0, 1, 2, and synchronization keeps concurrent
     * callers from getting the same value.
     */
    private synchronized int getNextRowIndex() {
        return mNextRowIndex++;
    }

    JboViewCriteria getViewCriteria() {
        return mViewCriteria;
    }

    /**
     * The wrappers are built on first call and cached until addRow or removeRow changes the
     * underlying view criteria.
     */
    public List getRows() {
        if (mRows == null) {
            mRows = new ArrayList();

            ArrayList list = mViewCriteria.getChildren();
            if (list != null) {
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();

                    // Children of any other type are skipped, so the list can be shorter than the
                    // view criteria's child list.
                    if (next instanceof JboViewCriteriaRow) {
                        mRows.add(new BC4JCriteriaRow((JboViewCriteriaRow)next,
                                                      this));
                    } else if (next instanceof JboViewCriteria) {
                        // A nested wrapper gets this criteria as its parent but no structure
                        // definition.
                        BC4JCriteria nestedCriteria =
                            new BC4JCriteria((JboViewCriteria)next, this);
                        mRows.add(new BC4JNestedCriteriaRow(nestedCriteria,
                                                            this));
                    } else if (next instanceof JboViewCriteriaUsage) {
                        JboViewCriteriaUsage vcUsage =
                            (JboViewCriteriaUsage)next;
                        // The usage is resolved against its owning object, and a usage that does
                        // not resolve to a view criteria adds no row.
                        JboNamedObject referencedObj =
                            vcUsage.getReferencedObject(vcUsage.getOwningObject());
                        if (referencedObj instanceof JboViewCriteria) {
                            BC4JCriteria nestedCriteria =
                                new BC4JCriteria((JboViewCriteria)referencedObj,
                                                 this);
                            mRows.add(new BC4JNestedCriteriaRow(nestedCriteria,
                                                                this));
                        }
                    }
                }
            }
        }
        return mRows;
    }


    public void addRow(CriteriaRow newRow) {
        // Rows from other implementations are ignored, and the cache is kept as it is.
        if (newRow instanceof BC4JCriteriaRow) {
            BC4JCriteriaRow viewCriteriaRow = (BC4JCriteriaRow)newRow;
            mViewCriteria.addRow(viewCriteriaRow.getViewCriteriaRow());
            mRows = null;
        }
    }

    public boolean removeRow(CriteriaRow row) {
        if (row instanceof BC4JCriteriaRow) {
            BC4JCriteriaRow viewCriteriaRow = (BC4JCriteriaRow)row;
            JboViewCriteriaRow vcRow = viewCriteriaRow.getViewCriteriaRow();
            ArrayList rows = mViewCriteria.getChildren();
            if (rows.contains(vcRow)) {
                mViewCriteria.removeChild(vcRow);
                mRows = null;
                // The result rechecks the list fetched before removal, so it is true only when
                // that list no longer holds the row.
                return (!rows.contains(vcRow));
            }
        }
        return false;
    }

    public boolean supportsNestedViewCriteria() { return true; }
    
    /**
     * The wrapper is not put in the cached rows; addRow hands it to the view criteria and clears
     * the cache.
     */
    public SimpleRow createSimpleRow(String name) {
        JboViewCriteriaRow newRow = new JboViewCriteriaRow(mViewCriteria);
        newRow.setName(name);
        return new BC4JCriteriaRow(newRow, this);
    }

    public NestedCriteriaRow createNestedCriteriaRow(String name,
                                                     Criteria criteria) {
        // Criteria from other implementations cannot be nested, so null is returned rather than an
        // exception thrown.
        if (!(criteria instanceof BC4JCriteria))
            return null;
        return new BC4JNestedCriteriaRow((BC4JCriteria)criteria, this);
    }

    public List getPropertyListOfValues(String propertyName) {
        return null;
    }

    public void initProperties() {
        super.initProperties();
        // Applied in order: superclass properties, then UI hints, then local values, so a value
        // from setProperty wins over a hint of the same name.
        BC4JUtil.addUIHintsProperties(mProperties, mViewCriteria);
        if (mLocalProperties != null)
            mProperties.putAll(mLocalProperties);
    }

    public void setProperty(String name, String value) {
        if (mLocalProperties == null)
            mLocalProperties = new HashMap();
        mLocalProperties.put(name, value);
    }

    public void validate() {
    }

    public Definition getDefinitionParent() {
        return mParentDefinition;
    }

    public String getName() {
        return mViewCriteria.getName();
    }

    public String getFullName() {
        AccessorDefinition parentAccessor = getParentAccessor();
        // For example, an accessor named "Dept.Emps" and criteria "EmpVC" give "Dept.Emps.EmpVC";
        // without an accessor ancestor the view criteria's own full name is used.
        if (parentAccessor != null)
            return parentAccessor.getFullName() + "." + getName();
        return mViewCriteria.getFullName();
    }

    public int getDefinitionType() {
        return 110;
    }

    private AccessorDefinition getParentAccessor() {
        Definition parent = getDefinitionParent();
        // The visited list ends the walk when a parent chain loops back on itself, including a
        // definition that names itself as its parent.
        ArrayList<Definition> visited = new ArrayList<Definition>();
        visited.add(parent);
        while (parent != null) {
            if (parent instanceof AccessorDefinition)
                return (AccessorDefinition)parent;
            else if (parent instanceof NamedDefinition) {
                parent = ((NamedDefinition)parent).getDefinitionParent();
                if (visited.contains(parent))
                    parent = null;
                else
                    visited.add(parent);
            } else {
                // A parent that is neither an accessor nor a named definition cannot be walked
                // further, so no accessor is found.
                parent = null;
            }
        }
        return null;
    }
}
