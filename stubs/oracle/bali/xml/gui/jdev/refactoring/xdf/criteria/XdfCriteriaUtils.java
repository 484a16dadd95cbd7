// Stand-in for the host's oracle.bali.xml.gui.jdev.refactoring.xdf.criteria.XdfCriteriaUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev.refactoring.xdf.criteria;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.dependency.XmlDeclaration;

import oracle.jdeveloper.refactoring.model.SearchCriteria;

import org.w3c.dom.Element;

public class XdfCriteriaUtils
{
    public static SearchCriteria createFindUsagesCriteria(JDevXmlContext context, XmlDeclaration declaration,
                                                          String subject)
    {
        return null;
    }

    /**
     * Deleting the element from the context's model.
     */
    public static SearchCriteria createSafeDeleteCriteria(JDevXmlContext context, Element element, String subject)
    {
        return new SearchCriteria(context.getModel(), element, subject);
    }
}
