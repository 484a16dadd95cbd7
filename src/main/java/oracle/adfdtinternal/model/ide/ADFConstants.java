package oracle.adfdtinternal.model.ide;

/**
 * Holds constants only and is never instantiated.
 */
public final class ADFConstants {
  // The ADF extension ID
  public static final String ADF_EXTENSION_ID = "oracle.adfm";
  
  private ADFConstants() {
  }
}
