/*
 * Checks JUDTBC4JDataControl.isSameDefinition on controls read from XML elements. Each control is
 * initialized from an element that holds only Package and Configuration, and is then given an
 * application module name. Each case changes one of the three values compared with control a.
 */
package oracle.adfdtinternal.model.ide.datacontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.xml.parser.v2.XMLDocument;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * BC4J data controls read from dcx/cpx elements are the same definition only for the same package
 * and application module, so a configuration holds one control for each.
 */
public class JUDTBC4JDataControlTest
{
    @Test
    public void isTheSameDefinitionOnlyForTheSamePackageAndModule()
    {
        // a and b differ only in Configuration and still count as the same definition.
        JUDTBC4JDataControl a = control("model", "AppModuleLocal");
        a.setApplicationModuleName("model.AppModule");
        JUDTBC4JDataControl b = control("model", "AppModuleShared");
        b.setApplicationModuleName("model.AppModule");
        // other differs from a only in module name, elsewhere only in Package; neither matches.
        JUDTBC4JDataControl other = control("model", "AppModuleLocal");
        other.setApplicationModuleName("model.OtherModule");
        JUDTBC4JDataControl elsewhere = control("hr", "AppModuleLocal");
        elsewhere.setApplicationModuleName("model.AppModule");

        assertTrue(a.isSameDefinition(b));
        assertFalse(a.isSameDefinition(other));
        assertFalse(a.isSameDefinition(elsewhere));
    }

    /**
     * Creates the element in the namespace and under the tag the control reports for itself, sets
     * the two attributes, and initializes the control from it with a new SimpleTransactionManager.
     */
    private static JUDTBC4JDataControl control(String pkg, String configuration)
    {
        JUDTBC4JDataControl control = new JUDTBC4JDataControl();
        Element element = new XMLDocument().createElementNS(control.getNameSpaceUrl(), control.getXMLElementTag());
        element.setAttribute("Package", pkg);
        element.setAttribute("Configuration", configuration);
        control.initializeFromElement(new SimpleTransactionManager(), element);
        return control;
    }
}
