// Stand-in for the host's oracle.jbo.dt.common.ProjectManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProjectManager
{
    /**
     * The web application listeners that keep the model's MBeans; the host runtime's own class
     * names are not to be had, so these are the names this stand-in gives them.
     */
    public static final String[] MBEAN_LISTENERS = {
        "oracle.jbo.dt.common.ModelMBeanContextListener",
        "oracle.jbo.dt.common.ModelMBeanSessionListener"
    };

    public static final String BC4J_MBEAN_LISTENER = "oracle.jbo.dt.common.BC4JMBeanListener";

    /**
     * Has an empty body in this stub, so nothing is added to the workspace, whereas the host's
     * method adds a WebLogic application descriptor.
     */
    public static void addWeblogicApplicationXML(Workspace workspace)
    {
    }

    public static void addMBeanListenersToWebApp(Workspace workspace, Project project) throws Exception
    {
        addListeners(project, MBEAN_LISTENERS);
    }

    public static void addBC4JMBeanListenerToWebApp(Workspace workspace, Project project) throws Exception
    {
        addListeners(project, new String[] { BC4J_MBEAN_LISTENER });
    }

    /**
     * Always returns false in this stub, whatever the project contains, whereas the host's method
     * inspects the project to decide.
     */
    public static boolean isStrutsProject(Project project)
    {
        return false;
    }

    public static boolean containsWebXml(Project project)
    {
        return findWebXml(project) != null;
    }

    /**
     * The project's WEB-INF/web.xml, looked for under its base directory; null when it has none.
     */
    private static File findWebXml(Project project)
    {
        String base = project != null ? project.getBaseDirectory() : null;
        return base != null ? findWebXml(new File(base)) : null;
    }

    private static File findWebXml(File dir)
    {
        File webXml = new File(dir, "WEB-INF/web.xml");
        if (webXml.isFile())
        {
            return webXml;
        }
        File[] children = dir.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                File found = child.isDirectory() ? findWebXml(child) : null;
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds each listener that the project's web.xml does not declare yet, and saves the file.
     */
    private static void addListeners(Project project, String[] listenerClasses) throws Exception
    {
        File webXml = findWebXml(project);
        if (webXml == null)
        {
            return;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(webXml);
        Element webApp = document.getDocumentElement();
        String ns = webApp.getNamespaceURI();
        NodeList declared = document.getElementsByTagNameNS("*", "listener-class");
        boolean changed = false;
        for (String listenerClass : listenerClasses)
        {
            boolean found = false;
            for (int i = 0; i < declared.getLength() && !found; i++)
            {
                found = listenerClass.equals(declared.item(i).getTextContent().trim());
            }
            if (!found)
            {
                Element listener = document.createElementNS(ns, "listener");
                Element classElement = document.createElementNS(ns, "listener-class");
                classElement.setTextContent(listenerClass);
                listener.appendChild(classElement);
                webApp.appendChild(listener);
                changed = true;
            }
        }
        if (changed)
        {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document),
                                                                          new StreamResult(webXml));
        }
    }
}
