package oracle.adfdtinternal.model.ide.objects.jui;

import java.util.HashMap;

import oracle.adfdt.model.objects.CtrlAttrs;

public abstract class JUDTBoundedRangeAttr extends CtrlAttrs
{

  /**
   * Package-private constructor, so only classes in this package can extend this class.
   */
  JUDTBoundedRangeAttr()
  {
  }

  public void init(HashMap initValues)
  {
    super.init(initValues);

    // Min, Max and Ext must all be in initValues. A missing key throws NullPointerException, and
    // non-numeric text throws NumberFormatException.
    setMin(Integer.parseInt(initValues.get("Min").toString()));
    setMax(Integer.parseInt(initValues.get("Max").toString()));
    setExt(Integer.parseInt(initValues.get("Ext").toString()));
  }
  
  /**
   * Return the Min attribute
   */
  public int getMin()
  {
    // When unset, Min, Max and Ext read as 0, 100 and 1.
    if (!hasAttribute("Min"))
      return 0;
    return getIntAttribute("Min");
  }
  /**
   * Set the Min attribute value
   */
  public void setMin(int min)
  {
    setIntAttribute( "Min", min);
  }
  
  /**
   * Return the Max attribute
   */
  public int getMax()
  {
    if (!hasAttribute("Max"))
      return 100;
    return getIntAttribute("Max");
  }
  /**
   * Set the Max attribute value
   */
  public void setMax(int max)
  {
    setIntAttribute( "Max", max);
  }
  
  /**
   * Return the Ext attribute
   */
  public int getExt()
  {
    if (!hasAttribute("Ext"))
      return 1;
    return getIntAttribute("Ext");
  }
  /**
   * Set the Ext attribute value
   */
  public void setExt(int ext)
  {
    setIntAttribute( "Ext", ext);
  }
  
  /**
   * Return the Horizontal attribute
   */
  public boolean isHorizontal()
  {
    return getBooleanAttribute("Horizontal");
  }
  /**
   * Set the Horizontal attribute value
   */
  public void setHorizontal(boolean b)
  {
    setBooleanAttribute("Horizontal", b);
  }

  public boolean hasCustomDialog()
  {
    return true;
  }

  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.BOUNDED_RANGE_DIALOG_TOOLTIP);
  }

  public String getCustomDialogTitle()
  {
    return Res.getString(Res.BOUNDED_RANGE_EDITOR_TITLE);
  }
}
