/*
 * Sets up the IDE side of the adapter framework and feeds adapter schemas to an XML grammar
 * provider. Loading the class runs the static block before initialize() or registerAdapterSchema
 * can execute: it loads the adapter definitions, registers the "jdev" context handler and installs
 * a design-time context tied to the IDE. The logger field is assigned before that block, so it
 * comes from the context in place before the replacement.
 */
package oracle.adfdtinternal.model.ide.addins;

import java.net.URL;
import java.util.Iterator;

import javax.naming.Context;

import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.share.dt.AppConnContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdtinternal.model.ide.DataControlFactoryManager;
import oracle.adfdtinternal.model.ide.factories.adapter.DCFactoryAdapter;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;

/**
 * Helper class for ADF Framework adapters.
 *
 */
public final class AdapterAddinHelper {

    /**
     * Logger
     */
    static ADFLogger logger = DTContext.getInstance().getLogger();


    static {
        //initialize adapter definitions
        AdapterDefinition.initialize();
        //register DC context handler
        MetaDef.registerHandler("jdev", new AdapterContextHandler());

        // Installs a context whose connection lookup is bound to whichever workspace is active
        // when it is called.
        DTContext.setCurrentContextImpl(new DTContext() {
            public Context getConnectionContext() throws Exception {
                AppConnContext appConnCtx = AppConnContext.getInstance();
                Workspace workspace = Ide.getActiveWorkspace();
                // The workspace is set on each call rather than once, so switching workspaces
                // after class load still yields that workspace's connections.
                appConnCtx.setCurrentWorkspace(workspace);
                return appConnCtx.getConnectionContext();
            }
        }
                );
    }

    /**
     * Initializes the adapter framework addin.
     */
    static void initialize() {
        logger.fine("Initializing the adapter framework addin.");

        // Create & register the adapters data control factory
        logger.fine("Registering data control factory.");
        // Once registered, the factory can create adapter data controls in the IDE.
        DataControlFactoryManager.getInstance().registerDataControlFactory(new DCFactoryAdapter());
    }


    /**
     * Adds adapter related schemas to the grammar provider.
     * @param grammarProvider the grammar provider
     * @throws GrammarException
     */
    public static void registerAdapterSchema(SchemaGrammarProvider grammarProvider) throws GrammarException {
        logger.fine("Registering adapter schemas.");

        //add all the adapter schemas to the grammar provider
        Iterator itAdapters = AdapterDefinition.enumAdapters();
        // Loops over every adapter and each of its schema locations; a GrammarException from
        // addSchema ends the loop and propagates to the caller.
        while (itAdapters.hasNext()) {
            AdapterDefinition adapterDef = (AdapterDefinition) itAdapters.next();
            logger.fine("Adapter: " + adapterDef.getName());
            for (Iterator locs = adapterDef.enumSchemaLocations(); locs.hasNext(); ) {
                String schemaLoc = (String) locs.next();
                logger.fine("Schema; " + schemaLoc);
                // A location without a leading "/" resolves relative to this class's package, not
                // the classpath root.
                URL schemaUrl = AdapterAddinHelper.class.getResource(schemaLoc);
                if (schemaUrl != null) {
                    grammarProvider.addSchema(schemaUrl);
                } else {
                    // An unresolvable location is logged and skipped, so the other schemas are
                    // still registered.
                    logger.warning("Adapter [" + adapterDef.getName() + "]: " +
                        "Failed to create a URL for the schema location  ",
                        schemaLoc);
                }

            }
        }
    }

}
