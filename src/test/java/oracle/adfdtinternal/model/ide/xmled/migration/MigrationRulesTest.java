/*
 * Checks individual rules applied when an already current page definition or application file is
 * opened: how Refresh values of executables are rewritten, that a JClient application's data
 * controls get an exception mode, and that a list bound through Uses loses its AttrNames. Each
 * input already uses the new element names and namespaces. Files are written and opened through
 * MigrationDocs.open, and results are read with MigrationDocs.first.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.first;
import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The rules that the opened-file migration rests on: refresh values of executables, the exception
 * mode of JClient applications, and list bindings that use a list iterator.
 */
public class MigrationRulesTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Namespace that the pageDefinition inputs declare as their default.
     */
    private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

    @Test(timeout = 20000)
    public void renderModelBecomesPrepareModelOnlyForAConstructorLikeMethod() throws Exception
    {
        // i1 binds methodAction Emp, whose MethodName equals the simple name of its class
        // model.Emp; i2 binds the result of find, an ordinary method; i3 has no Refresh at all.
        Element root = open(folder, (
            "<pageDefinition xmlns='" + NS + "' version='10.1.3.41.57' id='p'>"
            + "<executables>"
            + "<invokeAction id='i1' Binds='Emp' Refresh='renderModel'/>"
            + "<methodIterator id='i2' Binds='find.result' Refresh='renderModel'/>"
            + "<iterator id='i3' Binds='Emp'/>"
            + "</executables><bindings>"
            + "<methodAction id='Emp' MethodName='Emp' ClassName='model.Emp'/>"
            + "<methodAction id='find' MethodName='find' ClassName='model.Emp'/>"
            + "</bindings></pageDefinition>"));

        // Only the executable bound to the method named like its class moves from renderModel to
        // prepareModel.
        assertEquals("prepareModel", first(root, "invokeAction").getAttribute("Refresh"));
        // The iterator over find's result keeps renderModel.
        assertEquals("renderModel", first(root, "methodIterator").getAttribute("Refresh"));
        // A missing Refresh becomes ifNeeded.
        assertEquals("ifNeeded", first(root, "iterator").getAttribute("Refresh"));
    }

    @Test(timeout = 20000)
    public void aJClientApplicationGetsImmediateExceptionModeAndKeepsItsUsages() throws Exception
    {
        // A JClient application whose first data control has no ExceptionMode and whose second
        // already has Deferred; the data controls declare their own namespace.
        Element root = open(folder, (
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' id='DataBindings'"
            + " version='10.1.3.36.73' ClientType='JClient'>"
            + "<pageMap><page path='p1' usageId='p1'/></pageMap>"
            + "<pageDefinitionUsages><page id='p1' path='view.p1PageDef'/></pageDefinitionUsages>"
            + "<dataControlUsages>"
            + "<BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='AM' Package='model'/>"
            + "<BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='AM2' ExceptionMode='Deferred'/>"
            + "</dataControlUsages></Application>"));

        // The client type, the pageMap entry and the page usage path must all survive unchanged.
        assertEquals("JClient", root.getAttribute("ClientType"));
        assertNotNull(first(first(root, "pageMap"), "page"));
        assertEquals("view.p1PageDef", first(first(root, "pageDefinitionUsages"), "page").getAttribute("path"));
        Element usages = first(root, "dataControlUsages");
        // The data control without an ExceptionMode must gain Immediate; items come back in
        // document order.
        assertEquals("Immediate", ((Element)usages.getElementsByTagNameNS("*", "BC4JDataControl").item(0))
                     .getAttribute("ExceptionMode"));
        // An existing Deferred must be kept, not overwritten.
        assertEquals("Deferred", ((Element)usages.getElementsByTagNameNS("*", "BC4JDataControl").item(1))
                     .getAttribute("ExceptionMode"));
    }

    @Test(timeout = 20000)
    public void aListThatUsesAListIteratorDropsItsAttrNames() throws Exception
    {
        // The list and the button both have Uses and ListOperMode "0", so only the element kind
        // differs between them.
        Element root = open(folder, (
            "<pageDefinition xmlns='" + NS + "' version='10.1.3.41.57' id='p'><bindings>"
            + "<list id='l' Uses='LOV_Dept' ListOperMode='0'><AttrNames><Item Value='Dept'/></AttrNames></list>"
            + "<button id='b' Uses='LOV_Flag' ListOperMode='0'><AttrNames><Item Value='Flag'/></AttrNames></button>"
            + "</bindings></pageDefinition>"));

        Element list = first(root, "list");
        // ListOperMode "0" becomes setAttribute.
        assertEquals("setAttribute", list.getAttribute("ListOperMode"));
        // first returns null here, so the list must have no AttrNames left at any depth.
        assertNull(first(list, "AttrNames"));
        // The button with the same Uses and AttrNames must keep them.
        assertNotNull(first(first(root, "button"), "AttrNames"));
    }
}
