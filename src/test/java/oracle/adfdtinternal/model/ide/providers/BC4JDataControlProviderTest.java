package oracle.adfdtinternal.model.ide.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.objects.DataControl;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

import org.junit.Test;

/**
 * The BC4J provider publishes a data control for each application module of a project's
 * business components application.
 */
public class BC4JDataControlProviderTest
{
    @Test
    public void publishesOneUniquelyNamedDataControlPerApplicationModuleOnce()
    {
        Project project = new Project();
        JboApplication application = JdvApplication.createApplication(project, null);
        application.getAppModuleNames().addAll(Arrays.asList("model.HrAM", "model.sales.HrAM", "PlainAM"));
        application.getDataControlNames().addAll(Arrays.asList("HrAMDataControl", "HrAMDataControl", null));
        BC4JDataControlProvider provider = new BC4JDataControlProvider();
        ArrayList<DataControl> controls = new ArrayList<DataControl>();
        Map<String, Object> cache = new HashMap<String, Object>();

        provider.publishDataControls(new Workspace(), project, controls, cache);
        provider.publishDataControls(new Workspace(), project, controls, cache);

        assertEquals(3, controls.size());
        assertEquals("HrAMDataControl", controls.get(0).getId());
        assertEquals("model", controls.get(0).getPackageName());
        assertEquals("HrAMDataControl1", controls.get(1).getId());
        assertEquals("model.sales", controls.get(1).getPackageName());
        assertEquals("PlainAMDataControl", controls.get(2).getId());
        assertNull(controls.get(2).getPackageName());
        assertSame(project, controls.get(2).getDefProject());
        assertEquals(Arrays.asList("HrAMDataControl", "HrAMDataControl1", null), application.getDataControlNames());
    }
}
