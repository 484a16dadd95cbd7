/*
 * Checks that configuring a fresh project twice with UixProject leaves one ADF binding filter in
 * web.xml, mapped to JSP pages and the uix servlet exactly once each, and that the four runtime
 * libraries were added. The filter mappings are flattened into a list of strings, one per mapping,
 * so a single string comparison checks their content, their count and their order.
 */
package oracle.adfdtinternal.model.ide.configurers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.FilterMapping;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

import org.junit.Test;

/**
 * A web client project is set up for ADF: its libraries and the binding filter in web.xml.
 */
public class HttpProjectTest
{
    @Test
    public void mapsTheBindingFilterToPagesAndTheControllerServletOnce() throws Exception
    {
        Project project = new Project();
        new UixProject().configureProject(null, project);
        // The second call checks that configuring again adds nothing: a repeated mapping would
        // make the list below longer than three entries.
        new UixProject().configureProject(null, project);

        WebApp webApp = WebAppNode.findInElement(project).getWebApp();
        assertNotNull(webApp.findFilter("ADFBindingFilter"));
        List<String> mapped = new ArrayList<String>();
        for (Iterator<Object> it = webApp.findFilterMappings("ADFBindingFilter").iterator(); it.hasNext(); )
        {
            FilterMapping mapping = (FilterMapping)it.next();
            // A mapping carries either a URL pattern or a servlet name; the servlet prefix keeps
            // the two kinds apart in the joined text, e.g. "servlet uix".
            mapped.add(mapping.getUrlPattern() != null ? mapping.getUrlPattern() : "servlet " + mapping.getServletName());
        }
        assertEquals("[*.jsp, *.jspx, servlet uix]", mapped.toString());
        JProjectLibraries libraries = JProjectLibraries.getInstance(project);
        // The assertion relies on removeLibrary reporting true for each library, and the message
        // names the library that failed.
        for (String library : new String[] { "ADF Controller Runtime", "ADF Web Runtime", "ADF Common Runtime", "BC4J HTML" })
            assertTrue(library, libraries.removeLibrary(library));
    }
}
