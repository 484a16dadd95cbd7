/*
 * Describes one method exposed as a data-control operation, backed by a parsed Java method, a BC4J
 * method descriptor, or both. Parameters and return type are built on first request and cached,
 * with Java method details preferred and the descriptor supplying parameter names or standing in
 * when no Java method exists. The full name is fixed at construction from a prefix and the parent,
 * and the view-object and row flags set by callers become properties in initProperties.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.Iterator;

import oracle.adfdt.model.meta.AbstractOperationDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboParameterType;

/* Defines an operation definition (a method on the model, view, etc)
*/
public class JotMethodOperationDefinition
  extends AbstractOperationDefinition {
  private JavaMethod _method;
  private JboMethod _jbomethod;
  private StructureDefinition _parent;
  private String _fullName; // computed from the name prefix and the parent
  private ArrayListDefinitionContainer _parameters;
  private OperationReturnDefinition _returnType;
  private oracle.ide.model.Project _project;
  private boolean _isViewObjectMethod = false; // this is a method on a view object
  private boolean _isMethodOnRow = false; //this is a method on a row;

  public JotMethodOperationDefinition(StructureDefinition parent,
                                      JavaMethod method) {
    // With no descriptor, getName and initProperties rely on method being non-null.
    this(parent, null, method, null, null);
  }

  public JotMethodOperationDefinition(StructureDefinition parent,
                                      JboMethod jbomethod,
                                      JavaMethod method,
                                      oracle.ide.model.Project project,
                                      String fullNamePrefix) {
    this._method = method;
    this._jbomethod = jbomethod;
    this._parent = parent;
    this._project = project;
    // Computed once here, so later changes to the parent's name are not reflected.
    _fullName =
        BC4JUtil.calculateOperationFullName(this, fullNamePrefix, parent);
  }

  public DefinitionContainer getOperationParameters() {
    if (_parameters == null) {
      _parameters = new ArrayListDefinitionContainer();
      // The Java parameters drive the list; descriptor parameters only supply names, matched by
      // position.
      Iterator iterator =
          _method != null ? _method.getParameters().iterator() : null;
      Iterator jboparamsIter = null;
      if (_jbomethod != null)
        jboparamsIter = _jbomethod.getParameterList().iterator();
      if (iterator != null) {
        while (iterator.hasNext()) {
          ParameterDefinition def =
              JotParameterParameterDefinition.create(this, _project,
                  (JavaVariable)iterator.next());
          // Example: three Java parameters and two descriptor entries give the first two
          // parameters the descriptor names, while the third keeps whatever name create gave it.
          if (jboparamsIter != null && jboparamsIter.hasNext()) {
            String name = ((JboParameterType)jboparamsIter.next()).getName();
            if (def instanceof JotScalarParameterDefinition)
              ((JotScalarParameterDefinition)def).setParamName(name);
            else if (def instanceof JotParameterParameterDefinition)
              ((JotParameterParameterDefinition)def).setParamName(name);
          }
          _parameters.add(def);
        }
      } else if (jboparamsIter != null) {
        // With no Java method, parameters are built from the descriptor entries alone.
        while (jboparamsIter.hasNext()) {
          ParameterDefinition def =
              JotParameterParameterDefinition.create(this, _project,
                  (JboParameterType)jboparamsIter.next());
          _parameters.add(def);
        }
      }
    }
    return _parameters;
  }

  public OperationReturnDefinition getOperationReturnType() {
    if (_returnType == null) {
      // Three cases: with no project and a Java method, the Java return type is used directly;
      // with only a descriptor, its return type object is used; otherwise initReturnType decides.
      // A null result is not cached, so it is recomputed on each call.
      if (_project == null && _method != null)
        _returnType =
            JotMethodReturnTypeDefinition.create(this, _method.getReturnType(),
                _project);
      else if (_method == null && _jbomethod != null)
        _returnType =
            JotMethodReturnTypeDefinition.create(this, _jbomethod.getReturnTypeObject(),
                _project);
      else
        _returnType = initReturnType();
    }
    return _returnType;
  }

  @Override
  public DataControlDefinition getDataControlDefinition() {
    if (_parent != null)
      return _parent.getDataControlDefinition();
    return null;
  }


  private OperationReturnDefinition initReturnType() {
    OperationReturnDefinition returnType = null;

    JavaType cls = _method != null ? _method.getReturnType() : null;
    if (cls == null) // no return type
      return null;
    String sReturnType = cls.getName();
    // A void method, or a return type whose name is null, gets no return definition.
    if (sReturnType != null && !sReturnType.equals("void"))
      returnType =
          JotMethodReturnTypeDefinition.create(this, _method.getReturnType(),
              _project);
    return returnType;
  }

  public int getOperationId() {
    return 999;
  }

  public Definition getDefinitionParent() {
    return _parent;
  }

  public String getName() {
    if (_method != null)
      return _method.getName();
    else
      return _jbomethod.getName();
  }

  public String getFullName() {
    return _fullName;
  }

  /**
   * This flag is read only in initProperties, so it affects the properties only if set before they
   * are built.
   */
  public void setIsViewObjectMethod(boolean bSet) {
    _isViewObjectMethod = bSet;
  }

  public void setIsMethodOnRow(boolean bSet) {
    _isMethodOnRow = bSet;
  }

  public boolean isMethodOnRow() {
    return _isMethodOnRow;
  }

  protected void initProperties() {
    super.initProperties();
    // Prefers the Java method's name with its parameters; otherwise the descriptor's plain name.
    String methodName =
      _method != null ? BC4JUtil.getMethodNameWithParameters(_method) :
      _jbomethod.getName();
    // Operations built here are always marked not editable.
    mProperties.put("__IS_DEFINITION_EDITABLE__", Boolean.FALSE);

    if (methodName != null)
      mProperties.put("__METHOD_TEXT", methodName);
    if (_isViewObjectMethod)
      mProperties.put("__IS_VIEW_OBJECT_METHOD__", Boolean.TRUE);
    if (_isMethodOnRow)
      mProperties.put("__IS_ROW_LEVEL_VIEW_OBJECT_METHOD__",
                      Boolean.TRUE);
  }
}
