// Stand-in for the host's oracle.adfdt.model.objects.Configuration, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.net.URL;
import java.util.ArrayList;
import org.w3c.dom.Element;

public class Configuration extends BaseElementObject
{
    private String _packageName;
    private URL _createdFrom;
    private final ArrayList<DataControl> _dataControls = new ArrayList<DataControl>();

    public URL getCreatedFrom() {
        return _createdFrom;
    }

    public void setCreatedFrom(URL createdFrom) {
        _createdFrom = createdFrom;
    }

    public ArrayList<DataControl> getDataControls() {
        return new ArrayList<DataControl>(_dataControls);
    }

    public String getPackageName() {
        return _packageName;
    }

    public void setPackageName(String packageName) {
        _packageName = packageName;
    }

    public void addDataControl(DataControl dataControl) {
        _dataControls.add(dataControl);
    }

    public Element findChildWitId(String name) {
        return null;
    }

    public DataControl findDataControl(String name) {
        for (DataControl dataControl : _dataControls) {
            if (name != null && name.equals(dataControl.getId())) {
                return dataControl;
            }
        }
        return null;
    }

    public DataControl findSimilarDataControl(DataControl dataControl) {
        return null;
    }
}
