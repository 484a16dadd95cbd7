// Stand-in for the host's oracle.bali.xml.model.metadata.refinfo.java.SimpleClassJavaInfo, so that this plug-in builds and runs here.
package oracle.bali.xml.model.metadata.refinfo.java;

import oracle.bali.xml.model.metadata.refinfo.RefInfo;

public class SimpleClassJavaInfo extends RefInfo
{
    public SimpleClassJavaInfo(String baseClassName, int flags)
    {
    }
}
