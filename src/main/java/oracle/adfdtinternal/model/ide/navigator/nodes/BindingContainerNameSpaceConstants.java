/*
 * Holds the Insight metadata namespace and its two item keys, joined into the qualified names the
 * binding-container resolver queries for a provider file URI and a provider class name.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Holder class for a set of namespace constants.
 * 
 */
public class BindingContainerNameSpaceConstants {
  public BindingContainerNameSpaceConstants() {
  }
  public static String INSIGHT_NS = "http://xmlns.oracle.com/adf/insight/metadata";

  public static String INSIGHT_FILE_ELEMENT_KEY = "insightProviderFileName";
  public static String INSIGHT_CLASS_ELEMENT_KEY = "insightProviderClassName";  
  /**
   * Built once when the class loads, so later reassigning the non-final strings leaves it
   * unchanged.
   */
  public static QualifiedName INSIGHT_FILE_PROVIDER_QN =
    QualifiedName.getQualifiedName(INSIGHT_NS, INSIGHT_FILE_ELEMENT_KEY);
    
  public static QualifiedName INSIGHT_CLASS_PROVIDER_QN =
      QualifiedName.getQualifiedName(INSIGHT_NS, INSIGHT_CLASS_ELEMENT_KEY);
  
}
