/*
 * Offers the sample format strings of the formatter chosen on the target node as the editor's
 * value list. It reuses the target node, attribute, format manager and property-set flag that
 * FormatterValueProvider fills in. The superclass's setContext skips FormatterListener
 * registration for instances of this class. getFormatter resolves the formatter class name from
 * the FMT_FORMATTER element's ResId through the BeanStructureNodeObject. The other methods match
 * that name against the FormatterInfo class names from the manager.
 */
package oracle.adfdtinternal.model.ide.bean.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FormatValueProvider extends FormatterValueProvider {

    /**
     * Only delegates, so the target node, model and attribute come from the superclass.
     */
    @Override
    public void setContext(PropertyEditorContext context) {
        super.setContext(context);

    }

    /**
     * A null formatter yields the empty list. Formatters come from the attribute's Java type when
     * mAttr is set; otherwise all formatters are used, but only when mIsPropertySet is true. The
     * first FormatterInfo whose class name equals the formatter supplies the samples, and each
     * sample becomes one value item. If nothing matches or the match has no samples, EMPTY_LIST is
     * returned.
     */
    @Override
    public List getAttributeValueItems() {
        ArrayList lst = new ArrayList();
        String formatter = getFormatter();
        Iterator formatIter = null;
        Iterator iter = null;
        if (formatter != null) {
            if (mAttr != null) {
                String type = getType();
                if (type != null)
                    iter = mManager.getFormattersForDomain(type);
            } else if (mIsPropertySet) {
                iter = mManager.getAllFormatters();
            }
            if (iter != null && iter.hasNext()) {
                while (iter.hasNext()) {
                    FormatterInfo fmtInfo =
                        (FormatterInfo)iter.next();
                    if (fmtInfo.getClassName().equals(formatter)) {
                        formatIter = fmtInfo.getSampleFormats();
                        break;
                    }
                }
            }
            if(formatIter != null && formatIter.hasNext()){
              DefaultAttributeValueItem item = null;
              while (formatIter.hasNext()){
                item = new DefaultAttributeValueItem((String)formatIter.next());
                lst.add(item);
              }
              return lst;
            }
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public String getAsText() {
        // Empty or null text is returned as is, before any formatter lookup.
        String text = super.getAsText();
        Iterator iter = null;
        if (text == null || text.length() <= 0)
            return text;

        String formatter = getFormatter();
        if (mAttr != null) {
            String type = getType();
            // A bean attribute with no Java type cannot be matched to a formatter, so the text
            // stands.
            if (type == null)
                return text;
            iter = mManager.getFormattersForDomain(type);
        } else if (mIsPropertySet) {
            iter = mManager.getAllFormatters();
        }
        // When a sample format of the matching formatter equals the text, that sample is returned;
        // every other path ends with the text itself.
        if (iter != null) {
          while (iter.hasNext()) {
              FormatterInfo fmtInfo =
                  (FormatterInfo)iter.next();
              if (fmtInfo.getClassName().equals(formatter)) {
                  Iterator formatIter = fmtInfo.getSampleFormats();
                  if (formatIter != null && formatIter.hasNext()) {
                      String format = null;
                      while (formatIter.hasNext()) {
                          format = (String)formatIter.next();
                          if (text.equals(format))
                              return format;
                      }
                  }
              }
          }
        }
        return text;
    }

    /**
     * getElementsByTagName searches all descendants, and only the first FMT_FORMATTER is read.
     * Null comes back when the target is not an element, no such element exists, or the node
     * object is not a BeanStructureNodeObject.
     */
    private String getFormatter() {
        if (mTargetNode.getNodeType() == Node.ELEMENT_NODE) {
            NodeList kids =
                ((Element)mTargetNode).getElementsByTagName("FMT_FORMATTER");
            if (kids.getLength() > 0) {
                Element formatter = (Element)kids.item(0);
                if (formatter != null) {
                  String key = formatter.getAttributeNS(null, "ResId");
                  NodeObject obj = getNodeObject();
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
