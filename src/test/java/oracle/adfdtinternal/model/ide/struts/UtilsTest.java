/*
 * Checks what Utils reads from a web project's Struts configuration: whether the project uses
 * Struts, which action path shows a given page, and under what URI an action is served. The
 * project's HTML root is a temporary public_html folder, set as the root directory and also added
 * to the HTML content set. The WEB-INF files are written under that root, then web.xml is
 * rewritten to change the servlet mapping. Each result depends on those files as they stand on
 * disk.
 */
package oracle.adfdtinternal.model.ide.struts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.J2eeSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the Struts configuration of a web project tells about the action behind a page.
 */
public class UtilsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void findsTheActionThatShowsAPageAndTheUriItIsServedUnder() throws Exception
    {
        File root = folder.newFolder("public_html");
        Project project = new Project();
        project.setURL(URLFactory.newFileURL(new File(folder.getRoot(), "View.jpr")));
        URL rootUrl = URLFactory.newFileURL(root);
        J2eeSettings.getInstance(project).setHtmlRootDirectory(rootUrl);
        J2eeSettings.getInstance(project).getHtmlContentSet().getURLPath().add(rootUrl);
        // No struts-config.xml exists under the root yet, so the project is not a Struts project.
        assertFalse(Utils.isStrutsProject(project));

        WrittenFiles.write(root, "WEB-INF/struts-config.xml",
              "<struts-config><action-mappings>" +
              "<action path=\"/home\" forward=\"/home.jsp\"/>" +
              "<action path=\"/browse\"><forward name=\"ok\" path=\"/browse.jsp\"/></action>" +
              "</action-mappings></struts-config>");
        WrittenFiles.write(root, "WEB-INF/web.xml",
              "<web-app><servlet><servlet-name>action</servlet-name>" +
              "<servlet-class>org.apache.struts.action.ActionServlet</servlet-class></servlet>" +
              "<servlet-mapping><servlet-name>action</servlet-name><url-pattern>*.do</url-pattern></servlet-mapping>" +
              "</web-app>");
        Utils.StrutsConfigUtils struts = Utils.getStrutsConfigUtils();

        assertTrue(Utils.isStrutsProject(project));
        // Page URLs are matched against forwards relative to the HTML root; a page that no action
        // forwards to gives null.
        assertEquals("/home", struts.getRelatedDataActionPath(project, new URL(rootUrl, "home.jsp")));
        assertEquals("/browse", struts.getRelatedDataActionPath(project, new URL(rootUrl, "browse.jsp")));
        assertNull(struts.getRelatedDataActionPath(project, new URL(rootUrl, "other.jsp")));
        assertEquals("/browse.do", struts.deriveActionUri(project, "/browse"));

        // The servlet now has another name and class and a path-prefix mapping, so "/browse"
        // becomes "/do/browse"; the call after the rewrite sees the new file.
        WrittenFiles.write(root, "WEB-INF/web.xml",
              "<web-app><servlet><servlet-name>ctl</servlet-name>" +
              "<servlet-class>my.ActionServlet</servlet-class></servlet>" +
              "<servlet-mapping><servlet-name>ctl</servlet-name><url-pattern>/do/*</url-pattern></servlet-mapping>" +
              "</web-app>");
        assertEquals("/do/browse", struts.deriveActionUri(project, "/browse"));
    }
}
