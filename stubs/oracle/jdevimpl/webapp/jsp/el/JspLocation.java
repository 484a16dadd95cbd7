// Stand-in for the host's oracle.jdevimpl.webapp.jsp.el.JspLocation, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.jsp.el;

import oracle.bali.xml.grammar.AttributeDef;

import org.w3c.dom.Node;

public class JspLocation
{
    private final Node _node;

    private final AttributeDef _attributeDef;

    public JspLocation(Node node, AttributeDef attributeDef)
    {
        _node = node;
        _attributeDef = attributeDef;
    }
}
