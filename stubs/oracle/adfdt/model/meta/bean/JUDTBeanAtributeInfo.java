// Stand-in for the host's oracle.adfdt.model.meta.bean.JUDTBeanAtributeInfo, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

public class JUDTBeanAtributeInfo
{
}
