// Stand-in for the host's oracle.adfinternal.model.adapter.bean.BeanDCUtils, so that this plug-in builds and runs here.
package oracle.adfinternal.model.adapter.bean;

public class BeanDCUtils
{
}
