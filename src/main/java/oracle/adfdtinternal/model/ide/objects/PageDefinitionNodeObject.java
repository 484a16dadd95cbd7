/*
 * Node object for a page definition that also acts as a resource owner. It builds message bundle
 * class names from the definition's id and its Package attribute, and on save it updates the
 * resource definition element.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbodt.common.ResourceOwner;

public class PageDefinitionNodeObject extends NodeObject implements ResourceOwner {
    public static final String MsgBundleKeyWord = "MsgBundle";


    public PageDefinitionNodeObject(TransactionManager transactionManager) {
        super(transactionManager);
    }
    public String getPackageName() {
        return getAttribute("Package");
    }
    public String getMsgBundleClassName() {
        // Example: id "mainPageDef" gives "mainPageDefMsgBundle", and with Package "view" the full
        // form is "view.mainPageDefMsgBundle".
        return new StringBuffer(getId())
                .append(MsgBundleKeyWord).toString();
    }
    public String getFullName() {
        // A missing Package attribute leaves just the id, with no leading dot.
        if (getPackageName()!=null) {
            return getPackageName() + "." + getId();
        }
        else
            return getId();
    }
    public String getFullMsgBundleClassName() {
        return new StringBuffer(getFullName())
                .append(MsgBundleKeyWord).toString();
    }


    public void saveBean() throws Exception {
        updateResourceDefElement();
    }
    public void setMsgBundleClass(String msgBundleClassArg) {
        setAttribute("MsgBundleClass", msgBundleClassArg);
    }

    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/uimodel";
    }
    
    public String getXMLElementTag() {
        return "pageDefinition";
    }
}
