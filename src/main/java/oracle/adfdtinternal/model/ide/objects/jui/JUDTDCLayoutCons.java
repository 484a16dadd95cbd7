/*
 * Plain element object written under the Layout tag.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.BaseElementObject;

public class JUDTDCLayoutCons extends BaseElementObject
{
  public String getXMLElementTag()
  {
    return "Layout";
  }
}
