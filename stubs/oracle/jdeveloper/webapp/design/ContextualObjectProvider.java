// Stand-in for the host's oracle.jdeveloper.webapp.design.ContextualObjectProvider, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.design;

import javax.servlet.jsp.PageContext;

public interface ContextualObjectProvider
{
    void updateContextualObjects(PageContext pageContext, ClassLoader webAppClassLoader);
}
