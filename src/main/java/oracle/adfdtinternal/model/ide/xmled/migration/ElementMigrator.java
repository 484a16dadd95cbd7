/*
 * Contract each migrator meets: knowsHowToMigrate picks an old element, migrate builds its
 * replacement.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public interface ElementMigrator {
    public Element migrate(XmlContext context, Element element);
    public boolean knowsHowToMigrate(Element element);
}
