/*
 * Checks InsightPropertiesReader against the test metadata file on the classpath, and InsightUtils
 * against the plug-in's predefined properties. Each test gets a reader by URI through getInstance
 * and reads maps keyed by property name whose values are Displayable entries; the expected key
 * sets show how extends and hidden combine across elements.
 */
package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.ide.model.Displayable;

import org.junit.Test;

/**
 * Reads EL property metadata files as InsightUtils does: by element name, with "extends" (in the
 * same file or another), "hidden" names and nested childrenProperties.
 */
public class InsightPropertiesReaderTest
{
    /**
     * Absolute classpath resource path, turned into a URI with no scheme.
     */
    private static final String FILE = "/oracle/adfdtinternal/model/ide/insight/testELProperties.xml";

    private static InsightPropertiesReader reader() throws Exception
    {
        return InsightPropertiesReader.getInstance(new URI(FILE));
    }

    @Test
    public void readsPropertiesWithTheirTexts() throws Exception
    {
        Map map = reader().getInsightMap("Base");
        assertEquals(set("inputValue", "label"), map.keySet());
        assertEquals("Value of the binding", ((Displayable)map.get("inputValue")).getToolTipText());
        assertEquals("Input value", ((Displayable)map.get("inputValue")).getLongLabel());
        // With no tooltip text in the file, the tooltip falls back to the property name.
        assertEquals("label", ((Displayable)map.get("label")).getToolTipText());
        // An element name the file lacks gives null, not an empty map.
        assertNull(reader().getInsightMap("NoSuchBinding"));
    }

    @Test
    public void extendsInheritsAndHidesWithoutChangingTheParent() throws Exception
    {
        InsightPropertiesReader reader = reader();
        assertEquals(set("rangeSize", "items"), reader.getInsightMap("Child").keySet());
        // Read after Child, so Parent still holding label shows that Child's hiding left Parent's
        // own map unchanged.
        assertEquals(set("rangeSize", "label"), reader.getInsightMap("Parent").keySet());
        assertEquals(set("fromParent", "own"), reader.getInsightMap("Other").keySet());
    }

    @Test
    public void childrenPropertiesTrimHiddenNames() throws Exception
    {
        // children maps to a nested map built from its childrenProperties rather than to a
        // Displayable.
        Map children = (Map)reader().getInsightMap("Tree").get("children");
        assertEquals(set("inputValue", "label", "attr3"), children.keySet());
    }

    @Test
    public void predefinedPropertiesComeFromThePluginsFile()
    {
        Set<String> tree = new HashSet<String>();
        for (Displayable property : InsightUtils.getPredefinedELProperties("CtrlHierBinding"))
            tree.add(property.getShortLabel());
        assertTrue(tree.containsAll(set("rangeSize", "collectionModel", "inputValue")));
        // An unknown binding type gives an empty collection, whereas getInsightMap gives null.
        assertTrue(InsightUtils.getPredefinedELProperties("NoSuchBinding").isEmpty());
    }

    private static Set<String> set(String... names)
    {
        Set<String> set = new HashSet<String>();
        for (String name : names)
            set.add(name);
        return set;
    }
}
