/*
 * Offers the configuration names of a business-components data control as this property editor's
 * choice list. The data control is the one named by the owner element's id attribute. setContext
 * must run before getTags, which reads the stored owner node, finds the data control in the active
 * project's application definition and builds a config file from its application module. setValue
 * drops values equal to the current one, and clearContext resets all four context fields to null.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DCConfigurationPickerEditor extends PropertyEditorSupport implements ContextualPropertyEditor {
  private XmlContext m_XmlContext;
  private XmlKey m_Key;
  private Node m_Node;
  private Node m_OwnerNode;

  /**
   * Set by getTags only when the looked-up data control is a JUDTBC4JDataControl; otherwise both
   * keep whatever an earlier call left.
   */
  private JUDTBC4JDataControl bc4jDC;
  private JboConfigFile configFile;

  public DCConfigurationPickerEditor() {
  }

  public void setContext(PropertyEditorContext context) {
    _setContext(context.getXmlContext(), context.getKey(), context.getNode(),
                context.getOwnerNode());
  }

  public void clearContext() {
    _setContext(null, null, null, null);
  }

  private void _setContext(XmlContext context, XmlKey key, Node node,
                           Node ownerNode) {
    m_XmlContext = context;
    m_Key = key;
    m_Node = node;
    m_OwnerNode = ownerNode;
  }

  protected final XmlContext getXmlContext() {
    return m_XmlContext;
  }

  protected final XmlKey getKey() {
    return m_Key;
  }

  protected final Node getNode() {
    return m_Node;
  }

  protected final Node getOwnerNode() {
    return m_OwnerNode;
  }

  public String[] getTags() {
    // The cast expects setContext to have stored an Element; after clearContext the owner node is
    // null and the next line throws NullPointerException.
    Element ownerNode = (Element)getOwnerNode();
    String dcName = ownerNode.getAttribute("id");

    Application app = ApplicationManager.findCpxNode(Ide.getActiveProject()).getAppDef();
    DataControl dc = app.findBC4JDataControl(dcName);
    if(dc instanceof JUDTBC4JDataControl){
      bc4jDC = (JUDTBC4JDataControl)dc;
      JboAppModule appModule = null;
      try {
        appModule = bc4jDC.getApplicationModule();
      } catch (Exception e) {}
      if( appModule==null )
        return null;
      // A fresh config file is built on every call, filled from the application module, then asked
      // for the names listed under the module's full name.
      configFile = new JboConfigFile();
      configFile.loadFromBaseObject(appModule);
      String[] configNames = configFile.getConfigurationNameList(appModule.getFullName());
      return configNames;
    }
    // Returns null when the id names no data control or one of another type.
    return null;
  }

  public void setValue(Object value) {
    // If the new value is equal to the existing one, 
    // don't set value. This prevents unnecessary firing of property change
    // events.
    if (value != null) {
      // With the current value "X", setting "X" again returns here without firing; a null value
      // always reaches the superclass.
      if (value.equals(getValue())) {
       return;
      }
    }
    super.setValue(value);
  }
}
