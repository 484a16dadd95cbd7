package oracle.adfdtinternal.model.ide.objects.builders;

import oracle.adfdt.model.log.LogUtil;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

/**
 * Wraps a StructureDefinition in the adf xml model.  It is a facade
 * for an instance of StructureDefinitionBuilder,
 * which allows the construction of Bean and Entity objects etc, from a
 * StructureDefinition instance.
 */
public class JSR227BeanXmlBuilder  {

  private static boolean _isBuilderRunning = false;

  public JSR227BeanXmlBuilder() {
  }

  public static boolean isBuilderRunning() {
    return _isBuilderRunning;
  }

  /**
   * Clears the completed classes before every build. Returns null, after logging, if anything
   * throws, including when project is not a Project.
   */
  public static StructureDefinitionBuilder build(Object project, StructureDefinition structure) {
    try{
      StructureDefinitionBuilder builder = new StructureDefinitionBuilder(structure, (Project)project);
      StructureDefinitionBuilder.clearCompletedClasses();
      // True only while builder.build runs; the catch below resets it on failure.
      _isBuilderRunning = true;
      builder.build();
      _isBuilderRunning = false;
      return builder;
    } catch(Exception ex) {
      _isBuilderRunning = false;
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.objects.builders.JSR227BeanXmlBuilder", "build", ex);
    }
    return null;
  }
}
