// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanUtil, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

public class BeanUtil
{
}
