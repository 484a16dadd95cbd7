/*
 * Builds the project settings page where the user picks the ADFM source directory and edits the
 * include and exclude filters of that directory's content. On entry the panel reads the directory
 * and the content set from ADFMSettings, wraps the first root directory in one ContentFolder and
 * shows it in the filter panel. Typing in the directory field restarts a one-shot 5 ms timer, and
 * when it fires the filter panel gets a fresh folder for the new root. On exit the directory is
 * validated, and then the folder's root, content folder URL and filters are written into a copy of
 * the content set. The copy replaces the live set's contents only when the two differ.
 */
package oracle.adfdtinternal.model.ide.settings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.ide.Ide;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.PatternFilter;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.model.ContentFolder;
import oracle.jdeveloper.model.ContentSetFilterPanel;

public class ADFMProjectSettingsPanel extends ProjectSettingsTraversablePanel 
{

  /**
   * The project's content set as returned by ADFMSettings.getContentSet; it wraps a structure
   * inside the settings, so saveContentList updates the settings by writing into this object in
   * place.
   */
  private ContentSet m_ContentSet;
  /**
   * The single folder shown in the filter panel; it stays null until populateContentList finds a
   * root directory, and while it is null handleTextChange and persistContentSet do nothing.
   */
  private ContentFolder m_ContentFolder;
  
  public ADFMProjectSettingsPanel() 
  {
    // One-shot, so a burst of edits yields one handleTextChange after the last restart rather than
    // a call every 5 ms.
    m_Timer.setRepeats(false);
    
    JWrappedLabel    lblPrompt = new JWrappedLabel(
      AdfModelIdeRes.getString(AdfModelIdeRes.ADFM_SOURCE_DESCRIPTION));

    ResourceUtils.resLabel(ADFMDirLabel, 
                           ADFMSourceDirTextField,
                           AdfModelIdeRes.getString(AdfModelIdeRes.ADFM_SOURCE_DIRECTORY));

    ResourceUtils.resButton(ADFMDirButton, 
                            AdfModelIdeRes.getString(AdfModelIdeRes.ADFM_BROWSE_BUTTON));
    // Clicks on the browse button are handed to the text field, which is registered as the
    // button's listener.
    ADFMDirButton.addActionListener(ADFMSourceDirTextField);
    ADFMSourceDirTextField.setDialogTitle(
      AdfModelIdeRes.getString(AdfModelIdeRes.ADFM_CONTENT));
    
    setLayout(new GridBagLayout());
    Insets labelInsets = new Insets(0, 0, 2, 0);
    Insets fieldInsets = new Insets(0, 0, 0, 0);
    Insets buttonInsets = new Insets(0, 8, 0, 0);

    // Grid layout: row 0 holds the prompt across two columns, row 1 the label, row 2 the field
    // (which takes the spare width) beside the fixed-width button, and row 3 the filter panel,
    // whose weighty of 1 gives it all spare height.
    add(lblPrompt, 
        new GridBagConstraints(0, 0, 2, 1, 1, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.HORIZONTAL, 
                               new Insets(0, 0, 10, 0), 0, 0));

    add(ADFMDirLabel, 
        new GridBagConstraints(0, 1, 2, 1, 1, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.HORIZONTAL, 
                               labelInsets, 0, 0));

    add(ADFMSourceDirTextField, 
        new GridBagConstraints(0, 2, 1, 1, 1, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.HORIZONTAL, 
                               fieldInsets, 0, 0));

    add(ADFMDirButton, 
        new GridBagConstraints(1, 2, 1, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.HORIZONTAL, 
                               buttonInsets, 0, 0));
    
    add(m_ContentSetFilterPanel, 
        new GridBagConstraints(0, 3, 3, 1, 0, 1, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.BOTH , 
                               new Insets(5, 0, 0, 0), 0, 0));
    
    setHelpID("f1_adfmcontentprops_html");
    // The listener is attached last, so setURL during onProjectPanelEntry also queues a text
    // change; handleTextChange then replaces the folder only if the field's URL differs from the
    // folder's root.
    ADFMSourceDirTextField.getDocument().addDocumentListener(m_InnerListener);
  }

  public String[] getPropertyKeys() 
  {
    // The one key is the content set path under the ADFM settings structure.
    return PROPERTY_KEYS;
  }

  public String getDataKey() 
  {
    return null;
  }
  
