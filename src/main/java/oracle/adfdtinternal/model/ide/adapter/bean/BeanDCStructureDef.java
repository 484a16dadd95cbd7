/*
 * Design-time structure for a bean class that fills in its members lazily from a source
 * definition. Each overridden getter checks its inherited container, and when that is null or
 * empty it calls a private loader. The loader fetches the source definition once through
 * BeanDCStructureDefProvider and hands it to the matching BeanDCDefinitionLoader method. Per-kind
 * flags stop a kind from being copied twice. The has... methods read the inherited containers
 * directly, so checking a source never triggers the source's own loading.
 */
package oracle.adfdtinternal.model.ide.adapter.bean;

import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

public class BeanDCStructureDef extends StructureDef {
  
  private Project _project;
  private String _bindPath;
  /**
   * Source structure whose members are copied. It stays null until first loaded from the project
   * when the first constructor was used.
   */
  private StructureDefinition _definition;
  /**
   * When true, transaction operations are added right after the methods load.
   */
  private boolean _supportsTrans = false;
  /**
   * Set once the matching kind has been copied. A source with nothing of that kind never sets its
   * flag, so later calls recheck but reuse the cached source.
   */
  private boolean _loadedConstructor = false;
  private boolean _loadedAttr = false;
  private boolean _loadedAcc = false;
  private boolean _loadedOper = false;

  /**
   * Lazy form: only the class name is known, and the source is built from the project on first
   * access.
   */
  public BeanDCStructureDef(Project project, String className){
    super(className);
    _project = project;
  }
  
  /**
   * Eager form: the source is given directly and its name and full name are copied, so no project
   * lookup happens while _definition is set.
   */
  public BeanDCStructureDef(Project project, StructureDefinition def, String bindPath, boolean supportsTrans){
    super(def.getName());
    setFullName(def.getFullName());
    _project = project;
    _definition = def;
    _bindPath = bindPath;
    _supportsTrans = supportsTrans;
  }
  
  public void setBindPath(String bindPath){
    _bindPath = bindPath;
  }

  public Project getDefProject() {
    return _project;
  }

  /**
   * Loading is attempted whenever the container is null or empty, so the first read does the copy.
   */
  public DefinitionContainer getAttributeDefinitions() {
    if ((super.getAttributeDefinitions() == null) ||
        (super.getAttributeDefinitions() != null && super.getAttributeDefinitions().isEmpty())) {
      loadAttributeDefinitions();
    }
    return super.getAttributeDefinitions();
  }
  
  public DefinitionContainer getOperationDefinitions() {
    if ((super.getOperationDefinitions() == null) ||
        (super.getOperationDefinitions() != null && super.getOperationDefinitions().isEmpty())) {
      loadOperationDefinitions();
    }
    return super.getOperationDefinitions();
  }
  
  public DefinitionContainer getAccessorDefinitions() {
    if ((super.getAccessorDefinitions() == null) ||
      (super.getAccessorDefinitions() != null && super.getAccessorDefinitions().isEmpty())) {
      loadAccessorDefinitions();
    }
    return super.getAccessorDefinitions();
  }
  
  public DefinitionContainer getConstructorOperationDefinitions() {
    if ((super.getConstructorOperationDefinitions() == null) || 
              (super.getConstructorOperationDefinitions() != null && 
              super.getConstructorOperationDefinitions().isEmpty())) {
      loadConstructorDefinitions();
    }
    return super.getConstructorOperationDefinitions();
  }
  
  /**
   * Rebuilt on every call rather than cached.
   */
  public DefinitionContainer getCriteriaDefinitions() {
    return BeanDCDefinitionLoader.getCriteriaDefinitions(this);
  }
  
  private void loadAttributeDefinitions() {
    if (!_loadedAttr && loadDefinition() != null && loadDefinition().hasAttribute()) {
      BeanDCDefinitionLoader.addAttributeDefs(this, _definition, _bindPath);
      _loadedAttr = true;
    }
  }
  
  private void loadAccessorDefinitions() {
    if (!_loadedAcc && loadDefinition() != null && loadDefinition().hasAccessor()) {
      BeanDCDefinitionLoader.addAccessorDefs(this, _definition, _bindPath);
      _loadedAcc = true;
    }
  }
  
  private void loadOperationDefinitions() {
    if (!_loadedOper && loadDefinition() != null && loadDefinition().hasOperation()) {
      BeanDCDefinitionLoader.addMethodsDefs(this, _definition, _bindPath);
      if (_supportsTrans) { 
        BeanDCDefinitionLoader.addTransactionOperations(this);
      }
      _loadedOper = true;
    }
  }
  
  private void loadConstructorDefinitions() {
    if (!_loadedConstructor && loadDefinition() != null && loadDefinition().hasConstructor()) {
      BeanDCDefinitionLoader.addConstructors(this, _definition, _bindPath);
       _loadedConstructor = true;
    }
  }
    

  /**
   * Looks up the source by full name through the non-recursive loader, and only while _definition
   * is null. A null result leaves it null, so the lookup is retried on the next call. Because of
   * the return cast, a definition given to the second constructor must itself be a
   * BeanDCStructureDef.
   */
  private BeanDCStructureDef loadDefinition() {
      if (_project != null && _definition == null) {
        BeanDCStructureDef def =
                BeanDCStructureDefProvider.loadStructureDefinition(_project, getFullName());
        _definition = def;
      }
    return (BeanDCStructureDef)_definition;
  }
  
  /**
   * Reads the inherited container without the lazy load, so the private loaders can test a source
   * without loading it.
   */
  public boolean hasConstructor() {
    return !super.getConstructorOperationDefinitions().isEmpty();
  }
  
  public boolean hasAttribute() {
        return !super.getAttributeDefinitions().isEmpty();
  } 
  
  public boolean hasAccessor() {
        return !super.getAccessorDefinitions().isEmpty();
  } 
  
  public boolean hasOperation() {
        return !super.getOperationDefinitions().isEmpty();
  }
  
}
