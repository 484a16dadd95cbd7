// Stand-in for the host's oracle.adfdt.model.objects.MethodIteratorBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class MethodIteratorBinding extends IteratorBinding
{
    private String _beanClassName;

    public String getBeanClassName() {
        return _beanClassName;
    }

    public void setBeanClassName(String beanClassName) {
        _beanClassName = beanClassName;
    }

    public CtrlAction getMethodAction() {
        return null;
    }
}
