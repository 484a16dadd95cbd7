package oracle.adfdtinternal.model.ide.webapp.design;

import java.io.InputStream;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;

/**
 * Implementation of getInputStream that is specialized for the IDE and enables 
 * us to call back into IDE specific classes without knowing any details about 
 * the IDE.
 */
public class DTXMLContextImpl {

    public DTXMLContextImpl() {
        super();
    }
    
    /**
     * Returns null for a null URL, for a URL whose node is not a TextNode, or when opening the
     * stream throws.
     */
    public InputStream getInputStream(URL url) {
        if (url == null)
            return null;
        InputStream iStream = null;
        Node node = NodeFactory.find(url);
        if (node instanceof TextNode) {
            try {
                iStream = ((TextNode)node).getInputStream(false);
            } catch (Exception ex) {
                //do nothing
            }
        }
        return iStream;
    }
}