  public void onProjectPanelEntry(TraversableContext tc)
  {
    boolean notDefaultProject = !isDefaultProject(tc);

    // for the default project, resolve against its directory and hide the browse button
    if (!notDefaultProject)
    {
      URL defaultProjectDir = URLFileSystem.getParent(Ide.getDefaultProject().getURL());
      ADFMSourceDirTextField.setBaseURL(defaultProjectDir);
      ADFMDirButton.setVisible(false);
      setHelpID("f1_adfmcontentpropsdpp_html");
    }

    // The field shows the first path entry of the content set, or the adfmsrc directory beside the
    // project file when there is none.
    Project project = (Project) tc.find("Project");
    ADFMSettings settings = ADFMSettings.getInstance(project);    
    ADFMSourceDirTextField.setURL(ADFMSettings.getSourceDirectory(project));
    m_ContentSet = settings.getContentSet();
    populateContentList();
  }

  /**
   * Declared before m_Timer so the timer is built with a non-null listener; both initializers run
   * before the constructor body calls setRepeats.
   */
  private InnerListener m_InnerListener = new InnerListener();
  private final Timer m_Timer = new Timer(5, m_InnerListener);


  /**
   * Shared by the field's document and the timer: text inserts and removals only restart the
   * timer, and the timer's action does the real work.
   */
  private final class InnerListener implements DocumentListener,
                                               ActionListener 
  {
    InnerListener() {}

    public void insertUpdate(DocumentEvent e) 
    {
      queueTextChange();
    }

    public void removeUpdate(DocumentEvent e) 
    {
      queueTextChange();
    }

    /**
     * Attribute-only changes leave the text, and so the URL, unchanged.
     */
    public void changedUpdate(DocumentEvent e) 
    {
    }

    public void actionPerformed(ActionEvent actionEvent) 
    {
      handleTextChange();
    }
  }
 
  // ProjectSettingsTraversablePanel methods
  public void onExit(TraversableContext tc) throws TraversalException 
  {
    Project project = (Project) tc.find("Project");
    getPropertyData(tc);
    ADFMSettings.getInstance(project);
    URL htmlRootDirURL = ADFMSourceDirTextField.getURL();
    // For the default project the directory must be valid and expressible relative to the default
    // project's directory; if not, focus returns to the field and a TraversalException is thrown,
    // so saveContentList is not reached.
    if (isDefaultProject(tc))
    {
      // validate
      URL defaultProjectDir = URLFileSystem.getParent(Ide.getDefaultProject().getURL());
      if (htmlRootDirURL == null ||
          URLFileSystem.toRelativeSpec(htmlRootDirURL,
                                       defaultProjectDir,
                                       true) == null ||
          !URLFileSystem.isValid(htmlRootDirURL))
      {
        ADFMSourceDirTextField.requestFocus();
        throw new TraversalException("???");
      }
    } 
    else // Not default project
    {
      // Else if the project path does not exist
      if (htmlRootDirURL == null || !URLFileSystem.isValid(htmlRootDirURL))
      {
        ADFMSourceDirTextField.requestFocus();
        ADFMSourceDirTextField.getText();
        throw new TraversalException("???");
      }
    }
    // Reached only after validation passes, so an invalid directory is never written into the
    // content set.
    saveContentList();
  }

  private void queueTextChange() 
  {
    // Each edit pushes the single firing back by another 5 ms.
    m_Timer.restart();
  }

  private void handleTextChange() 
  {
    if (m_ContentFolder != null)
    {
      URL htmlRootDirURL = ADFMSourceDirTextField.getURL();
      if (!URLFileSystem.equals(m_ContentFolder.getRootURL(), htmlRootDirURL))
      {
        // The new folder has no content folder URL and no filters, so changing the root drops the
        // filters edited for the old root.
        m_ContentFolder = new ContentFolder(null, htmlRootDirURL, null);
        m_ContentSetFilterPanel.setData(new ContentFolder[]{m_ContentFolder});
      }
    }
  }
  
