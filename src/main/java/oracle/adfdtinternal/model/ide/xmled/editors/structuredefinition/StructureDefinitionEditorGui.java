package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors.AccessorsPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.AttributesPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations.OperationsPanel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;
import oracle.javatools.ui.plaf.FlatTabbedPaneUI;

/**
 * StructureDefinitionEditorGui.java allows an application developer to create object structures used as
 * a Java data model.  It is a visual layer that sits on top of an XML structure definition file.
 * 
 * This class is responsible for creating the outer shell of the editor: a tabbed pane that hosts
 * the attributes, accessors and operations panels.
 * 
 * The following is a description of the outer shell of the editor
 * <pre>
 * &lt;container&gt; &lt;-- This is the JTabbedPane  --&gt;
 *    &lt;panel-0&gt; &lt;-- attributes panel --&gt;
 *    &lt;panel-1&gt; &lt;-- accessors panel --&gt;
 *    &lt;panel-2&gt; &lt;-- operations panel --&gt;
 * &lt;container&gt;
 * </pre>
 *
 */
public class StructureDefinitionEditorGui extends XmlGui implements ComponentXmlGui, JDevViewHostedGui {
    private JPanel _allContentPanel = new JPanel();
    private View _view;
    private JTabbedPane _tabPane;
    private AttributesPanel _attributesPanel;
    private AccessorsPanel _accessorsPanel;
    private OperationsPanel _operationsPanel;

    /**
     * The tabs are added in a fixed order: attributes, accessors, operations. Help lookup goes by
     * panel type, not tab index.
     */
    public StructureDefinitionEditorGui(XmlView view) {
        super(view);

        // Exceptions here are only printed and the gui is still created. Later panels or the tab
        // pane may then be null.
        try {
            _allContentPanel.setBackground(UIManager.getColor("window"));
            _allContentPanel.setLayout(new BorderLayout());

            _tabPane = new JTabbedPane();
            _tabPane.setUI(new FlatTabbedPaneUI());

            // Tab titles come from StructureDefRes by index.
            _tabPane.add(StructureDefRes.getString(StructureDefRes.ATTRIBUTES_TEXT),
                         _attributesPanel = new AttributesPanel(this));
            _tabPane.add(StructureDefRes.getString(StructureDefRes.ACCESSORS_TEXT),
                         _accessorsPanel = new AccessorsPanel(this));
            _tabPane.add(StructureDefRes.getString(StructureDefRes.OPERATIONS_TEXT),
                         _operationsPanel = new OperationsPanel(this));

            _allContentPanel.add(_tabPane, BorderLayout.CENTER);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the view and passes it on to each panel that was actually created. Panels left null
     * by a failed construction are skipped.
     */
    public void setOwningJDevView(View view) {
        _view = view;
        if (_attributesPanel != null) 
        {
          _attributesPanel.setOwningJDevView(view);
        }

        if (_accessorsPanel != null) 
        {
            _accessorsPanel.setOwningJDevView(view);
        }
        
        if (_operationsPanel != null) 
        {
            _operationsPanel.setOwningJDevView(view);
        }
    }

    public View getOwningJDevView() {
        return _view;
    }

    /**
     * The outer panel, not the tab pane, is the component handed to the host.
     */
    @Override
    public Component getComponent() {
        return _allContentPanel;
    }
  
  /**
   * Returns the selected tabbed Component.
   *
   * @return tabbed Component
   */
  public Component getSelectedTabbedComponent()
  {
    // Null when construction failed before the tab pane existed. Callers must handle a null
    // result.
    return (_tabPane != null) ? _tabPane.getSelectedComponent() :
                                  null;
  }    
    
}
