/*
 * Helpers that build names and debugger condition expressions from a page definition DOM element,
 * decide which elements can carry breakpoints or step targets, and read or write marker entries in
 * a breakpoint's property map. Every name is built from the root element's Package and id
 * attributes plus the element's own id.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.runner.DebuggerBreakpoint;

import org.w3c.dom.Element;

/**
 * Provides various utility methods for dealing with breakpoint-related operations
 */
public class BreakpointUtils {

  /**
   * Property key under which markTemporary stores the string "true".
   */
  private static final String TEMPORARY_MARKER = "temporary";
  
  /**
   * Wraps the dotted full name in an equality test on getDef().getFullName(). For Package a.b,
   * root id PageDef and element id it1 it yields getDef().getFullName().equals("a.b.PageDef.it1").
   */
  public static String generateMethodCondition(Element element) {
    Element documentElement = element.getOwnerDocument().getDocumentElement();
    String sPackage = documentElement.getAttributeNS(null, "Package");
    String sDocumentId = documentElement.getAttributeNS(null, "id");
    String sId = element.getAttributeNS(null, "id");
    StringBuffer sFullName = new StringBuffer("getDef().getFullName().equals(\"").append(sPackage).append(".").
                                   append(sDocumentId).append(".").append(sId).append("\")");
    return sFullName.toString();
  }
  
  /**
   * Gives the same dotted name without the surrounding call, for example a.b.PageDef.it1.
   */
  public static String generateBindingFullName(Element element) {
    Element documentElement = element.getOwnerDocument().getDocumentElement();
    String sPackage = documentElement.getAttributeNS(null, "Package");
    String sDocumentId = documentElement.getAttributeNS(null, "id");
    String sId = element.getAttributeNS(null, "id");
    StringBuffer sFullName = new StringBuffer(sPackage).append(".").
      append(sDocumentId).append(".").append(sId);
    return sFullName.toString();
  }

  /**
   * Leaves out the element id, giving for example a.b.PageDef.
   */
  public static String generatePagedefFullName(Element element) {
    Element documentElement = element.getOwnerDocument().getDocumentElement();
    String sPackage = documentElement.getAttributeNS(null, "Package");
    String sDocumentId = documentElement.getAttributeNS(null, "id");
    StringBuffer sFullName = new StringBuffer(sPackage).append(".").
      append(sDocumentId);
    return sFullName.toString();
  }
  
  /**
   * The element must have a parent node, since the decision rests on the parent's name. Under
   * bindings every element except tree and table qualifies; anywhere else, only children of
   * executables do.
   */
  public static boolean supportsBreakpoints(Element element) {
    // bindings other than trees and tables, and all executables, support breakpoints
    if (element.getParentNode().getNodeName().equals("bindings")) {
      if (!element.getNodeName().equals("tree") &&
          !element.getNodeName().equals("table"))
        return true;
      return false;
    }
    return element.getParentNode().getNodeName().equals("executables");
  }
  
  /**
   * Narrower than supportsBreakpoints: all children of bindings are excluded and so is
   * searchRegion, which leaves the other executables.
   */
  public static boolean supportsStepTo(Element element) {
    if (!supportsBreakpoints(element))
      return false;
    if (element.getParentNode().getNodeName().equals("bindings"))
      return false;
    if (element.getNodeName().equals("searchRegion"))
      return false;
    return true;
  }  
  
  public static void markTemporary(DebuggerBreakpoint bp) {
    bp.getProperties().put(TEMPORARY_MARKER, "true");
  }
  
  /**
   * A missing key gives false; otherwise the stored value is cast to String and parsed, so "true"
   * in any letter case counts.
   */
  public static boolean isTemporary(DebuggerBreakpoint bp) {
    if (bp.getProperties().containsKey(TEMPORARY_MARKER))
      return Boolean.parseBoolean((String)bp.getProperties().get(TEMPORARY_MARKER));
    return false;
  }
  
  /**
   * Unlike isTemporary, this test needs the exact lower-case "true" that Boolean.toString(true)
   * produces.
   */
  public static boolean isAfterBreakpoint(DebuggerBreakpoint bp) {
    String sProp = (String)bp.getProperties().get("isAfterBreakpoint");
    if (sProp != null && sProp.equals(Boolean.toString(true))) {
      return true;
    }
    return false;
  }
}
