/*
 * Builds the binding panels for a spinner editor, creating navigation, LOV and enumeration panels
 * as the flags request and giving the first two their help topics; the accessors simply return
 * what MultiBindPanelContainer holds.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

class SpinnerMultiBindPanelContainer extends MultiBindPanelContainer  {

    JUDTControlListEditor mEditor;

    SpinnerMultiBindPanelContainer(JUDTControlSpinnerEditor editor) {
        super(editor);
        mEditor = editor;
    }
    /**
     * The array is sized to the number of true flags. For example, with nav and enum true and LOV
     * false the size is 2, with nav at 0 and enum at 1. Panels are always ordered nav, LOV, enum
     * despite the parameter order, and all flags false gives an empty array.
     */
    ContainedBindPanel[] createContainedPanels (boolean bShowNavPanel, boolean bShowEnumPanel, boolean bShowLovPanel ) {
        int arraySize = 0;
        if ( bShowNavPanel )
            ++arraySize;
        if ( bShowLovPanel )
            ++arraySize;
        if ( bShowEnumPanel )
            ++arraySize;

        ContainedBindPanel p[] = new ContainedBindPanel[arraySize];
        int startIndex = 0;
        
        if ( bShowNavPanel ) {
            p[startIndex++] = new ContainedNavBindPanel(mEditor);
            // Because of the post-increment, startIndex-1 is the slot just filled.
            p[startIndex-1].setHelpUrl("f1_modelnavigatespinner_html");
        }
        if( bShowLovPanel ) {
            p[startIndex++] =  new ContainedLovBindPanel(mEditor);
            p[startIndex-1].setHelpUrl("f1_modellovspinner_html");
        }
        
        // The enumeration panel gets no help URL.
        if( bShowEnumPanel )
            p[startIndex++] = (ContainedBindPanel) new ContainedSpinnerEnumBindPanel((JUDTControlSpinnerEditor)mEditor);
        
        return p;
    }
    
    ContainedBindPanel [] getContainedBindPanels ()  {
        return super.getContainedBindPanels ();
    }
    
    ContainedBindPanel getCurrentBindPanel() {
        return super.getCurrentBindPanel();
    }
    
}
