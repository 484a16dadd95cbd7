// Stand-in for the host's oracle.jdeveloper.webapp.design.ELContextObjectProvider, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.design;

import javax.servlet.ServletRequest;

public interface ELContextObjectProvider
{
    void updateELContextObjects(ServletRequest servletRequest, ClassLoader webAppClassLoader);
}