  private void populateContentList()
  {
    // Only entries[0] is used; with no root directories the folder field is left unchanged, which
    // is null on the first entry.
    URL contentFolderURL = m_ContentSet.getContentFolderURL();
    URLPath urlPath      = m_ContentSet.getAllRootDirs();
    URL[] entries = urlPath.getEntries();
    if (entries.length > 0)
    {
      // only the first root folder is used
      URL srcRootURL = entries[0];
      PatternFilter[] filters = m_ContentSet.getPatternFilters().getFilters();
      m_ContentFolder = new ContentFolder(contentFolderURL, srcRootURL, 
                                          filters);
      m_ContentSetFilterPanel.setData(new ContentFolder[]{m_ContentFolder});
    }
  }
  
  private void saveContentList()
  {
    // Works on a detached copy so that the live set is touched only when persisting the folder
    // changed something.
    ContentSet newContentSet = 
      new ContentSet(HashStructure.newInstance());
    m_ContentSet.copyTo(newContentSet);
    newContentSet.removeAllContentSets();
    persistContentSet(m_ContentFolder, newContentSet);
    if (!newContentSet.equals(m_ContentSet))
    {
      // The live set's path, filters and nested sets are cleared before the copy is written back
      // into the same object, which keeps the update inside the settings structure.
      m_ContentSet.getURLPath().setEntries(null);
      m_ContentSet.getPatternFilters().setFilters(null);
      m_ContentSet.removeAllContentSets();
      newContentSet.copyTo(m_ContentSet);
    }
  }
  
  private void persistContentSet(ContentFolder contentFolder,
                                   ContentSet contentSet)
    {
      // With no folder (no root directory was found), the content set is left as it was.
      if (contentFolder == null || contentSet == null) 
        return;
      URL srcRootURL = contentFolder.getRootURL();
      
      URLPath existingURLPath = contentSet.getURLPath();
      // The path is rewritten only when it is not exactly the single root, for example when it
      // holds two entries or a different URL.
      if (existingURLPath.size() != 1 || 
          !URLFileSystem.equals(existingURLPath.getEntries()[0], 
                                srcRootURL))
      {
        URL entries[] = new URL[]{srcRootURL};
        existingURLPath.setEntries(entries);
      }
      
      // The content folder URL is stored only when it differs from the root; if the two are equal,
      // null is stored.
      if (!contentFolder.getContentFolderURL().equals(srcRootURL))
      {
        contentSet.setContentFolderURL(contentFolder.getContentFolderURL());
      }
      else
      {
         // If the content folder is the same as the src root, don't 
         // persist the content folder.
        contentSet.setContentFolderURL(null);
      }

      // The filter list is normalised before storage: a null list becomes just the primary
      // include, and an empty list or one that starts with an include is stored unchanged.
      PatternFilter[] filters = contentFolder.getAllFilters();
      PatternFilter primaryInclude = contentFolder.getPrimaryIncludeFilter();
      if (filters == null)
      {
        // No filters at all: keep only the primary include filter
        filters = new PatternFilter[]{primaryInclude};
        contentSet.getPatternFilters().setFilters(filters);
      }
      else if (filters.length == 0)
      {
        // An empty filter list is stored as it is
        contentSet.getPatternFilters().setFilters(filters);
      }
      else if (filters[0].isInclude())
      {
        // Filters starting with an include are stored as they are
        contentSet.getPatternFilters().setFilters(filters);
      }
      else if (filters.length == 1 || filters[filters.length - 1].isExclude())
      {
        // Only excludes at the end: append the primary include filter
        PatternFilter[] allFilters = new PatternFilter[filters.length + 1];
        // Example: the list [exclude "*.bak"] has length 1, so it is copied into a two-slot array
        // and the primary include is put in slot 1. The list [exclude a, include b] ends with an
        // include, so it falls through to the final branch unchanged.
        System.arraycopy(filters, 0, allFilters, 0, filters.length);
        allFilters[filters.length] = primaryInclude;
        contentSet.getPatternFilters().setFilters(allFilters);
      }
      else
      {
        contentSet.getPatternFilters().setFilters(filters);
      }
  }

  private static final String[] PROPERTY_KEYS =
    new String[] { ADFMSettings.CONTENT_SET_KEY };
  /**
   * Field initializers run before the constructor body, so these widgets already exist when the
   * constructor labels, wires and lays them out.
   */
  private JLabel ADFMDirLabel = new JLabel();
  private URLTextField ADFMSourceDirTextField = new URLTextField();
  private JButton ADFMDirButton = new JButton();
  private ContentSetFilterPanel m_ContentSetFilterPanel = new ContentSetFilterPanel();
}
