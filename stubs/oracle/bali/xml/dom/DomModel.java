// Stand-in for the host's oracle.bali.xml.dom.DomModel, so that this plug-in builds and runs here.
package oracle.bali.xml.dom;

import oracle.bali.xml.dom.position.DomPosition;

public class DomModel
{
    private XmlDeclarationInfo _xmlDeclarationInfo;

    public int getLockStatus()
    {
        return 0;
    }

    public void acquireReadLock()
    {
    }

    public void releaseReadLock()
    {
    }

    public XmlDeclarationInfo getXmlDeclarationInfo()
    {
        return _xmlDeclarationInfo;
    }

    public void setXmlDeclarationInfo(XmlDeclarationInfo xmlDeclarationInfo)
    {
        _xmlDeclarationInfo = xmlDeclarationInfo;
    }

    public int getTextOffset(DomPosition position)
    {
        return 0;
    }
}
