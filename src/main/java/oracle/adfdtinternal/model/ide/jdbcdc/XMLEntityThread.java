/*
 * Runs the inherited entity, view and application module creation with nine Java-class flags in
 * the JBO properties forced to "false", and afterwards puts each flag back. createObjects first
 * saves the nine current values into fields, then overwrites them, delegates to the superclass and
 * finally restores them. A key that was absent before is removed rather than set, so after the
 * superclass returns the properties hold what they held before. The saved fields are the state
 * passed between the three helpers, so the save has to come before the overwrite.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.util.ArrayList;
import java.util.Properties;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

public class XMLEntityThread extends PKEntityThread {

  /**
   * Holds the values that saveDefaultProperties reads before the override; null means the key was
   * absent, and it tells resetProperties to remove that key.
   */
  private Object  entityJava;
  private Object  entityCollJava;
  private Object  entityDefJava;
  private Object  viewJava;
  private Object  viewRowJava;
  private Object  viewClientAccessorsJava;
  private Object  viewDefJava;
  private Object  appModuleJava;
  private Object  appModuleDefJava;
  private boolean entityJavaKeyBool;

  /**
   * Passes null for the list of view objects built from tables, which the other constructor
   * accepts.
   */
  public XMLEntityThread(JboApplication myApp, ArrayList eoObjects,
                         ArrayList voObjects, boolean bAppMod, String appModName, String amPkName) {
    super(myApp, eoObjects, voObjects, null, bAppMod, appModName, amPkName);
    
  }

  
  public XMLEntityThread(JboApplication myApp, ArrayList eoObjects,
                         ArrayList voObjects, ArrayList voFromTableObjects , boolean bAppMod, String appModName, String amPkName) {
      super(myApp, eoObjects, voObjects, voFromTableObjects, bAppMod, appModName, amPkName);
  }

  
  /**
   * The order matters: if the flags were overwritten before saving, every stored value would be
   * "false" and the earlier settings would be lost on restore.
   */
  public void createObjects() {
    saveDefaultProperties();
    setPropertiesAsFalse();
    super.createObjects();
    resetProperties();
  }

  private void saveDefaultProperties() {
    Properties props = JboUtil.getJboProperties();

    entityJava = props.get(JboApplication.ENTITY_JAVA_KEY);
    entityCollJava = props.get(JboApplication.ENTITY_COLL_JAVA_KEY);
    entityDefJava = props.get(JboApplication.ENTITY_DEF_JAVA_KEY);
    viewJava = props.get(JboApplication.VIEW_JAVA_KEY);
    viewRowJava = props.get(JboApplication.VIEW_ROW_JAVA_KEY);
    viewClientAccessorsJava =
        props.get(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY);
    viewDefJava = props.get(JboApplication.VIEW_DEF_JAVA_KEY);
    appModuleJava = props.get(JboApplication.APPMODULE_JAVA_KEY);
    appModuleDefJava = props.get(JboApplication.APPMODULE_DEF_JAVA_KEY);
  }

  /**
   * Sets the same nine keys that saveDefaultProperties captured to the string "false"; the two
   * methods must cover the same keys, or a key overridden here would never be restored.
   */
  private void setPropertiesAsFalse() {
    Properties props = JboUtil.getJboProperties();
    props.put(JboApplication.ENTITY_JAVA_KEY, "false");
    props.put(JboApplication.ENTITY_COLL_JAVA_KEY, "false");
    props.put(JboApplication.ENTITY_DEF_JAVA_KEY, "false");
    props.put(JboApplication.VIEW_JAVA_KEY, "false");
    props.put(JboApplication.VIEW_ROW_JAVA_KEY, "false");
    props.put(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, "false");
    props.put(JboApplication.VIEW_DEF_JAVA_KEY, "false");
    props.put(JboApplication.APPMODULE_JAVA_KEY, "false");
    props.put(JboApplication.APPMODULE_DEF_JAVA_KEY, "false");
  }

  /**
   * Each key either gets its saved value back or, when it had none, is removed, so a key that was
   * set only by setPropertiesAsFalse does not stay behind as "false".
   */
  private void resetProperties() {
    Properties props = JboUtil.getJboProperties();

    if (entityJava == null)
      props.remove(JboApplication.ENTITY_JAVA_KEY);
    else
      props.put(JboApplication.ENTITY_JAVA_KEY, entityJava);

    if (entityCollJava == null)
      props.remove(JboApplication.ENTITY_COLL_JAVA_KEY);
    else
      props.put(JboApplication.ENTITY_COLL_JAVA_KEY, entityCollJava);

    if (entityDefJava == null)
      props.remove(JboApplication.ENTITY_DEF_JAVA_KEY);
    else
      props.put(JboApplication.ENTITY_DEF_JAVA_KEY, entityDefJava);

    if (viewJava == null)
      props.remove(JboApplication.VIEW_JAVA_KEY);
    else
      props.put(JboApplication.VIEW_JAVA_KEY, viewJava);

    if (viewRowJava == null)
      props.remove(JboApplication.VIEW_ROW_JAVA_KEY);
    else
      props.put(JboApplication.VIEW_ROW_JAVA_KEY, viewRowJava);

    if (viewClientAccessorsJava == null)
      props.remove(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY);
    else
      props.put(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY,
                viewClientAccessorsJava);

    if (viewDefJava == null)
      props.remove(JboApplication.VIEW_DEF_JAVA_KEY);
    else
      props.put(JboApplication.VIEW_DEF_JAVA_KEY, viewDefJava);

    if (appModuleJava == null)
      props.remove(JboApplication.APPMODULE_JAVA_KEY);
    else
      props.put(JboApplication.APPMODULE_JAVA_KEY, appModuleJava);

    if (appModuleDefJava == null)
      props.remove(JboApplication.APPMODULE_DEF_JAVA_KEY);
    else
      props.put(JboApplication.APPMODULE_DEF_JAVA_KEY, appModuleDefJava);
  }
}
