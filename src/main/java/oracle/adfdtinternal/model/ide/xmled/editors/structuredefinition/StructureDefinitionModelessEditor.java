package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import java.awt.Component;

import javax.swing.UIManager;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors.AccessorsPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes.AttributesPanel;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations.OperationsPanel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.StandardXmlVisualEditor;
import oracle.ide.help.HelpInfo;

/**
 * The StructureDefinitionModelessEditor establishes the structure definition file editor as
 * a modelless editor.
 */
public class StructureDefinitionModelessEditor extends StandardXmlVisualEditor {

    public StructureDefinitionModelessEditor() {
        super(Constants.STRUCTURE_EDITOR);
    }

    /**
     * Picks the help topic from the type of the selected tab. Without a
     * StructureDefinitionEditorGui or a matching panel, the attributes topic is used.
     */
    @Override
    public HelpInfo getHelpInfo() {
        XmlGui gui = getCurrentXmlGui();
        if (gui instanceof StructureDefinitionEditorGui) 
        {
          Component tabSelected = 
            ((StructureDefinitionEditorGui)gui).getSelectedTabbedComponent();
          if ( tabSelected instanceof AttributesPanel) 
          {
            return new HelpInfo("f1_adfmstructuredef_editor_html");
          }
          if ( tabSelected instanceof AccessorsPanel) 
          {
            return new HelpInfo("f1_adfmstructuredef_accessor_html");
          }
          if ( tabSelected instanceof OperationsPanel) 
          {
            return new HelpInfo("f1_adfmstructuredef_operations_html");
          }
        }
        
        return new HelpInfo("f1_adfmstructuredef_editor_html");
    }
    
    /**
     * Used by JDeveloper to get properties, such as the size of the background. 
     * @param attribute Name of the editor attribute we are interested in.
     * @return A value for the named attribute.
     */
    @Override
    public Object getEditorAttribute(String attribute) {
        // attribute must not be null, since equals is called on it directly.
        if (attribute.equals("background_color"))
        {
            return UIManager.getColor("window");
        }
        else if (attribute.equals("vertical_unit_increment") ||
                 attribute.equals("horizontal_unit_increment"))
        {
            // Both scroll directions move 50 per unit increment.
            return new Integer(50);
        }
        else
        {
            // Any other attribute gets the inherited value.
            return super.getEditorAttribute(attribute);
        }
    }
}
