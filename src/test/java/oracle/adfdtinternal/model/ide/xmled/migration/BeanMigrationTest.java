/*
 * Checks bean-definition migration: each test writes a bean XML string and opens it through
 * MigrationDocs.open, which creates the file's XML context for a project and returns the root of
 * the migrated document. The first two tests feed the same 10.1.2 JavaBean, compact and then
 * indented, and expect it rebuilt in the beanmodel namespace with the accessor's Contents wrapper
 * removed. The third feeds a bean already in that namespace and checks how its attribute
 * Properties are regrouped. Results are read with MigrationDocs.first, which matches local names
 * in any namespace and returns null when nothing matches.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.first;
import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Old bean definitions: a 10.1.2 JavaBean is rebuilt in the beanmodel namespace, and a newer one
 * gets its attribute properties sorted into schema based and custom properties.
 */
public class BeanMigrationTest
{
    /**
     * Gives each test a fresh folder that JUnit deletes afterwards; open writes the bean file
     * under it and creates the project file at its root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The namespace the migrated root must carry, and the one the third test's input already
     * declares.
     */
    private static final String NS = "http://xmlns.oracle.com/adfm/beanmodel";

    /**
     * The 20000 ms timeout makes the test fail instead of hanging if opening the file blocks.
     */
    @Test(timeout = 20000)
    public void anOldJavaBeanIsRebuiltInTheBeanModelNamespace() throws Exception
    {
        // The old shape has no namespace, names the accessor with Name, gives IsUpdateable as a
        // boolean and wraps children in Contents.
        String xml = (
            "<JavaBean id='Emp' version='10.1.2.0' Package='model' BeanClass='model.Emp'><Contents>"
            + "<Attribute Name='name' Type='java.lang.String' IsUpdateable='true'/>"
            + "<MethodAccessor Name='find' ReturnType='model.Emp'><Contents><ParameterInfo id='k' Type='int'/>"
            + "</Contents></MethodAccessor>"
            + "</Contents></JavaBean>");

        Element bean = open(folder, xml);

        assertEquals(NS, bean.getNamespaceURI());
        assertEquals("model.Emp", bean.getAttribute("BeanClass"));
        // isJavaBased is absent from the input, so the migration must add it.
        assertEquals("true", bean.getAttribute("isJavaBased"));
        // The boolean "true" must come back as "2".
        assertEquals("2", first(bean, "Attribute").getAttribute("IsUpdateable"));
        Element accessor = first(bean, "MethodAccessor");
        // The accessor's Name becomes its id, and a ReturnNodeName of "return" is added.
        assertEquals("find", accessor.getAttribute("id"));
        assertEquals("return", accessor.getAttribute("ReturnNodeName"));
        // Casting getFirstChild works only because the Contents wrapper is gone and the compact
        // input leaves no text node before ParameterInfo.
        assertEquals("k", ((Element)accessor.getFirstChild()).getAttribute("id"));
    }

    @Test(timeout = 20000)
    public void anIndentedOldJavaBeanIsRebuilt() throws Exception
    {
        // Same bean with newlines and indentation, so whitespace text nodes sit between the
        // elements the rebuild has to find.
        String xml = (
            "<JavaBean id='Emp' version='10.1.2.0' Package='model' BeanClass='model.Emp'>\n  <Contents>\n"
            + "    <Attribute Name='name' Type='java.lang.String' IsUpdateable='true'/>\n"
            + "    <MethodAccessor Name='find' ReturnType='model.Emp'>\n      <Contents>\n"
            + "        <ParameterInfo id='k' Type='int'/>\n      </Contents>\n    </MethodAccessor>\n"
            + "  </Contents>\n</JavaBean>\n");

        Element bean = open(folder, xml);

        assertEquals(NS, bean.getNamespaceURI());
        assertEquals("2", first(bean, "Attribute").getAttribute("IsUpdateable"));
        Element accessor = first(bean, "MethodAccessor");
        assertEquals("find", accessor.getAttribute("id"));
        // Uses first rather than getFirstChild because a whitespace text node may now precede
        // ParameterInfo.
        assertEquals("k", first(accessor, "ParameterInfo").getAttribute("id"));
        // first returns null when no descendant matches, so this asserts that no Contents element
        // remains anywhere under the accessor.
        assertEquals(null, first(accessor, "Contents"));
    }

    @Test(timeout = 20000)
    public void openingABeanSortsItsAttributePropertiesIntoSchemaAndCustomProperties() throws Exception
    {
        String xml = (
            "<JavaBean xmlns='" + NS + "' id='Emp' version='11.1.1.0' Package='model' BeanClass='model.Emp'>"
            + "<Attribute Name='sal'><Properties>"
            + "<Property Name='FIELDORDER' Value='2'/><Property Name='MYPROP' Value='x'/>"
            + "</Properties></Attribute></JavaBean>");

        Element bean = open(folder, xml);

        Element properties = first(bean, "Properties");
        // Walks only the direct children of Properties: none may still be a bare Property, so both
        // inputs must have moved into groups.
        for (Node child = properties.getFirstChild(); child != null; child = child.getNextSibling())
            assertFalse("Property".equals(child.getLocalName()));
        // FIELDORDER becomes an element named after the property, keeping Value "2", while MYPROP
        // stays a Property element, now under CustomProperties.
        assertEquals("2", first(first(properties, "SchemaBasedProperties"), "FIELDORDER").getAttribute("Value"));
        assertEquals("MYPROP", first(first(properties, "CustomProperties"), "Property").getAttribute("Name"));
    }
}
