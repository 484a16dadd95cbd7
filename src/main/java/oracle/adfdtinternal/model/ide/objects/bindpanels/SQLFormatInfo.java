/*
 * Pairs each SQL date token in detailsList with the Java pattern at the same index in
 * javaFormatList. mapToJava and mapToSQL look for an exact match and return its partner, or the
 * input unchanged when there is none. The first match in a list wins, so "h" maps back to "HH".
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

class SQLFormatInfo extends FormatInfo {

    String[] javaFormatList;

    SQLFormatInfo(String category, String[]  detailsList, String[]  javaFormatList){
      super(category, detailsList);
      this.javaFormatList = javaFormatList;
    }

    String mapToJava(String sqlString){
      for (int i = 0; i < detailsList.length; i++){
        if (detailsList[i].equals(sqlString)){
          return javaFormatList[i];
        }
      }
      return sqlString;
    }

    String mapToSQL(String javaString){
      for (int i = 0; i < javaFormatList.length; i++){
        if (javaFormatList[i].equals(javaString)){
          return detailsList[i];
        }
      }
      return javaString;
    }
}
