/*
 * Shows a read-only preview of a SimpleDateFormat pattern applied to the time at which the panel
 * was built. The superclass constructor registers the panel with FormatPanelState, init calls
 * createUI, which lays out three label and field rows and applies "MM/dd/yy", and each later
 * "JavaFormat" property change applies fps.getJavaFormatString() through applyPattern. sdf and
 * dateValue are shared by every call to applyPattern.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

class SampleDateFormatPanel extends SampleFormatPanel {

    JLabel dateLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL));
    JLabel sampleLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL));
    JTextField unformattedDateField = new JTextField();
    JTextField dateField = new JTextField();
    SimpleDateFormat sdf = new SimpleDateFormat();
    /**
     * Captured once, so every pattern formats the same instant and the preview does not tick.
     */
    Date dateValue = Calendar.getInstance().getTime();
    JLabel sdfFormatLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN));
    JTextField sdfFormatField = new JTextField();

    SampleDateFormatPanel(FormatPanelState fps){
      super(fps);
      init();
    initAccessibleContexts();

    invokeSetNamesMethod();

    }

    /**
     * An invalid pattern, such as one with an unquoted letter 'b', makes applyPattern throw; the
     * exception message then takes the place of the formatted date, and sdfFormatField keeps the
     * last pattern that worked.
     */
    protected void applyPattern(String fmt){
      try{
        sdf.applyPattern(fmt);
        dateField.setText(sdf.format(dateValue));
        sdfFormatField.setText(fmt);
      }catch (Exception exc){
        dateField.setText(exc.getMessage());
      }
    }

    void createUI(){
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      add(createNameValuePair(dateLabel, unformattedDateField));
      add(createNameValuePair(sampleLabel, dateField));
      add(createNameValuePair(sdfFormatLabel, sdfFormatField));
      // Shows the raw Date.toString form next to the formatted one for comparison.
      unformattedDateField.setText(dateValue.toString());
      dateField.setEnabled(false);
      unformattedDateField.setEnabled(false);
      sdfFormatField.setEnabled(false);
      // Applying a default pattern right away means the fields are not empty before the first
      // property change arrives.
      applyPattern("MM/dd/yy");
      setBorder (BorderFactory.createTitledBorder( BorderFactory.createLineBorder ( Color.gray ), BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_BORDER_TITLE), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, Color.BLACK));
    }

    JPanel createNameValuePair(JLabel l, JComponent c){
      JPanel p = new JPanel();
      p.setLayout(new BorderLayout());
      // A fixed 100-pixel label width lines up the value fields in all three rows.
      l.setPreferredSize(new Dimension(100,25));
      p.add(l, BorderLayout.WEST);
      p.add(c, BorderLayout.CENTER);

      p.setName("p");

      return p;
    }

    public void propertyChange(PropertyChangeEvent pce){
      // Other property names are ignored.
      if (pce.getPropertyName().equals("JavaFormat")){
        applyPattern(fps.getJavaFormatString());
      }
    }

    /**
     * Only the displayed pattern text changes; neither sdf nor dateField is reformatted.
     */
    public void setFormatString(String s){
      sdfFormatField.setText(s);
    }
    public String getFormatString(){
      return sdfFormatField.getText();
    }

  void initAccessibleContexts() {
    unformattedDateField.getAccessibleContext().setAccessibleDescription( BindPanelsArb.getString( BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL ) );

    dateField.getAccessibleContext().setAccessibleDescription( BindPanelsArb.getString( BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL ) );

    sdfFormatField.getAccessibleContext().setAccessibleDescription( BindPanelsArb.getString( BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN ) );

  }


  void invokeSetNamesMethod() {
    dateLabel.setName("dateLabel");
    sampleLabel.setName("sampleLabel");
    unformattedDateField.setName("unformattedDateField");
    dateField.setName("dateField");
    sdfFormatLabel.setName("sdfFormatLabel");
    sdfFormatField.setName("sdfFormatField");
  
  }

}
