package oracle.adfdtinternal.model.ide.objects;

import java.util.HashMap;

import javax.swing.Icon;

import oracle.jdeveloper.el.Property;

/**
 * Maps each securityContext EL property name to the item shown for it. The key and the item title
 * are always the same string.
 */
public class SecurityContextWrapper extends HashMap
{
  public SecurityContextWrapper()
  {
    // Each entry takes a description from an even index and its usage from the next odd one,
    // covering indexes 32 to 47.
    put("userName", new SecurityDisplayable("userName", Res.getString(32), Res.getString(33)));
    put("authenticated", new SecurityDisplayable("authenticated", Res.getString(34), Res.getString(35)));
    put("userInRole", new SecurityDisplayable("userInRole", Res.getString(36), Res.getString(37)));
    put("userInAllRoles", new SecurityDisplayable("userInAllRoles", Res.getString(38), Res.getString(39)));
    put("regionViewable", new SecurityDisplayable("regionViewable", Res.getString(40), Res.getString(41)));
    put("taskflowViewable", new SecurityDisplayable("taskflowViewable", Res.getString(42), Res.getString(43)));
    put("userGrantedPermission", new SecurityDisplayable("userGrantedPermission", Res.getString(44), Res.getString(45)));
    put("userGrantedResource", new SecurityDisplayable("userGrantedResource", Res.getString(46), Res.getString(47)));
  }

  static class SecurityDisplayable extends Property
  {
    /**
     * The title serves as both the short label and toString. The usage may be null.
     */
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
      // With no usage, the long label falls back to the description alone. Otherwise the two are
      // separated by a blank line.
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
     * These items carry no icon, type or component type.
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
