package oracle.adfdtinternal.model.ide;

import oracle.adfdt.model.objects.DataControl;
import oracle.ide.Context;

/**
* This interface must be implemented to help
* Data Controls Panel create supported data control nodes. 
*
* Your data control factory will be used by the panel to implement 
* right click behavior for menu item "Create Data Control" and 
* double click behavior to create supported data control nodes.
*/

public interface DataControlFactory {
    /** 
     * Return an array of node classes your factory supports
     *
     * @returns an array of node classes your factory supports
     */
    public Class[] getNodeClasses();

    /** 
     * Handle creation of data control.
     * 
     * @param context The context for which data control is to be created. 
     * A new data control will be generated for this context.
     * @returns data control object for the context passed in. 
     */
    public DataControl createDataControl(Context context);

    /** 
     * Check if a new data control can be created for the context passed in.
     * If so, respond with menu item "Create Data Control".
     * 
     * @param context The new data control would be generated for this context.
     * If your info panel does not handle this type, return false.
     * @returns true if a new data control can be created for this context and your factory.
     */
    public boolean canCreateDataControl(Context context);

  /**
   * Return true to have the selected source compiled first, so that the factory runs only after a
   * successful build. Return false to invoke the factory immediately.
   */
  public boolean compileProjectBeforeGenerating(Context context);
}
