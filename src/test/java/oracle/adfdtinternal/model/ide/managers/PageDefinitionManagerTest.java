/*
 * Checks how a default page definition name comes from where the page document lies, how a name
 * that is already taken gets numbered, and how a page URL maps to a path rooted at the web folder.
 * A small Application subclass reports usages only for the paths registered with it, so the naming
 * code sees taken names without a real application file. setUp gives the project an HTML root
 * under public_html.
 */
package oracle.adfdtinternal.model.ide.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;

import org.junit.Before;
import org.junit.Test;

/**
 * The name a new page definition gets from the page it binds.
 */
public class PageDefinitionManagerTest
{
    /** An application whose page definition usages are found by path. */
    private static class App extends Application
    {
        /**
         * Usages keyed by their path string, filled by take and read by the overridden lookup.
         */
        private final Map<String, PageDefinitionUsage> usages = new HashMap<String, PageDefinitionUsage>();

        void take(String path)
        {
            PageDefinitionUsage usage = new PageDefinitionUsage();
            usage.setPath(path);
            usages.put(path, usage);
        }

        /**
         * Overridden so that the naming code sees exactly the paths registered with take; any
         * other path gives null.
         */
        public PageDefinitionUsage getPageDefinitionUsageWithPath(String path)
        {
            return usages.get(path);
        }
    }

    private Project project;

    @Before
    public void setUp() throws Exception
    {
        project = new Project();
        project.setURL(new URL("file:/ws/Model/Model.jpr"));
        // Pages below this folder count as web pages, while the src/flow.xml case lies outside it.
        J2eeSettings.getInstance(project).setHtmlRootDirectory(new URL("file:/ws/Model/public_html/"));
    }

    private String nameFor(App application, String document) throws Exception
    {
        // The page path pages/main.jspx is the same in every case; only the document URL under the
        // project folder changes.
        return PageDefinitionManager.createDefaultName(project, application, "pages/main.jspx",
                                                       new URL("file:/ws/Model/" + document));
    }

    @Test
    public void aPageIsNamedInItsFolderOrTheProjectsPageDefPackage() throws Exception
    {
        // A page under WEB-INF takes its folder as the package. One placed directly in public_html
        // falls back to model.pageDefs, with the hyphen in my-page turned into an underscore. A
        // non-page file keeps its base name, flow, with no PageDef suffix.
        assertEquals("pages.mainPageDef", nameFor(null, "public_html/WEB-INF/pages/main.jspx"));
        assertEquals("model.pageDefs.my_pagePageDef", nameFor(null, "public_html/my-page.jspx"));
        assertEquals("model.pageDefs.flow", nameFor(null, "src/flow.xml"));
    }

    @Test
    public void aTakenNameIsNumbered() throws Exception
    {
        App application = new App();
        // Once mainPageDef is taken the suffix 1 is added, and once that is taken too the suffix
        // becomes 2.
        application.take("model.pageDefs.mainPageDef");
        assertEquals("model.pageDefs.mainPageDef1", nameFor(application, "public_html/main.jspx"));
        application.take("model.pageDefs.mainPageDef1");
        assertEquals("model.pageDefs.mainPageDef2", nameFor(application, "public_html/main.jspx"));
    }

    @Test
    public void aWebPageGetsItsRootedPathAndAPageOutsideTheProjectNone() throws Exception
    {
        // With public_html registered as an HTML content root, a page below it gets its path from
        // that root with a leading slash, while a file outside the project gives null.
        J2eeSettings.getInstance(project).getHtmlContentSet().getURLPath()
            .add(new URL("file:/ws/Model/public_html/"));
        NodeManager nodes = NodeManager.getInstance();
        assertEquals("/pages/main.jspx",
                     nodes.getRelativePath(project, new URL("file:/ws/Model/public_html/pages/main.jspx")));
        assertNull(nodes.getRelativePath(project, new URL("file:/elsewhere/main.jspx")));
    }
}
