// Stand-in for the host's oracle.adfdt.model.objects.Application, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashMap;
import org.w3c.dom.Element;

public class Application extends BaseElementObject
{
    private String _packageName;

    public String getClientType() {
        return null;
    }

    public DefaultBindingFactoryImpl getControlBindingFactory() {
        return null;
    }

    public ArrayList getDataControlNames() {
        return new ArrayList<>();
    }

    public String getPackageName() {
        return _packageName;
    }

    public void setPackageName(String packageName) {
        _packageName = packageName;
    }

    public PageDefinitionUsage getPageDefinitionUsageForURI(String name) {
        return null;
    }

    public PageDefinitionUsage getPageDefinitionUsageWithPath(String name) {
        return null;
    }

    public HashMap getPageDefinitionUsages() {
        return new HashMap<>();
    }

    public void addDataControl(DataControl dataControl) {
    }

    public void addDataControlReference(DataControlReference dataControlReference) {
    }

    public void addPageDefinitionUsage(PageDefinitionUsage pageDefinitionUsage) {
    }

    public void addPageMapEntry(String name, String value) {
    }

    public DataControlReference createDataControlReference() {
        return null;
    }

    public String createNewDataControlId(String name) {
        return null;
    }

    public PageDefinitionUsage createPageDefinitionUsage() {
        return null;
    }

    public DataControl findBC4JDataControl(String name) {
        return null;
    }

    public DataControl findDataControl(DataControl dataControl) {
        return null;
    }

    public DataControl findDataControl(String name) {
        return null;
    }

    public Element findDataControlElement(String name) {
        return null;
    }

    public DataControlReference findDataControlReference(DataControlReference dataControlReference) {
        return null;
    }

    public PageDefinitionUsage findPageDefinitionUsage(String name) {
        return null;
    }

    public String findPageMapEntry(String name) {
        return null;
    }
}
