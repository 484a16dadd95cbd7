/*
 * Supplies a pattern-entry panel for java.text date formats, built around a fixed table of
 * categories (day, month, year, era, then time fields, then separators), each listing its pattern
 * letters. Dashed rows with a single empty entry divide the three groups. Patterns pass through
 * unchanged in both directions.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.nls.StringUtils;

class JavaDateFormatPanel extends BasePanel {
    
    

    /** 
     * Categories of java format strings for Date (java.text.DateFormat) 
     */
    FormatInfo[] fi =
    {
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_DAY), 
                        new String[] { "dd", "DD", "E", "EEEE"}),
        
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_MONTH), 
                        new String[] { "M", "MM", "MMMM"}),
 
       new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_YEAR), 
                        new String[] { "yy", "yyyy"}),
                            
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_ERA),
                        new String[] { "G" }),

      new FormatInfo ("-----------", new String[] {""}),
        
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_HOUR), 
                        new String[] { "H", "k", "K" }),
       new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_MINUTES), 
                        new String[] { "m" }),
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_SECONDS), 
                        new String[] { "s" }),
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_AM_PM), 
                        new String[] { "a" }),
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_TIMEZONE), 
                        new String[] { "z, Z" }),

      new FormatInfo ("-----------", new String[] {""}),
        
        new FormatInfo (BindPanelsArb.getString( BindPanelsArb.FORMAT_SEPARATOR), 
                        new String[] { "/", ":", " " }) };

    
 
    /**
     * The base class receives the state and the pattern label before init() runs, and the
     * accessible description is set only after that setup.
     */
    JavaDateFormatPanel( FormatPanelState fps) {
        super(fps, BindPanelsArb.getString( BindPanelsArb.JAVA_FM_PATTERN));
        init();
        initJavaDateFormatPanelAccessibleContexts();
    }

    /**
     * Both mappings are identity functions, so the text the user edits is exactly the pattern
     * returned.
     */
    String mapToJavaFormatString( String sqlString) { return sqlString; }
    String mapFromJavaFormatString( String javaString) { return javaString; }
    /**
     * Index i follows the order of fi, which holds 12 entries (0..11); i = 4 or 10 (a dashed row)
     * yields one empty string, and an index outside 0..11 throws ArrayIndexOutOfBoundsException.
     */
    String[] getDetailsList(int i) { return fi[i].detailsList; }
    /**
     * Built from the same fi array that getDetailsList reads.
     */
    String[] getCategoryList() { return FormatInfo.createCategoryList(fi); }
    /**
     * The resource text is passed through stripMnemonic before it becomes the description.
     */
    void initJavaDateFormatPanelAccessibleContexts() {
        AccessibleContext acc = getAccessibleContext();
        acc.setAccessibleDescription(
          StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION)) );
    }
}
