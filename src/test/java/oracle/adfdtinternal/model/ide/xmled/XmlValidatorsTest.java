/*
 * Each test writes a page definition that wraps the given sections and opens it as a
 * BindingContainerXmlNode. It then runs the model's metadata resolver validate on the root, with
 * an ErrorHandler that collects warnings, errors and fatal errors into one list, and the tests
 * assert the size of that list. The root is kept in a field so that a test can also inspect the
 * document after validation; that is how the pruning of validators is checked. The plug-in is
 * started once, before the class runs.
 */
package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.validation.CtrlValueValidationManager;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * The page definition's validator callbacks, as its metadata names them, run over an opened page
 * definition.
 */
public class XmlValidatorsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by each errors call to the root of the document it validated, so read it only after
     * errors has returned.
     */
    private Element root;

    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void refreshNeverWithARefreshConditionIsAnError() throws Exception
    {
        // Only iterator a should count: b's condition is blank and c refreshes always, so neither
        // pairs never with a real condition.
        assertEquals(1, errors("<executables><iterator id='a' Refresh='never' RefreshCondition='#{a}'/>" +
                               "<iterator id='b' Refresh='never' RefreshCondition='  '/>" +
                               "<iterator id='c' Refresh='always' RefreshCondition='#{a}'/></executables>"));
    }

    @Test
    public void onlyOneVariableIteratorIsAllowed() throws Exception
    {
        // Two variable iterators yield a single error, not one per iterator.
        assertEquals(1, errors("<executables><variableIterator id='v1'/><variableIterator id='v2'/></executables>"));
        assertEquals(0, errors("<executables><variableIterator id='v1'/></executables>"));
    }

    @Test
    public void duplicateEventNamesAreAnError() throws Exception
    {
        // The events element carries the contextual-event namespace, and duplicates are judged by
        // the name attribute.
        String events = "<bindings><attributeValues id='b'><events xmlns='http://xmlns.oracle.com/adfm/contextualEvent'>";
        assertEquals(1, errors(events + "<event name='a'/><event name='a'/></events></attributeValues></bindings>"));
        assertEquals(0, errors(events + "<event name='a'/><event name='b'/></events></attributeValues></bindings>"));
    }

    @Test
    public void validatorsOfABindingWithoutAttributesArePruned() throws Exception
    {
        // Two validators plus the closing tag, appended to both bindings so they differ only in
        // AttrNames.
        String validators = "<v:LengthValidationBean/><v:RangeValidationBean/></attributeValues>";
        // Validation reports nothing here; its effect shows in the document instead.
        assertEquals(0, errors("<bindings xmlns:v='" + CtrlValueValidationManager.VALIDATION_NS + "'>" +
                               "<attributeValues id='name'><AttrNames><Item Value='Name'/></AttrNames>" + validators +
                               "<attributeValues id='loc'>" + validators + "</bindings>"));
        Element name = (Element)root.getElementsByTagNameNS("*", "attributeValues").item(0);
        Element loc = (Element)root.getElementsByTagNameNS("*", "attributeValues").item(1);
        // The input has no whitespace between tags, so child counts are exact: name keeps
        // AttrNames and both validators (three children), while loc, which lists no attributes,
        // loses both validators.
        assertEquals(3, name.getChildNodes().getLength());
        assertEquals(0, loc.getChildNodes().getLength());
    }

    /**
     * The errors that validating a page definition with the given sections reports.
     */
    private int errors(String sections) throws Exception
    {
        File file = WrittenFiles.write(folder.newFolder(), "pPageDef.xml",
            "<pageDefinition xmlns='" + BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE + "' version='11.1.1.0' id='p'>" +
            sections + "</pageDefinition>");
        // The cast relies on NodeFactory creating a BindingContainerXmlNode for this file.
        BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(file.toURI().toURL());
        // The cast to Project picks that overload of getXmlContext for the null argument.
        XmlModel model = node.getXmlContext((Project)null).getModel();
        root = model.getDocument().getDocumentElement();
        final List<SAXParseException> errors = new ArrayList<SAXParseException>();
        // All three severities go into one list, so the returned count does not tell warnings from
        // errors.
        model.getXmlMetadataResolver().validate(root, new ErrorHandler()
        {
            public void warning(SAXParseException e)
            {
                errors.add(e);
            }

            public void error(SAXParseException e)
            {
                errors.add(e);
            }

            public void fatalError(SAXParseException e)
            {
                errors.add(e);
            }
        });
        return errors.size();
    }
}
