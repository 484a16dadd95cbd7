/*
 * Both wrappers are used as Maps from a property name to a Property. assertOffers checks that the
 * short label is the name itself and that the long label is the Res description and usage texts
 * joined by a blank line, with the usage text containing securityContext. followed by the name.
 * The size checks fix the entry count at 8 for pages and 6 for mobile authentication, while two
 * entries of each are checked by name.
 */
package oracle.adfdtinternal.model.ide.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import oracle.jdeveloper.el.Property;

import org.junit.Test;

/**
 * The securityContext EL variable: code insight looks each token up by the property's name.
 */
public class SecurityContextWrapperTest
{
    /**
     * desc and usage are Res keys. A name missing from the map makes found null, so the first
     * assertion throws NullPointerException.
     */
    private static void assertOffers(Map wrapper, String property, int desc, int usage)
    {
        Property found = (Property)wrapper.get(property);
        assertEquals(property, found.getShortLabel());
        assertEquals(Res.getString(desc) + "\n\n" + Res.getString(usage), found.getLongLabel());
        // This also holds for the mobile wrapper, so its usage texts must mention securityContext.
        // too.
        assertTrue(found.getLongLabel().contains("securityContext." + property));
    }

    @Test
    public void pagesOfferEachSecurityPropertyUnderItsName()
    {
        SecurityContextWrapper wrapper = new SecurityContextWrapper();
        assertEquals(8, wrapper.size());
        assertOffers(wrapper, "userInRole", Res.USERINROLE_DESC, Res.USERINROLE_USAGE);
        assertOffers(wrapper, "userGrantedResource", Res.USERGRANTEDRES_DESC, Res.USERGRANTEDRES_USAGE);
    }

    @Test
    public void mobileAuthenticationOffersEachPropertyUnderItsName()
    {
        AMCSecurityContextWrapper wrapper = new AMCSecurityContextWrapper();
        assertEquals(6, wrapper.size());
        assertOffers(wrapper, "loggingIn", Res.AMC_LOGGINGIN_DESC, Res.AMC_LOGGINGIN_USAGE);
        assertOffers(wrapper, "errorMessage", Res.AMC_ERRORMESSAGE_DESC, Res.AMC_ERRORMESSAGE_USAGE);
    }
}
