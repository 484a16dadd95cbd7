/*
 * Empty marker interface: implementers gain no methods, only the type.
 */
package oracle.adfdtinternal.model.ide.controls;

public interface ConstructorNode
{
}
