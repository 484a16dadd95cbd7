/*
 * Opens a bean structure file as an XML model and asks the model's metadata resolver which
 * customizer each of three nodes gets: the Attribute element, its Type attribute and the nested
 * validation rule element. Each lookup first turns the DOM node into its metadata key with
 * getNodeXmlKey, and the customizer is found by that key.
 */
package oracle.adfdtinternal.model.ide.bean.customizers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * A bean structure file's elements get the customizer that the bean metadata names.
 */
public class BeanCustomizersTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aBeansAttributeAndItsRulesGetTheirCustomizers() throws Exception
    {
        StartedPlugin.start();
        // One Attribute holding one length validation rule in a separate namespace, so each lookup
        // below has a single candidate.
        File file = WrittenFiles.write(folder.getRoot(), "Dept.xml", "<?xml version='1.0' encoding='UTF-8'?>\n" +
                  "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept'" +
                  " Package='model' BeanClass='model.Dept' isJavaBased='true'>" +
                  "<Attribute Name='dname' Type='java.lang.String'><v:LengthValidationBean" +
                  " xmlns:v='http://xmlns.oracle.com/adfm/validation' Name='dnameLength' Length='10'/></Attribute>" +
                  "</JavaBean>");
        XmlModel model = WrittenFiles.model(BeanModelXmlNode.class, file);
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        // The wildcard namespace finds Attribute whatever namespace it is in; item(0) is the only
        // match.
        Element attribute = (Element)model.getDocument().getElementsByTagNameNS("*", "Attribute").item(0);

        assertTrue(resolver.getCustomizer(resolver.getNodeXmlKey(attribute)) instanceof ADFNodeCustomizer);
        // The Type attribute of the element has no customizer of its own, so the lookup gives
        // null.
        assertNull(resolver.getCustomizer(resolver.getNodeXmlKey(attribute.getAttributeNode("Type"))));
        Element rule = (Element)attribute.getElementsByTagNameNS("*", "LengthValidationBean").item(0);
        // The rule element in the validation namespace gets the validator customizer, not the
        // generic node customizer.
        assertTrue(resolver.getCustomizer(resolver.getNodeXmlKey(rule)) instanceof ValidatorCustomizer);
    }
}
