/*
 * Exposes a BC4J view object usage as a collection accessor definition in the data control model.
 * It holds a view reference and, for detail usages, a view link usage, and it builds its row
 * structure and its collection structure lazily on first request. Detail view objects registered
 * before the row structure exists are queued and added once getStructure creates it. Parent lookup
 * tries an explicit master set by setMasterViewObject, then the inherited parent accessor, then a
 * parent definition of type 40. The full name is computed from that parent once and cached.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.meta.AbstractAccessorDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.criteria.Criteria;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

public class ViewObjectDefinition extends AbstractAccessorDefinition
{
    /**
     * In the top-level form the parent is kept in mParent, which getDefinitionParent returns ahead
     * of the inherited parent.
     */
    public ViewObjectDefinition(Project project, JboViewReference vRef,
                                NamedDefinition parent,
                                DataControlDefinition dcDef)
    {
        mParent = parent;
        init(vRef, null, project, dcDef);
    }
    
    public ViewObjectDefinition(Project project, 
                                JboViewReference vRef, 
                                JboViewLinkUsage vlUsage, 
                                StructureDefinition parent, 
                                DataControlDefinition dcDef)
    {
        // The structure parent is handed to the superclass, where getDefinitionParent and
        // getParentAccessor look it up.
        super(parent);
        init(vRef, vlUsage, project, dcDef);
    }

    public ViewObjectDefinition(Project project, 
                                JboViewReference vRef, 
                                JboViewLinkUsage vlUsage, 
                                ViewObjectDefinition master, 
                                DataControlDefinition dcDef)
    {
      // No parent is passed to the superclass, so getDefinitionParent falls back to the master's
      // structure when the inherited parent is null.
      masterViewDef = master;
      init(vRef, vlUsage, project, dcDef);
    }
    
    private void init(JboViewReference vRef, JboViewLinkUsage vlUsage, Project project, DataControlDefinition dcDef)
    {
        mViewReference = vRef;
        mvlUsage = vlUsage;
        mProject = project;
        mDataControlDefinition = dcDef;
    }
    
    public void addDetailViewObject(ViewObjectDefinition detailViewObject) {
      if (detailViewObject == null) {
        return;
      }
      // Once the structure exists, the detail is added directly; before that, it waits in the
      // pending list.
      if (mStructure != null) {
        mStructure.addAccessor(detailViewObject);
      }
      else {
        _pendingDetailViewObjects.add(detailViewObject);
      }
    }
    
    public void setMasterViewObject(ViewObjectDefinition parentViewObject){
      mParentAccessor = parentViewObject;
    }

    public boolean isCollection() {
        return true;
    }
    
    public StructureDefinition getStructure()
    {
        if (mStructure == null)
        {
            // The structure is created only once, and the pending list is read only here, on that
            // first creation.
            mStructure = new JUDTViewReferenceRowSetInfo(mProject, mViewReference, this);
            // now that we have a structure, add earlier-declared pending detail view objects
            Iterator<ViewObjectDefinition> detailVos = _pendingDetailViewObjects.iterator();
            while (detailVos.hasNext()) {
              mStructure.addAdditionalAccessor(detailVos.next());
            }
        }
        
        return mStructure;
    }
    
    public StructureDefinition getCollectionStructure()
    {
      if (mCollectionStructure == null)
      {
        // A null view reference passes a null view to the collection structure.
        JboView view = null;
        if (mViewReference != null) {
            view = mViewReference.getViewWithSubstitutions();
        }
        
        mCollectionStructure = 
            new BC4JAccessorCollectionStructure(this, view);        
      }
      
      return mCollectionStructure;
    }

    /**
     * Returns the parent accessor or <code>null</code> if there is none
     * 
     */
    public AccessorDefinition getParentAccessor() {
        return getParentAccessor(true);
    }

    protected AccessorDefinition getParentAccessor(boolean excludeNestedAM) {
        // An explicit master set by setMasterViewObject takes precedence unless it is this object
        // itself.
        if(null != mParentAccessor && mParentAccessor != this)
            return mParentAccessor;
        AccessorDefinition parentAccessor = super.getParentAccessor();
        if(parentAccessor == null){
            // See if we have a parent accessor definition
            Definition parent = this.getDefinitionParent();
            if (parent != null && parent.getDefinitionType() == 40){
                parentAccessor = (AccessorDefinition)parent;
            }
        }
        // getParentAccessor() passes true, so public callers never receive a nested application
        // module, while getFullName passes false so that it can build a prefix from one.
        if (excludeNestedAM && JSR227Util.isNestedAppModule(parentAccessor)) {
            // a nested application module is not used as parent accessor here
            parentAccessor = null;
        }
        return parentAccessor;
    }
    public boolean isReadOnly() { return mViewReference.isReadOnly(); }
    public String getJavaTypeString() { return mViewReference.getCollClassName(); }
    public DataControlDefinition getDataControlDefinition() { return mDataControlDefinition; }
    public String getName() {
       return mViewReference.getName();
    }
    
    /**
     * Example: if the container part of the parent view object's full name is "AM", the view name
     * "EmpView" gives "AM.EmpView", and a nested application module parent named "Nested" gives
     * "Nested.EmpView". Any other parent, or no parent, uses the superclass full name.
     */
    public String getFullName() {
        // The result is cached, so later changes to the parent do not alter it.
        if (mFullName == null) {
            AccessorDefinition parentAccessor = getParentAccessor(false);
            if (parentAccessor != null) {
                if (JSR227Util.isViewObject(parentAccessor)) {
                    String parentFullName = parentAccessor.getFullName();
                    mFullName =
                            JboNameUtil.getContainerPartOfName(parentFullName) +
                            "." + getName();
                }
                else if (JSR227Util.isNestedAppModule(parentAccessor)) {
                    String prefix = parentAccessor.getFullName();
                    // A null prefix gives the bare view name.
                    if (prefix == null) {
                        mFullName = getName();
                    }
                    else {
                        mFullName = prefix + "." + getName();
                    }                        
                }
            }
            
            if (mFullName == null) {
                mFullName = super.getFullName();
            }
        }
        return mFullName;
    }

    public Criteria createCriteria(String name) {
      // create a view criteria for the view and wrap it; the name parameter is not used
      JboViewCriteria newViewCriteria = new JboViewCriteria(mViewReference.getView());
      // The criteria is tied to this view's row structure, which is created here if it does not
      // yet exist.
      BC4JCriteria newCriteria = new BC4JCriteria(newViewCriteria, getStructure());
      return newCriteria;
    }

    /**
     * Only BC4JCriteria instances are added to the reference's view; any other Criteria is
     * ignored.
     */
    public void addCriteria(Criteria criteria) {
      if (criteria instanceof BC4JCriteria) {
        JboView view = mViewReference.getView();
        view.addViewCriteria(((BC4JCriteria) criteria).getViewCriteria());
      }
    }
        
    private JboViewLinkEnd getViewLinkEnd()
    {
      // Only a usage built with a view link has a destination end; without one, this returns null.
      if (mvlUsage != null) {
        return mvlUsage.getDstEnd();
      }
      return null;
    }
    
    protected void initProperties()
    {
        super.initProperties();
        
        // mark this definition as a view object and record the view link accessor name
        mProperties.put("__PROPERTY_IS_VIEWOBJECT",Boolean.TRUE);
        // The accessor name is recorded only when a view link usage exists and its destination end
        // names a finder.
        if(getViewLinkEnd() != null && getViewLinkEnd().getFinderName() != null)
        {
            mProperties.put("__VIEWLINK_ACCESSOR_NAME", getViewLinkEnd().getFinderName());
        }
        
        // Add a group of UI Hint properties 
        JboView view = mViewReference.getView();
        // UI hint properties are added only when the reference resolves to a view.
        if(view != null)
            BC4JUtil.addUIHintsProperties(mProperties, view);
    }
    
    public JboViewReference getViewReference() {
        return mViewReference;
    }

    protected Project getProject() { return mProject; }

    /**
     * Lookup order is the explicit parent from the first constructor, then the inherited parent,
     * then the master's structure.
     */
    public Definition getDefinitionParent() {
      if (mParent == null) {
        Definition parent = super.getDefinitionParent();
        if (parent == null) {
          if (masterViewDef != null) {
            return masterViewDef.getStructure();
          }
        }
        return parent;
      }
      return mParent;
    }

    private NamedDefinition mParent;
    private JUDTViewReferenceRowSetInfo mStructure;
    private StructureDefinition mCollectionStructure;
    private JboViewReference mViewReference;
    private AccessorDefinition mParentAccessor;
    private Project mProject;
    private DataControlDefinition mDataControlDefinition;
    private String mFullName;
    private JboViewLinkUsage mvlUsage;
    private ViewObjectDefinition masterViewDef;
    // Detail view object definitions are held here until mStructure is created, then added to it.
    private ArrayList<ViewObjectDefinition> _pendingDetailViewObjects = new ArrayList<ViewObjectDefinition>();
}
