/*
 * Passes node classes, the creation check and creation to a private DCFactoryJavaBean, so it
 * accepts the same Java nodes and builds the same bean data controls; only
 * compileProjectBeforeGenerating is answered here, and it always returns true.
 */
package oracle.adfdtinternal.model.ide.factories.generic;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.DataControlFactory;
import oracle.adfdtinternal.model.ide.factories.java.DCFactoryJavaBean;
import oracle.ide.Context;

public class DCFactoryGeneric implements DataControlFactory
{
    /**
     * Each generic factory owns its own bean factory instance.
     */
    private final DCFactoryJavaBean mJavaBeanFactory = new DCFactoryJavaBean();

    public DCFactoryGeneric()
    {
    }


    /**
     * This method gets a list of the node classes on which we can generate data controls.
     */
    public Class[] getNodeClasses()
    {
        return mJavaBeanFactory.getNodeClasses();
    }

    public boolean canCreateDataControl(Context context)
    {
        return mJavaBeanFactory.canCreateDataControl(context);
    }

    public DataControl createDataControl(Context context)
    {
        return mJavaBeanFactory.createDataControl(context);
    }
    public boolean compileProjectBeforeGenerating(Context ctx)
    {
      return true;
    }
}
