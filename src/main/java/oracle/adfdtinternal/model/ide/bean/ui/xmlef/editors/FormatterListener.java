package oracle.adfdtinternal.model.ide.bean.ui.xmlef.editors;

import java.util.Iterator;
import java.util.Set;

import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Removes the target node's FMT_FORMAT element when its FMT_FORMATTER is removed or its formatter
 * was changed. One shared instance is registered on the model by
 * FormatterValueProvider.setContext, which also sets the editor and target node;
 * FormatterValueProvider.setAsText raises the changed flag after re-appending the formatter.
 * modelChanged opens its own transaction, drops the first FMT_FORMAT from the first
 * SchemaBasedProperties element, and clears the flag.
 */
class FormatterListener extends XmlModelAdapter {
    private final String _REMOVE_FORMAT = "Remove Format"; 
    /**
     * Created on the first getInstance call; every provider shares it, so the last setContext
     * decides the editor and target node.
     */
    private static FormatterListener _instance = null;
    private FormatterValueProvider _editor = null;
    private Node mTargetNode = null;
    /**
     * Set true by FormatterValueProvider.setAsText; cleared only after a format is actually
     * removed.
     */
    private boolean formatterChanged = false;


    private FormatterListener() {
        super();
    }

    public static FormatterListener getInstance() {
        if (_instance == null) {
            _instance = new FormatterListener();
        }
        return _instance;
    }
    
    public void setTargetNode(Node node){
        mTargetNode = node;
    }
    public void setFormatterChangedFlag(boolean value){
        formatterChanged = value;
    }

    public void setEditor(FormatterValueProvider editor) {
        _editor = editor;
    }

    /**
     * Listens for removal of the Formatter, or a changed Formatter, and then removes
     * the Format of the target node, if there is any.
     * This listener is added by FormatterValueProvider instances, not by FormatValueProvider.
     */
    public void modelChanged(XmlModelEvent event) {
      // Reads the model through the editor, so setEditor must have run before any event arrives.
      XmlModel model = _editor.getXmlContext().getModel();
      boolean removeFormat = false;
      boolean started = false;
      try {
        NodeChangeDetails ncd = event.getNodeChangeDetails();
        if (ncd == NodeChangeDetails.NO_DETAILS_AVAILABLE)
            return;
        // Acts only when no transaction is open, and only for events whose change flags include
        // the bit of value 2.
        if (!model.isInTransaction() &&
            ((event.getChangeFlags() & 2) > 0)) {
            // A removed FMT_FORMATTER anywhere among the removed nodes marks the format for
            // removal.
            Set<Node> nodes = ncd.getRemovedNodes();
            if(nodes.size() > 0){
                Iterator<Node> iter = nodes.iterator();
                if(iter != null){
                    while(iter.hasNext()){
                        Node n = iter.next();
                        if(n.getNodeName().equals("FMT_FORMATTER")){
                            removeFormat = true;
                        }
                    }
                }
            }
            // The transaction is opened even when nothing will change, and is then committed
            // empty.
            model.startTransaction(new TransactionOptions(_REMOVE_FORMAT));
            started = true;
            String format = getFormat();
                // After setAsText has raised the flag, the format is removed even though no
                // FMT_FORMATTER was among the removed nodes.
                if (format != null && (removeFormat || formatterChanged) && 
                    mTargetNode.getNodeType() == Node.ELEMENT_NODE) {
                    NodeList kids =
                        ((Element)mTargetNode).getElementsByTagName("FMT_FORMAT");
                    if (kids.getLength() > 0) {
                        NodeList schPList = ((Element)mTargetNode).getElementsByTagName("SchemaBasedProperties");
                        if(schPList.getLength() > 0){
                            Node schp = schPList.item(0);
                            if(schp != null){
                              // The FMT_FORMAT must be a direct child of this
                              // SchemaBasedProperties element, or DOM rejects removeChild; the
                              // general catch then rolls back and shows the error.
                              schp.removeChild(kids.item(0));
                              formatterChanged = false;
                            }
                        }
                    }
                }
              model.commitTransaction();
          }
      } catch (XmlCommitException xe) {
          // Commit failures are rolled back. Any other exception rolls back an opened transaction
          // and is shown in a dialog.
          model.rollbackTransaction();
      } catch (Exception e) {
          if (started) {
              model.rollbackTransaction();
          }
          ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
      }
    }
    
    /**
     * Resolves the first FMT_FORMAT element's ResId through the editor's node object; modelChanged
     * only tests the result for null.
     */
    private String getFormat() {
        if (mTargetNode.getNodeType() == Node.ELEMENT_NODE) {
            NodeList kids =
                ((Element)mTargetNode).getElementsByTagName("FMT_FORMAT");
            if (kids.getLength() > 0) {
                Element formatter = (Element)kids.item(0);
                if (formatter != null) {
                  String key = formatter.getAttributeNS(null, "ResId");
                  NodeObject obj = _editor.getNodeObject();
                  if (key != null && obj != null) {
                        if (obj instanceof BeanStructureNodeObject) {
                            return (((BeanStructureNodeObject)obj).getResourceString(key));
                        }
                    }                      
                }
            }
          }
        return null;        
    }
}
