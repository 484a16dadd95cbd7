/*
 * Checks that the web pages offered for security grants come from a project built in @Before. The
 * project's DataBindings.cpx maps home and list to page definitions, and plain.jspx has none. One
 * test reads the two target lists of the web page policy adaptor. The other reads the resource
 * instances of the RegionResourceType finder. Both listings are sorted before comparison, so only
 * their content is asserted, not their order.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.ide.model.Project;
import oracle.jdeveloper.jazn.resourcegrants.FinderContext;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstance;
import oracle.jdeveloper.jazn.resourcegrants.ResourceTypeRegistry;
import oracle.jdeveloper.model.J2eeSettings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The web pages that security is granted on, as the host's security panel and resource grants
 * dialog list them from the start: the pages of the project's page definitions, then its pages
 * without one.
 */
public class WebPageTargetsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Built fresh before every test and read both by the adaptor calls and by the finder context
     * below.
     */
    private Project project;

    /** A project whose application maps its pages home and list to page definitions; plain has none. */
    @Before
    public void writeProject() throws Exception
    {
        StartedPlugin.start();
        File root = folder.getRoot();
        // The project file is created in the folder's root, and every path written afterwards is
        // relative to it.
        project = WrittenFiles.project(root, "App.jpr");
        WrittenFiles.write(root, "adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'>" +
            "<pageMap><page path='/home.jspx' usageId='home'/><page path='/list.jspx' usageId='list'/>" +
            "</pageMap><pageDefinitionUsages><page id='home' path='view.pageDefs.homePageDef'/>" +
            "<page id='list' path='view.pageDefs.listPageDef'/></pageDefinitionUsages></Application>");
        // Each page gets a page definition named page + "PageDef" in the view.pageDefs package and
        // a JSPX of the same base name.
        for (String page : new String[] { "home", "list" })
        {
            WrittenFiles.write(root, "adfmsrc/view/pageDefs/" + page + "PageDef.xml",
                "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='" + page +
                "PageDef' Package='view.pageDefs'/>");
            WrittenFiles.write(root, "public_html/" + page + ".jspx",
                "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page'/>");
        }
        WrittenFiles.write(root, "public_html/plain.jspx", "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page'/>");
        // The public_html directory is added to the project's HTML content path. plain.jspx
        // appears in no .cpx mapping, so this path is the only thing in the project that leads to
        // it.
        J2eeSettings.getInstance(project).getHtmlContentSet().getURLPath()
            .add(new File(root, "public_html").toURI().toURL());
    }

    @Test
    public void theWebPageAdaptorGivesThePageDefinitionsThenThePagesWithoutOne()
    {
        // The adaptor is fetched by its key and cast to the concrete adapter type whose
        // target-level methods are called.
        SecurityPoliciesAdapter adaptor =
            (SecurityPoliciesAdapter)SecurityPolicies.getAdaptor(SecurityPolicies.WEBPAGE_ADAPTOR);
        // One target level is expected for the project.
        assertEquals(1, adaptor.getNumOfTargetLevel(project, 0));
        // At level 0, list 0 holds the pages that have a page definition, named by page with the
        // page definition's package as path. List 1 holds the remaining page with the path text
        // "No Page Definition".
        assertEquals("[home (view.pageDefs), list (view.pageDefs)]", names(adaptor.getTargets(project, 0, 0)));
        assertEquals("[plain (No Page Definition)]", names(adaptor.getTargets(project, 0, 1)));
    }

    @Test
    public void theFinderOfTheRegionResourceTypeGivesThePages()
    {
        // The context answers true only for the "show-unsecurable" display option and names this
        // project as the only source project.
        Collection<ResourceInstance> instances =
            ResourceTypeRegistry.getFinder("RegionResourceType").getResourceInstances(new FinderContext()
            {
                public boolean getDisplayOption(String name)
                {
                    return "show-unsecurable".equals(name);
                }

                public Collection<Project> getSourceProjects()
                {
                    return Collections.singletonList(project);
                }
            });
        List<String> shown = new ArrayList<String>();
        // Each instance is reduced to its display name, resource name and grantability. In the
        // expected list, page definitions are named by their full package path and are grantable,
        // while plain is named by its web path /plain.jspx and is not grantable.
        for (ResourceInstance instance : instances)
            shown.add(instance.getDisplayName() + " " + instance.getResourceName() + " " + instance.isGrantable());
        Collections.sort(shown);
        assertEquals("[home (view.pageDefs) view.pageDefs.homePageDef true," +
                     " list (view.pageDefs) view.pageDefs.listPageDef true," +
                     " plain (No Page Definition) /plain.jspx false]", shown.toString());
    }

    /**
     * Formats each target as "name (path)" and sorts the strings, so the result does not depend on
     * the order the adaptor returns them in.
     */
    private static String names(List<PolicyTarget> targets)
    {
        List<String> names = new ArrayList<String>();
        for (PolicyTarget target : targets)
            names.add(target.getTargetName() + " (" + target.getPath() + ")");
        Collections.sort(names);
        return names.toString();
    }
}
