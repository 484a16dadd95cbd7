// Stand-in for the host's oracle.bali.xml.model.metadata.refinfo.java.SimpleClassJavaInfo, so that this plug-in builds and runs here.
package oracle.bali.xml.model.metadata.refinfo.java;

public class SimpleClassJavaInfo
{
}
