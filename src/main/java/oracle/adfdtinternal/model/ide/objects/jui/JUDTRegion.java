/*
 * Design-time object for a "RegionDef" element, which names a panel class and a panel page
 * definition through the attributes "panelClass" and "panelDef". Initialization caches both
 * attributes in the fields selection and pageDefId. The page definition name, the package and the
 * container are only set by callers. The static createPageEntry adds a nested page definition
 * usage to a container inside a transaction, unless one with the given id already exists.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

public class JUDTRegion extends BaseElementObject {
  /**
   * Cached copy of "panelClass". setSelection changes only this field and leaves the attribute as
   * it is.
   */
  private String selection;
  private PageDefinition bindingContainer;
  private String pageDefName;
  private String pageDefPackageName;
  private String pageDefId;
  private PageDefinitionUsage pageDefUsage;
  /**
   * The resource is looked up once, when the class loads.
   */
  public static final String REGION_PANEL = Res.getString(Res.REGION_PANEL_COMBOTEXT);
  /**
   * Returns the name of the tag element to create
   *
   * @return the name of the element
   */
  public String getXMLElementTag() {
    return "RegionDef";
  }

  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }

  /**
   * Initializing from the definition
   *
   * @param trxnMgr Transaction Manager
   * @param actElement The root element instance
   */
  public void initializeFromElement(
    TransactionManager trxnMgr,
    Element actElement) {
      // The superclass loads the element first, so the attributes are readable before they are
      // cached.
      super.initializeFromElement(trxnMgr,   actElement);
      selection = getPanelClassAttr();
      pageDefId = getPanelPageDefAttr();
  }
  /**
   * Reads the attribute only while the cache is null. After that, setPanelClassAttr changes are
   * not reflected here.
   */
  public String getRegionPanelClass() {
    if (selection == null)
      selection = getPanelClassAttr();
    return selection;
  }

  public String getPanelClassAttr() {
    return getAttribute("panelClass");
  }

  public void setPanelClassAttr(String panelClass) {
    setAttribute("panelClass", panelClass);
  }

  public String getPanelPageDefAttr() {
    return getAttribute("panelDef");
  }

  public void setPanelPageDefAttr(String panelPageDef) {
    setAttribute("panelDef", panelPageDef);
  }

  public String getTitle() {
    // Uses the same resource key as REGION_PANEL, but looks it up on each call.
    return Res.getString(Res.REGION_PANEL_COMBOTEXT);
  }

  public String getPageDefId() {
    return pageDefId;
  }
  public String getPageDefPackageName() {
    return pageDefPackageName;
  }
  public String getPageDefName() {
    return pageDefName;
  }
  public String getSelection() {
    return selection;
  }
  public void setSelection(String select) {
    selection = select;
  }
  public void setPageDefId(String pgDefId) {
    pageDefId = pgDefId;
  }
  public void setPageDefPackageName(String pgDefPackName) {
    pageDefPackageName = pgDefPackName;
  }
  public void setPageDefName(String pgDefName) {
    pageDefName = pgDefName;
  }
  public void setBindingContainer(PageDefinition container) {
    bindingContainer = container;
  }
  public PageDefinition getBindingContainer() {
    return bindingContainer;
  }

  public static void createPageEntry(final PageDefinition bindingContainer, final String pageId, final String pageDefPackageName, final String pageDefName) {

    // Joins package and name with a dot, so "com.app" and "DeptPageDef" give
    // "com.app.DeptPageDef".
    final String pageDefPath = pageDefPackageName + "." + pageDefName;
    Task task = new Task() {
      public void run() {
        PageDefinitionUsage pageDefUsage = bindingContainer.findNestedContainer(pageId);
        // A usage already registered under this id is left unchanged, so repeated calls do not add
        // duplicates.
        if (pageDefUsage == null) {
          pageDefUsage = bindingContainer.createPageDefinitionUsage();
          try {
            pageDefUsage.setId(pageId);
            pageDefUsage.setPath(pageDefPath);
          }catch (Exception e){
            e.printStackTrace();
          }
          bindingContainer.addNestedContainer(pageDefUsage);
        }
      }
    };
    // The change runs as a task through the container's transaction manager, under the name
    // "createRegion".
    bindingContainer.getTransactionManager().runTaskUnderTransaction("createRegion", task);
  }
}
