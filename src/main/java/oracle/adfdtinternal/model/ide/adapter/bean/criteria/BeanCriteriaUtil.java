package oracle.adfdtinternal.model.ide.adapter.bean.criteria;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JUtil;
import oracle.jbo.dt.objects.JboNamedObject;

public  class BeanCriteriaUtil extends BC4JUtil
{

  /**
   *  Given the named object copy all its UI hint definitions with String keys to the properties.
   */
  static void addUIHintsProperties(Hashtable properties,JboNamedObject attr)
  {
    HashMap uiHintsMap = attr.getUIHints();
    if (uiHintsMap == null)
      return ;
    Iterator uiHints = (uiHintsMap.entrySet()).iterator();
    while (uiHints.hasNext())
    {
      Map.Entry uiHint = (Map.Entry)uiHints.next();
      if (uiHint.getKey() instanceof String)
        addProperty(properties,(String)uiHint.getKey(),uiHint.getValue());
    }
  } 
}
