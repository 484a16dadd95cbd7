package oracle.adfdtinternal.model.ide.security.panel;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.Project;

/**
 * Supplies the policy editors with the targets of one resource type. Adaptors are registered with
 * {@link oracle.adfdtinternal.model.ide.security.SecurityPolicies} under their target type.
 */
public class PoliciesAdaptor
{
    /**
     * The URL texts of the pages that run inside task flows of the projects. Only an adaptor that
     * knows task flows finds any; this one returns an empty list.
     */
    public ArrayList<String> getTaskFlowViews(Collection<Project> projects, boolean showLibraries)
    {
        return new ArrayList<String>();
    }
}
