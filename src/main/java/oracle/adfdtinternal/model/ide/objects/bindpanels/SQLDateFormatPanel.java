/*
 * Converts date formats between SQL-style tokens and java.text.SimpleDateFormat patterns, using
 * the fi table of SQLFormatInfo categories. mapToJavaFormatString finds SQL tokens with the
 * compiled regex and replaces each one with the first category's Java mapping, copying other text
 * through. mapFromJavaFormatString does the reverse on runs of a single letter. The same table
 * gives the category and detail lists the panel shows.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bali.share.nls.StringUtils;

class SQLDateFormatPanel extends BasePanel {
    Pattern pattern;
    // longer tokens come first so that HH12/HH24 are not cut short by HH
    String regex = "DAY|DY|D{1,3}|MONTH|MON|MM|IYYY|YY|IW|AD|BC|HH24|HH12|HH|MI|SS|AM|PM";

    SQLDateFormatPanel(FormatPanelState fps){
      super(fps, BindPanelsArb.getString(BindPanelsArb.SQL_FM_PATTTERN));
      pattern = Pattern.compile(regex);
      init();
      initSqlDateFormatPanelAccessibleContexts();
    }

    /**
     * appendReplacement copies the text between matches, and appendTail copies what follows the
     * last one. For example, "DD/MM/YY" becomes "d/M/yy": "DD" matches D{1,3} and maps to "d",
     * "MM" is not in the day list but maps to "M" in the month list, "YY" maps to "yy", and the
     * slashes are copied.
     */
    String mapToJavaFormatString(String sqlString){
      Matcher m = pattern.matcher(sqlString);
      StringBuffer sbuf = new StringBuffer();
      while (m.find()){
        int start = m.start();
        int end = m.end();
        String matched = sqlString.substring(start, end);
        m.appendReplacement(sbuf, findJavaReplacementString(matched));
      }
      m.appendTail(sbuf);
      return sbuf.toString();
    }

    /**
     * A category that returns its input unchanged counts as having no mapping, so the search moves
     * on to the next category; the token itself is returned if none map it.
     */
    String findJavaReplacementString(String s){
      for (int i = 0; i < fi.length; i++){
        String js = fi[i].mapToJava(s);
        if (!js.equals(s)){
          return js;
        }
      }
      return s;
    }


    /**
     * Each run of one repeated letter, such as "MMM" or "d", is looked up whole in the Java lists;
     * everything else, and a run with no mapping, is copied through.
     */
    String mapFromJavaFormatString(String javaString){
      // For example, "d/M/yy" becomes "DD/MM/YY", and Java "DD" becomes "DDD" because it sits
      // third in the Java day list.
      Matcher m = Pattern.compile("([a-zA-Z])\\1*").matcher(javaString);
      StringBuffer sbuf = new StringBuffer();
      while (m.find()){
        int start = m.start();
        int end = m.end();
        String matched = javaString.substring(start, end);
        m.appendReplacement(sbuf, findSQLReplacementString(matched));
      }
      m.appendTail(sbuf);
      return sbuf.toString();
    }

    /**
     * The first category with a match wins, so Java "h" becomes "HH", "G" becomes "AD" and "a"
     * becomes "AM".
     */
    String findSQLReplacementString(String s){

      for (int i = 0; i < fi.length; i++){
        String sqlString = fi[i].mapToSQL(s);
        if (!sqlString.equals(s)){
          return sqlString;
        }
      }
      return s;
    }


    /**
     * i is a position in fi, counting the dashed separator entries.
     */
    String[] getDetailsList(int i){
      return fi[i].detailsList;
    }

    String[] getCategoryList(){
      return FormatInfo.createCategoryList(fi);
    }

    /**
     * Each SQL token lines up by index with the Java pattern in the second array; both arrays must
     * have the same length, since mapToJava reads the Java array at the SQL index.
     */
    SQLFormatInfo[] fi  = {
      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_DAY),  new String[] {"D", "DD", "DDD", "DAY", "DY"},
                                                       new String[] {"F", "d", "DD", "EEEE", "E"}),
      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_MONTH),  new String[] {"MM", "MON", "MONTH"},
                                                       new String[] {"M", "MMM", "MMMM"}),

      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_YEAR),  new String[] {"YY", "IYYY", "IW"},
                                                       new String[] {"yy", "yyyy", "w"}),

      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_ERA),  new String[] {"AD", "BC"},
                                                       new String[] {"G", "G"}),

      new SQLFormatInfo("-----------",                 new String[] {""},
                                                       new String[] {""}),
      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_HOUR),  new String[] {"HH", "HH12", "HH24"},
                                                       new String[] {"h", "h", "H"}),

      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_MINUTES),  new String[] {"MI"},
                                                       new String[] {"m"}),

      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_SECONDS),  new String[] {"SS"},
                                                       new String[] {"s"}),
      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_AM_PM),  new String[] {"AM", "PM"},
                                                       new String[] {"a", "a"}),

      new SQLFormatInfo("-----------",                 new String[] {""},
                                                       new String[] {""}),
      new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_SEPARATOR),  new String[] {"/", ":", "space"},
                                                       new String[] {"/", ":", " "})

    };
    void initSqlDateFormatPanelAccessibleContexts() {
      getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic(BindPanelsArb.getString( BindPanelsArb.SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION )) );
    }

}
