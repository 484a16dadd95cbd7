package oracle.adfdtinternal.model.ide.objects.bindpanels;

/**
 * Holds a format category together with its list of detail formats.
 */
class FormatInfo {

  FormatInfo(String category, String[] detailsList) {
    this.category = category;
    this.detailsList = detailsList;
  }

  String category;
  String[] detailsList;

  /**
   * Returns the categories in the same order and length as fi. An empty array gives an empty list.
   */
  static String[] createCategoryList(FormatInfo[] fi) {
    String[] list = new String[fi.length];
    for (int i=0; i<fi.length; i++) {
      list[i] = fi[i].category;
    }
    return list;
  }
}
