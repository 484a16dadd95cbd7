package oracle.adfdtinternal.model.ide.bean.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ListCellRenderer;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.ui.main.misc.FormatManager;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The stored property value is a resource key. That key resolves to a formatter class name, which
 * is displayed as the formatter's name.
 */
public class FormatterValueProvider extends StringPropertyEditor implements AttributeValueItemProvider2 {

    protected Node mTargetNode = null;
    // non null if the target node names an attribute of the bean structure
    protected GenericAttr mAttr = null;
    protected FormatManager mManager = null;
    protected XmlModel mModel = null;
    /**
     * When true, all formatters are offered, not only those for the attribute's type.
     */
    protected boolean mIsPropertySet = false;
    private final String  _READD_FORMATTER = "ReAdd Formatter"; 
    /**
     * Blocks re-entry into setAsText while it changes the model.
     */
    private boolean canUpdate = true;

    public FormatterValueProvider() {
        super();
        mManager = FormatManager.getInstance();
    }

    /**
     * Initializes the target node, the model and the attribute of the target node.
     * Registers the FormatterListener unless this is a FormatValueProvider.
     * @param context PropertyEditorContext
     */
    public void setContext(PropertyEditorContext context) {
        super.setContext(context);
        mTargetNode = context.getTargetNode();
        mModel = getXmlContext().getModel();
        // Removing before adding keeps one registration of the shared listener per model. An
        // IllegalStateException from the remove is ignored, so the add still runs. The listener is
        // then pointed at this editor and node, and the last call wins.
        if(!(this instanceof FormatValueProvider)){
          try{
            mModel.removeModelListener(FormatterListener.getInstance());
          }
          catch (IllegalStateException ex){
              // ignore
          }
          finally{
            mModel.addModelListener(FormatterListener.getInstance());
            FormatterListener.getInstance().setEditor(this);
            FormatterListener.getInstance().setTargetNode(this.mTargetNode);
          }
        }
        if (mTargetNode.getNodeType() == Node.ELEMENT_NODE) {
            // look up the attribute named by the element
            String attrName =
                ((Element)mTargetNode).getAttributeNS(null, "Name");
            BeanStructure beanStruct = getBeanStructure();
            if (attrName != null) {
                mAttr = beanStruct.findAttribute(attrName);
            }

        }
    }

    /**
     * Two steps: key to class name, then class name to display name. A key resolving to a class
     * registered for the attribute's type shows that formatter's name. Otherwise the class name is
     * shown.
     */
    public String getAsText() {
        String text = super.getAsText();
        if (text != null && text.length() > 0) {
            // the stored text is a resource key, resolved through the BeanStructureNodeObject
            if (getNodeObject() instanceof BeanStructureNodeObject) {
                text =
                        ((BeanStructureNodeObject)getNodeObject()).getResourceString(text);
            }
            Iterator iter = null;
            if (text != null && text.length() > 0) {
                if (mAttr != null) {
                    String type = getType();
                    if (type != null)
                        iter = mManager.getFormattersForDomain(type);
                }
                // Show the formatter's display name for its class name.
                if (iter != null) {
                    while (iter.hasNext()) {
                        FormatterInfo fmtInfo =
                            (FormatterInfo)iter.next();
                        if (fmtInfo.getClassName().equals(text))
                            return fmtInfo.getName();
                    }
                }
            }
        }
        return text;
    }

    /**
     * Free text is refused only in customization mode.
     */
    public boolean isConstrainedToEnumeration() {
        if(JdevUtils.isCustomizationMode())
            return true;
        return false;
    }

