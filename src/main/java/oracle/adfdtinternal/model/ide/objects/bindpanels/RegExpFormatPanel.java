/*
 * Lets the user build a regular expression format by typing a pattern, ticking five
 * java.util.regex.Pattern flag checkboxes, or choosing one of four predefined expressions.
 * createContentPanel creates every widget and stores it in a field, so the accessors below only
 * work after it has run. Choosing a radio button writes its expression into the text area through
 * the listener that setDisplayString adds. setPattern works the other way: it selects a button
 * only when the text equals that button's expression. getFlag and setFlag convert between the
 * checkboxes and a Pattern flag bit mask.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.util.ResourceUtils;

public class RegExpFormatPanel extends FormatBuilderPanel {

    /**
     * All widget fields stay null until createContentPanel assigns them.
     */
    JPanel regExpPane;
    JLabel patternLabel;
    JTextArea patternText;
    JScrollPane patternTextAreaScrollPane;
    JCheckBox caseinsensitiveCB;
    JCheckBox multilineCB;
    JCheckBox dotallCB;
    JCheckBox unicodecaseCB;
    JCheckBox canoneqCB;
    ButtonGroup btnGrp;
    JRadioButton alphabeticRadio;
    JRadioButton numericRadio;
    JRadioButton wordCharsRadio;
    JRadioButton anyCharRadio;
    JLabel predefinedLabel;

    public RegExpFormatPanel(FormatPanelState fps) {
        super(fps);
    }

    /**
     * The sample panel draws nothing and ignores property changes, so a regular expression format
     * gets no live preview.
     */
    SampleFormatPanel createSampleFormatPanel(FormatPanelState fps) {
        return new DefaultSampleFormatPanel(fps);
    }

    /**
     * The state argument is not used; the widgets need nothing from it.
     */
    JPanel createContentPanel(FormatPanelState fps) {
        return createContentPanel();
    }

    JPanel createContentPanel() {

        regExpPane = new JPanel();
        patternLabel = new JLabel();
        patternText = new JTextArea();
        patternTextAreaScrollPane = new JScrollPane();
        caseinsensitiveCB = new JCheckBox();
        multilineCB = new JCheckBox();
        dotallCB = new JCheckBox();
        unicodecaseCB = new JCheckBox();
        canoneqCB = new JCheckBox();

        // The group keeps at most one predefined button selected, and setPattern uses
        // clearSelection on it to deselect all four.
        btnGrp = new ButtonGroup();
        alphabeticRadio = new JRadioButton();
        numericRadio = new JRadioButton();
        wordCharsRadio = new JRadioButton();
        anyCharRadio = new JRadioButton();
        predefinedLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.PREDEFINED_REGEXP));

        btnGrp.add(alphabeticRadio);
        btnGrp.add(numericRadio);
        btnGrp.add(wordCharsRadio);
        btnGrp.add(anyCharRadio);


        // Two-column grid: the label is in row 0, the text area spans both columns in row 1, the
        // checkboxes sit in pairs in rows 2 to 4, and the predefined label and the four radios
        // each span both columns in rows 5 to 9.
        regExpPane.setLayout(new GridBagLayout());

        regExpPane.setBorder (BorderFactory.createEmptyBorder(5, 5, 5, 5));
        patternTextAreaScrollPane.setViewportView(patternText);

        regExpPane.add( patternLabel,               new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 5), 0, 0));
        regExpPane.add( patternTextAreaScrollPane,  new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        regExpPane.add( caseinsensitiveCB,          new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        regExpPane.add( multilineCB,                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        regExpPane.add( dotallCB,                   new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        regExpPane.add( unicodecaseCB,              new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        regExpPane.add( canoneqCB,                  new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        // The 15-pixel top inset sets the predefined choices apart from the flag checkboxes.
        regExpPane.add( predefinedLabel,            new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0 ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 15, 5, 5, 5), 0, 0));
        regExpPane.add( alphabeticRadio,                   new GridBagConstraints(0, 6, 2, 1, 1.0, 0.0 ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5), 0, 0));
        regExpPane.add( numericRadio,                   new GridBagConstraints(0, 7, 2, 1, 1.0, 0.0 ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        regExpPane.add( wordCharsRadio,                   new GridBagConstraints(0, 8, 2, 1, 1.0, 0.0 ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));
        regExpPane.add( anyCharRadio,                   new GridBagConstraints(0, 9, 2, 1, 1.0, 0.0 ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 5, 5), 0, 0));

        ResourceUtils.resLabel ( patternLabel, patternText, BindPanelsArb.getString(BindPanelsArb.ENTER_PATTERN) );
        ResourceUtils.resButton(caseinsensitiveCB, BindPanelsArb.getString(BindPanelsArb.CASE_INSENSITIVE));
        ResourceUtils.resButton(multilineCB, BindPanelsArb.getString(BindPanelsArb.MULTILINE));
        ResourceUtils.resButton(dotallCB, BindPanelsArb.getString(BindPanelsArb.DOTALL));
        ResourceUtils.resButton(unicodecaseCB, BindPanelsArb.getString(BindPanelsArb.UNICODE_CASE));
        ResourceUtils.resButton(canoneqCB, BindPanelsArb.getString(BindPanelsArb.CANON_EQ));

        ResourceUtils.resButton ( alphabeticRadio, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON1_TEXT) );
        ResourceUtils.resButton ( numericRadio, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON2_TEXT) );
        ResourceUtils.resButton ( wordCharsRadio, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON3_TEXT) );
        ResourceUtils.resButton ( anyCharRadio, BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON4_TEXT) );

        // The RADIOBUTTON*_EXPR strings must stay the same ones that setPattern compares against, or loading
        // a predefined pattern will not mark its button.
        setDisplayString(alphabeticRadio,BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON1_EXPR));
        setDisplayString(numericRadio,BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON2_EXPR));
        setDisplayString(wordCharsRadio,BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON3_EXPR));
        setDisplayString(anyCharRadio,BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON4_EXPR));

        // Placing the grid at NORTH gives any extra height to the empty space below it, so the
        // grid rows are not stretched.
        JPanel mainPanel = new JPanel(new BorderLayout());
        mainPanel.add(regExpPane, BorderLayout.NORTH);
        mainPanel.setBorder (BorderFactory.createLineBorder ( Color.gray ) );

        return mainPanel;
    }

    /**
     * Returns whatever text is in the area, whether typed or filled in by a radio; it is not
     * compiled or checked here.
     */
    public String getPattern(){
      return patternText.getText();
    }

    /**
     * The text is set first, then every button is cleared, then each is reselected only on an
     * exact string match, so a pattern matching none, or null, leaves all four unselected.
     * Programmatic setSelected fires no ActionEvent, so the setDisplayString listeners do not
     * overwrite the text just set.
     */
    public void setPattern(String pattern){
      patternText.setText(pattern);
      btnGrp.clearSelection();
      alphabeticRadio.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON1_EXPR).equals(pattern));
      numericRadio.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON2_EXPR).equals(pattern));
      wordCharsRadio.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON3_EXPR).equals(pattern));
      anyCharRadio.setSelected(BindPanelsArb.getString(BindPanelsArb.RADIOBUTTON4_EXPR).equals(pattern));
    }

    /**
     * ORs in the Pattern constant of each ticked box; for example, with case-insensitive and
     * multiline ticked, the result is 0x02 | 0x08 = 0x0A.
     */
    public int getFlag(){
      int flag = 0x0;
      flag |= getKeyValue(caseinsensitiveCB, Pattern.CASE_INSENSITIVE);
      flag |= getKeyValue(multilineCB, Pattern.MULTILINE);
      flag |= getKeyValue(dotallCB, Pattern.DOTALL);
      flag |= getKeyValue(unicodecaseCB, Pattern.UNICODE_CASE);
      flag |= getKeyValue(canoneqCB, Pattern.CANON_EQ);
      return flag;
    }

    /**
     * Tests only the five bits these boxes stand for, so other Pattern bits such as COMMENTS
     * (0x04) are dropped: setFlag(0x0E) followed by getFlag() gives 0x0A.
     */
    public void setFlag(int flag){
      caseinsensitiveCB.setSelected((flag & Pattern.CASE_INSENSITIVE) != 0);
      multilineCB.setSelected((flag & Pattern.MULTILINE) != 0);
      dotallCB.setSelected((flag & Pattern.DOTALL) != 0);
      unicodecaseCB.setSelected((flag & Pattern.UNICODE_CASE) != 0);
      canoneqCB.setSelected((flag & Pattern.CANON_EQ) != 0);
    }

    /**
     * Returns 0 for an unticked box, which leaves the OR in getFlag unchanged.
     */
    private int getKeyValue(JCheckBox cBox, int keyValue){
      return cBox.isSelected() ? keyValue : 0;
    }

    /**
     * Nothing here depends on outside state, so there is nothing to reload.
     */
    public void refresh() {
    }

    /**
     * displayStr is captured by the anonymous listener. The isSelected check makes only a click
     * that leaves the button selected replace the text. Later typing in the area does not deselect
     * the button.
     */
    private void setDisplayString(JRadioButton rBtn, final String displayStr){
      rBtn.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e) {
            if (((JRadioButton)e.getSource()).isSelected()){
              patternText.setText(displayStr);
            }
          }
      });
    }

    /**
     * init runs the empty createUI, so the panel stays blank; the superclass constructor still
     * registers it as a listener on fps.
     */
    class DefaultSampleFormatPanel extends SampleFormatPanel {
      DefaultSampleFormatPanel(FormatPanelState fps){
        super(fps);
        init();
      }
      void createUI() {}
      public void propertyChange(PropertyChangeEvent pce) {}
    }

}
