/*
 * Builds a HashMap from securityContext property names to Property objects, so each name can be
 * shown with a label, tooltip and usage help. The constructor fills eight entries whose
 * description and usage text come from Res.getString, and the nested SecurityDisplayable then
 * answers every label query from the three strings it stores.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.util.HashMap;

import javax.swing.Icon;

import oracle.jdeveloper.el.Property;

public class SecurityContextWrapper extends HashMap
{
  public SecurityContextWrapper()
  {
    // Each key is passed again as the title, so a map key, its entry's short label and its
    // toString are the same string.
    put("userName", new SecurityDisplayable("userName", Res.getString(Res.USERNAME_DESC), Res.getString(Res.USERNAME_USAGE)));
    put("authenticated", new SecurityDisplayable("authenticated", Res.getString(Res.AUTHENTICATED_DESC), Res.getString(Res.AUTHENTICATED_USAGE)));
    put("userInRole", new SecurityDisplayable("userInRole", Res.getString(Res.USERINROLE_DESC), Res.getString(Res.USERINROLE_USAGE)));
    put("userInAllRoles", new SecurityDisplayable("userInAllRoles", Res.getString(Res.USERINALLROLES_DESC), Res.getString(Res.USERINALLROLES_USAGE)));
    put("regionViewable", new SecurityDisplayable("regionViewable", Res.getString(Res.REGIONVIEWABLE_DESC), Res.getString(Res.REGIONVIEWABLE_USAGE)));
    put("taskflowViewable", new SecurityDisplayable("taskflowViewable", Res.getString(Res.TASKFLOWVIEWABLE_DESC), Res.getString(Res.TASKFLOWVIEWABLE_USAGE)));
    put("userGrantedPermission", new SecurityDisplayable("userGrantedPermission", Res.getString(Res.USERGRANTEDPERM_DESC), Res.getString(Res.USERGRANTEDPERM_USAGE)));
    put("userGrantedResource", new SecurityDisplayable("userGrantedResource", Res.getString(Res.USERGRANTEDRES_DESC), Res.getString(Res.USERGRANTEDRES_USAGE)));
  }

  static class SecurityDisplayable extends Property
  {
    SecurityDisplayable(String title, String desc, String usage)
    {
      mTitle = title;
      mDesc = desc;
      mUsage = usage;
    }

    @Override
    public String getShortLabel()
    {
      return mTitle;
    }
    
    @Override
    public String getLongLabel()
    {
      // Without usage text the long label is the description alone; otherwise the two are joined
      // by a blank line, so description D and usage U give D\n\nU.
      if (mUsage != null)
      {
        return mDesc + "\n\n" + mUsage;
      }
      else
      {
        return mDesc;
      }
    }
    
    @Override
    public String getToolTipText()
    {
      return mDesc;
    }
    
    @Override
    public String toString()
    {
      return getShortLabel();
    }
    
    /**
     * No icon, type or component type is supplied; each of these three accessors returns null.
     */
    @Override
    public Icon getIcon()
    {
      return null;
    }
    
    @Override
    public String getType()
    {
      return null;
    }
    
    @Override
    public String getComponentType()
    {
      return null;
    }
    
    String mTitle;
    String mDesc;
    String mUsage;
  }
}
