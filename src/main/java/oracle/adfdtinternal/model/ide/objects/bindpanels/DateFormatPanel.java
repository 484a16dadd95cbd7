/*
 * Builds the date format editor, in which two radio buttons switch between a Java and a SQL date
 * format panel held in one CardLayout. The format string itself lives in a sample panel, so
 * getting, setting and applying a format all go through sdfp. switchPanel leaves the state
 * listener on only for the card being shown, so only that panel feeds updates.
 * initAccessibleContexts runs after the superclass constructor and needs sqlRadio and javaRadio to
 * be set by then.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;

public class DateFormatPanel extends FormatBuilderPanel
{
  FormatPanelState fps;

  JRadioButton sqlRadio;
  JRadioButton javaRadio;

  SampleDateFormatPanel sdfp;
  SQLDateFormatPanel sdfPanel;
  JavaDateFormatPanel jdfPanel;
  /**
   * The card last shown; switchPanel turns its state listener off before showing another one.
   */
  BasePanel oldPanel;

  CardLayout cardLayout;
  JPanel dateFormatContainerPanel;

  /**
   * Card names that tie each panel added in createDateFormatPanels to the key switchPanel shows.
   */
  private static final String KEY_SDF = "CardLayoutKeySdf";
  private static final String KEY_JDF = "CardLayoutKeyJdf";

  public DateFormatPanel(FormatPanelState fps)
  {
    super(fps);
    initAccessibleContexts();
  }

  /**
   * These three accessors need createSampleFormatPanel to have filled sdfp first.
   */
  public void setFormatString(String s)
  {
    sdfp.setFormatString(s);
  }

  public String getFormatString()
  {
    return sdfp.getFormatString();
  }

  public void setFormat(String fm)
  {
    sdfp.applyPattern(fm);
  }

  public void refresh()
  {
  }


  /**
   * Keeps the sample panel in sdfp as well as returning it, because the format accessors above
   * read it from that field.
   */
  SampleFormatPanel createSampleFormatPanel(FormatPanelState fps)
  {
    sdfp = new SampleDateFormatPanel(fps);
    sdfp.setName("sdfp");
    return sdfp;
  }

  JPanel createContentPanel(FormatPanelState fps)
  {
    JPanel contentPanel = new JPanel();
    contentPanel.setLayout(new BorderLayout());
    contentPanel.add(createFormatPanelSwitcher(), BorderLayout.NORTH);
    contentPanel.add(createDateFormatPanels(fps), BorderLayout.CENTER);
    contentPanel.add(createInstPanel(), BorderLayout.SOUTH);
    // setSelected does not fire the radio's action listener, so the Java card is switched to
    // directly; this must follow createDateFormatPanels, which creates the cards and cardLayout.
    javaRadio.setSelected(true);
    switchToJavaDateFormatPanel();
    contentPanel.setName("contentPanel");
    return contentPanel;
  }

  JComponent createInstPanel()
  {
    JMultiLineLabel instLabel = new JMultiLineLabel();
    instLabel.setText(BindPanelsArb.getString(BindPanelsArb.INST_LABEL));
    instLabel.setPreferredAspectRatio(0);
    instLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,0));
    return instLabel;
  }

  JPanel createDateFormatPanels(FormatPanelState fps)
  {
    dateFormatContainerPanel = new JPanel();

    // Both panels share one CardLayout, so only one is visible; the SQL panel, added first, would
    // show until switchPanel picks another.
    cardLayout = new CardLayout();
    dateFormatContainerPanel.setLayout(cardLayout);

    sdfPanel = new SQLDateFormatPanel(fps);
    jdfPanel = new JavaDateFormatPanel(fps);

    dateFormatContainerPanel.add(sdfPanel, KEY_SDF);
    dateFormatContainerPanel.add(jdfPanel, KEY_JDF);
    dateFormatContainerPanel.setName("dateFormatContainerPanel");
    return dateFormatContainerPanel;
  }

  JPanel createFormatPanelSwitcher()
  {
    sqlRadio = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SQL_RADIO_LABEL)));
    sqlRadio.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SQL_RADIO_LABEL)));
    javaRadio = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.JAVA_RADIO_LABEL)));
    javaRadio.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.JAVA_RADIO_LABEL)));

    // Must come after both radios exist, since it adds a listener to each.
    registerRadioListener();

    JPanel p = new JPanel();
    p.setLayout(new FlowLayout(FlowLayout.LEFT));
    p.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.FORMAT_SPECIFY)));
    p.add(javaRadio);
    p.add(sqlRadio);

    // The group makes the radios exclusive; clicking one fires its listener, which swaps the card.
    ButtonGroup g = new ButtonGroup();
    g.add(javaRadio);
    g.add(sqlRadio);
    sqlRadio.setName("sqlRadio");
    javaRadio.setName("javaRadio");
    p.setName("p");
    return p;
  }

  void registerRadioListener()
  {
    javaRadio.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          switchToJavaDateFormatPanel();
        }
      });

    sqlRadio.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          switchToSQLDateFormatPanel();
        }
      });
  }

  void switchToSQLDateFormatPanel()
  {
    switchPanel(sdfPanel, KEY_SDF);
  }

  void switchToJavaDateFormatPanel()
  {
    switchPanel(jdfPanel, KEY_JDF);
  }

  /**
   * Order is: old listener off, new listener on, then show the card; on the first call oldPanel is
   * null, so nothing is turned off. Example: after Java, choosing SQL turns jdfPanel's listener
   * off, turns sdfPanel's on and shows KEY_SDF.
   */
  void switchPanel(BasePanel p, String key)
  {
    if (oldPanel != null)
    {
      oldPanel.enableStateListener(false);
    }
    p.enableStateListener(true);
    oldPanel = p;
    cardLayout.show(dateFormatContainerPanel, key);
    oldPanel.setName("oldPanel");
  }

  void initAccessibleContexts()
  {
    // Each description reuses the visible label text with its mnemonic marker stripped.
    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION)));
    sqlRadio.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SQL_RADIO_LABEL)));
    javaRadio.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.JAVA_RADIO_LABEL)));
  }
}
