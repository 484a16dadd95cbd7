/*
 * Checks that an attributeValues binding in a page definition gets one contextual action, a
 * RuleEditAction, from the XML metadata resolver. It also checks that the rules editor built from
 * that action's control value and context lists the binding's validation rules in document order.
 * The page definition is written to a temporary file and loaded as a model through
 * BindingContainerXmlNode after the plug-in has started.
 */
package oracle.adfdtinternal.model.ide.validation;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.model.XmlModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * A value binding's context menu offers its validation rules, as the metadata names the bindings'
 * action provider.
 */
public class BindingRulesMenuTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anAttributeBindingOffersItsRulesAndTheEditorListsBoth() throws Exception
    {
        StartedPlugin.start();
        // The two rule elements are children of the binding after AttrNames, in the validation
        // namespace bound to prefix v on the binding.
        File file = WrittenFiles.write(folder.getRoot(), "rulesPageDef.xml", "<?xml version='1.0' encoding='UTF-8'?>\n" +
                  "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='rulesPageDef'>" +
                  "<executables><iterator id='deptIter' Binds='Dept' DataControl='AppModuleDataControl'/></executables>" +
                  "<bindings><attributeValues id='Dname' IterBinding='deptIter' xmlns:v='" +
                  CtrlValueValidationManager.VALIDATION_NS + "'><AttrNames><Item Value='Dname'/></AttrNames>" +
                  "<v:RangeValidationBean Name='r' OnAttribute='Dname' MinValue='1' MaxValue='9'/>" +
                  "<v:LengthValidationBean Name='l' OnAttribute='Dname' CompareType='LESSTHAN' Length='10'/>" +
                  "</attributeValues></bindings></pageDefinition>");
        XmlModel model = WrittenFiles.model(BindingContainerXmlNode.class, file);
        // The "*" namespace wildcard finds the binding whatever its namespace; item(0) is the only
        // attributeValues element in the file.
        Element binding = (Element)model.getDocument().getElementsByTagNameNS("*", "attributeValues").item(0);

        List actions = model.getXmlMetadataResolver().getContextualActions(binding);
        // Exactly one action is expected, and the cast fails if it is not a RuleEditAction.
        assertEquals(1, actions.size());
        RuleEditAction action = (RuleEditAction)actions.get(0);
        JUDTValidationRulesEditor editor = new JUDTValidationRulesEditor(action._ctrlValue, action._context);
        // prepareEditor fills the validation manager's validator list read below; the local names
        // come out Range then Length, as written in the file.
        editor.prepareEditor();
        List<String> rules = new ArrayList<String>();
        for (Element rule : editor.validationManager.getValidatorsList())
            rules.add(rule.getLocalName());
        assertEquals("[RangeValidationBean, LengthValidationBean]", rules.toString());
    }
}
