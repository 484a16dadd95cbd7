/*
 * Checks how DCFactoryJavaBean names a bean data control from a short bean name and a bean class,
 * against controls registered in the shared DataControlManager. The test registers controls
 * through add between assertions, and removeControls takes every recorded control out again after
 * each test.
 */
package oracle.adfdtinternal.model.ide.factories.java;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.StartedPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A bean data control is named after its class: an existing control of the same class keeps its
 * name, a control of another class gets the next free number.
 */
public class DCFactoryJavaBeanTest
{
    /**
     * Controls that add put into the singleton manager during one test, kept so removeControls can
     * take each one out after it.
     */
    private final List<DataControl> added = new ArrayList<DataControl>();

    @Before
    public void start() throws Exception
    {
        StartedPlugin.start();
    }

    @After
    public void removeControls()
    {
        for (DataControl control : added)
            DataControlManager.getInstance().removeDataControl(control);
    }

    @Test
    public void namesTheDataControlAfterItsBeanClass() throws Exception
    {
        DCFactoryJavaBean factory = new DCFactoryJavaBean();
        // No control is registered yet, so the plain name Dept plus DataControl is free.
        assertEquals("DeptDataControl", factory.getDataControlName("Dept", "model.Dept"));

        add("DeptDataControl", "model.Dept");
        assertEquals("DeptDataControl", factory.getDataControlName("Dept", "model.Dept"));
        // Same short name but another class: DeptDataControl already belongs to model.Dept, so the
        // factory moves on to suffix 1.
        assertEquals("DeptDataControl1", factory.getDataControlName("Dept", "hr.Dept"));

        add("DeptDataControl1", "hr.Dept");
        // DeptDataControl and DeptDataControl1 are both taken by other classes, so sales.Dept gets
        // 2.
        assertEquals("DeptDataControl2", factory.getDataControlName("Dept", "sales.Dept"));
    }

    private void add(String id, String beanClass) throws Exception
    {
        DataControl control = new DataControl();
        control.setId(id);
        control.setDefinitionClass(beanClass);
        DataControlManager.getInstance().addDataControl(control);
        // Recorded only after addDataControl returns, so a failing add leaves nothing for
        // removeControls.
        added.add(control);
    }
}
