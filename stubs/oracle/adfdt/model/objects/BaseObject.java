// Stand-in for the host's oracle.adfdt.model.objects.BaseObject, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.beans.PropertyVetoException;

public class BaseObject
{
    private String _id;
    private boolean _newInstance;

    public String getCustomDialogTitle() {
        return null;
    }

    public String getFullName() {
        return null;
    }

    public String getId() {
        return _id;
    }

    public void setId(String id) throws PropertyVetoException {
        _id = id;
    }

    /**
     * The namespace of the element that this kind of object is written as; model objects give their
     * document's namespace.
     */
    public String getNameSpaceUrl() {
        return null;
    }

    public boolean isNewInstance() {
        return _newInstance;
    }

    public void setNewInstance(boolean newInstance) {
        _newInstance = newInstance;
    }

    /**
     * The local name of the element that this kind of object is written as.
     */
    public String getXMLElementTag() {
        return null;
    }

    public boolean hasCustomDialog() {
        return false;
    }
}
