package oracle.adfdtinternal.model.ide.xmled.migration;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * <p><tt>MigratorFactory</tt> is used to get the correct migrator for a
 * <tt>org.w3c.dom.Element</tt>. Before a migrator returned by the
 * <tt>MigratorFactory</tt> can be used, the element that needs to be
 * converted needs to be passed to the <tt>knowsHowToMigrate</tt> method of
 * the migrator object to resolve if the migrator can help in its
 * transformation.</p>
 *
 * <p>If this <tt>MigratorFactory</tt> does not have a migrator for an
 * Element and you can write a migrator for it, you may register that
 * migrator using the <tt>registerMigrator</tt> method.</p>
 *
 * <p>This class is not intended to be subclassed.</p>
 *
 */
public class MigratorFactory {

    /**
     * Registered migrators
     */
    private static ArrayList _migrators = new ArrayList();
    /**
     * The base binding migrator is kept out of _migrators so that it is tried only after every
     * registered migrator.
     */
    private static ElementMigrator _baseBindingMigrator;    
    private static boolean shouldInitialize = true;
    private static Project project = null;

    static {
      _baseBindingMigrator = new BaseBindingMigrator();
    }
    /**
     * No public constructor; all access is static. This object is not
     * designed to be subclassed.
     */
    private MigratorFactory() {
    }
    
    /**
     * The built-ins are added on the first findMigrator call. Order matters because the first
     * migrator that accepts an element wins. For example, InvokeActionMigrator is ahead of
     * ExecutablesMigrator, so it gets the first chance at executables children.
     */
    private static void initializeListIfNecessary() {
      if (!shouldInitialize)
        return;
      
      registerMigrator(new JavaBeanMigrator());
      registerMigrator(new DCXMigrator());
      registerMigrator(new CPXFileMigrator());
      registerMigrator(new UIModelReferenceMigrator());
      registerMigrator(new DataControlMigrator());
      registerMigrator(new DCContainerMigrator());
      registerMigrator(new DCIteratorMigrator());
      registerMigrator(new DCTextFieldMigrator());
      registerMigrator(new DCTableMigrator());
      registerMigrator(new DCDynamicTableMigrator());
      registerMigrator(new DCGraphMigrator());
      registerMigrator(new DCActionMigrator());
      registerMigrator(new DCMethodActionMigrator());
      registerMigrator(new DCListSingleSelMigrator());
      registerMigrator(new DCTreeMigrator());
      registerMigrator(new DCHGridMigrator());
      registerMigrator(new PageDefinitionMigrator());
      registerMigrator(new ListBindingMigrator());
      registerMigrator(new ActionBindingMigrator());
      registerMigrator(new PageParameterMigrator());
      registerMigrator(new TreeBindingMigrator());
      registerMigrator(new InvokeActionMigrator());
      registerMigrator(new ExecutablesMigrator());
        
      shouldInitialize = false;
    }

    /**
     * Registers ElementMigrator object for translating older elements to their
     * appropriate definition elements.
     * @param migrator The migrator object to be registered.
     */
    public static void registerMigrator(ElementMigrator migrator) {
      // The list is appended to without a duplicate check. A migrator registered before the first
      // findMigrator call lands ahead of the built-ins, and one registered later lands after them,
      // though still ahead of the base binding migrator.
      _migrators.add(migrator);
    }

    /**
     * Finds an ElementMigrator for transforming the given element
     * @param element The element to be migrated.
     * @return An <tt>ElementMigrator</tt> for this element, or <tt>null</tt>
     * if this element cannot be migrated.
     */
    public static ElementMigrator findMigrator(Element element) {
      ElementMigrator migrator = null;

      initializeListIfNecessary();
        
      for (Iterator iter = _migrators.iterator(); iter.hasNext();) {
        migrator = (ElementMigrator)iter.next();
        if (migrator.knowsHowToMigrate(element)) {
          return migrator;
        }
      }

      // Make sure the binding migrator is last resort
      if (_baseBindingMigrator.knowsHowToMigrate(element)) {
        return _baseBindingMigrator;
      }

      return null;
    }
    
    /**
     * The project is held in a single static field shared by all callers.
     */
    public static void setCurrentProject(Project proj) {
      project = proj;
    }
    
    public static Project getCurrentProject() {
      return project;
    }
}
