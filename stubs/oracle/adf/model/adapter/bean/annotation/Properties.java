// Stand-in for the host's oracle.adf.model.adapter.bean.annotation.Properties, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.bean.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Properties
{
    Property[] value();
}
