/*
 * Presents a BC4J view object, a view reached through a view reference, or a domain as a structure
 * definition whose attributes, accessors, operations and criteria are built on first request and
 * cached in their containers. The view behind a reference is resolved once by getView and reused
 * by every loader. Attribute loading feeds accessor loading: attribute entries that are not of
 * definition type 30 go through addAdditionalAccessor, which either appends them to the accessor
 * container or holds them until loadAccessors appends them after the view-link accessors.
 * Operations come from the view's exported methods plus one hidden view-criteria operation, and
 * criteria always begin with an implicit entry.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.model.utils.StandardOperationDef;
import oracle.adfdt.model.meta.AbstractStructureDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.objects.ViewAttributeInfo;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewReference;

/*
This is a BC4J View Structure Definition
-- it wraps a BC4J View (or a JboDomain).
*/
public class JUDTViewRowSetInfo extends AbstractStructureDefinition {
  /**
   * Set only by the reference constructor; getView turns it into _view on first use.
   */
  private JboViewReference _viewRef;
  private oracle.jbo.dt.objects.JboView _view;
  private oracle.ide.model.Project _project;
  /**
   * Each container stays null until its getter or add method first loads it, so null means not
   * loaded yet.
   */
  private ArrayListDefinitionContainer _attributes = null;
  private ArrayListDefinitionContainer _accessors = null;
  private ArrayListDefinitionContainer _operations = null;
  private ArrayListDefinitionContainer _criteria = null;
  /**
   * When set, attributes come from the domain instead of a view.
   */
  private JboDomain _domain = null;
  private NamedDefinition _parent; // either the dcinfo or an accessor on this view
  private DataControlDefinition _dataControlDefinition;
  //stores additional non-Collection ViewLink Accessors until the accessors are loaded
  private ArrayList<AccessorDefinition> _additionalAccessors = new ArrayList<AccessorDefinition>();

  //construction without parent or data control definition
  public JUDTViewRowSetInfo(oracle.ide.model.Project project, JboView view) {
    this(project, view, null, null);
  }

  public JUDTViewRowSetInfo(oracle.ide.model.Project project, JboView view,
                            NamedDefinition parent,
                            DataControlDefinition dcDef) {
    _parent = parent;
    _project = project;
    _view = view;
    _dataControlDefinition = dcDef;
  }

  //for usage nested in a JboViewReference
  public JUDTViewRowSetInfo(oracle.ide.model.Project project,
                            JboViewReference viewRef, NamedDefinition parent,
                            DataControlDefinition dcDef) {
    _parent = parent;
    _project = project;
    _viewRef = viewRef;
    _dataControlDefinition = dcDef;
  }

  //for usage nested in a JboDomain
  public JUDTViewRowSetInfo(oracle.ide.model.Project project,
                            JboDomain domain, NamedDefinition parent,
                            DataControlDefinition dcDef) {
    _parent = parent;
    _project = project;
    _domain = domain;
    _dataControlDefinition = dcDef;
  }

  private void loadAccessors() {
    if (_accessors != null)
      return;
    // The container is assigned before loadViewLinks because that method calls addAccessor, which
    // would otherwise call back into loadAccessors again.
    _accessors = new ArrayListDefinitionContainer();
    loadViewLinks();
    // Accessors held while attributes were loaded earlier are appended after the view links, so
    // view-link accessors come first.
    Iterator<AccessorDefinition> iter =
      _additionalAccessors.iterator(); //add all previously stored non-Collection accessors
    while (iter.hasNext())
      _accessors.add(iter.next());
  }

  private void loadAttributeDefinitions() {
    if (_attributes != null)
      return;
    _attributes = new ArrayListDefinitionContainer();

    // A domain takes precedence over a view when both could supply attributes.
    if (_domain != null)
      loadDomainAttributes();
    else
      loadViewAttributes();
  }

  private void loadViewAttributes() {
    // Called for its side effect as well: it resolves _view from the reference, so the direct
    // field use below sees the resolved view.
    if (getView() == null)
      return;
    ArrayList attrs = _view.getExtendedAttributesList();
    if (attrs != null) {
      for (int i = 0; i < attrs.size(); i++) {
        JboViewAttr attr = (JboViewAttr)attrs.get(i);
        // Entries of definition type 30 become attributes; any other type is cast to an accessor
        // and routed through addAdditionalAccessor, so every such entry must be an
        // AccessorDefinition.
        AttributeDefinition attrDef =
          ViewAttributeInfo.createAttributeDefinition(_project, attr, this);

        // accessors to non-Collection ViewLinks are kept apart from the attributes
        if (attrDef.getDefinitionType() ==
            30)
          _attributes.add(attrDef);
        else
          addAdditionalAccessor((AccessorDefinition)attrDef);
      }
    }
  }

