package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Tree definitions of a BC4J data control, read through its JSR227 structure definitions. A
 * structure that stands for a view reference is listed under the referenced view's full name.
 */
class BC4jJSR227TreeDefProvider extends BeanTreeDefProvider
{
  BC4jJSR227TreeDefProvider(StructureDefinition rootDef)
  {
    super(rootDef);
  }

  protected String getDefName(StructureDefinition sDef)
  {
    Object model = JSR227Util.getModelObjectProperty(sDef);
    if (model instanceof JboViewReference)
    {
      return ((JboViewReference)model).getView().getFullName();
    }
    return super.getDefName(sDef);
  }
}
