// Stand-in for the host's oracle.bali.xml.dom.DomModel, so that this plug-in builds and runs here.
package oracle.bali.xml.dom;

import oracle.bali.xml.dom.position.DomPosition;

public class DomModel
{
    private XmlDeclarationInfo _xmlDeclarationInfo;
    private int _readLocks;

    /** The number of read locks held (0 when none is). */
    public synchronized int getLockStatus()
    {
        return _readLocks;
    }

    public synchronized void acquireReadLock()
    {
        _readLocks++;
    }

    public synchronized void releaseReadLock()
    {
        if (_readLocks > 0)
        {
            _readLocks--;
        }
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
