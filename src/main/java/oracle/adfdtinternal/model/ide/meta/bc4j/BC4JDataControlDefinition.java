/*
 * Builds the design-time definition tree for an application-module data control. The tree has a
 * root structure that holds nested application modules, view objects wired as master and detail,
 * and exported and standard operations. getStructure builds the tree lazily through loadStructure,
 * which recurses into each non-hidden nested module. The add helpers send each new accessor or
 * operation to the root structure when their nested-module argument is null, or to that nested
 * module otherwise. A map keyed by view reference name, created once per level, stops a view
 * object reached through both a view link and the view reference list from being defined twice.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.adfdt.model.meta.AbstractDataControlDefinition;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

public class BC4JDataControlDefinition extends AbstractDataControlDefinition
{

  /**
   * Root structure. initializeStructureDefinintion creates it and replaces it on every rebuild,
   * and the add helpers reach the root level through it.
   */
  protected BC4JStructureDefinition mStructure;

  /**
   * When true, the next getStructure call rebuilds the whole tree, and getStructure then clears
   * the flag.
   */
  private boolean mReloadStruct;

  /** create a new data control definition for the specified dc.
   *
   * @param dataControl - java impl. of the data control from JOT
   * @param calledFromPlaceHolder - true when called from placeholder
   */
  protected BC4JDataControlDefinition(JUDTBC4JDataControl dataControl,
                                      boolean calledFromPlaceHolder)
  {
    // Only the superclass is set up here. calledFromPlaceHolder is not read, and unlike the public
    // constructor this one sets no tooltip.
    super(dataControl);

  }

  public BC4JDataControlDefinition(JUDTBC4JDataControl dataControl)
  {
    super(dataControl);

    // Tooltip: full name, project label and application module name
    Object[] args =
    {
      getFullName(),
      ((dataControl.getDefProject() != null) ? ((Project)dataControl.getDefProject()).getShortLabel() : Res.getString(Res.ADF_LIBRARY)),
      dataControl.getApplicationModuleName()
    };
    // Fills message 1 of Res with the three values above. When the control has no defining
    // project, the second value is the ADF library resource text instead of a project label.
    setToolTipText(Res.format(1, args));
  }

  /**
   * Assigns the fresh root before loading, because the add helpers reach the root through
   * mStructure and would dereference null otherwise. With no application module the root stays
   * empty.
   */
  private void  initializeStructureDefinintion()
  {
    this.mStructure = new BC4JStructureDefinition(this);
    JUDTBC4JDataControl dc = (JUDTBC4JDataControl)this.getDataControl();
    JboAppModule appModule = dc.getApplicationModule();
    if ( appModule != null )
    {
      loadStructure(null, appModule);
    }
  }
  
  /**
   * Fills one level of the tree, where a null nestedAppModuleDef means the root. Nested modules go
   * first, so their accessors come before view objects in the accessor list. View links come next
   * and fill voDefinitions. The view reference list then skips names already in the map, and
   * operations come last. The map is new on each call, so duplicates are caught only within one
   * application module.
   */
  protected void loadStructure(BC4JNestedAppModuleDefinition nestedAppModuleDef, JboAppModule appModule)
  {
    // Don't continue if the appModule is null
    if (appModule == null)
      return;
    // Let's keep the vo definition created so far
    HashMap voDefinitions = new HashMap();
    // Add the nested application modules
    addNestedApplicationModules(nestedAppModuleDef, appModule);
    // Add the associations
    addAssociations(nestedAppModuleDef, appModule, voDefinitions);
    // Add the view objects
    addViewObjects(nestedAppModuleDef, appModule, voDefinitions);
    // Add operations
    addOperations(nestedAppModuleDef,appModule);
  }
  
  private void addNestedApplicationModules(BC4JNestedAppModuleDefinition parent, JboAppModule appModule)
  {
    ArrayList oldMods = appModule.getExtendedModuleList(false);
    for (int i = 0; i < oldMods.size(); i++)
    {
      JboAppModuleReference amRef = (JboAppModuleReference)oldMods.get(i);
      // Hidden module references get no definition, and their contents are never loaded.
      if (!amRef.isHidden())
      {
        // Create a Nested AppModule Definition
        BC4JNestedAppModuleDefinition nestedAppModuleDefinition = new BC4JNestedAppModuleDefinition(
          findParentDefinition(parent), this, amRef.getName());
        //add the new nested app module to the current parent as an accessor
        addAccessor(parent, nestedAppModuleDefinition);
        // load the nested structure
        loadStructure(nestedAppModuleDefinition,amRef.getAppModule());
      }
    }
  }
  

  /**
   * For each view link whose two ends are both present, this reuses or creates the master and
   * detail definitions and links them together. Only a newly created master is added as an
   * accessor of this level. A new detail is built from its master and the link usage, and is not
   * added to the level here. Because the detail's name goes into voDefinitions, addViewObjects
   * later skips it instead of adding it to this level.
   */
  private void addAssociations(BC4JNestedAppModuleDefinition nestedAppModuleDef, JboAppModule appModule, HashMap voDefinitions)
  {
    // If appModule is null, return
    if (appModule == null)
      return;
    // Return on encountering an empty associations list
    ArrayList viewLinks = (ArrayList)appModule.getExtendedViewLinkUsagesList();
    if (viewLinks == null)
      return;

    JboViewLinkUsage vlUsage = null;
    // For each ViewLink
    for (int vl = 0; vl < viewLinks.size(); vl++)
    {
      vlUsage = (JboViewLinkUsage)viewLinks.get(vl);
      JboViewReference sourceView = vlUsage.getSrcViewRef();
      JboViewReference destView = vlUsage.getDstViewRef();
      if ((sourceView != null) && (destView != null))
      {
        // Set the master-detail hierarchy whenever a viewLink is found
        ViewObjectDefinition master = (ViewObjectDefinition)voDefinitions.get(sourceView.getName());
        // Example: links A→B and then B→C. The first link creates A, which is added to this level,
        // and B. The second link finds B in the map as its master and creates C as B's detail, so
        // B ends up as both detail and master.
        if (master == null)
        {
          master =  createViewObjectDefinition(sourceView, findParentDefinition(nestedAppModuleDef),voDefinitions);
          addViewObjectDefinition(nestedAppModuleDef, master);
        }
        ViewObjectDefinition detail = (ViewObjectDefinition)voDefinitions.get(destView.getName());
        if (detail == null)
        {
          detail = createViewObjectDefinition(destView, vlUsage, master, voDefinitions);
        }
        master.addDetailViewObject(detail);
        detail.setMasterViewObject(master);
      }
    }
  }
  /**
   * Adds each non-hidden view reference that no view link has already defined as a top-level
   * accessor of the current level.
   */
  private void addViewObjects(BC4JNestedAppModuleDefinition nestedAppModuleDef, JboAppModule appMod, HashMap voDefinitions)
  {
    ViewObjectDefinition voDef = null;
    // Retrieve ViewObject informations
    Vector viewRefs =
      JboUtil.convertArrayListToVector(appMod.getExtendedViewReferenceList());

    // For each view ref
    for (int j = 0; j < viewRefs.size(); j++)
    {
      // get the view ref at index j
      JboViewReference qRef = (JboViewReference)viewRefs.elementAt(j);
      if (!qRef.isHidden())
      {
        // If already created, skip it
        voDef = (ViewObjectDefinition)voDefinitions.get(qRef.getName());
        if (voDef != null)
          continue;
        // Create a ViewObjectdefinition from the view reference
        addViewObjectDefinition(nestedAppModuleDef,createViewObjectDefinition(qRef, findParentDefinition(nestedAppModuleDef), voDefinitions)); 
        
      } // end if
    } // end for
  }

  /**
   * Top-level variant, parented to the given structure. It also registers the definition under the
   * view reference name, replacing any earlier entry with that name.
   */
  private ViewObjectDefinition  createViewObjectDefinition(JboViewReference qRef, 
                                                           StructureDefinition parentDef,
                                                           HashMap voDefinitions)
  {
    ViewObjectDefinition voDef = new ViewObjectDefinition((Project)this.getDataControl()
      .getDefProject(), qRef, parentDef, this);
    voDefinitions.put(qRef.getName(), voDef);
  return voDef;                                                           
  }
  

  /**
   * Detail variant, built from the link usage and its master instead of a parent structure, and
   * registered in the same map.
   */
  private ViewObjectDefinition createViewObjectDefinition(JboViewReference qRef,
                                                          JboViewLinkUsage vlUsage,
                                                          ViewObjectDefinition master,
                                                          HashMap voDefinitions)
  {
    ViewObjectDefinition voDef = new ViewObjectDefinition((Project)this.getDataControl()
                .getDefProject(),qRef,vlUsage,master,this );
    voDefinitions.put(qRef.getName(), voDef);
    return voDef;
  }
  
  /**
   * Each exported method becomes an operation on the current level. After them come the standard
   * data-control operations that BC4JUtil builds for the same structure.
   */
  private void addOperations(BC4JNestedAppModuleDefinition nestedAppModuleDef, JboAppModule appMod)
  {
    // Create OperationDefinitions
    List methods = appMod.getExtendedExportedMethodsList();
    for (int nMethod = 0; nMethod < methods.size(); ++nMethod)
    {
      JboMethod jbomethod = (JboMethod)methods.get(nMethod);
      JavaMethod method = (JavaMethod)jbomethod.getMethod();

      // Path prefix for the operation. At the root it is the data control's full name plus
      // ".dataProvider", so a control named "DC" gives "DC.dataProvider". Inside a nested module
      // it is that module's full name.
      String fullName = this.getDataControl().getFullName() + ".dataProvider";
      if (nestedAppModuleDef != null)
      {
        fullName = nestedAppModuleDef.getFullName();
      }
      OperationDefinition operationDef =
        new JotMethodOperationDefinition(findParentDefinition(nestedAppModuleDef), jbomethod,
          method, (Project)this.getDataControl().getDefProject(), fullName);
      // Add the operation to the appropriate parent
      addOperation(nestedAppModuleDef,operationDef);
    }
    // Add the standard data control operations
    boolean isCollectionType = false;
    // Without a bean definition, the standard operations are built as for a non-collection type.
    if (this.getDataControl().getBeanDefinition() != null) {
      isCollectionType = this.getDataControl().getBeanDefinition().isCollectionType();
    }
    BC4JStructureDefinition parentStructure = findParentDefinition(nestedAppModuleDef);
    // These operations are added directly to the structure, which is the same target addOperation
    // would pick for this level.
    Collection actions = BC4JUtil.addStandardOperationsForDC(parentStructure, isCollectionType);
    Iterator iter = actions.iterator();
    while (iter.hasNext()) {
      parentStructure.addOperation((OperationDefinition)iter.next());
    }
  }
  


  /**
   * A null argument means the root and yields mStructure. Otherwise the result is the nested
   * module's own structure, which BC4JNestedAppModuleDefinition creates as a
   * BC4JStructureDefinition.
   */
  private BC4JStructureDefinition findParentDefinition(BC4JNestedAppModuleDefinition nestedAppModuleDef)
  {
    BC4JStructureDefinition parentDef = null;
    if (nestedAppModuleDef == null)
    {
      parentDef = mStructure;
    }
    else
    {
      parentDef = (BC4JStructureDefinition)nestedAppModuleDef.getStructure();
    }
    return parentDef;
  }
  
  /**
   * The prefix is the nested module's full name, or else this definition's full name, followed by
   * a dot. With neither, only the view name is used. For example, "DC.Root.Sub" and "EmpView" give
   * "DC.Root.Sub.EmpView".
   */
  private String findFullName(BC4JNestedAppModuleDefinition nestedAppModuleDef, JboViewReference vRef)
  {
    StringBuffer fullName = new StringBuffer();
    if (nestedAppModuleDef != null && nestedAppModuleDef.getFullName() != null)
    {
      fullName.append(nestedAppModuleDef.getFullName());
      fullName.append(".");
    }
    else if (this.getFullName() != null)
    {
      fullName.append(this.getFullName());
      fullName.append(".");
    }
    fullName.append(vRef.getName());
    return fullName.toString();
  }
  

  private void addAccessor(BC4JNestedAppModuleDefinition nestedAppModuleDef, AccessorDefinition accessorDef)
  {
    if (nestedAppModuleDef == null)
    {
      mStructure.addAccessor(accessorDef);
    }
    else
    {
      nestedAppModuleDef.addAccessor(accessorDef);
    }
  }
  
  /**
   * At the root the view object is added only when mStructure exists. A nested level always adds
   * it to the nested module.
   */
  private void addViewObjectDefinition(BC4JNestedAppModuleDefinition nestedAppModuleDef, ViewObjectDefinition voDef)
  {
    if (nestedAppModuleDef == null)
    {
      if (mStructure != null)
      {
        mStructure.addAccessor(voDef);
      }
    }
    else
    {
      nestedAppModuleDef.addAccessor(voDef);
    }

  }
  private void addOperation(BC4JNestedAppModuleDefinition nestedAppModuleDef, OperationDefinition operationDef)
  {
    if ( nestedAppModuleDef == null )
    {
      this.mStructure.addOperation(operationDef);
    }
    else
    {
      nestedAppModuleDef.addOperation(operationDef);
    }
  }


  /**
   * Builds the tree on the first call, and rebuilds it whenever mReloadStruct is set. A rebuild
   * replaces the previous root with a new one.
   */
  public StructureDefinition getStructure()
  {
    if ( mStructure == null || mReloadStruct)
    {
      initializeStructureDefinintion();
      mReloadStruct = false;
    }
    return mStructure;
  }

}
