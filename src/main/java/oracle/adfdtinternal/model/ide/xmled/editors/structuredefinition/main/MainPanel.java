/*
 * Shows a structure definition's package, id and bean class in a fixed-position form: three
 * caption labels on the left and three value widgets on the right. The constructor lays the form
 * out through jbInit, which fills the value widgets with placeholder text. Calling setGui later
 * replaces that text with attributes of the model document's root element, read under the model's
 * read lock. If jbInit throws, the exception is only printed, so the panel can be left only partly
 * built.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.main;

import java.awt.Font;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.UIManager;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefRes;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGuiPanel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.jbo.dt.common.controls.FindClassHyperLinkbutton;
import oracle.jdeveloper.layout.XYConstraints;
import oracle.jdeveloper.layout.XYLayout;

import org.w3c.dom.Element;

public class MainPanel extends StructureDefinitionEditorGuiPanel
{

    /**
     * Caption labels; their text comes from StructureDefRes keys in jbInit.
     */
    private JLabel lblPackageName = new JLabel();
    private JLabel lblId = new JLabel();
    private JLabel lblBeanClass = new JLabel();

    /**
     * Value widgets, overwritten by updateFieldsFromElement whenever setGui receives a non-null
     * gui.
     */
    private JLabel lbPackageName = new JLabel();
    private JLabel lbId = new JLabel();
    /**
     * The project is taken from Ide.getActiveProject() when the panel object is created, so the
     * button uses whichever project was active at that moment.
     */
    private FindClassHyperLinkbutton lbBeanClass = 
                                                 new FindClassHyperLinkbutton(Ide.getActiveProject(),
                                                                              "samplepk1.sampleclass");

    /**
     * Set only through setGui and may be null; getGui returns it unchanged.
     */
    private StructureDefinitionEditorGui _gui;

    private XYLayout layout1 = new XYLayout();

    public MainPanel(XmlGui gui)
    {
        super(gui);
        try
        {
            // Layout failures are caught and printed here rather than passed to the caller.
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        setBackground(UIManager.getColor("window"));
        setLayout(layout1);
        lblPackageName.setText(StructureDefRes.getString(StructureDefRes.PACKAGE_NAME));
        lblId.setText(StructureDefRes.getString(StructureDefRes.ID));
        // Only the id caption gets an explicit bold font; the other captions keep the
        // look-and-feel default.
        lblId.setFont(new Font("Tahoma", Font.BOLD, 11));
        lblBeanClass.setText(StructureDefRes.getString(StructureDefRes.BEAN_CLASS));
        lbPackageName.setText("package1");
        lbId.setText("sampleid");

        // The rows sit 20 pixels apart (y = 15, 35, 55), with captions at x = 10 and values at x =
        // 95, so a new row would go at y = 75.
        add(lblPackageName, new XYConstraints(10, 15, 73, 14));
        add(lbPackageName, new XYConstraints(95, 15, 46, 14));
        add(lblId, new XYConstraints(10, 35, 15, 14));
        add(lbId, new XYConstraints(95, 35, 41, 14));
        add(lblBeanClass, new XYConstraints(10, 55, 56, 14));
        add(lbBeanClass, new XYConstraints(95, 55, 90, 15));
    }

    private void txtDescription_focusLost(FocusEvent e)
    {
    }

    private void updateFieldsFromElement(Element element)
    {
        // Attribute names are case-sensitive. Under DOM, a missing attribute yields an empty
        // string, so the widget is blanked instead of keeping its old text.
        lbPackageName.setText(element.getAttribute("Package"));
        lbId.setText(element.getAttribute("id"));
        lbBeanClass.setText(element.getAttribute("BeanClass"));
    }

    public void setGui(StructureDefinitionEditorGui gui)
    {
        _gui = gui;
        // A null gui is still stored, but the fields keep whatever text they already showed.
        if (gui == null)
            return;
        XmlModel model = gui.getGuiContext().getModel();
        // The lock covers the whole document read, and the finally block releases it even if
        // updateFieldsFromElement throws.
        model.acquireReadLock();
        try
        {
            Element element = model.getDocument().getDocumentElement();
            updateFieldsFromElement(element);
        }
        finally
        {
            model.releaseReadLock();
        }
    }

    /**
     * Get the Gui that this panel is serving
     */
    public StructureDefinitionEditorGui getGui()
    {
        return _gui;
    }


}
