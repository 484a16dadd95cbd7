package oracle.adfdtinternal.model.ide.objects.bindpanels;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.nls.StringUtils;

/**
 * Panel that offers java.text.DateFormat pattern letters grouped by category. The rows labelled
 * with dashes are visual separators whose only detail entry is an empty string.
 */
class JavaDateFormatPanel extends BasePanel {
    
    

    /** 
     * Categories of java format strings for Date (java.text.DateFormat) 
     */
    FormatInfo[] fi =
    {
        new FormatInfo (BindPanelsArb.getString( 186), 
                        new String[] { "dd", "DD", "E", "EEEE"}),
        
        new FormatInfo (BindPanelsArb.getString( 187), 
                        new String[] { "M", "MM", "MMMM"}),
 
       new FormatInfo (BindPanelsArb.getString( 188), 
                        new String[] { "yy", "yyyy"}),
                            
        new FormatInfo (BindPanelsArb.getString( 189),
                        new String[] { "G" }),

      new FormatInfo ("-----------", new String[] {""}),
        
        new FormatInfo (BindPanelsArb.getString( 190), 
                        new String[] { "H", "k", "K" }),
       new FormatInfo (BindPanelsArb.getString( 191), 
                        new String[] { "m" }),
        new FormatInfo (BindPanelsArb.getString( 192), 
                        new String[] { "s" }),
        new FormatInfo (BindPanelsArb.getString( 193), 
                        new String[] { "a" }),
        new FormatInfo (BindPanelsArb.getString( 194), 
                        new String[] { "z, Z" }),

      new FormatInfo ("-----------", new String[] {""}),
        
        new FormatInfo (BindPanelsArb.getString( 195), 
                        new String[] { "/", ":", " " }) };

    
 
    JavaDateFormatPanel( FormatPanelState fps) {
        super(fps, BindPanelsArb.getString( 179));
        init();
        initJavaDateFormatPanelAccessibleContexts();
    }

    /**
     * Both mappings return their argument unchanged, because the panel already works in Java
     * pattern syntax.
     */
    String mapToJavaFormatString( String sqlString) { return sqlString; }
    String mapFromJavaFormatString( String javaString) { return javaString; }
    /**
     * i indexes fi. A separator row returns {""}, and an index outside fi throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] getDetailsList(int i) { return fi[i].detailsList; }
    String[] getCategoryList() { return FormatInfo.createCategoryList(fi); }
    void initJavaDateFormatPanelAccessibleContexts() {
        AccessibleContext acc = getAccessibleContext();
        acc.setAccessibleDescription(
          StringUtils.stripMnemonic(BindPanelsArb.getString(197)) );
    }
}
