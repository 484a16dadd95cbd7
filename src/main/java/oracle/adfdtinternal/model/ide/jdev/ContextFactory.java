package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * Creates an instance of ModelDesignTimeContext. This class should be used instead of
 * using JdevDesignTimeContext directly.
 */
public class ContextFactory {
    public ContextFactory() {
    }

    /**
     * Each call returns a new context and nothing is cached.
     */
    public static ModelDesignTimeContext create(Context idecontext) {
        return new JdevDesignTimeContext(idecontext);
    }

    public static ModelDesignTimeContext create(Project project) {
        // The project is passed to the constructor and also set explicitly on the new context.
        Context idecontext = new Context(project);
        idecontext.setProject(project);
        return new JdevDesignTimeContext(idecontext);
    }
}
