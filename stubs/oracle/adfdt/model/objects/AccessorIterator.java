// Stand-in for the host's oracle.adfdt.model.objects.AccessorIterator, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class AccessorIterator extends IteratorBinding
{
    private String _beanClass;
    private String _masterIteratorBinding;

    public String getBeanClass() {
        return _beanClass;
    }

    public void setBeanClass(String beanClass) {
        _beanClass = beanClass;
    }

    public IteratorBinding getMasterIterator() {
        return null;
    }

    public String getMasterIteratorBinding() {
        return _masterIteratorBinding;
    }

    public void setMasterIteratorBinding(String masterIteratorBinding) {
        _masterIteratorBinding = masterIteratorBinding;
    }

    public void setObjectType(boolean flag) {
    }
}
