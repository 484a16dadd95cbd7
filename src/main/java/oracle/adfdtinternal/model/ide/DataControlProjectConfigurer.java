package oracle.adfdtinternal.model.ide;

import oracle.adfdt.model.objects.DataControl;
import oracle.ide.model.Project;

/**
 * DataControlProjectConfigurer interface should be implemented by
 * all classes that need to get notified on a data control generation
 * event, when a new DataControl is being generated into a project.
 */
public interface DataControlProjectConfigurer {
	/**
	 * Receives the newly generated data control and the project it is generated into.
	 */
	public void configureProject(DataControl dc, Project project);	
}