  private void loadDomainAttributes() {
    if (_domain == null)
      return;
    ArrayList attrs = _domain.getAttributesList();
    for (int i = 0; i < attrs.size(); i++) {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      // Entries not visible at runtime are skipped entirely, as neither attribute nor accessor.
      if (attr.isRuntimeVisible()) {
        // Example: for visible entries A of type 30, B an accessor flagged to display as an
        // attribute, and C a plain accessor, A and B land in the attribute container and C goes to
        // the accessors.
        AttributeDefinition attrDef =
          ViewAttributeInfo.createAttributeDefinition(_project, attr, this);

        // accessors to non-Collection ViewLinks are kept apart from the attributes
        if (attrDef.getDefinitionType() ==
            30)
          _attributes.add(attrDef);
        else if (JSR227Util.isDisplayAccessorAsAttribute((AccessorDefinition)attrDef) ==
                 Boolean.TRUE)
          _attributes.add(attrDef);
        else
          addAdditionalAccessor((AccessorDefinition)attrDef);
      }
    }
  }

  private void loadViewLinks() {
    if (getView() == null)
      return;

    // Links where this view is the master: the destination end is described, and only ends exposed
    // as accessors are kept.
    List viewLinks = getView().getExtendedMasterAssocsList();
    for (int nLink = 0; nLink < viewLinks.size(); nLink++) {
      JboViewLink vl = (JboViewLink)viewLinks.get(nLink);
      if (vl != null && vl.getDstEnd() != null &&
          vl.getDstEnd().isExposedAccessor()) {
        String vlName = getView().getViewLinkMemberName(vl, false);
        DestinationViewLinkDefinition viewlink =
          new DestinationViewLinkDefinition(_project, vl, this, vlName);
        viewlink.setIsViewLink(true);
        // A destination cardinality of exactly 1 marks a single-row accessor; any other value
        // keeps the default collection flag.
        if (vl.getDstEnd().getCardinality() == 1)
          viewlink.setIsCollection(false);
        addAccessor(viewlink);
      }
    }

    // Links where this view is the detail: the source end is described, passing true to get the
    // member name for that side, and its collection flag is left unchanged.
    viewLinks = getView().getExtendedDetailAssocsList();
    for (int nLink = 0; nLink < viewLinks.size(); nLink++) {
      JboViewLink vl = (JboViewLink)viewLinks.get(nLink);
      if (vl != null && vl.getSrcEnd() != null &&
          vl.getSrcEnd().isExposedAccessor()) {
        String vlName = getView().getViewLinkMemberName(vl, true);

        SourceViewLinkDefinition viewlink =
          new SourceViewLinkDefinition(_project, vl, this, vlName);
        viewlink.setIsViewLink(true);
        addAccessor(viewlink);
      }
    }
  }

  /**
   * With no view, _operations stays null and getOperationDefinitions returns null until an
   * operation is added.
   */
  private void loadOperations() {
    if (getView() == null)
      return;
    if (_operations != null)
      return;
    _operations = new ArrayListDefinitionContainer();
    ArrayList viewMethods = getView().getExtendedVOExportedMethodsList();
    for (int nMethod = 0; nMethod < viewMethods.size(); nMethod++) {
      JboMethod jbomethod = (JboMethod)viewMethods.get(nMethod);
      JavaMethod method = (JavaMethod)jbomethod.getMethod();
      // custom definition that knows the jbo method as well
      String operationDefNamePrefix =
        _parent == null ? null : _parent.getFullName();
      JotMethodOperationDefinition mDef =
        new JotMethodOperationDefinition(this, jbomethod, method, _project,
                                         operationDefNamePrefix);
      // Methods reached through a parent of definition type 40 that is a view-link accessor are
      // flagged as not view-object methods; every other case, including a null parent, is flagged
      // as a view-object method.
      if (_parent != null &&
          _parent.getDefinitionType() == 40 &&
          JSR227Util.isViewLink((AccessorDefinition)_parent))
        mDef.setIsViewObjectMethod(false);
      else
        mDef.setIsViewObjectMethod(true);
      _operations.add(mDef);
    }

    //find out the exported JboViewCriteriaDefs, if any exist create a getViewCriteriaOperation
    ArrayList criteria =
      getView().getExtendedViewCriteriaList(true /* no implicit criteria */);
    // At most one getViewCriteria operation is added however many criteria exist, and it is hidden
    // from display.
    if (criteria != null && criteria.size() > 0) {
      StandardOperationDef getViewCriteriaDef =
        BC4JUtil.createGetViewCriteriaDefinition(this, null);
      getViewCriteriaDef.setProperty("DISPLAYHINT",
                                     "Hide");
      _operations.add(getViewCriteriaDef);
    }
  }

