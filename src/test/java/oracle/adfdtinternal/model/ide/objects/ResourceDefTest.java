/*
 * Creates bundle definitions from three factories, writes each into a fresh DOM element named by
 * its factory, and reads the bundle name from the attribute that kind uses: PropertiesFile, id or
 * MsgBundleClass. The first test lets each kind derive a new name from the object file's URL and a
 * package. The second passes a recorded element back in and checks that its name survives a
 * rewrite.
 */
package oracle.adfdtinternal.model.ide.objects;

import static org.junit.Assert.assertEquals;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Resource bundle definitions: a new bundle is named after the object's file, in the "common"
 * sub-package of its package, and the definition element records that name and reads it back.
 */
public class ResourceDefTest
{
    /**
     * The element's namespace and name come from the same factory, so the definition writes into
     * the element its own kind expects.
     */
    private static Element written(ResourceDefFactory factory, ResourceBundleDef def) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element element = doc.createElementNS(factory.getXMLElementNamespace(), factory.getXMLElementName());
        def.writeObject(element);
        return element;
    }

    /**
     * With the file Dept.xml and package "model", the name becomes model.common.DeptMsgBundle: the
     * package, then "common", then the file's base name plus MsgBundle.
     */
    private static String nameOfNewBundle(ResourceDefFactory factory, String attribute, String packageName)
        throws Exception
    {
        ResourceBundleDef def = factory.createResourceBundle();
        def.createResourceBundle(packageName, new URL("file:/work/src/model/Dept.xml"), null);
        return written(factory, def).getAttribute(attribute);
    }

    @Test
    public void eachKindNamesANewBundleAfterTheObjectFile() throws Exception
    {
        assertEquals("model.common.DeptMsgBundle",
                     nameOfNewBundle(new PropertiesResourceDefFactory(), "PropertiesFile", "model"));
        assertEquals("model.common.DeptMsgBundle", nameOfNewBundle(new XliffResourceDefFactory(), "id", "model"));
        // With an empty package, the name starts at the common sub-package: common.DeptMsgBundle.
        assertEquals("common.DeptMsgBundle", nameOfNewBundle(new JavaResourceDefFactory(), "MsgBundleClass", ""));
    }

    @Test
    public void aRecordedBundleIsReadBackUnderItsName() throws Exception
    {
        XliffResourceDefFactory factory = new XliffResourceDefFactory();
        ResourceBundleDef def = factory.createResourceBundle();
        // A fresh XliffResourceDef is written only to get an element of the right name; its id is
        // then replaced with the recorded name.
        Element recorded = written(factory, new XliffResourceDef());
        recorded.setAttribute("id", "view.common.ViewBundle");
        // This overload takes a base URL and the recorded element, and the name written back
        // afterwards equals the recorded id rather than one derived from a file.
        def.createResourceBundle(new URL("file:/work/src/"), recorded);
        assertEquals("view.common.ViewBundle", written(factory, def).getAttribute("id"));
    }
}
