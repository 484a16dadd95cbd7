// Stand-in for the host's oracle.bali.xml.model.metadata.refinfo.RefInfo, so that this plug-in builds and runs here.
package oracle.bali.xml.model.metadata.refinfo;

public class RefInfo
{
}
