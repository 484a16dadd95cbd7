// Stand-in for the host's oracle.jdeveloper.audit.analyzer.Analyzer, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.analyzer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class Analyzer
{
    public abstract Rule[] getRules();

    public void enter(AuditContext context, Document document)
    {
    }

    public void enter(AuditContext context, Element element)
    {
    }

    public void exit(AuditContext context, Document document)
    {
    }
}
