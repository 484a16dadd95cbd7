// Stand-in for the host's oracle.jbodt.common.BaseValidator, so that this plug-in builds and runs here.
package oracle.jbodt.common;

import org.w3c.dom.Element;

/**
 * A validation rule, over the element that its owner reads it from and writes it back as.
 */
public class BaseValidator
{
    private final Element element;

    public BaseValidator(Element element)
    {
        this.element = element;
    }

    /**
     * The rule's Name.
     */
    public String getName()
    {
        return element.hasAttribute("Name") ? element.getAttribute("Name") : null;
    }

    public Element getElement()
    {
        return element;
    }
}
