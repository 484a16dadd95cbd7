package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel;

/**
 * Wraps an EL Expression builder panel for use as dialog content
 */
public class ELbuilderPanelWrapper extends JPanel {
    
    private final ELExpressionBuilderPanel m_ELBuilderPanel;
    
    /**
     * Constructor, a EL Expression builder panel must be passed in
     * @param elBuilderPanel
     */
    public ELbuilderPanelWrapper(ELExpressionBuilderPanel elBuilderPanel){
        // The builder panel is kept so that getExpressionText can read it after the dialog closes.
        // It fills the whole center area.
        m_ELBuilderPanel = elBuilderPanel;
        
        this.setLayout(new BorderLayout());
        
        this.add(elBuilderPanel, BorderLayout.CENTER);
    }
    
    
    public String getExpressionText(){
        return m_ELBuilderPanel.getExpressionText();
    }
}
