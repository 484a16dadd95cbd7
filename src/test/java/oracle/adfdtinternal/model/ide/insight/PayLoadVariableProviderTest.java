/*
 * One test builds a bean data control project in a temporary folder, makes it the active project,
 * registers PayLoadVariableProvider and opens a page definition from its file as the context. It
 * then sets the producer and event name on the provider, which keeps them between calls, and reads
 * the properties offered under payLoad. finally resets both to empty strings and restores the
 * previous active project, and the last assertion checks that the provider reached through
 * getPayLoadVariableProvider is the registered instance.
 */
package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The "payLoad" EL variable that the contextual event editor registers: its properties are the
 * payload attributes of the chosen producer's event, in a page definition opened from its file.
 */
public class PayLoadVariableProviderTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void payLoadListsTheAttributesOfTheProducersEventPayload() throws Exception
    {
        StartedPlugin.start();
        File root = folder.getRoot();
        // DeptBean is a bean data control for model.Dept, whose definition below has deptId and
        // deptName.
        WrittenFiles.write(root, "adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.Dept' Package='model'/></DataControlConfigs>");
        WrittenFiles.write(root, "adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept'" +
              " Package='model' BeanClass='model.Dept' isJavaBased='true'><Attribute Name='deptId'" +
              " Type='java.lang.String'/><Attribute Name='deptName' Type='java.lang.String'/></JavaBean>");
        WrittenFiles.write(root, "adfmsrc/DataBindings.cpx",
              "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
              " Package='view'><dataControlUsages><dc id='DeptBean' path='model.DeptBean'/>" +
              "</dataControlUsages></Application>");
        // The same events block goes on two producers: an iterator over a data control no file
        // declares, and the deptTable binding.
        String events = "<events xmlns='http://xmlns.oracle.com/adfm/contextualEvent'><event name='deptSelected'/></events>";
        File file = WrittenFiles.write(root, "adfmsrc/view/pageDefs/mainPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'>" +
              "<executables><iterator id='other' Binds='root' DataControl='NoSuchBean'>" + events + "</iterator>" +
              "<iterator id='deptIter' Binds='root' DataControl='DeptBean'/></executables>" +
              "<bindings><attributeValues id='deptTable' IterBinding='deptIter'><AttrNames><Item Value='deptId'/>" +
              "</AttrNames>" + events + "</attributeValues></bindings></pageDefinition>");
        Project previous = Ide.getActiveProject();
        Project project = WrittenFiles.dataControlsProject(root, "View.jpr");
        Ide.setActiveProject(project);
        PayLoadVariableProvider.registerVariableProvider();
        PayLoadVariableProvider provider = (PayLoadVariableProvider)PayLoadVariableProvider.getInstanceIfExists();
        // Registration adds the provider to the ELManager's list of variable providers.
        assertTrue(ELManager.getELManager().getVariableProviders().contains(provider));
        // The page definition is opened from its file as a BindingContainerXmlNode, which becomes
        // the context's node.
        Context context = new Context(null, null, project, WrittenFiles.open(BindingContainerXmlNode.class, file));
        try
        {
            // deptTable's iterator deptIter binds DeptBean's root, so the expected payload is all
            // of Dept's attributes, not just the deptId the binding lists.
            provider.setProducerValue("deptTable");
            provider.setEventName("deptSelected");
            // This getProperties takes no cache, and for the set to be equal its entries must be
            // the attribute names as strings.
            assertEquals(new HashSet<Object>(Arrays.asList("deptId", "deptName")),
                         provider.getProperties(context, null, ELType.JSF, Arrays.asList("payLoad")));
            // An event the producer does not declare gives an empty set.
            provider.setEventName("otherEvent");
            assertTrue(provider.getProperties(context, null, ELType.JSF, Arrays.asList("payLoad")).isEmpty());
        }
        finally
        {
            // Cleared because the values stay on the provider after this test.
            provider.setProducerValue("");
            provider.setEventName("");
            Ide.setActiveProject(previous);
        }
        // getPayLoadVariableProvider gives back the instance that getInstanceIfExists returned.
        assertSame(provider, PayLoadVariableProvider.getPayLoadVariableProvider());
    }
}
