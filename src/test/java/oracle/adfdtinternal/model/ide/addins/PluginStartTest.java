/*
 * Starts the plug-in once for the class and keeps the addins that StartedPlugin.start returns, in
 * start order. Tests check both those addins and what they left in the host's global registries:
 * hooks, recognizers, editors, copy listeners, compiler translators, data transfer factories,
 * audit providers, EL variable providers, tester handlers, data control providers and navigator
 * menu listeners. Most registry checks go through holds, which asks whether any registered object
 * is an instance of a class, so subclasses count too.
 */
package oracle.adfdtinternal.model.ide.addins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.List;

import oracle.adfdtinternal.model.ide.DataControlFactoryMenuListener;
import oracle.adfdtinternal.model.ide.audit.ADFMAuditProvider;
import oracle.adfdtinternal.model.ide.compiler.ADFMCopyListener;
import oracle.adfdtinternal.model.ide.compiler.DCXCopyTranslator;
import oracle.adfdtinternal.model.ide.compiler.MetaFileCopyListener;
import oracle.adfdtinternal.model.ide.datacontrols.CpxTesterStarter;
import oracle.adfdtinternal.model.ide.datatransfer.DBPanelBasedDataControlTreeNodePluginFactory;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingAddin;
import oracle.adfdtinternal.model.ide.hooks.ADFmDTHook;
import oracle.adfdtinternal.model.ide.insight.ADFVariableProvider;
import oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionEditorAddin;
import oracle.ide.Addin;
import oracle.ide.ExtensionRegistry;
import oracle.ide.compiler.Compiler;
import oracle.ide.compiler.CopyListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Recognizer;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.xml.XMLRecognizer;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.model.JavaNode;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the plug-in as the host does, from its manifest, and finds what its addins registered.
 */
public class PluginStartTest
{
    private static List<Addin> addins;

    @BeforeClass
    public static void start() throws Exception
    {
        addins = StartedPlugin.start();
    }

    @Test
    public void startsTheManifestAddinsInOrder()
    {
        // Exactly four addins are expected; the one at index 2 is not checked by type.
        assertEquals(4, addins.size());
        assertTrue(addins.get(0) instanceof AdfDtAddin);
        // Identity, not type: the second addin must be the very object that DataBindingAddin hands
        // out as its instance.
        assertSame(addins.get(1), DataBindingAddin.getInstance());
        // The fourth addin is also a copy listener, which registersCopyListenersAuditElAndTester
        // relies on when it looks for addins.get(3) among the compiler's listeners.
        assertTrue(addins.get(3) instanceof ADFMCopyListener);
    }

    @Test
    public void registersTheHookWithItsSettings()
    {
        // The cast throws if the hook registered under that name has another type.
        ADFmDTHook hook = (ADFmDTHook)ExtensionRegistry.getExtensionRegistry().getHook(ADFmDTHook.NAME);
        assertTrue(hook.enableDataControlFactories());
    }

    @Test
    public void registersRecognizersAndEditors()
    {
        // Recognition by file name and by XML root element must map to the cpx and page definition
        // node classes.
        assertSame(CpxNode.class, Recognizer.getClassForExtension("DataBindings.cpx"));
        assertSame(BindingContainerXmlNode.class, XMLRecognizer.getClassForRootElement("pageDefinition"));
        assertTrue(EditorManager.getEditorManager().getEditorAddin(BindingContainerXmlNode.class)
                   instanceof PageDefinitionEditorAddin);
    }

    @Test
    public void registersCopyListenersAuditElAndTester()
    {
        // Counts instances, not distinct classes, so the same listener class registered four times
        // also gives four.
        int metaFileListeners = 0;
        for (CopyListener listener : Compiler.getCompiler().getCopyListeners())
            if (listener instanceof MetaFileCopyListener)
                metaFileListeners++;
        assertEquals(4, metaFileListeners);
        // contains compares by equals, so the addin object itself must be among the registered
        // listeners.
        assertTrue(Compiler.getCompiler().getCopyListeners().contains(addins.get(3)));
        assertTrue(holds(JCompiler.getInstance().getTranslators(), DCXCopyTranslator.class));
        assertTrue(holds(DataTransferPluginRegistry.getGlobalInstance().getFactories(),
                         DBPanelBasedDataControlTreeNodePluginFactory.class));
        assertTrue(holds(AuditManager.getAuditManager().getProviders(), ADFMAuditProvider.class));
        assertTrue(holds(ELManager.getELManager().getVariableProviders(), ADFVariableProvider.class));
        // Tester handlers are looked up per node class.
        assertTrue(TesterStarterFactory.getHandler(CpxNode.class) instanceof CpxTesterStarter);
    }

    @Test
    public void addinsLoadedPublishesTheDataControlFactories()
    {
        // Exactly four data control providers must be published once the addins have loaded.
        assertEquals(4, JDevDataControlManager.getInstance().getProviders().size());
        assertTrue(holds(NavigatorManager.getWorkspaceNavigatorManager().getContextMenuListeners(JavaNode.class),
                         DataControlFactoryMenuListener.class));
    }

    /**
     * Scans with isInstance, so subclasses match and an empty collection gives false; a null
     * collection throws.
     */
    private static boolean holds(Collection<?> registered, Class<?> kind)
    {
        for (Object each : registered)
            if (kind.isInstance(each))
                return true;
        return false;
    }
}
