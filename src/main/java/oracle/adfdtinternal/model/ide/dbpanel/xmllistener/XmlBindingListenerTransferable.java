/*
 * Transferable that offers no data flavors. The static flavor list is empty, so every flavor query
 * answers false and getTransferData throws UnsupportedFlavorException for any flavor.
 */
package oracle.adfdtinternal.model.ide.dbpanel.xmllistener;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class XmlBindingListenerTransferable implements Transferable {
    public XmlBindingListenerTransferable() {
        super();
    }

    private static DataFlavor[] _sSupportedFlavors =
        new DataFlavor[0];

    public static boolean isFlavorSupported(DataFlavor flavor) {
        return _contains(_sSupportedFlavors, flavor);
    }

    // Transferable interface implementation
    public DataFlavor[] getTransferDataFlavors() {
        // Hands out a copy so callers cannot change the shared static array; here the copy has
        // length zero.
        DataFlavor[] transferFlavors =
            new DataFlavor[_sSupportedFlavors.length];
        System.arraycopy(_sSupportedFlavors, 0, transferFlavors, 0,
                         transferFlavors.length);
        return transferFlavors;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return XmlBindingListenerTransferable.isFlavorSupported(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException,
                                                            IOException {
        throw new UnsupportedFlavorException(flavor);
    }

    /**
     * Linear search using DataFlavor.equals; with an empty list the loop never runs and false is
     * returned.
     */
    private static boolean _contains(DataFlavor[] flavors,
                                     DataFlavor testFlavor) {
        for (int i = 0; i < flavors.length; i++) {
            if (flavors[i].equals(testFlavor)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Always returns null.
     */
    public String getStringFragment() {
        String sValue = null;
        return sValue;
    }
}
