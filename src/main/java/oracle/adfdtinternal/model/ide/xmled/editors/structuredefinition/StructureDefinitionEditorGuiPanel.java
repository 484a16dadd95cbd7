package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.adfdtinternal.model.ide.xmled.editors.common.BaseEditorGuiPanel;
import oracle.bali.xml.gui.XmlGui;

/**
 * The BaseEditorGuiPanel implementation for the structure definition editor.
 *
 */
public class StructureDefinitionEditorGuiPanel extends BaseEditorGuiPanel {

    /**
     * Adds nothing to BaseEditorGuiPanel and only passes the gui through.
     */
    public StructureDefinitionEditorGuiPanel(XmlGui gui) {
        super(gui);
    }

}
