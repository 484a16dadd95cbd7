/*
 * Writes page definitions into the temporary folder and runs the XML editor add-in's check-syntax
 * controller on a context for each file's node. The short descriptions of the reported errors are
 * then compared with texts from AdfDtRes. One test expects no errors for a valid executables
 * section, and two errors for an iterator with Refresh='never' plus a RefreshCondition alongside
 * two variable iterators. The other test parses the file as it was written back, and checks that
 * the validation rule survives only under the binding that names attributes.
 */
package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.addin.CheckSyntaxMessage;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Checking a page definition's syntax runs the validators that the page definition metadata names
 * for its elements.
 */
public class PageDefinitionSyntaxTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theCheckReportsTheExecutablesRules() throws Exception
    {
        // Each test starts the plug-in itself rather than in class-level setup.
        StartedPlugin.start();
        assertEquals("[]", check("okPageDef.xml", "<executables><iterator id='deptIter' Binds='Dept' DataControl='DC'" +
                                 " Refresh='never'/><variableIterator id='variables'/></executables>").toString());
        // The expected list is built in the order the check reports the errors and is joined the
        // way List.toString joins them, so both the texts and their order must match.
        assertEquals("[" + AdfDtRes.getString(104) + ", " + AdfDtRes.format(103, "iterator") + "]",
                     check("badPageDef.xml", "<executables><iterator id='empIter' Binds='Emp' DataControl='DC'" +
                           " Refresh='never' RefreshCondition='#{x}'/><variableIterator id='v1'/>" +
                           "<variableIterator id='v2'/></executables>").toString());
    }

    @Test
    public void theCheckDropsTheRulesOfABindingWithoutAttributes() throws Exception
    {
        StartedPlugin.start();
        // The same validation rule goes under both bindings; only Dname also has AttrNames.
        String rule = "<v:LengthValidationBean xmlns:v='http://xmlns.oracle.com/adfm/validation' Name='l' Length='9'/>";
        check("rulesPageDef.xml", "<executables><iterator id='deptIter' Binds='Dept' DataControl='DC'/></executables>" +
              "<bindings>" +
              "<attributeValues id='Dname' IterBinding='deptIter'><AttrNames><Item Value='Dname'/></AttrNames>" + rule +
              "</attributeValues><attributeValues id='Loc' IterBinding='deptIter'>" + rule + "</attributeValues>" +
              "</bindings>");
        // A DocumentBuilderFactory is not namespace-aware by default, so the rule is looked up
        // below by its prefixed tag name.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(new File(folder.getRoot(), "rulesPageDef.xml"));
        // One rule left means the copy under Loc, which lists no attributes, was removed from the
        // saved file.
        assertEquals(1, document.getElementsByTagName("v:LengthValidationBean").getLength());
        assertEquals("Dname", ((Element)document.getElementsByTagName("v:LengthValidationBean").item(0).getParentNode())
                              .getAttribute("id"));
    }

    private List<String> check(String name, String content) throws Exception
    {
        File file = WrittenFiles.write(folder.getRoot(), name, "<?xml version='1.0' encoding='UTF-8'?>\n" +
                  "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='checkPageDef'>" +
                  content + "</pageDefinition>");
        List<String> errors = new ArrayList<String>();
        // The errors come back as a raw collection of CheckSyntaxMessage objects, hence the cast;
        // the second argument to checkXmlSyntax is false.
        for (Object message : XMLEditorAddin.getCheckSyntaxController()
                                .checkXmlSyntax(new Context(NodeFactory.findOrCreate(file.toURI().toURL())), false)
                                .getErrors())
            errors.add(((CheckSyntaxMessage)message).getShortDescription());
        return errors;
    }
}
