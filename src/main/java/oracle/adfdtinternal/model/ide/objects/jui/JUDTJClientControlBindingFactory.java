/*
 * Registers the JClient design-time binding classes that this factory can build, each under its
 * control type name, and resolves which of them an XML element needs. The constructor calls init,
 * which runs the base registrations first and then adds the JClient ones.
 * createControlBinding(Element) gets a subtype from the element and passes it to the base
 * factory's createControlBinding(String). getInstance lazily creates one shared instance and hands
 * it out on every later call.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.jbo.uicli.jui.JUDefFactoryImpl;

import org.w3c.dom.Element;

/** Factory for JClient specific DT classes

 */

public class JUDTJClientControlBindingFactory extends DefaultBindingFactoryImpl {

  /**
   * Starts null and is filled by the first getInstance call.
   */
  private static JUDTJClientControlBindingFactory _instance = null;

  public static DefaultBindingFactoryImpl getInstance() {
    if (_instance == null) {
      _instance = new JUDTJClientControlBindingFactory();
    }
    return _instance;
  }


  /**
   * super.init runs first, so the base registrations are in place before these JClient control
   * types are added.
   */
  protected void init() {
    super.init();
    addControlType("DCAction", JUDTAction.class);
    addControlType("DCTextField", JUDTTextField.class);
    addControlType("DCButton", JUDTButton.class);
    addControlType("DCButtonGroup", JUDTButtonGroup.class);
    addControlType("DCComboBox", JUDTComboBox.class);
    addControlType("DCDefaultControl", JUDTDefaultControl.class);
    addControlType("DCFormattedTextField", JUDTFormattedTextField.class);
    addControlType("DCListSingleSel", JUDTListSingleSel.class);
    addControlType("DCLovButton", JUDTLovButton.class);
    addControlType("DCSpinner", JUDTSpinner.class);
    addControlType("DCTable", JUDTTable.class);
    addControlType("DCTree", JUDTTree.class);


    addControlType("DCLabel", JUDTLabel.class);
    addControlType("DCProgressBar", JUDTProgressBar.class);
    addControlType("DCProgressBarAttr", JUDTProgressBarAttr.class);
    addControlType("DCSlider", JUDTSlider.class);
    addControlType("DCSliderAttr", JUDTSliderAttr.class);
    addControlType("DCScrollBar", JUDTScrollBar.class);
    addControlType("DCScrollBarAttr", JUDTScrollBarAttr.class);

  }


  // Constructor
  public JUDTJClientControlBindingFactory() {
    // The type table is filled here, so a factory is ready to create bindings as soon as it is
    // constructed.
    init();
  }

  /**
   * If no subtype is found and the element's local name is "page", "page" is used instead. For
   * example, a bare <page> element resolves to createControlBinding("page"). Any other element
   * without a subtype passes null on.
   */
  public ControlBinding createControlBinding(Element elem) {
    String subtype = getSubTypeForElement(elem);
    if (subtype == null && "page".equals(elem.getLocalName())) {
      subtype = "page";
    }
    return createControlBinding(subtype);
  }


  public String getClientType() {
    return "JClient";
  }


  /**
   * Delegates to a fresh JUDefFactoryImpl on every call.
   */
  public String getSubTypeForElement(Element element) {
    JUDefFactoryImpl factory = new JUDefFactoryImpl();
    String subtype = factory.getSubTypeForElement(element);
    return subtype;
  }


  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }

}
