/*
 * Supplies a static table of seven key-to-string resource pairs, and whenever getContents is
 * called it hands them to the parent's getMergedArray along with the parent bundle's own contents.
 * Because the table is a static constant, every instance shares the same pairs.
 */
package oracle.adfdtinternal.model.ide;

import oracle.jbo.dt.jdevx.ui.ResourceBundle;

public class ResourceBundle_ja extends ResourceBundle 
{
    /**
     * Each inner array is one pair: element 0 is the String lookup key and element 1 is the
     * Unicode-escaped display text. These keys are the only ones this class adds to the parent's
     * set.
     */
    private static final Object[][] sMessageStrings = 
    {
    {
        "AO_TITLE",
        "ADF\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB"
    },

    {
        "AO_DESCR",
        "ADFm\u30E1\u30BF\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u3002\u3053\u308C\u3089\u306E\u30D5\u30A1\u30A4\u30EB\u306F\u3001\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3078\u306E\u30A2\u30AF\u30BB\u30B9\u3092\u63D0\u4F9B\u3057\u307E\u3059\u3002"
    },
    
    {
        "AO_CPX_LABEL",
        "\u30C7\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30EC\u30B8\u30B9\u30C8\u30EA"
    },

  {
     "AO_CPX_DESCR",
     "\u3053\u306E\u30D5\u30A1\u30A4\u30EB\u3067\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306EOracle ADF\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u3092\u5B9A\u7FA9\u3057\u307E\u3059"
  },

  {
      "AO_DCX_LABEL",
      "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB"
  },
  
  {  
      "AO_DCX_DESCR",
      "\u3053\u306E\u9AD8\u5EA6\u306A\u7D39\u4ECB\u30C6\u30AD\u30B9\u30C8\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u304CADFm\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u7406\u89E3\u3059\u308B\u306E\u306B\u5F79\u7ACB\u3061\u307E\u3059\u3002"
  },
  
  {
      "DBPANELSETTINGS",
      "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30D1\u30CD\u30EB"
  }

};


//---------------------------------------------------------------------
//----------------------- Public Methods ------------------------------
//---------------------------------------------------------------------  

/**
 * Returns an Object array that contains resource names as Strings as the
 * first element and resources as the second element. The resource will be an
 * Object of some type.
 * @returns The contents of this resource bundle
 **/
@Override
public Object[][] getContents() 
{
    // The result is built on each call rather than cached. The local pairs are passed first and
    // the inherited ones second, so getMergedArray alone decides which value wins when a key
    // appears in both.
    return getMergedArray(sMessageStrings, super.getContents());
}

}
