// Stand-in for the host's oracle.adfdt.jdev.transaction.JDevTransactionManager, so that this plug-in builds and runs here.
package oracle.adfdt.jdev.transaction;

import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.share.TransactionToken;

public class JDevTransactionManager extends SimpleTransactionManager
{
    public JDevTransactionManager(JDevXmlContext context) {
    }

    public void setTransactionToken(TransactionToken transactionToken) {
    }
}
