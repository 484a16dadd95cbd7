package oracle.adfdtinternal.model.ide.dbpanel;

import java.util.Vector;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 * All lists come back as raw Vectors, so callers cast each element; the element types are fixed by
 * the implementation, not this interface.
 */
public interface SettingsManager
{  
    /**
    * Gets a list of data controls
    */
    public Vector getDataControlList ();
    
    /**
    * Gets a list of bean attributes
    */
    public Vector getBeanAttributeList ();
    
    /**
    * Gets a list of data control methods
    */
    public Vector getDataMethodsList ();
    
    /**
    * Gets a list of collection nodes
    */
    public Vector getCollectionNodeList ();
    
    /**
    * Gets a list of structured nodes
    */
    public Vector getStructuredNodeList ();

    /**
    * Gets a list of bean attributes for the given tree node
    */
    public Vector getBeanAttributeList (DataControlTreeNode treeNode);
}
