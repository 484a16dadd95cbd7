/*
 * Builds bean structure definitions for a project class by running the inherited provider with
 * BeanDCStructureDef as the node type. The static entry points create a new provider per call, set
 * whether nested structures are built, and turn any exception into a logged null result. The
 * Object-typed entry point also wraps the built definition in an eagerly sourced
 * BeanDCStructureDef that carries a bind path and a transaction flag.
 */
package oracle.adfdtinternal.model.ide.adapter.bean;

import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.adapter.generic.AbstractBeanDataControlProvider;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

/**
 * Builds StructureDefinition from a POJO
 * 
 */
public class BeanDCStructureDefProvider extends AbstractBeanDataControlProvider {
 
  /**
   * Read by createStructure. It defaults to true, but both static loaders set it explicitly.
   */
  private boolean _recursive = true;
  
  
  /**
  * Create the Bean StructureDefinition 
  */
  public static BeanDCStructureDef loadStructureDefintion(Object project, Object className, Object bindPath, Boolean supportsTrans) {
    try { 
    StructureDefinition def = loadStructureDefinition((Project)project, (String)className);
    BeanDCStructureDef dcDef  = new BeanDCStructureDef((Project)project, def, (String)bindPath, supportsTrans.booleanValue());
     return  dcDef;
    } catch(Exception ex) {
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.adapter.bean.BeanDCStructureDefProvider", "loadStructureDefinition", ex);
      return null;
    }
  }
  
  /**
   * This two-argument form is non-recursive, which BeanDCStructureDef relies on when it loads its
   * source.
   */
  public static BeanDCStructureDef loadStructureDefinition(Project project, String className) {
    return loadStructureDefinition(project, className, false);
  }
  
  public static BeanDCStructureDef loadStructureDefinition(Project project, String className, boolean recursive) {
    try {
      BeanDCStructureDefProvider provider = new BeanDCStructureDefProvider();
      provider.setRecursive(recursive);
      return (BeanDCStructureDef)provider.buildStructure(project, className);
    } catch (Exception ex) {
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.objects.builders.BeanDefinitionBuilder","buildStructure" , ex);
      return null;
    }
  }


  /**
   * Factory hook that makes each built structure a BeanDCStructureDef, which the cast in
   * loadStructureDefinition depends on.
   */
  protected StructureDef createStructureDef(Project project, String className) {
    return new BeanDCStructureDef(project, className);
  }


  public StructureDefinition buildStructure(Project project, String className) {
    return super.buildStructure(project, className);
  }


  /**
   * Always true for nested structures, and true for others only when recursive.
   */
  protected boolean createStructure(boolean subStructure) {
    return  _recursive || subStructure;
  }

  public void setRecursive(boolean recursive) {
    _recursive = recursive;
  }


}
