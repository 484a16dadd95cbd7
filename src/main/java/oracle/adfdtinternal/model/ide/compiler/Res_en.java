/*
 * Empty subclass so an "en" locale resolves to the same texts as Res.
 */
package oracle.adfdtinternal.model.ide.compiler;

public class Res_en extends Res
{
  public Res_en()
  {
    super();
  }
}
