package oracle.adfdtinternal.model.ide.audit.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Definitions for ADF Model audit string defaults.
  */
public class StringDefs extends ListResourceBundle {

  /**
   * A public no-argument constructor is needed, because ResourceBundle.getBundle creates the class
   * by reflection.
   */
  public StringDefs() {
    super();
  }

  /**
   * Cached bundle shared by the static helpers. It stays null until getBundle is first called.
   */
  private static ResourceBundle instance;

  /**
   * Loads the bundle for the default locale on the first call and returns that same instance
   * afterwards. A later change of default locale does not change what the helpers return. The base
   * name is this class, so lookup finds this class or a locale subclass such as StringDefs_en.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance =
          ResourceBundle.getBundle("oracle.adfdtinternal.model.ide.audit.resources.StringDefs");
    }
    return instance;
  }

  /**
   * Throws MissingResourceException when the key is absent from the bundle and from its parents.
   * getString would throw ClassCastException for a non-String value, but every value in the table
   * is a String.
   */
  public static String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Performs the same lookup as get under a second name.
   */
  public static String res(String key) {
    return get(key);
  }

  /**
   * Fills the {n} placeholders with the arguments in order. For example,
   * format(RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_MESSAGE, "/app/DataControls.dcx") gives "Duplicate
   * DCX file name in classpath: /app/DataControls.dcx". Any text passed through here follows
   * MessageFormat syntax, in which single quotes and braces are special.
   */
  public static String format(String key, Object... arguments) {
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * Returns the shared table. ListResourceBundle reads it when the bundle is first used.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its English text. Keys take the form "category.<id>.<part>" or
   * "rule.<id>.<part>". Here <id> is the name given to a Category or Rule, and <part> is label,
   * tip, description or message. The {0} in each message takes the single parameter a rule adds to
   * its violation report, such as the duplicate file path or the data control name. The key
   * constants are declared after this table. The forward reference works only because each
   * constant is a compile-time String and is inlined. If one became a computed value, it would
   * still be null here during class initialization.
   */
  static final Object[][] contents =
  {
      { StringDefs.CATEGORY_ADFM_APPLICATION_LABEL, "ADFm Application Analyzer" },
      { StringDefs.CATEGORY_ADFM_APPLICATION_TIP, "ADFm Application Analyzer" },
      { StringDefs.CATEGORY_ADFM_APPLICATION_DESCRIPTION,
        "Checks Application CPX file." },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_LABEL,
        "Page Definition path incorrect." },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_TIP,
        "Page Definition path incorrect." },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_DESCRIPTION,
        "Page Definition path incorrect." },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_MESSAGE,
        "Page Definition path incorrect, should not contain extension:{0}" },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_LABEL,
        "Duplicate CPX file name in classpath." },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_TIP,
        "Duplicate CPX file name in classpath." },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_DESCRIPTION,
        "Duplicate CPX file name in classpath." },
      { StringDefs.RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_MESSAGE,
        "Duplicate CPX file name in classpath: {0}" },
      { StringDefs.CATEGORY_ADFM_PLACEHOLDER_LABEL, "ADFm Page Definition Analyzer" },
      { StringDefs.CATEGORY_ADFM_PLACEHOLDER_TIP, "ADFm Page Definition Analyzer" },
      { StringDefs.CATEGORY_ADFM_PLACEHOLDER_DESCRIPTION,
        "Checks for use of PlaceHolder Data Controls" },
      { StringDefs.RULE_ADFM_BOUND_TO_PLACEHOLDER_LABEL,
        "Binding is using Placeholder data Control" },
      { StringDefs.RULE_ADFM_BOUND_TO_PLACEHOLDER_TIP,
        "Binding is using Placeholder data Control" },
      { StringDefs.RULE_ADFM_BOUND_TO_PLACEHOLDER_DESCRIPTION,
        "Binding is using Placeholder data Control" },
      { StringDefs.RULE_ADFM_BOUND_TO_PLACEHOLDER_MESSAGE,
        "Binding is using Placeholder data Control:{0}" },
      { StringDefs.CATEGORY_ADFM_STRUCTUREDEFINITION_LABEL,
        "ADFm Structure Definition Analyzer" },
      { StringDefs.CATEGORY_ADFM_STRUCTUREDEFINITION_TIP,
        "ADFm Structure Definition Analyzer" },
      { StringDefs.CATEGORY_ADFM_STRUCTUREDEFINITION_DESCRIPTION,
        "Checks Structure definition file." },
      { StringDefs.RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_LABEL,
        "Structure definition primary key check." },
      { StringDefs.RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_TIP,
        "Structure definition doesn't have a primary key attribute." },
      { StringDefs.RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_DESCRIPTION,
        "Structure definition doesn't have a primary key attribute." },
      { StringDefs.RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_MESSAGE,
        "Structure definition doesn't have a primary key attribute.: {0}" },
      { StringDefs.CATEGORY_ADFM_CONFIGURATION_LABEL, "ADFm Configuration Analyzer" },
      { StringDefs.CATEGORY_ADFM_CONFIGURATION_TIP, "ADFm Configuration Analyzer" },
      { StringDefs.CATEGORY_ADFM_CONFIGURATION_DESCRIPTION,
        "Checks Configuration DCX file." },
      { StringDefs.RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_LABEL,
        "Duplicate DCX file name in classpath." },
      { StringDefs.RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_TIP,
        "Duplicate DCX file name in classpath." },
      { StringDefs.RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_DESCRIPTION,
        "Duplicate DCX file name in classpath." },
      { StringDefs.RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_MESSAGE,
        "Duplicate DCX file name in classpath: {0}" } };

  /** audit string constant: ADFm Application Analyzer (label) */
  public static final String CATEGORY_ADFM_APPLICATION_LABEL =
    "category.adfm-application.label"; //$NON-NLS-1$

  /** audit string constant: ADFm Application Analyzer (tip) */
  public static final String CATEGORY_ADFM_APPLICATION_TIP =
    "category.adfm-application.tip"; //$NON-NLS-1$

  /** audit string constant: Checks Application CPX file. (description) */
  public static final String CATEGORY_ADFM_APPLICATION_DESCRIPTION =
    "category.adfm-application.description"; //$NON-NLS-1$

  /** audit string constant: Page Definition path incorrect. (label) */
  public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_LABEL =
    "rule.adfm-check-page-definition-extension.label"; //$NON-NLS-1$

  /** audit string constant: Page Definition path incorrect. (tip) */
  public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_TIP =
    "rule.adfm-check-page-definition-extension.tip"; //$NON-NLS-1$

  /** audit string constant: Page Definition path incorrect. (description) */
  public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_DESCRIPTION =
    "rule.adfm-check-page-definition-extension.description"; //$NON-NLS-1$

  /** audit string constant: Page Definition path incorrect, should not contain extension:{0} (message) */
  public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_MESSAGE =
    "rule.adfm-check-page-definition-extension.message"; //$NON-NLS-1$

  /** audit string constant: Duplicate CPX file name in classpath. (label) */
  public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_LABEL =
    "rule.adfm-check-page-duplicate-cpxnames.label"; //$NON-NLS-1$

  /** audit string constant: Duplicate CPX file name in classpath. (tip) */
  public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_TIP =
    "rule.adfm-check-page-duplicate-cpxnames.tip"; //$NON-NLS-1$

  /** audit string constant: Duplicate CPX file name in classpath. (description) */
  public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_DESCRIPTION =
    "rule.adfm-check-page-duplicate-cpxnames.description"; //$NON-NLS-1$

  /** audit string constant: Duplicate CPX file name in classpath: {0} (message) */
  public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_MESSAGE =
    "rule.adfm-check-page-duplicate-cpxnames.message"; //$NON-NLS-1$

  /** audit string constant: ADFm Page Definition Analyzer (label) */
  public static final String CATEGORY_ADFM_PLACEHOLDER_LABEL =
    "category.adfm-placeholder.label"; //$NON-NLS-1$

  /** audit string constant: ADFm Page Definition Analyzer (tip) */
  public static final String CATEGORY_ADFM_PLACEHOLDER_TIP =
    "category.adfm-placeholder.tip"; //$NON-NLS-1$

  /** audit string constant: Checks for use of PlaceHolder Data Controls (description) */
  public static final String CATEGORY_ADFM_PLACEHOLDER_DESCRIPTION =
    "category.adfm-placeholder.description"; //$NON-NLS-1$

  /** audit string constant: Binding is using Placeholder data Control (label) */
  public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_LABEL =
    "rule.adfm-bound-to-placeholder.label"; //$NON-NLS-1$

  /** audit string constant: Binding is using Placeholder data Control (tip) */
  public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_TIP =
    "rule.adfm-bound-to-placeholder.tip"; //$NON-NLS-1$

  /** audit string constant: Binding is using Placeholder data Control (description) */
  public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_DESCRIPTION =
    "rule.adfm-bound-to-placeholder.description"; //$NON-NLS-1$

  /** audit string constant: Binding is using Placeholder data Control:{0} (message) */
  public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_MESSAGE =
    "rule.adfm-bound-to-placeholder.message"; //$NON-NLS-1$

  /** audit string constant: ADFm Structure Definition Analyzer (label) */
  public static final String CATEGORY_ADFM_STRUCTUREDEFINITION_LABEL =
    "category.adfm-structuredefinition.label"; //$NON-NLS-1$

  /** audit string constant: ADFm Structure Definition Analyzer (tip) */
  public static final String CATEGORY_ADFM_STRUCTUREDEFINITION_TIP =
    "category.adfm-structuredefinition.tip"; //$NON-NLS-1$

  /** audit string constant: Checks Structure definition file. (description) */
  public static final String CATEGORY_ADFM_STRUCTUREDEFINITION_DESCRIPTION =
    "category.adfm-structuredefinition.description"; //$NON-NLS-1$

  /** audit string constant: Structure definition primary key check. (label) */
  public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_LABEL =
    "rule.adfm-struturedef-primary-key-check.label"; //$NON-NLS-1$

  /** audit string constant: Structure definition doesn't have a primary key attribute. (tip) */
  public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_TIP =
    "rule.adfm-struturedef-primary-key-check.tip"; //$NON-NLS-1$

  /** audit string constant: Structure definition doesn't have a primary key attribute. (description) */
  public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_DESCRIPTION =
    "rule.adfm-struturedef-primary-key-check.description"; //$NON-NLS-1$

  /** audit string constant: Structure definition doesn't have a primary key attribute.: {0} (message) */
  public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_MESSAGE =
    "rule.adfm-struturedef-primary-key-check.message"; //$NON-NLS-1$

  /** audit string constant: ADFm Configuration Analyzer (label) */
  public static final String CATEGORY_ADFM_CONFIGURATION_LABEL =
    "category.adfm-configuration.label"; //$NON-NLS-1$

  /** audit string constant: ADFm Configuration Analyzer (tip) */
  public static final String CATEGORY_ADFM_CONFIGURATION_TIP =
    "category.adfm-configuration.tip"; //$NON-NLS-1$

  /** audit string constant: Checks Configuration DCX file. (description) */
  public static final String CATEGORY_ADFM_CONFIGURATION_DESCRIPTION =
    "category.adfm-configuration.description"; //$NON-NLS-1$

  /** audit string constant: Duplicate DCX file name in classpath. (label) */
  public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_LABEL =
    "rule.adfm-check-duplicate-dcxnames.label"; //$NON-NLS-1$

  /** audit string constant: Duplicate DCX file name in classpath. (tip) */
  public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_TIP =
    "rule.adfm-check-duplicate-dcxnames.tip"; //$NON-NLS-1$

  /** audit string constant: Duplicate DCX file name in classpath. (description) */
  public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_DESCRIPTION =
    "rule.adfm-check-duplicate-dcxnames.description"; //$NON-NLS-1$

  /** audit string constant: Duplicate DCX file name in classpath: {0} (message) */
  public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_MESSAGE =
    "rule.adfm-check-duplicate-dcxnames.message"; //$NON-NLS-1$
}
