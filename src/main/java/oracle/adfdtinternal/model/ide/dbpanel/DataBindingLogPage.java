/*
 * A log page created the first time getInstance is called and registered with the IDE log manager
 * during construction. Its title, tab name and tooltip all use one fixed label, and logText ends
 * each message with a line break.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.ide.layout.ViewId;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.javatools.icons.OracleIcons;

public class DataBindingLogPage extends DefaultLogPage {

  private static DataBindingLogPage _instance = null;


  /**
   * Construction registers the page with the log manager, so getInstance should be the only route
   * to a page.
   */
  public static DataBindingLogPage getInstance() {
    if (_instance == null) {
      _instance = new DataBindingLogPage();
    }
    return _instance;
  }

  private DataBindingLogPage() {
    super(new ViewId( "adfdtlogpage" ), OracleIcons.getIcon("databinding.png"), false);
    setId("adfdtlogpage");
    LogManager.getLogManager().addPage(this);
  }

  public String getTitleName() {
    return "ADF Diagnostics";
  }

  public String getToolTip() {
    return getTitleName();
  }

  public String getTabName() {
    return getTitleName();
  }

  /**
   * The line break is written in a separate call, so logText("x") produces "x" followed by a
   * newline.
   */
  public void logText(String msg) {
    super.logText(msg);
    super.logText("\n");
  }
}
