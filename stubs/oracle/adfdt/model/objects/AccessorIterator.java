// Stand-in for the host's oracle.adfdt.model.objects.AccessorIterator, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

/**
 * An accessor iterator over its element: its bean class is the BeanClass attribute, its master the
 * iterator of its binding container that MasterBinding names.
 */
public class AccessorIterator extends IteratorBinding
{
    public String getBeanClass() {
        return getAttribute("BeanClass");
    }

    public void setBeanClass(String beanClass) {
        setAttribute("BeanClass", beanClass);
    }

    public IteratorBinding getMasterIterator() {
        PageDefinition container = getBindingContainer();
        return container == null ? null : container.findIteratorBinding(getMasterIteratorBinding());
    }

    /**
     * Its master's path and its Binds.
     */
    @Override
    public String getModelPath() {
        IteratorBinding master = getMasterIterator();
        if (master == null || master == this || master.getModelPath() == null || getVOName() == null) {
            return super.getModelPath();
        }
        return master.getModelPath() + "." + getVOName();
    }

    public String getMasterIteratorBinding() {
        return getAttribute("MasterBinding");
    }

    public void setMasterIteratorBinding(String masterIteratorBinding) {
        setAttribute("MasterBinding", masterIteratorBinding);
    }

    public void setObjectType(boolean flag) {
    }
}
