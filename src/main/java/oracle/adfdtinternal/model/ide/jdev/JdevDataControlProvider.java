package oracle.adfdtinternal.model.ide.jdev;

import java.util.ArrayList;
import java.util.Map;

import oracle.adfdt.model.DataControlProvider;
import oracle.adfdt.model.objects.DataControl;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Provider methods to return a list of DataControl objects for consumption
 * by the JUDT client.
 */
public interface JdevDataControlProvider extends DataControlProvider {

  /**
   * As an interface field this is implicitly public, static and final; every implementation and
   * caller shares this one string, so changing it changes the key for all of them.
   */
  public static final String WORKSPACE_KEY = "WORKSPACE";

  /**
   * Return the name of this client being supported by this provider. 
   */
  String getName();
  
  /**
   * Is this provider doing a first pass only?
   * 
   * @return true if this provider runs in the first pass, false otherwise.
   */
  boolean firstPass();

  /**
   * Adds the DataControl objects available from a given project
   * to a list.
   * 
   * @param workspace Workspace to be used for searching the DataControls.
   * @param project Project to be used for searching the DataControls.
   * @param arrDCtrls ArrayList to which the DataControls found should be
   *   added.
   * @param m additional values for the provider.
   */
  void publishDataControls(Workspace workspace, Project project, ArrayList<DataControl> arrDCtrls, Map<String,Object> m);
}
