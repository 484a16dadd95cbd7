/*
 * Japanese-locale resource bundle for audit categories and rules, following the ResourceBundle
 * convention where the "_ja" suffix makes ResourceBundle.getBundle pick this class for a Japanese
 * locale. The static contents table pairs each key with a Unicode-escaped display string, and
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it on first
 * use. The public String constants repeat the same keys so callers can ask for a string by
 * constant instead of by literal, which works only while each constant matches its row key
 * character for character.
 */
package oracle.adfdtinternal.model.ide.audit.resources;

import java.util.ListResourceBundle;

/**
 * Lookups for keys not found in this table fall through to whatever parent bundle ResourceBundle
 * has chained to this one; a key missing from every bundle in the chain makes getString throw
 * MissingResourceException.
 */
public class StringDefs_ja extends ListResourceBundle 
{
    /**
     * Returns the static contents array itself on every call, so the same array is shared by all
     * callers; ListResourceBundle reads it to fill its internal map rather than reading it again
     * on each lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, value}, and ListResourceBundle requires that both be non-null and that the
     * key be a String: a null key or value throws NullPointerException and a non-String key throws
     * ClassCastException when the lookup is built. If a key appears twice, the later row replaces
     * the earlier one. Four categories have three rows each (label, tip, description) and five
     * rules have four rows each (those three plus message), giving 32 rows. Only the message
     * values contain a {0} slot, so a caller must pass one argument when formatting a message;
     * label, tip and description values take none.
     */
    static final Object[][] contents = 
    { 
        { "category.adfm-application.label", "ADFm\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-application.tip", "ADFm\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-application.description", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3CPX\u30D5\u30A1\u30A4\u30EB\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002" },

        { "rule.adfm-check-page-definition-extension.label", "\u30DA\u30FC\u30B8\u5B9A\u7FA9\u30D1\u30B9\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002" },
        { "rule.adfm-check-page-definition-extension.tip", "\u30DA\u30FC\u30B8\u5B9A\u7FA9\u30D1\u30B9\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002" },
        { "rule.adfm-check-page-definition-extension.description", "\u30DA\u30FC\u30B8\u5B9A\u7FA9\u30D1\u30B9\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002" },
        { "rule.adfm-check-page-definition-extension.message", "\u30DA\u30FC\u30B8\u5B9A\u7FA9\u30D1\u30B9\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002\u62E1\u5F35\u5B50:{0}\u3092\u542B\u3081\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093" },
    
        { "rule.adfm-check-page-duplicate-cpxnames.label", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067CPX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059\u3002" },
        { "rule.adfm-check-page-duplicate-cpxnames.tip", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067CPX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059\u3002" },
        { "rule.adfm-check-page-duplicate-cpxnames.description", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067CPX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059\u3002" },
         { "rule.adfm-check-page-duplicate-cpxnames.message", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067CPX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059: {0}" },
    
        { "category.adfm-placeholder.label", "ADFm\u30DA\u30FC\u30B8\u5B9A\u7FA9\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-placeholder.tip", "ADFm\u30DA\u30FC\u30B8\u5B9A\u7FA9\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-placeholder.description", "\u30D7\u30EC\u30FC\u30B9\u30DB\u30EB\u30C0\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u4F7F\u7528\u3092\u78BA\u8A8D\u3057\u307E\u3059" },

        { "rule.adfm-bound-to-placeholder.label", "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3067\u306F\u30D7\u30EC\u30FC\u30B9\u30DB\u30EB\u30C0\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u4F7F\u7528\u3057\u3066\u3044\u307E\u3059" },
        { "rule.adfm-bound-to-placeholder.tip", "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3067\u306F\u30D7\u30EC\u30FC\u30B9\u30DB\u30EB\u30C0\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u4F7F\u7528\u3057\u3066\u3044\u307E\u3059" },
        { "rule.adfm-bound-to-placeholder.description", "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3067\u306F\u30D7\u30EC\u30FC\u30B9\u30DB\u30EB\u30C0\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u4F7F\u7528\u3057\u3066\u3044\u307E\u3059" },
        { "rule.adfm-bound-to-placeholder.message", "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3067\u306F\u30D7\u30EC\u30FC\u30B9\u30DB\u30EB\u30C0\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB:{0}\u3092\u4F7F\u7528\u3057\u3066\u3044\u307E\u3059" },
       
        { "category.adfm-structuredefinition.label", "ADFm\u69CB\u9020\u5B9A\u7FA9\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-structuredefinition.tip", "ADFm\u69CB\u9020\u5B9A\u7FA9\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-structuredefinition.description", "\u69CB\u9020\u5B9A\u7FA9\u30D5\u30A1\u30A4\u30EB\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002" },
    
        { "rule.adfm-struturedef-primary-key-check.label", "\u69CB\u9020\u5B9A\u7FA9\u4E3B\u30AD\u30FC\u306E\u30C1\u30A7\u30C3\u30AF" },
        { "rule.adfm-struturedef-primary-key-check.tip", "\u69CB\u9020\u5B9A\u7FA9\u306B\u4E3B\u30AD\u30FC\u5C5E\u6027\u304C\u3042\u308A\u307E\u305B\u3093\u3002" },
        { "rule.adfm-struturedef-primary-key-check.description", "\u69CB\u9020\u5B9A\u7FA9\u306B\u4E3B\u30AD\u30FC\u5C5E\u6027\u304C\u3042\u308A\u307E\u305B\u3093\u3002" },
        { "rule.adfm-struturedef-primary-key-check.message", "\u69CB\u9020\u5B9A\u7FA9\u306B\u4E3B\u30AD\u30FC\u5C5E\u6027\u304C\u3042\u308A\u307E\u305B\u3093: {0}" },
    
        { "category.adfm-configuration.label", "ADFm\u69CB\u6210\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-configuration.tip", "ADFm\u69CB\u6210\u30A2\u30CA\u30E9\u30A4\u30B6" },
        { "category.adfm-configuration.description", "\u69CB\u6210DCX\u30D5\u30A1\u30A4\u30EB\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002" },
    
        { "rule.adfm-check-duplicate-dcxnames.label", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067DCX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059\u3002" },
        { "rule.adfm-check-duplicate-dcxnames.tip", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067DCX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059\u3002" },
        { "rule.adfm-check-duplicate-dcxnames.description", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067DCX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059\u3002" },
        { "rule.adfm-check-duplicate-dcxnames.message", "\u30AF\u30E9\u30B9\u30D1\u30B9\u3067DCX\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u91CD\u8907\u3057\u3066\u3044\u307E\u3059: {0}" }

    };

    
    /**
     * The 32 constants below match the 32 row keys one to one, in the same order. Renaming a key
     * in the table without changing its constant, or the other way round, breaks the lookup for
     * that key only when it is used, not when the code compiles.
     */
    public static final String CATEGORY_ADFM_APPLICATION_LABEL =
        "category.adfm-application.label";
    public static final String CATEGORY_ADFM_APPLICATION_TIP =
        "category.adfm-application.tip";
    public static final String CATEGORY_ADFM_APPLICATION_DESCRIPTION =
        "category.adfm-application.description";
        
    /**
     * A rule key group uses the rule id followed by .label, .tip, .description and .message; the
     * .message value here includes a {0} slot for the argument.
     */
    public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_LABEL =
        "rule.adfm-check-page-definition-extension.label";
    public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_TIP =
        "rule.adfm-check-page-definition-extension.tip";
    public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_DESCRIPTION =
        "rule.adfm-check-page-definition-extension.description";
    public static final String RULE_ADFM_CHECK_PAGE_DEFINITION_EXTENSION_MESSAGE =
        "rule.adfm-check-page-definition-extension.message";

    /**
     * These keys carry the "page-duplicate-cpxnames" id, which differs from the
     * "check-duplicate-dcxnames" id further down, so the two rules' strings never collide.
     */
    public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_LABEL =
        "rule.adfm-check-page-duplicate-cpxnames.label";
    public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_TIP =
        "rule.adfm-check-page-duplicate-cpxnames.tip";
    public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_DESCRIPTION =
        "rule.adfm-check-page-duplicate-cpxnames.description";
    public static final String RULE_ADFM_CHECK_PAGE_DUPLICATE_CPXNAMES_MESSAGE =
        "rule.adfm-check-page-duplicate-cpxnames.message";
        
    /**
     * A category key group has only .label, .tip and .description; unlike rules, categories have
     * no .message key.
     */
    public static final String CATEGORY_ADFM_PLACEHOLDER_LABEL =
        "category.adfm-placeholder.label";
    public static final String CATEGORY_ADFM_PLACEHOLDER_TIP =
        "category.adfm-placeholder.tip";
    public static final String CATEGORY_ADFM_PLACEHOLDER_DESCRIPTION =
        "category.adfm-placeholder.description";
    
    /**
     * The .message string for this rule also takes a single {0} argument, just like the other rule
     * messages.
     */
    public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_LABEL =
        "rule.adfm-bound-to-placeholder.label";
    public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_TIP =
        "rule.adfm-bound-to-placeholder.tip";
    public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_DESCRIPTION =
        "rule.adfm-bound-to-placeholder.description";
    public static final String RULE_ADFM_BOUND_TO_PLACEHOLDER_MESSAGE =
        "rule.adfm-bound-to-placeholder.message";
        
    /**
     * The category id "adfm-structuredefinition" is spelled differently from the rule id
     * "adfm-struturedef-primary-key-check" below, and each constant follows its own key's spelling
     * exactly.
     */
    public static final String CATEGORY_ADFM_STRUCTUREDEFINITION_LABEL =
        "category.adfm-structuredefinition.label";
    public static final String CATEGORY_ADFM_STRUCTUREDEFINITION_TIP =
        "category.adfm-structuredefinition.tip";
    public static final String CATEGORY_ADFM_STRUCTUREDEFINITION_DESCRIPTION =
        "category.adfm-structuredefinition.description";
    
    /**
     * These constants keep the key spelling "struturedef" as written in the table; changing only
     * one side would make the lookup miss.
     */
    public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_LABEL =
        "rule.adfm-struturedef-primary-key-check.label";
    public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_TIP =
        "rule.adfm-struturedef-primary-key-check.tip";
    public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_DESCRIPTION =
        "rule.adfm-struturedef-primary-key-check.description";
    public static final String RULE_ADFM_STRUTUREDEF_PRIMARY_KEY_CHECK_MESSAGE =
        "rule.adfm-struturedef-primary-key-check.message";
   
    /**
     * These are the category key constants for "adfm-configuration", whose only rule is the
     * dcxnames check that follows.
     */
    public static final String CATEGORY_ADFM_CONFIGURATION_LABEL =
        "category.adfm-configuration.label";
    public static final String CATEGORY_ADFM_CONFIGURATION_TIP =
        "category.adfm-configuration.tip";
    public static final String CATEGORY_ADFM_CONFIGURATION_DESCRIPTION =
        "category.adfm-configuration.description";
    
    /**
     * This group holds the last four keys, which appear after the final table row, so it completes
     * the one-to-one match with the 32 entries in contents.
     */
    public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_LABEL =
        "rule.adfm-check-duplicate-dcxnames.label";
    public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_TIP =
        "rule.adfm-check-duplicate-dcxnames.tip";
    public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_DESCRIPTION =
        "rule.adfm-check-duplicate-dcxnames.description";
    public static final String RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_MESSAGE =
        "rule.adfm-check-duplicate-dcxnames.message";             
                
}
