package oracle.adfdtinternal.model.ide;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.navigator.NavigatorManager;

/**
 * DataControlFactoryManager is a singleton. This is where
 * data control factories register themselves.
 */
public class DataControlFactoryManager {

    /**
     * Do not allow ourselves to be subclassed
     */
    private DataControlFactoryManager(){}

    /**
     * We are a singleton. We have one manager per VM.
     */
    static final DataControlFactoryManager _instance =
        new DataControlFactoryManager();

    /**
     * The most recently registered factory is first. This is static state shared by every caller.
     */
    static ArrayList _nodeFactories = new ArrayList();
    /**
     * Building the listener reads ADFmDTHook from the extension registry, so that hook must be
     * available before this class loads.
     */
    static DataControlFactoryMenuListener _menuListener =
        new DataControlFactoryMenuListener();

    // Register the menu listener as controller of its actions.
    static {
        // Runs once per class load, after _menuListener above has been created.
        _menuListener.addToController();
    }

    /**
     * Always get an instance of this class with this method.
     * @returns an instance of DataControlFactoryManager. Only one
     * instance per VM.
     */
    public static DataControlFactoryManager getInstance(){
        return _instance;
    }

    /**
     * This method should be called by your factory to register itself.
     * If a new data control is asked to be generated for a 
     * source node, then the factory that registers last would get called
     * first, as new factories are added to the top of the list.
     * @param factory - The data control factory instance to be registered.
     */
    public void registerDataControlFactory(DataControlFactory factory){
        // Inserting at index 0 lets later registrations win when several factories accept the same
        // node.
        _nodeFactories.add(0, factory);

        Class[] nodeClasses = factory.getNodeClasses();

        // Register to listen to popup menu on the corresponding classes.
        for(int i = 0; i < nodeClasses.length; i++){
            // One shared listener serves the popup menu for every registered node class.
            NavigatorManager.getWorkspaceNavigatorManager()
                .addContextMenuListener(_menuListener, nodeClasses[i]);
        }
    }

    /**
     * Given a context and node class, you can get a factory for the same.
     * null, if no factory found. Otherwise returns the a DataControlFactory
     * instance. For a given Node class and a context, this method iterates 
     * over registered factories and determines if there is a factory which
     * can handle this context for a given Node class.
     * We only consider factory which supports the class of the node or the
     * context to consider.
     * @param nodeClass - Class of node for which we are looking for factory.
     * @param context - Context for which we are looking for factory.
     */
    public DataControlFactory getDataControlFactory(
        Context context, Class nodeClass){

        DataControlFactory factory;

        // The first match in list order wins, which is the latest registered factory that fits.
        for(Iterator factoriesIterator = _nodeFactories.iterator();
            factoriesIterator.hasNext(); ) {
            factory = (DataControlFactory)factoriesIterator.next();

            Class[] nodeclasses = factory.getNodeClasses();
            for(int i = 0; i < nodeclasses.length; i++){
                // Also matches subclasses, so a factory listing a base class covers nodes whose
                // data is any subclass of it.
                if(nodeclasses[i].isAssignableFrom(nodeClass)){
                    // A class match is not enough. A factory that refuses the context is skipped
                    // and the search goes on.
                    if(factory.canCreateDataControl(context))
                        return factory;
                }
            }
        }     

        return null;
    }
}
