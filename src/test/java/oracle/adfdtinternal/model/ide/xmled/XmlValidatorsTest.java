package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.validation.CtrlValueValidationManager;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * The page definition editor's validator callbacks, each given the element it validates.
 */
public class XmlValidatorsTest
{
    @Test
    public void refreshNeverWithARefreshConditionIsAnError() throws Exception
    {
        assertEquals(1, errors(new ExecutablesValidator(), "<iterator Refresh='never' RefreshCondition='#{a}'/>"));
        assertEquals(0, errors(new ExecutablesValidator(), "<iterator Refresh='never' RefreshCondition='  '/>"));
        assertEquals(0, errors(new ExecutablesValidator(), "<iterator Refresh='always' RefreshCondition='#{a}'/>"));
    }

    @Test
    public void onlyOneVariableIteratorIsAllowed() throws Exception
    {
        assertEquals(1, errors(new VariableIterValidator(),
                               "<executables><variableIterator id='v1'/><variableIterator id='v2'/></executables>"));
        assertEquals(0, errors(new VariableIterValidator(), "<executables><variableIterator id='v1'/></executables>"));
    }

    @Test
    public void duplicateEventNamesAreAnError() throws Exception
    {
        assertEquals(1, errors(new EventDefinitionValidator(),
                               "<events><event name='a'/><event name='a'/></events>"));
        assertEquals(0, errors(new EventDefinitionValidator(),
                               "<events><event name='a'/><event name='b'/></events>"));
    }

    @Test
    public void validatorsOfABindingWithoutAttributesArePruned() throws Exception
    {
        Element binding = parse("<attributeValues id='name' xmlns:v='" + CtrlValueValidationManager.VALIDATION_NS +
                                "'><v:LengthValidationBean/><v:RangeValidationBean/></attributeValues>");
        CtrlValue ctrlValue = ctrlValue(binding, "Name");
        Element validator = (Element)binding.getFirstChild();
        assertEquals(0, validate(ctrlValue, validator));
        assertEquals(3, binding.getChildNodes().getLength());

        ctrlValue.setAttrNames(new String[0]);
        assertEquals(0, validate(ctrlValue, validator));
        assertEquals(0, binding.getChildNodes().getLength());
    }

    private static int validate(final CtrlValue ctrlValue, Element element)
    {
        final PageDefinition pageDefinition = new PageDefinition()
        {
            public ControlBinding findControlBinding(String name)
            {
                return "name".equals(name) ? ctrlValue : null;
            }
        };
        final BindingContainerXmlNode node = new BindingContainerXmlNode()
        {
            public PageDefinition getContainer()
            {
                return pageDefinition;
            }
        };
        final JDevXmlContext context = new JDevXmlContext()
        {
            public XMLSourceNode getIdeDocument()
            {
                return node;
            }
        };
        BindingsValidator validator = new BindingsValidator()
        {
            public XmlContext getContext()
            {
                return context;
            }
        };
        List<SAXParseException> errors = new ArrayList<SAXParseException>();
        validator.validateElement(element, collector(errors));
        return errors.size();
    }

    static CtrlValue ctrlValue(final Element element, String... attrNames)
    {
        final TransactionManager transactionManager = new SimpleTransactionManager();
        CtrlValue ctrlValue = new CtrlValue()
        {
            public Element getElement()
            {
                return element;
            }

            public TransactionManager getTransactionManager()
            {
                return transactionManager;
            }
        };
        ctrlValue.setAttrNames(attrNames);
        return ctrlValue;
    }

    private static int errors(BaseValidatorCallback validator, String xml) throws Exception
    {
        List<SAXParseException> errors = new ArrayList<SAXParseException>();
        validator.validateElement(parse(xml), collector(errors));
        return errors.size();
    }

    private static ErrorHandler collector(final List<SAXParseException> errors)
    {
        return new ErrorHandler()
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
        };
    }

    static Element parse(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        return document.getDocumentElement();
    }
}
