package oracle.adfdtinternal.model.ide.objects;

import java.util.HashMap;

/**
 * Maps the security context properties to displayables that carry their
 * name and description.
 */

public final class AMCSecurityContextWrapper extends HashMap {

  /**
   * Each key maps to a displayable holding the property name with a localized label and
   * description, read from consecutive resource indices. A later put with the same key replaces
   * the earlier entry.
   */
  public AMCSecurityContextWrapper() {
    put("userName", new SecurityContextWrapper.SecurityDisplayable("userName", 
                                            Res.getString(48), 
                                            Res.getString(49)));
    put("password", new SecurityContextWrapper.SecurityDisplayable("password", 
                                            Res.getString(50), 
                                            Res.getString(51)));
    put("loggingIn", new SecurityContextWrapper.SecurityDisplayable("loggingIn", 
                                            Res.getString(52), 
                                            Res.getString(53)));
    put("statusMessage", new SecurityContextWrapper.SecurityDisplayable("statusMessage", 
                                            Res.getString(54), 
                                            Res.getString(55)));
    put("hasError", new SecurityContextWrapper.SecurityDisplayable("hasError", 
                                            Res.getString(56), 
                                            Res.getString(57)));
    put("errorMessage", new SecurityContextWrapper.SecurityDisplayable("errorMessage", 
                                            Res.getString(58), 
                                            Res.getString(59)));

  }

}
