/*
 * Class browser filter that accepts every package but only the classes BeanValidator.isResultValid
 * accepts, so Browse offers only classes that setBrowseResult would also accept.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2;

class ClassFilter implements ClassPackageBrowserFilterV2 {
  
  public ClassFilter() {
    super();
  }

  public boolean acceptPackage(String pkg) {
    return true;
  }

  public boolean acceptClass(JavaClass cls) {
    return BeanValidator.isResultValid(cls);
  }

}
