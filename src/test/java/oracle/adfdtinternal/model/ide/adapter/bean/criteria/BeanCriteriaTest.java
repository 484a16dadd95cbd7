/*
 * Builds adapter structure definitions and view criteria over a small stub view, then drives the
 * bean criteria types the way a bean data control's editor would. One test checks the implicit
 * criteria's name, label and dotted full name. The others check how BeanCriteria rows and
 * BeanCriteriaItem items are created, listed, named, removed and configured. Items are checked
 * against the stub view's attribute names, so each test gives View every name its items use.
 */
package oracle.adfdtinternal.model.ide.adapter.bean.criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdtinternal.model.ide.adapter.bean.BeanDCDefinitionLoader;
import oracle.adfdtinternal.model.ide.meta.bc4j.Res;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.CriteriaRow;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;

import org.junit.Test;

/**
 * The criteria a bean data control offers on its structures, and how editing them reaches the
 * underlying view criteria.
 */
public class BeanCriteriaTest
{
    /** A view whose attributes are looked up by name, as the host's view does. */
    private static class View extends JboView
    {
        /**
         * Only the names passed to the constructor are present, so getViewAttr gives null for any
         * other name, which is how the tests reach the missing-attribute cases.
         */
        private final Map<String, JboViewAttr> attrs = new HashMap<String, JboViewAttr>();

        View(String... names)
        {
            for (String name : names)
            {
                JboViewAttr attr = new JboViewAttr();
                attr.setName(name);
                attrs.put(name, attr);
            }
        }

        /**
         * The criteria code finds view attributes through this lookup, so no host view needs to be
         * loaded.
         */
        public JboViewAttr getViewAttr(String name)
        {
            return attrs.get(name);
        }
    }

    @Test
    public void implicitCriteriaIsLabelledAndNamedInsideItsAccessor()
    {
        StructureDef dept = new StructureDef("Dept");
        StructureDef emp = new StructureDef("model.Emp");
        // emps leads from Dept to model.Emp.
        AccessorDef emps = new AccessorDef("emps", dept, emp, true);
        // With the accessor as emp's parent, the criteria's full name is prefixed by the
        // accessor's path: "Dept" + "emps" + name gives "Dept.emps.__ImplicitViewCriteria__".
        emp.setParent(emps);

        // A bean structure is expected to offer exactly one criteria, the implicit one.
        Iterator iter = BeanDCDefinitionLoader.getCriteriaDefinitions(emp).iterator();
        Criteria criteria = (Criteria)iter.next();
        assertFalse(iter.hasNext());
        assertEquals("__ImplicitViewCriteria__", criteria.getName());
        assertEquals(Res.getString(Res.IMPLICIT_VIEW_CRITERIA_DISPLAY_NAME), criteria.getProperty("LABEL"));
        assertEquals("Dept.emps.__ImplicitViewCriteria__", criteria.getFullName());

        // Dept has no parent, so its full name is the bare criteria name.
        Criteria topLevel = (Criteria)BeanDCDefinitionLoader.getCriteriaDefinitions(dept).iterator().next();
        assertEquals("__ImplicitViewCriteria__", topLevel.getFullName());
    }

    @Test
    public void rowsAndItemsEditTheViewCriteria()
    {
        StructureDef emp = new StructureDef("model.Emp");
        AttributeDef sal = new AttributeDef("Sal", emp, "java.lang.Integer", false, false);
        emp.addAttribute(sal);
        JboViewCriteria vc = new JboViewCriteria(new View("Sal", "Ename"));
        vc.setName("ByName");
        // Rows and items made below take their full names under this criteria's name, ByName.
        BeanCriteria criteria = new BeanCriteria(vc, emp);

        // createSimpleRow only builds the row; it appears in getRows only after addRow.
        BeanCriteriaRow row = (BeanCriteriaRow)criteria.createSimpleRow("Row0");
        criteria.addRow(row);
        List rows = criteria.getRows();
        assertEquals(1, rows.size());
        assertEquals(CriteriaRow.RowType.ITEM_ROW, ((BeanCriteriaRow)rows.get(0)).getRowType());

        // "Missing" is neither a view attribute nor a structure attribute, and no item is created
        // for it.
        assertNull(row.createSimpleItem("Missing"));
        BeanCriteriaItem salItem = (BeanCriteriaItem)row.createSimpleItem("Sal");
        salItem.setName("Sal");
        row.addItem(salItem);
        BeanCriteriaItem nameItem = (BeanCriteriaItem)row.createSimpleItem("Ename");
        nameItem.setName("Ename");
        row.addItem(nameItem);

        List items = row.getItems();
        // Although Sal was added first, getItems lists Ename first, so tests must not assume
        // insertion order.
        assertEquals("Ename", ((BeanCriteriaItem)items.get(0)).getName());
        // The Sal item is linked to the structure's own AttributeDef instance; Ename has no
        // attribute in emp.
        assertSame(sal, ((BeanCriteriaItem)items.get(1)).getAttribute());
        // The full name joins criteria, row and item names: "ByName" + "Row0" + "Sal".
        assertEquals("ByName.Row0.Sal", ((BeanCriteriaItem)items.get(1)).getFullName());

        // Removal reports true only while the item or row is still present; a second removal gives
        // false.
        assertTrue(row.removeItem("Sal"));
        assertFalse(row.removeItem("Sal"));
        assertTrue(criteria.removeRow(row));
        assertFalse(criteria.removeRow(row));
    }

    /**
     * Renaming an item to a name the view lacks must throw.
     */
    @Test(expected = IllegalArgumentException.class)
    public void itemRejectsANameTheViewLacks()
    {
        BeanCriteria criteria = new BeanCriteria(new JboViewCriteria(new View("Sal")), new StructureDef("Emp"));
        BeanCriteriaRow row = (BeanCriteriaRow)criteria.createSimpleRow("Row0");
        ((BeanCriteriaItem)row.createSimpleItem("Sal")).setName("Comm");
    }

    @Test
    public void itemCaseSensitivityAndNestedCriteriaReachTheViewCriteriaItem()
    {
        BeanCriteria criteria = new BeanCriteria(new JboViewCriteria(new View("Ename")), new StructureDef("Emp"));
        BeanCriteriaItem item = (BeanCriteriaItem)((BeanCriteriaRow)criteria.createSimpleRow("Row0")).createSimpleItem("Ename");
        item.setName("Ename");

        // A String attribute offers four operators, with LIKE second.
        assertEquals(4, item.getSupportedOperators().size());
        assertEquals("LIKE", item.getSupportedOperators().get(1).toString());
        // Setting CASE_SENSITIVE to "true" reaches the underlying view criteria item as
        // upper-cased columns, and the property reads back as given.
        item.setProperty(BeanCriteriaItem.CASE_SENSITIVE, "true");
        assertTrue(item.getViewCriteriaItem().isUpperColumns());
        assertEquals("true", item.getProperty(BeanCriteriaItem.CASE_SENSITIVE));

        item.setValue("SMITH");
        JboViewCriteria nested = new JboViewCriteria();
        nested.setName("Managers");
        // Giving the item a nested criteria clears the value set just before, so SMITH no longer
        // shows.
        item.setNestedCriteria(new BeanCriteria(nested, item));
        assertNull(item.getValue());
        assertEquals("Managers", item.getNestedCriteria().getName());
    }
}
