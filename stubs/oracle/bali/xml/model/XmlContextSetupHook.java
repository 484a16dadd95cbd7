// Stand-in for the host's oracle.bali.xml.model.XmlContextSetupHook, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

public interface XmlContextSetupHook
{
    void setup(XmlContext context);
}
