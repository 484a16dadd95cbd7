/*
 * Builds a fixed map from six security-context property names to displayables. Each displayable
 * holds the property name plus a description and a usage text, both looked up through Res.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.util.HashMap;

/**
 * Maps the security context properties to displayables that carry their
 * name and description.
 */

public final class AMCSecurityContextWrapper extends HashMap {

  /**
   * Every entry is added at construction. Each map key is the same string passed as the
   * displayable's name, so looking up a key returns the displayable carrying that name.
   */
  public AMCSecurityContextWrapper() {
    // Adding a property means one more put with a matching key and name and its own DESC and USAGE
    // resource keys.
    put("userName", new SecurityContextWrapper.SecurityDisplayable("userName", 
                                            Res.getString(Res.AMC_USERNAME_DESC), 
                                            Res.getString(Res.AMC_USERNAME_USAGE)));
    put("password", new SecurityContextWrapper.SecurityDisplayable("password", 
                                            Res.getString(Res.AMC_PASSWORD_DESC), 
                                            Res.getString(Res.AMC_PASSWORD_USAGE)));
    put("loggingIn", new SecurityContextWrapper.SecurityDisplayable("loggingIn", 
                                            Res.getString(Res.AMC_LOGGINGIN_DESC), 
                                            Res.getString(Res.AMC_LOGGINGIN_USAGE)));
    put("statusMessage", new SecurityContextWrapper.SecurityDisplayable("statusMessage", 
                                            Res.getString(Res.AMC_STATUSMESSAGE_DESC), 
                                            Res.getString(Res.AMC_STATUSMESSAGE_USAGE)));
    put("hasError", new SecurityContextWrapper.SecurityDisplayable("hasError", 
                                            Res.getString(Res.AMC_HASERROR_DESC), 
                                            Res.getString(Res.AMC_HASERROR_USAGE)));
    put("errorMessage", new SecurityContextWrapper.SecurityDisplayable("errorMessage", 
                                            Res.getString(Res.AMC_ERRORMESSAGE_DESC), 
                                            Res.getString(Res.AMC_ERRORMESSAGE_USAGE)));

  }

}
