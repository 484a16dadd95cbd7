/*
 * Describes the destination side of a view link as an accessor. Its name is the connection path,
 * its data control is taken from the parent structure at construction, and its Java type and
 * read-only flag come from the link's destination view. The destination view, its row structure
 * and its collection structure are each built on first request and then cached, so later changes
 * to the collection flag do not reach a cached structure. The __IS_VIEWLINK property follows the
 * view link flag, whether the property map already exists or is created by setIsViewLink.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.adfdt.model.meta.AbstractAccessorDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;

/*
    Accessor definition for the destination view of a view link.
*/
class DestinationViewLinkDefinition extends AbstractAccessorDefinition
  {

    private JboViewLink           mViewLink;
    private AccessorDefinition    mParentAccessor;
    private StructureDefinition   mStructure;
    private StructureDefinition   mCollectionStructure;
    /**
     * Boxed so it can go straight into the property map; it stays false until setIsViewLink is
     * called.
     */
    private Boolean               mIsViewLink=Boolean.FALSE;
    

    private boolean               mIsCollection=true;
    private String                mName;
    private Project               mProject;
    private DataControlDefinition mDataControlDefinition;
    private JboView               mView;
    
    
    public DestinationViewLinkDefinition(final Project project,
                                         final JboViewLink viewLink,
                                         final StructureDefinition parent,
                                         final String connectionPath)
    {
        super(parent);
        // The data control is read from the parent here, so the parent must be non-null.
        init(project, viewLink, connectionPath, parent.getDataControlDefinition());
    }

    private void init(final Project project,final JboViewLink viewLink,
                               final String connectionPath, final DataControlDefinition dcDef)
    {
        mProject = project;
        mViewLink = viewLink;
        mName = connectionPath;
         mDataControlDefinition = dcDef;
    }
    
    protected JboViewLink getViewLink()
    {
        return mViewLink;
    }    
    protected JboView getView(){
        if (mView != null){
            return mView;
        }
        // The view link must be set. Its destination view is fetched once and reused on later
        // calls.
        mView = mViewLink.getDstView();
        return mView;
    }
    
    @Override
    public boolean isCollection(){
        return mIsCollection;
    }
    
    public void setIsCollection(boolean bset)
    {
        mIsCollection = bset;
    }
    
    @Override
    public StructureDefinition getStructure(){
        if (mStructure == null){
            mStructure = new JUDTViewRowSetInfo(mProject, getView(), this, getDataControlDefinition());
        }
        return mStructure;
    }
    
    @Override
    public StructureDefinition getCollectionStructure(){
        if (mCollectionStructure == null){
            // The collection flag is read when the structure is first built, so calling
            // setIsCollection afterwards does not change a cached structure.
            mCollectionStructure = new BC4JAccessorCollectionStructure(this, getView(),mIsCollection);
        }
        return mCollectionStructure;
    }
    
    @Override
    public AccessorDefinition getParentAccessor(){
        // Falls back to the superclass result whenever this object holds no parent accessor.
        if( mParentAccessor != null ){
            return mParentAccessor;
        }
        return super.getParentAccessor();
    }
    
    @Override
    public boolean isReadOnly(){
        return getView().isReadOnly();
    }
    
    /**
     * Mark this AccessorDefinition as a view link accessor
     */
    public void setIsViewLink(boolean isViewLink){
        mIsViewLink = isViewLink;
         // With no existing map, initProperties builds it and adds __IS_VIEWLINK itself; otherwise
         // only that key is updated.
         if(mProperties == null){
             initProperties();
         }else{
             mProperties.put("__IS_VIEWLINK", mIsViewLink);
         }
    }
    
    @Override
    public String getJavaTypeString()
    {
        return getView().getCollClassName();
    }

    @Override
    public DataControlDefinition getDataControlDefinition()
    {
        return mDataControlDefinition;
    }
    
    @Override
    public String getName()
    {
        return mName;
    }
  
    @Override
    protected void initProperties()
    {
        super.initProperties();
        mProperties.put("__IS_VIEWLINK", mIsViewLink);

    }
    
}
