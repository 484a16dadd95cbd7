/*
 * String resources for the binding editors in this package. Each int constant is an index into the
 * contents array. The static bundle is looked up once by this class's name through
 * ResourceBundle.getBundle, so locale-specific variants can be resolved, and every static accessor
 * passes that bundle and a key to ResourceManager. The format helpers substitute "(null)" for null
 * arguments before running MessageFormat.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

public class Res extends ArrayResourceBundle {
  
  private static final String nullString = "(null)";
  /**
   * Loaded during class initialization. ResourceBundle.getBundle throws MissingResourceException
   * if no bundle can be found under this name.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)ResourceBundle.getBundle(Res.class.getName());
  
  /**
   * Each constant must equal the position of its string in contents. For example, TABLE_TITLE is
   * 10, which selects "Table Binding Editor", so adding a string needs a matching constant at the
   * same position.
   */
  public static final int SPINNER_EDITOR_TITLE          = 0;
  public static final int SPINNER_EDITOR_TOOLTIP        = 1;
  public static final int TEXT_EDITOR_TITLE             = 2;
  public static final int TEXT_EDITOR_TOOLTIP           = 3;
  public static final int FORMATTED_TEXT_EDITOR_TITLE   = 4;
  public static final int FORMATTED_TEXT_EDITOR_TOOLTIP = 5;
  public static final int PROGRESSBAR_EDITOR_TITLE      = 6;
  public static final int PROGRESSBAR_EDITOR_TOOLTIP    = 7;
  public static final int LOV_EDITOR_TITLE              = 8;
  public static final int LOV_EDITOR_TOOLTIP            = 9;
  public static final int TABLE_TITLE                  = 10;
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP  = 11;
  public static final int SLIDER_TITLE                  = 12;
  public static final int SLIDER_CUSTOM_DIALOG_TOOLTIP  = 13;
  public static final int DEFAULT_CONTROL_EDITOR_TITLE         = 14;
  public static final int DEFAULT_CONTROL_DIALOG_TOOLTIP       = 15;
  public static final int BOUNDED_RANGE_EDITOR_TITLE           = 16;
  public static final int BOUNDED_RANGE_DIALOG_TOOLTIP         = 17;
  public static final int TREE_EDITOR_TITLE           = 18;
  public static final int TREE_DIALOG_TOOLTIP         = 19;
  public static final int BUTTON_GRP_EDITOR_TITLE     = 20;
  public static final int BUTTON_GRP_DIALOG_TOOLTIP   = 21;
  public static final int FORMAT_TEXT_PROP_EDITOR_TITLE   = 22;
  public static final int LOV_EDITOR_PROP_EDITOR_TITLE = 23;
  public static final int REGION_PANEL_COMBOTEXT = 24;
  public static final int CLASS_NOT_REGION_PANEL_ERROR = 25;
  public static final int NO_REGION_PANEL_COMBOTOOLTIP = 26;
  public static final int SELECTED_REGION_PANEL_COMBOTOOLTIP = 27;
  public static final int REGION_PANEL_VALIDATION_ERROR1 = 28;
  public static final int REGION_PANEL_VALIDATION_ERROR2 = 29;

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  
  protected Object[] getContents() {
    return contents;
  }
  
  public static Object getObj (int key) {
    return ResourceManager.getObj(resources, key);
  }

  public static String getString (int key) {
    return ResourceManager.getStr(resources, key);
  }

  public static char getChar (int key) {
    return ResourceManager.getChar(resources, key);
  }

  public static Integer getInteger (int key) {
    return ResourceManager.getInteger(resources, key);
  }

  public static char getMnemonic (int key) {
    return ResourceManager.getMnemonic(resources, key);
  }

  public static KeyStroke getAccelerator (int key) {
    return ResourceManager.getAccelerator(resources, key);
  }

  public static Icon getIcon (int key) {
    return ResourceManager.getIcon(resources, key);
  }
  
  public static Image getImage (int key) {
    return ResourceManager.getImage(resources, key);
  }

  /**
   * Changes the caller's array in place while formatting, then sets back to null the entries that
   * hold the placeholder object. For example, {null, "x"} is formatted as "(null)" and "x", and
   * the array ends as {null, "x"} again. A null params array fails at params.length, and an empty
   * array formats with no arguments.
   */
  public static String format (int index, Object[] params) {
    // Replace null parameters by "(null)"
    for (int i=0; i<params.length; i++) {
      if (params[i] == null) {
        params[i] = nullString;
      }
    }
    // Call the MessageFormat
    String result = MessageFormat.format(getString(index), params);
    // Undo replacement of null parameters by "(null)"
    for (int i=0; i<params.length; i++) {
      // This is a reference comparison, so only entries holding the same object as nullString are
      // reset.
      if (params[i] == nullString) {
        params[i] = null;
      }
    }
    return result;
  }

  public static String format (int index, Object param1) {
    // The fixed-arity variants build a new array, so no caller array is changed.
    return MessageFormat.format(getString(index), new Object[]{param1==null?nullString:param1});
  }

  public static String format (int index, Object param1, Object param2) {
    return MessageFormat.format(getString(index), new Object[]{param1==null?nullString:param1, param2==null?nullString:param2});
  }

  public static String format (int index, Object param1, Object param2, Object param3) {
    return MessageFormat.format(getString(index), new Object[]{param1==null?nullString:param1, param2==null?nullString:param2, param3==null?nullString:param3});
  }

  /**
   * The index in each inline comment matches the constant of the same value declared above.
   */
  private static final Object[] contents ={
    /*  0 */  "Spinner Binding Editor",
    /*  1 */  "Spinner Binding Dialog",
    /*  2 */  "Text Binding Editor",
    /*  3 */  "Text Binding Dialog",
    /*  4 */  "FormattedTextField Binding Editor",
    /*  5 */  "Formatted Text Binding Dialog",
    /*  6 */  "ProgressBar Binding Editor",
    /*  7 */  "ProgressBar Binding Dialog",
    /*  8 */  "LOV Binding Editor",
    /*  9 */  "LOV Binding Dialog",
    /* 10 */  "Table Binding Editor",
    /* 11 */  "Table Binding Dialog",
    /* 12 */  "Slider Binding Editor",
    /* 13 */  "Slider Binding Dialog",
    /* 14 */  "Default Control Binding Editor",
    /* 15 */  "Default Control Binding Dialog",
    /* 16 */  "Bounded Range Binding Editor",
    /* 17 */  "Bounded Range Binding Dialog",
    /* 18 */  "Tree Binding Editor",
    /* 19 */  "Tree Binding Dialog",
    /* 20 */  "Radio ButtonGroup Binding Editor",
    /* 21 */  "Radio ButtonGroup Binding Dialog",
    /* 22 */  "Formatted TextField Properties",
    /* 23 */  "Editor Properties",
    /* 24 */  "Region Panel",
    /* 25 */  "is not a Region Panel. Choose a class that implements the JURegionPanel interface.",
    /* 26 */  "No Region Panel Class selected",
    /* 27 */  "Selected Region Panel Class is",
    /* 28 */  "No Region Panel Class has been selected for attribute",
    /* 29 */  ". Please select one."
  };

}
