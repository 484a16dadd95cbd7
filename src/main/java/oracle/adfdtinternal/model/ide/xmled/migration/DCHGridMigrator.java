/*
 * Migrates a DCControl with SubType DCHGrid into a uimodel table element. migrate only delegates,
 * so the result holds just the base attributes and the AttrNames list.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCHGridMigrator extends DCControlBindingMigrator
{


    public Element migrate(XmlContext context, Element oldElement)
    {
        return super.migrate(context, oldElement);
    }

    public String getElementTagName()
    {
        return "table";
    }

    public String getSubType()
    {
        return "DCHGrid";
    }
    
    public String getURI()
    {
        return "http://xmlns.oracle.com/adfm/uimodel";
    }
}
