// Stand-in for the host's oracle.jbodt.common.AttributeInterface, so that this plug-in builds and runs here.
package oracle.jbodt.common;

import oracle.jbo.def.NamedObject;

public interface AttributeInterface extends NamedObject
{
    ResourceOwner getResourceOwner();
}
