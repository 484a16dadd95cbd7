// Stand-in for the host's oracle.ide.model.UpdateMessage, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.List;

public class UpdateMessage
{
    public static final int CHILD_ADDED = 1;
    public static final int CHILD_REMOVED = 2;

    private final int messageID;
    private final List addObjects;
    private final List removeObjects;

    public UpdateMessage(int messageID, List addObjects, List removeObjects)
    {
        this.messageID = messageID;
        this.addObjects = addObjects;
        this.removeObjects = removeObjects;
    }

    /**
     * Does nothing in this stub; the host's version tells the parent's observers that a child was
     * added.
     */
    public static void fireChildAdded(Project parent, Element child)
    {
    }

    public static void fireChildRemoved(Project parent, Element child)
    {
    }

    public int getMessageID()
    {
        return messageID;
    }

    public List getAddObjects()
    {
        return addObjects;
    }

    public List getRemoveObjects()
    {
        return removeObjects;
    }
}
