/*
 * Node object for the data control configuration document: it supplies its namespace, its root
 * element tag and the navigator node class used to show it.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;

public class ConfigurationNodeObject extends NodeObject {
  public ConfigurationNodeObject(TransactionManager txnManager) {
    super(txnManager);
  }

  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/configuration";
  }

  public String getXMLElementTag() {
    return "DataControlConfigs";
  }

  protected Class getNodeClass() {
    return DataControlConfigurationNode.class;
  }
}