    /**
     * The old key is resolved to its class name before comparing. The old value is trimmed but the
     * new text is not, so text with surrounding blanks counts as a change.
     */
    public void setAsText(String text) {
        if(canUpdate){
          canUpdate = false;
          String oldText = super.getAsText();
          if (oldText != null && oldText.length() > 0 && 
                  getNodeObject() instanceof BeanStructureNodeObject) {
              oldText = ((BeanStructureNodeObject)getNodeObject()).getResourceString(oldText);
          }
          if (oldText != null && oldText.trim().equals(text)) {
                canUpdate = true;
                return;
          }
          String resKey = null;
          // A blank text yields a null key, which clears the property.
          resKey = setFormatterResource(text);
          super.setAsText(resKey);
          // Re-append the formatter and flag the change so FormatterListener drops the old format
          if(oldText != null && oldText.length() > 0 && 
              !oldText.equals(text) &&
              !(this instanceof FormatValueProvider) && mTargetNode != null) {
              XmlModel model = mModel;
              try {
                  // appendChild on a node already in the tree moves it. FMT_FORMATTER therefore
                  // ends up last under SchemaBasedProperties, and the flag lets the listener drop
                  // the old FMT_FORMAT.
                  model.startTransaction(new TransactionOptions(_READD_FORMATTER));
                    if (mTargetNode.getNodeType() == Node.ELEMENT_NODE) {
                        NodeList kids = ((Element)mTargetNode).getElementsByTagName("FMT_FORMATTER");
                        if (kids.getLength() > 0) {
                            NodeList schPList = ((Element)mTargetNode).getElementsByTagName("SchemaBasedProperties");
                            if(schPList.getLength() > 0){
                                Node schp = schPList.item(0);
                                if(schp != null){
                                  schp.appendChild(kids.item(0));
                                  FormatterListener.getInstance().setFormatterChangedFlag(true);
                                }
                            }
                        }
                    }
                  model.commitTransaction();
              } catch (XmlCommitException xe) {
                  model.rollbackTransaction();
              } catch (Exception e) {
                  ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),
                                                      e);
              }

          }
          canUpdate = true;
        }
    }

    /**
     * Specifies whether we want to use custom list cell renderer for AttributeValueItem list.
     * @return boolean, true if custom renderers for AttributeValueItem should be used, else false.
     */
    public boolean hasCustomRenderer() {
        // Always true, while getCustomListCellRenderer returns null for every item.
        return true;
    }

    /**
     * Gets the custom renderer for the provided AttributValueItem, if any, else null.
     * @param item AttributeValueItem
     * @return ListCellRenderer, if there is custom renderer for the item, else null.
     */
    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
        return null;
    }

    /**
     * Returns non-null collection of AttributeValueItem instances to be displayed 
     * for this property. Returns EMPTY_LIST if there is no data to be displayed. 
     * The list is prepared, to be ready for display.
     * @return List containing AttributeValueItem instances.
     */
    public List getAttributeValueItems() {
        // When both apply, the attribute type's list replaces the full list.
        ArrayList lst = new ArrayList();
        Iterator iter = null;
        if (mIsPropertySet) {
          iter = mManager.getAllFormatters();
        }
        if (mAttr != null) {
            String type = getType();
            if (type != null)
                iter = mManager.getFormattersForDomain(type);
        }
        if (iter != null && iter.hasNext()) {
            FormatterAttributeItem item = null;
            while (iter.hasNext()) {
                FormatterInfo fmtInfo =
                    (FormatterInfo)iter.next();
                item =
                        new FormatterAttributeItem(fmtInfo.getName(), fmtInfo.getClassName());
                lst.add(item);
            }
            return lst;
        }
        return Collections.EMPTY_LIST;
    }


    /**
     * A key is created only when mAttr is set; otherwise null is passed as the key. A blank
     * formatter is still stored, but null is returned.
     */
    protected String setFormatterResource(String formatter) {
        // the resource string is stored through the BeanStructureNodeObject
        String reskey = null;
        if (mAttr instanceof GenericAttr) {
            reskey = createUniqueKey();
        }
        if (getNodeObject() instanceof BeanStructureNodeObject) {
            ((BeanStructureNodeObject)getNodeObject()).setResourceString(reskey,
                                                                         formatter);
        }
        return ((formatter != null && formatter.trim().length() > 0) ? reskey :
                null);
    }


    /**
     * Null when the node names no attribute.
     */
    protected String getType() {
        String type = null;
        if (mAttr instanceof GenericAttr) {
            type = mAttr.getJavaTypeFullName();
        }
        return type;
    }


    /**
     * Helper class to implement AttributeValueItem to be used for displaying data collected by
     * the parent FormatterValueProvider. 
     */
    class FormatterAttributeItem implements AttributeValueItem {
        private String mName;
        private String mDisplayText;

        public FormatterAttributeItem(String displayText, String name) {
            super();
            mName = name;
            mDisplayText = displayText;
        }

        public String getDisplayText() {
            return mDisplayText;
        }

        public String selectValue() {
            return mName;
        }

        public Icon getIcon() {
            // no Icon info
            return null;
        }

        public String toString() {
            return getDisplayText();
        }

        /**
         * Equal only when both the display text and the class name match.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (obj instanceof FormatterAttributeItem) {
                FormatterAttributeItem item =
                    (FormatterAttributeItem)obj;
                if (getDisplayText().equals(item.getDisplayText()) &&
                    mName.equals(item.mName))
                    return true;
                else
                    return false;
            }
            return false;
        }

    }
}
