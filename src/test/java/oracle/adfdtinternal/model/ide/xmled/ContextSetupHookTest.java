package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The setup hook that the plug-in registers for every XML context: it decides from the root
 * element whether a file needs migration and migrates it in one model transaction.
 */
public class ContextSetupHookTest
{
    private static final String UIMODEL = "http://xmlns.oracle.com/adfm/uimodel";

    private static XmlContextSetupHook hook;

    @BeforeClass
    public static void findRegisteredHook() throws Exception
    {
        StartedPlugin.start();
        for (XmlContextSetupHook registered : XmlContext.getSetupHooks())
            if (registered instanceof ContextSetupHook)
                hook = registered;
    }

    @Test
    public void currentFilesAndForeignFilesAreLeftAlone() throws Exception
    {
        String current = "<pageDefinition xmlns='" + UIMODEL + "' version='11.1.1.56.60' id='p'>" +
                         "<executables><iterator id='i' Refresh='ifNeeded'/></executables>" +
                         "<bindings><attributeValues id='a' IterBinding='i'/></bindings></pageDefinition>";
        assertEquals("[]", setup(current, false));
        assertEquals("[]", setup("<DCContainer xmlns='http://example.com/other'/>", false));
    }

    @Test
    public void aFileThatNeedsMigrationButStaysReadOnlyIsNotMigrated() throws Exception
    {
        assertEquals("[]", setup("<pageDefinition xmlns='" + UIMODEL + "' version='10.1.3.41.57' id='p'>" +
                                 "<executables><iterator id='i'/></executables></pageDefinition>", true));
    }

    @Test
    public void oldExecutablesAreMigratedInOneTransaction() throws Exception
    {
        String old = "<pageDefinition xmlns='" + UIMODEL + "' version='10.1.3.41.57' id='p'>" +
                     "<executables><iterator id='i'/></executables></pageDefinition>";
        List<String> log = new ArrayList<String>();
        Document document = XmlValidatorsTest.parse(old).getOwnerDocument();
        hook.setup(context(document, false, log));
        assertEquals("[start migrate: pageDefinition, commit]", log.toString());
        Element iterator = (Element)document.getElementsByTagNameNS(UIMODEL, "iterator").item(0);
        assertTrue(iterator.hasAttribute("Refresh"));
    }

    private static String setup(String xml, boolean readOnly) throws Exception
    {
        List<String> log = new ArrayList<String>();
        Document document = XmlValidatorsTest.parse(xml).getOwnerDocument();
        hook.setup(context(document, readOnly, log));
        return log.toString();
    }

    private static XmlContext context(final Document document, final boolean readOnly, final List<String> log)
    {
        final XmlModel model = new XmlModel(null)
        {
            public Document getDocument()
            {
                return document;
            }

            public boolean isReadOnly()
            {
                return readOnly;
            }

            public void startTransaction(String name)
            {
                log.add("start " + name);
            }

            public void commitTransaction() throws XmlCommitException
            {
                log.add("commit");
            }

            public void rollbackTransaction()
            {
                log.add("rollback");
            }
        };
        return new XmlContext()
        {
            public XmlModel getModel()
            {
                return model;
            }
        };
    }
}
