// Stand-in for the host's oracle.adfdt.model.BeanStructureService, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.BeanStructure;

public interface BeanStructureService
{
    BeanStructure findBeanStructure(String path);

    BeanStructure createBeanStructure(String path);

    Class findClass(String className);
}