  /*
  * Load JboViewCriteria definitions as a BC4JCriteria definition.
  */
  private void loadCriteria() {
    _criteria = new ArrayListDefinitionContainer();

    //append the implicit criteria first
    JboViewCriteria implicitVC = new JboViewCriteria();
    implicitVC.setName("__ImplicitViewCriteria__");
    BC4JCriteria implicitVCDef = new BC4JCriteria(implicitVC, this);
    implicitVCDef.setProperty("LABEL",
                              Res.getString(Res.IMPLICIT_VIEW_CRITERIA_DISPLAY_NAME));
    _criteria.add(implicitVCDef);

    if (getView() == null)
      return;
    ArrayList viewCriteriaList =
      getView().getExtendedViewCriteriaList(true /*no implicit criteria*/);
    // Explicit criteria follow in the view's order, one BC4JCriteria each.
    for (int nCriteria = 0; nCriteria < viewCriteriaList.size();
         nCriteria++) {
      JboViewCriteria viewCriteria =
        (JboViewCriteria)viewCriteriaList.get(nCriteria);
      BC4JCriteria criteriaDef = new BC4JCriteria(viewCriteria, this);
      _criteria.add(criteriaDef);
    }
  }

  /*
   * Get the Container for AttributeDefinitions modeled on this Row
   */
  public DefinitionContainer getAttributeDefinitions() {
    if (_attributes == null)
      loadAttributeDefinitions();
    return _attributes;
  }

  public void addAccessor(AccessorDefinition accessorDef) {
    // Loading first means an accessor added before any getter call is appended after the loaded
    // view links rather than lost when they load.
    if (_accessors == null)
      loadAccessors();
    _accessors.add(accessorDef);
  }

  /*
   * Get the Container for AccessorDefinitions modeled on this Row
   */
  public DefinitionContainer getAccessorDefinitions() {
    if (_accessors == null)
      loadAccessors();
    return _accessors;
  }

  public DefinitionContainer getCriteriaDefinitions() {
    if (_criteria == null)
      loadCriteria();
    return _criteria;
  }

  /* add an operation to be exposed on the row */
  public void addOperation(OperationDefinition operationDef) {
    if (_operations == null)
      loadOperations();
    // loadOperations leaves the container null when there is no view, so one is created here to
    // hold the added operation.
    if (_operations == null)
      _operations = new ArrayListDefinitionContainer();
    _operations.add(operationDef);
  }

  /* get operations for this Row */
  public DefinitionContainer getOperationDefinitions() {
    if (_operations == null)
      loadOperations();
    return _operations;
  }

  public DataControlDefinition getDataControlDefinition() {
    return _dataControlDefinition;
  }

  public JboView getView() {
    // Resolved once; later calls return the cached view.
    if (_view == null && (_viewRef != null))
      _view = _viewRef.getViewWithSubstitutions();
    return _view;
  }

  public Object getModelObject() {
    // Falls back to the domain, which is null for a view-based instance whose view cannot be
    // obtained.
    if (getView() != null)
      return getView();
    return _domain;
  }

  public Definition getDefinitionParent() {
    return _parent;
  }

  public String getName() {
    // A domain-backed instance has no view, so it reports no name here.
    if (getView() != null)
      return getView().getName();
    return null;
  }

  public String getFullName() {
    if (getView() != null)
      return getView().getFullName();
    return null;
  }

  //Stores additional non-Collection ViewLink Accessors
  //If the _accessors container is already populated the accessor goes there, otherwise it waits in _additionalAccessors
  //This is called while loading Attributes; Collection links are handled by loadViewLinks, non-Collection links come here
  public void addAdditionalAccessor(AccessorDefinition accessor) {
    if (_accessors != null)
      _accessors.add(accessor);
    else
      _additionalAccessors.add(accessor);
  }
}
