package oracle.adfdtinternal.model.ide.controls;

/**
 * Flags that say which kinds of nodes a data control tree model should build. Every flag starts as
 * true, so a new chooser shows everything and callers switch off only what they want hidden.
 */
public class TreeNodesChooser {

    /**
     * Set to true if you want to include folders of attributes under View Object
     * and Row code accessor nodes. Set to false if you don't want attributes to
     * be rendered under View Object and row accessor nodes
     */
    private boolean mShowAttrs = true;
    /**
     * Set to true if you want to include methods under View Objects in the data
     * control tree
     */
    private boolean mShowViewObjectMethods = true;
    /*
     * Set to true if you want to include view links on master detail collection
     * nodes. Set to false if you don't want to show view links under collection
     * nodes .
     */
    private boolean mShowViewLinks = true;
    /*
     * Set to true if you want to show View Objects and View Links in the tree.
     */
    private boolean mShowViews = true;
    /** set to true if you want to see the methods of the ApplicationModule. */
    private boolean mShowAppModuleMethods = true;
    /**
     * set to true if you want to see the nested ApplicationModules and their
     * nodes inline
     */
    private boolean mShowNestedAppModules = true;
    /** whether /TransactionPublished nodes are visible */
    private boolean mShowTransactionNodes = true;
    /** whether /ActionPublished nodes are visible */
    private boolean mShowActionNodes = true;
    /** show/hide any accessor */
    private boolean mShowAccessors = true;
    /** show/hide client methods */
    private boolean mShowClientMethod = true;
    /** show/hide Struct Attributes */
    private boolean mShowStructAttribute = true;
    /** show/hide Associations */
    private boolean mShowBC4JAssociations = true;
    /** show/hide Method Parameters */
    private boolean mShowMethodParameters = true;
    /** show/hide Method Returns */
    private boolean mShowMethodReturn = true;
    /** show/hide client methods with a scalar return */
    private boolean mShowClientMethodWithScalarReturn = true;
    /** show/hide Creators folder */
    private boolean mShowCreatorsFolder = true;

    /** show/hide criteria nodes */
    private boolean mShowCriteriaNodes = true;
    
    public TreeNodesChooser() {
        // Same as passing true, so attributes are shown.
        this(true);
    }

    /**
     * Only the attributes flag comes from the argument; every other flag keeps its default of
     * true.
     */
    public TreeNodesChooser(boolean showAttrs) {
        setShowAttrs(showAttrs);
    }
    
    /**
     * Set to true if you want to show the Creators folder of the collection node
     * in the data control tree..
     */
    public void setShowCreatorsFolder(boolean bShow) {
      this.mShowCreatorsFolder = bShow;
    }

    /**
     * Implements support of "Show Creators Folder" property
     */
    public boolean showCreatorsFolder() {
      return this.mShowCreatorsFolder;
    }


    /**
     * Set to true if you want to include attributes, methods and accessors on
     * View Objects and view accessors on collection nodes.
     */
    public void setShowAttrs(boolean f) {
        mShowAttrs = f;
    }

    public boolean getShowAttrs() {
        return mShowAttrs;
    }

    /**
     * Set to true if you want to include methods of the View Objects and view
     * accessors on collection nodes.
     * this is only a subset of setShowAttrs
     */
    public void setShowViewObjectMethods(boolean f) {
        mShowViewObjectMethods = f;
    }

    public boolean getShowViewObjectMethods() {
        return mShowViewObjectMethods;
    }

    /**
     * Set to true if you want to see the View links on master detail collection
     * nodes.
     */
    public void setShowViewLinks(boolean f) {
        mShowViewLinks = f;
    }

    public boolean getShowViewLinks() {
        return mShowViewLinks;
    }

    /**
     * Set to true if you want to show View Objects and View Links in the tree.
     */
    public void setShowViews(boolean f) {
        mShowViews = f;
    }

    public boolean getShowViews() {
        return mShowViews;
    }
    
    /**
     * Set to true if you want to show the methods of the ApplicationModules.
     */
    public void setShowAppModuleMethods(boolean f) {
        mShowAppModuleMethods = f;
    }

    public boolean getShowAppModuleMethods() {
        return mShowAppModuleMethods;
    }
    
    /**
     * Set to true if you want to show the nested Application Modules and their
     * nodes inline in the same appModule.
     */
    public void setShowNestedAppModules(boolean b) {
        mShowNestedAppModules = b;
    }

    public boolean getShowNestedAppModules() {
        return mShowNestedAppModules;
    }
    
    /**
     * Set to true if you want to show TransactionPublished folder nodes.
     */
    public void setShowTransactionNodes(boolean b) {
        mShowTransactionNodes = b;
    }

    public boolean getShowTransactionNodes() {
        return mShowTransactionNodes;
    }
    
    /**
     * Set to true if you want to show ActionPublished folder nodes.
     */
    public void setShowActionNodes(boolean b) {
        mShowActionNodes = b;
    }

    public boolean getShowActionNodes() {
        return mShowActionNodes;
    }
    
    /**
     * Set to true if you want to show Accessors nodes.
     */
    public void setShowAccessorNodes(boolean b) {
        // This writes the mShowAccessors field, which getShowAccessorNodes also reads.
        mShowAccessors = b;
    }

    public boolean getShowAccessorNodes() {
        return mShowAccessors;
    }

    public void setShowClientMethod(boolean b) {
        mShowClientMethod = b;
    }

    public boolean getShowClientMethod() {
        return mShowClientMethod;
    }

    public void setShowStructAttribute(boolean b) {
        mShowStructAttribute = b;
    }

    public boolean getShowStructAttribute() {
        return mShowStructAttribute;
    }

    /**
     * Set to true if you want to show BC4J Association nodes.
     */
    public void setShowBC4JAssociations(boolean b) {
        mShowBC4JAssociations = b;
    }

    public boolean getShowBC4JAssociations() {
        return mShowBC4JAssociations;
    }
    
    /**
     * Set to true if you want to show Method Parameters nodes.
     */
    public void setShowMethodParameters(boolean b) {
        mShowMethodParameters = b;
    }

    public boolean getShowMethodParameters() {
        return mShowMethodParameters;
    }
    
    /**
     * Set to true if you want to show Method Return nodes.
     */
    public void setShowMethodReturn(boolean b) {        
        mShowMethodReturn = b;
    }

    public boolean getShowMethodReturn() {
        return mShowMethodReturn;
    }
       


    /**
     * Kept separate from mShowClientMethod, so the two are set independently.
     */
    public void setShowClientMethodWithScalarReturn(boolean b) {
        mShowClientMethodWithScalarReturn = b;
    }

    public boolean getShowClientMethodWithScalarReturn() {
        return mShowClientMethodWithScalarReturn;
    }

    public void setShowCriteriaNodes(boolean b) {
        mShowCriteriaNodes = b;
    }

    public boolean getShowCriteriaNodes() {
        return mShowCriteriaNodes;
    }
    
    /**
     * Accepts every node and ignores the argument. A subclass can override this to filter out
     * single nodes beyond what the flags allow.
     */
    public boolean acceptNode(DataControlTreeNode thisNode) {
        return true;
    }
}
