package oracle.adfdtinternal.model.ide.struts;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the Struts configuration of a web project: whether it has one, which action forwards to a
 * page, and the URI under which the action servlet serves an action.
 */
public final class Utils
{
    private static final String STRUTS_CONFIG = "WEB-INF/struts-config.xml";
    private static final String WEB_XML = "WEB-INF/web.xml";

    private static final StrutsConfigUtils _strutsConfigUtils = new StrutsConfigUtils();

    private Utils()
    {
    }

    public static StrutsConfigUtils getStrutsConfigUtils()
    {
        return _strutsConfigUtils;
    }

    public static boolean isStrutsProject(Project project)
    {
        return _strutsConfigUtils.isStrutsProject(project);
    }

    public static final class StrutsConfigUtils
    {
        private StrutsConfigUtils()
        {
        }

        /**
         * True when the project's HTML root holds WEB-INF/struts-config.xml.
         */
        public boolean isStrutsProject(Project project)
        {
            URL url = getWebFile(project, STRUTS_CONFIG);
            return url != null && URLFileSystem.exists(url);
        }

        /**
         * The path of the first action that forwards or includes to the page, e.g. "/browse" for
         * a forward to "/browse.jsp"; null when no action does or the configuration can't be
         * read.
         */
        public String getRelatedDataActionPath(Project project, URL pageUrl)
        {
            Document config = load(getWebFile(project, STRUTS_CONFIG));
            if (config == null || pageUrl == null)
            {
                return null;
            }
            String page = NodeManager.getInstance().getRelativePath(project, pageUrl);
            if (page == null)
            {
                return null;
            }
            if (!page.startsWith("/"))
            {
                page = "/" + page;
            }
            NodeList actions = config.getElementsByTagName("action");
            for (int i = 0; i < actions.getLength(); i++)
            {
                Element action = (Element)actions.item(i);
                if (page.equals(action.getAttribute("forward")) ||
                    page.equals(action.getAttribute("include")))
                {
                    return action.getAttribute("path");
                }
                NodeList forwards = action.getElementsByTagName("forward");
                for (int j = 0; j < forwards.getLength(); j++)
                {
                    if (page.equals(((Element)forwards.item(j)).getAttribute("path")))
                    {
                        return action.getAttribute("path");
                    }
                }
            }
            return null;
        }

        /**
         * The URI of the action under the action servlet's mapping in web.xml: "/browse" becomes
         * "/browse.do" for an extension mapping "*.do" and "/do/browse" for a path mapping
         * "/do/*". Without a readable mapping the path is returned as it is.
         */
        public String deriveActionUri(Project project, String actionPath)
        {
            String pattern = findActionServletPattern(project);
            if (actionPath == null || pattern == null)
            {
                return actionPath;
            }
            if (pattern.startsWith("*."))
            {
                return actionPath + pattern.substring(1);
            }
            if (pattern.endsWith("/*"))
            {
                return pattern.substring(0, pattern.length() - 2) + actionPath;
            }
            return actionPath;
        }

        /**
         * The url-pattern mapped to the servlet whose class is a Struts action servlet.
         */
        private String findActionServletPattern(Project project)
        {
            Document webXml = load(getWebFile(project, WEB_XML));
            if (webXml == null)
            {
                return null;
            }
            String servletName = null;
            NodeList servlets = webXml.getElementsByTagName("servlet");
            for (int i = 0; i < servlets.getLength() && servletName == null; i++)
            {
                Element servlet = (Element)servlets.item(i);
                String servletClass = childText(servlet, "servlet-class");
                if (servletClass != null && servletClass.endsWith("ActionServlet"))
                {
                    servletName = childText(servlet, "servlet-name");
                }
            }
            if (servletName == null)
            {
                return null;
            }
            NodeList mappings = webXml.getElementsByTagName("servlet-mapping");
            for (int i = 0; i < mappings.getLength(); i++)
            {
                Element mapping = (Element)mappings.item(i);
                if (servletName.equals(childText(mapping, "servlet-name")))
                {
                    return childText(mapping, "url-pattern");
                }
            }
            return null;
        }

        private static String childText(Element parent, String name)
        {
            NodeList children = parent.getElementsByTagName(name);
            return (children.getLength() > 0) ? children.item(0).getTextContent().trim() : null;
        }

        private static URL getWebFile(Project project, String path)
        {
            J2eeSettings settings = (project != null) ? J2eeSettings.getInstance(project) : null;
            URL root = (settings != null) ? settings.getHtmlRootDirectory() : null;
            return (root != null) ? URLFactory.newURL(root, path) : null;
        }

        /**
         * Null when the file is missing, not a local file, or can't be parsed. DTDs are not
         * fetched.
         */
        private static Document load(URL url)
        {
            if (url == null || !"file".equals(url.getProtocol()) || !URLFileSystem.exists(url))
            {
                return null;
            }
            try
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                InputStream in = url.openStream();
                try
                {
                    return builder.parse(in);
                }
                finally
                {
                    in.close();
                }
            }
            catch (Exception e)
            {
                return null;
            }
        }
    }
}
