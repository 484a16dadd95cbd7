/*
 * Provides a fixed table of display strings through getContents, with one public int constant per
 * entry giving that entry's position. The constants count up from 0 to 111 with no gap. The
 * elements of the private contents array appear in the same order, so key N is tied to element N
 * by position alone. The array is built once, when the class is initialized, from constant string
 * expressions, so its order and length are fixed when the class is compiled. The base class
 * reaches the table only through the getContents override.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.jbo.common.ArrayResourceBundle;


/**
 * Overrides only getContents, so any lookup behaviour belongs to ArrayResourceBundle and this
 * class contributes data alone. It has no instance fields, so every instance hands out the same
 * static array.
 */
public class Res_ja extends ArrayResourceBundle {


 private final static String nullString = "(null)";

 /**
  * Keys start at 0 and rise by exactly 1 up to EDIT_SHUTTLE_BINDING at 111. LIST_EDITOR_TITLE at 0
  * pairs with the first literal of the contents initializer, and 111 with the last. A new key must
  * take the next free number and get an element at the matching position.
  */
 public static final int LIST_EDITOR_TITLE                             = 0;
 /**
  * Every key is a compile-time constant, so javac copies its value into each class that refers to
  * it. If a key is renumbered but those classes are not recompiled, they keep using the old
  * position and read whatever element now sits there.
  */
 public static final int LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY     = 1;
 /**
  * Keys 2 and 3 form a create/edit pair. Their elements share the first two concatenated pieces
  * and differ only in the last piece. Every other CREATE_..._BINDING and EDIT_..._BINDING pair is
  * also adjacent with the create key first, except the three iterator pairs at 97 to 102.
  */
 public static final int CREATE_ACTION_BINDING                         = 2;
 public static final int EDIT_ACTION_BINDING                           = 3;
 /**
  * Element 4 holds exactly the same escape sequence as element 11, ERR_NO_VIEW_SELECTED. Both
  * elements must stay, because removing either one would shift every later key onto its
  * neighbour's text.
  */
 public static final int ACTION_EDITOR_ERR_NO_VIEW_SELECTED            = 4;
 public static final int ACTION_EDITOR_TITLE                           = 5;
 public static final int ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE         = 6;
 /**
  * Element 7 contains the lowercase ASCII letters null among its escapes. Those are ordinary
  * characters of the message, not the Java null value, so this element is a normal non-null
  * String.
  */
 public static final int ACTION_EDITOR_BUTTON_TEXT_NULL                = 7;
 public static final int ACTION_EDITOR_ERROR_FOR_JCLIENT               = 8;
 public static final int ACTION_EDITOR_ERROR_FOR_ACTION                = 9;
 /**
  * Element 10 holds two ASCII words, while element 9 holds one. Apart from those words, the two
  * elements end with the same escaped tail, so changing the shared wording means editing both
  * literals.
  */
 public static final int ACTION_EDITOR_ERROR_FOR_METHOD                = 10;
 public static final int ERR_NO_VIEW_SELECTED                          = 11;
 public static final int ERR_NO_ATTRB_SELECTED                         = 12;
 public static final int ERR_SELECT_SINGLE_ATTRIB                      = 13;
 public static final int ERR_NO_DISPLAY_ATTRIB_SELECTED                = 14;
 /**
  * Element 15 begins with the uppercase ASCII word NULL. Like the lowercase word in element 7, it
  * is literal text and has no link to a Java null.
  */
 public static final int ERR_NO_EXPRESSION_SELECTED                    = 15;
 /**
  * Element 16 is split into two pieces joined by +. Concatenating string literals is a constant
  * expression, so the compiler folds the pieces into one interned string. Splitting or rejoining
  * pieces across source lines therefore changes nothing at runtime.
  */
 public static final int CONTAINED_NAV_BINDPANEL_DISPLAYNAME           = 16;
 public static final int CONTAINED_ENUM_BINDPANEL_DISPLAYNAME          = 17;
 public static final int CONTAINED_LOV_BINDPANEL_DISPLAYNAME           = 18;
 /**
  * For elements 19 to 21 the label comment sits on the first line of a multi-line + chain. The
  * element is the whole chain up to the next comma, so where the comment sits does not decide
  * which element it is. Element 19 also contains the ASCII digit 1 inside its text.
  */
 public static final int CONTAINED_NAV_BINDPANEL_DETAILS               = 19;
 public static final int CONTAINED_NAV_BINDPANEL_SINGLE_ATTRIB_DETAILS = 20;
 /**
  * Element 21 embeds two \n escapes, so the stored value has three lines of text. A component that
  * honours line feeds shows them on separate lines.
  */
 public static final int DATA_TYPE_MISMATCH                            = 21;
 /**
  * Element 22 ends with the ASCII characters (&B): after its escapes. Elements 29, 30, 31, 35, 83,
  * 84 and 96 carry the same (&letter) form, with the letters M, D, M, D, R, S and V. Here they are
  * plain characters, and any meaning given to them lies with the code that reads the string.
  */
 public static final int MODE_COMBO_LABEL                              = 22;
 public static final int COMBO_INST                                    = 23;
 /**
  * Element 24 ends with a plain space after its last escape, while element 25 does not. The space
  * is part of the stored value, so trimming, comparing or measuring the two strings will show that
  * difference.
  */
 public static final int SLIDER_EDITOR_DETAILS                         = 24;
 public static final int SCROLL_EDITOR_DETAILS                         = 25;
 /**
  * Elements 26 and 27 consist of the same escape sequence, piece for piece. Each key still needs
  * its own element so that later positions stay aligned.
  */
 public static final int TEXT_EDITOR_DETAILS                           = 26;
 public static final int EDITOR_WITH_ITER_DETAILS                      = 27;
 public static final int MULTISELECT_MAINLABEL                         = 28;
 /**
  * Elements 29 and 30 end with a colon followed by a space. That trailing space is part of each
  * value, the same as in element 24.
  */
 public static final int MULTISELECT_BASE_ATTR_LABEL                   = 29;
 public static final int MULTISELECT_DISP_ATTR_LABEL                   = 30;
 /**
  * Element 31 places ASCII parentheses around an inner escaped phrase and then ends with (&M) and
  * no colon. Its marker letter repeats the one in element 29.
  */
 public static final int MULTISELECT_RADIO_LABEL                       = 31;
 public static final int MULTISELECT_LIST_BINDING_EDITOR_TITLE         = 32;
 public static final int CREATE_LIST_BINDING                           = 33;
 public static final int EDIT_LIST_BINDING                             = 34;
 public static final int LIST_ATTRIBUTE                                = 35;
 /**
  * Elements 36 to 40 are each two long literals joined by +, with the label comment on the first
  * line. No element in the table except INVALID_DATA contains braces, so none of these carries a
  * format placeholder.
  */
 public static final int CURRENT_DATE_ERROR                            = 36;
 public static final int START_DATE_ERROR                              = 37;
 public static final int CURRENT_NUMBER_ERROR                          = 38;
 public static final int START_NUM_ERROR                               = 39;
 public static final int STEP_NUM_ERROR                                = 40;
 /**
  * Element 41 is a single literal on one source line. Its label comment follows a long run of
  * spaces but is still a plain line comment after the comma.
  */
 public static final int EMPTY_STATIC_VALUES_MSG                       = 41;
 /**
  * Elements 42, 43 and 46 embed the ASCII letters ID among their escapes. Editing those words
  * means editing the literal, since no substitution takes place inside this class.
  */
 public static final int INVALID_BINDING_ID                            = 42;
 public static final int ITERATOR_ID_EMPTY                             = 43;
 public static final int NODE_CHANGE_ERROR                             = 44;
 public static final int ITERATOR_CREATION_ERROR                       = 45;
 public static final int ITERATOR_ALREADY_EXIST                        = 46;
 public static final int ITERATOR_NOT_SELECTED                         = 47;
 /**
  * Elements 48 to 53 form three pairs, each a single literal that opens with an ASCII class-style
  * name. Within each pair, both literals share the name and the escaped piece after it, and differ
  * only in the final escaped part. The tree pair at 58 and 59 ends in the same two escaped tails
  * as these pairs.
  */
 public static final int ORDMEDIACONTROL_TITLE                         = 48;
 public static final int ORDMEDIACONTROL_DIALOG_TOOLTIP                = 49;
 public static final int JUIMAGECONTROL_TITLE                          = 50;
 public static final int JUIMAGECONTROL_DIALOG_TOOLTIP                 = 51;
 public static final int JUARRAYCOMBOBOX_TITLE                         = 52;
 public static final int JUARRAYCOMBOBOX_DIALOG_TOOLTIP                = 53;
 public static final int CREATE_ATTRIBUTE_BINDING                      = 54;
 public static final int EDIT_ATTRIBUTE_BINDING                        = 55;
 public static final int ITERATOR_NOT_DEFINED                          = 56;
 public static final int ITERATOR_NOT_SELECTED_TREE                    = 57;
 public static final int TREE_EDITOR_TITLE                             = 58;
 public static final int TREE_DIALOG_TOOLTIP                           = 59;
 /**
  * Element 60 is two pieces and contains the ASCII word LOV. Like its neighbours, it must stay
  * between element 59 and element 61 to keep key 60 aligned.
  */
 public static final int LOV_TARGET_DATA_SAME_ERR                      = 60;
 /**
  * Element 61 holds three \n escapes, so it spans four lines of text. It ends with a plain
  * trailing space, and the ASCII word LOV appears twice.
  */
 public static final int MASTER_DETAILS_VO_MISMATCH                    = 61;
 /**
  * Element 62 holds two \n escapes, so it has three lines. It lacks the extra final line that
  * element 61 has after its third line break.
  */
 public static final int MASTER_DETAILS_VO_MISMATCH_SERVERSIDELOV      = 62;
 /**
  * Element 63 holds one \n, placed at the end of its second piece rather than at the start of the
  * next one. It also contains the ASCII word Web.
  */
 public static final int VIEW_DEFINITION_CHANGED                       = 63;
 /**
  * Keys 64 to 67 list X, Y, width and height, while keys 68 to 71 list width, height, X and Y. The
  * label comments in contents follow the same two orders. Reordering these constants so the groups
  * match would require the same swap in the array.
  */
 public static final int LOV_X_CORD_NAN                                = 64;
 public static final int LOV_Y_CORD_NAN                                = 65;
 public static final int LOV_WIDTH_NAN                                 = 66;
 public static final int LOV_HEIGHT_NAN                                = 67;
 /**
  * Elements 68 to 71 are each two pieces, and each second piece ends with the same escaped tail.
  * Elements 70 and 71 begin with ASCII X and Y, like 64 and 65.
  */
 public static final int LOV_WIDTH_NEG                                 = 68;
 public static final int LOV_HEIGHT_NEG                                = 69;
 public static final int LOV_X_NEG                                     = 70;
 public static final int LOV_Y_NEG                                     = 71;
 public static final int ITERATOR_CONST_NOSORT                         = 72;
 public static final int ITERATOR_CONST_ASCE                           = 73;
 public static final int ITERATOR_CONST_DESC                           = 74;
 /**
  * Element 75 is built from ten pieces and element 76 from eight. Piece boundaries are only for
  * source layout, because the folded string is the same however the text is split.
  */
 public static final int ITERATOR_NOT_ACCESSOR                         = 75;
 public static final int ITERATOR_NOT_METHOD                           = 76;
 /**
  * Element 77 is three pieces, and its final piece has no closing escape after its last word,
  * unlike most messages nearby. Element 79 contains the ASCII word ADF.
  */
 public static final int AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL         = 77;
 public static final int AUTHORIZATION_EDITOR_TITLE                    = 78;
 public static final int AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE      = 79;
 /**
  * Element 80 is six pieces. Its label comment sits on the first line, after the + that joins it
  * to the second piece.
  */
 public static final int READ_ONLY_ATTR_ERROR                          = 80;
 /**
  * Elements 81 and 82 sit between key 80 and key 83. Element 82 is two pieces and the second has
  * only two escapes.
  */
 public static final int LIST_CREATOR_HINT                             = 81;
 public static final int LIST_CREATOR_TITLE                            = 82;
  /**
   * The declarations switch to a deeper indent from this key onward. Indentation has no effect,
   * and the values still continue the run with 83.
   */
  public static final int CREATE_NAVIGATION_MODE                        = 83;
  public static final int CREATE_DYNAMIC_MODE                           = 84;
  /**
   * Elements 85 and 86 each start with the ASCII word Boolean. Apart from their endings they are
   * identical, matching the create/edit layout described at key 2.
   */
  public static final int CREATE_BOOL_BINDING                           = 85;
  public static final int EDIT_BOOL_BINDING                             = 86;
  /**
   * Elements 87 and 88 are each two pieces. They share the entire first piece and differ only in
   * the second.
   */
  public static final int CREATE_BOUNDED_RANGE_BINDING                  = 87;
  public static final int EDIT_BOUNDED_RANGE_BINDING                    = 88;
  /**
   * Elements 89 to 91 all contain the ASCII word LOV. Element 91 is a single literal that shares
   * its opening escapes with 89 and 90.
   */
  public static final int CREATE_BUTTON_LOV_BINDING                     = 89;
  public static final int EDIT_BUTTON_LOV_BINDING                       = 90;
  public static final int BUTTON_LOV_EDITOR                             = 91;
  /**
   * Element 92 is one short literal. Its label comment is separated by spaces from the comma that
   * ends the element.
   */
  public static final int BINDING_DEFINITION                            = 92;
  /**
   * Elements 93 and 94 are each two pieces joined by +. Their second lines carry extra indentation
   * that has no effect on the values.
   */
  public static final int BINDING_NOT_SELECTED                          = 93;
  public static final int ATTRIBUTE_NOT_SELECTED                        = 94;
  /**
   * Element 95 is three long pieces, with the label comment on the first line. It contains no
   * markers, placeholders or line breaks.
   */
  public static final int SELECT_ONE_COMPONENT_PANEL_HELPTXT            = 95;
  /**
   * Element 96 is one literal with ASCII parentheses around an escaped phrase, followed by (&V).
   * Its opening ASCII digit 1 is part of the text.
   */
  public static final int SELECT_ONE_COMPONENT_MODE                     = 96;
  /**
   * Keys 97 to 99 are three EDIT_ keys and keys 100 to 102 are three CREATE_ keys, so these
   * iterator pairs are not adjacent like the other pairs. Elements 101 and 102 begin with the
   * ASCII names MethodIterator and AccessorIterator, while 98 and 99 are fully escaped.
   */
  public static final int EDIT_ITERATOR_BINDING                         = 97;
  public static final int EDIT_METHODITERATOR_BINDING                   = 98;
  public static final int EDIT_ACCITERATOR_BINDING                      = 99;
  public static final int CREATE_ITERATOR_BINDING                       = 100;
  public static final int CREATE_METHODITERATOR_BINDING                 = 101;
  public static final int CREATE_ACCITERATOR_BINDING                    = 102;
  /**
   * Elements 103 and 104 are single literals that differ only in their last two escapes. Keys 105
   * and 106 follow the same pattern.
   */
  public static final int CREATE_TABLE_BINDING                          = 103;
  public static final int EDIT_TABLE_BINDING                            = 104;
  public static final int CREATE_TREE_BINDING                           = 105;
  public static final int EDIT_TREE_BINDING                             = 106;
  /**
   * Elements 107 and 108 are two pieces each and share their whole first piece. The last escapes
   * of the second piece decide which one is create and which is edit.
   */
  public static final int CREATE_FORMATTED_TXTFIELD_BINDING             = 107;
  public static final int EDIT_FORMATTED_TXTFIELD_BINDING               = 108;
  /**
   * Element 109 contains {0} once and {1} twice, and it uses \" for literal double quotes. If
   * formatted with java.text.MessageFormat using the arguments abc and Integer, {0} becomes abc
   * and both {1} spots become Integer. Because it contains no single quotes, none of the braces is
   * escaped.
   */
  public static final int INVALID_DATA                                  = 109;
  /**
   * Elements 110 and 111 are single literals that share all but their last two escapes. Both are
   * set off by blank lines, which have no effect.
   */
  public static final int CREATE_SHUTTLE_BINDING                        = 110;
  /**
   * The final key, 111, pairs with the last element of contents. That element is followed by a
   * trailing comma, which Java allows in array initializers, so a new element can be appended
   * right after it together with constant 112.
   */
  public static final int EDIT_SHUTTLE_BINDING                          = 111;
  

  /**
   * Returns the static table on every call and has no side effects. It needs no setup, because
   * contents is assigned during class initialization, before any instance can exist.
   */
  protected Object[] getContents() {
    // Returns the field itself rather than a copy. Because final protects only the reference, a
    // value written into the returned array would change the text seen by every later caller.
    return contents;
  }

  /**
   * The element order is the only link between the keys and their text, and each element is a
   * constant String expression. With keys running from 0 to 111, the array has 112 elements, one
   * more than the highest key.
   */
  private final static Object[] contents = {

    "\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF",   //LIST_EDITOR_TITLE

    "\u5C5E\u6027\u304C\u9078\u629E\u3055\u308C"+
      "\u3066\u3044\u307E\u305B\u3093\u3002\u5C5E"+
      "\u6027\u3092\u9078\u629E\u3057\u3066\u304F"+
      "\u3060\u3055\u3044", //LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY

    "\u30A2\u30AF\u30B7\u30E7\u30F3\u30FB\u30D0" +
      "\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E" +
      "\u4F5C\u6210",     //CREATE_ACTION_BINDING

    "\u30A2\u30AF\u30B7\u30E7\u30F3\u30FB\u30D0" +
       "\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E" +
       "\u7DE8\u96C6", //EDIT_ACTION_BINDING

    "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF"+
    "\u30B7\u30E7\u30F3\u304C\u9078\u629E\u3055" +
    "\u308C\u3066\u3044\u307E\u305B\u3093\u3002" +
    "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF" +
    "\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057" +
    "\u3066\u304F\u3060\u3055\u3044\u3002",  //ACTION_EDITOR_ERR_NO_VIEW_SELECTED

    "\u30A2\u30AF\u30B7\u30E7\u30F3\u30FB\u30D0" +
    "\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB" +
    "\u30A8\u30C7\u30A3\u30BF",  //ACTION_EDITOR_TITLE

    "\u9078\u629E\u3057\u305F\u30A2\u30A4\u30C6" +
    "\u30E0\u306B\u5B9A\u7FA9\u3055\u308C\u3066" +
    "\u3044\u308B\u30A2\u30AF\u30B7\u30E7\u30F3" +
    "\u306F\u3042\u308A\u307E\u305B\u3093\u3002", //ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE

    "\u30DC\u30BF\u30F3\u30FB\u30C6\u30AD\u30B9" +
    "\u30C8\u306Fnull\u306B\u3067\u304D\u307E\u305B" +
    "\u3093\u3002", //ACTION_EDITOR_BUTTON_TEXT_NULL

    "\u9078\u629E\u3057\u305F\u30A2\u30AF\u30B7" +
    "\u30E7\u30F3\u306FADF Swing\u30AF\u30E9\u30A4" +
    "\u30A2\u30F3\u30C8\u3067\u30B5\u30DD\u30FC" +
    "\u30C8\u3055\u308C\u3066\u3044\u307E\u305B" +
    "\u3093\u3002\u3053\u308C\u306FWeb\u30AF\u30E9" +
    "\u30A4\u30A2\u30F3\u30C8\u56FA\u6709\u306E\u30A2" +
    "\u30AF\u30B7\u30E7\u30F3\u3067\u3059\u3002", //ACTION_EDITOR_ERROR_FOR_JCLIENT

    "\u9078\u629E\u3057\u305FActionType\u306F\u30A2\u30AF\u30B7\u30E7" +
    "\u30F3\u306E\u4F5C\u6210\u306B\u7121\u52B9\u3067\u3059\u3002", // ACTION_EDITOR_ERROR_FOR_ACTION

    "\u9078\u629E\u3057\u305FActionType\u306F" +
     "MethodAction\u306E\u4F5C\u6210\u306B\u7121" +
     "\u52B9\u3067\u3059\u3002", //ACTION_EDITOR_ERROR_FOR_METHOD

     "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF" +
     "\u30B7\u30E7\u30F3\u304C\u9078\u629E\u3055" +
     "\u308C\u3066\u3044\u307E\u305B\u3093\u3002" +
     "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF" +
     "\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057" +
     "\u3066\u304F\u3060\u3055\u3044\u3002",  //ERR_NO_VIEW_SELECTED

     "\u5C5E\u6027\u304C\u9078\u629E\u3055\u308C" +
     "\u3066\u3044\u307E\u305B\u3093\u3002\u5C5E\u6027" +
     "\u3092\u9078\u629E\u3057\u3066\u304F\u3060" +
     "\u3055\u3044\u3002",  //ERR_NO_ATTRB_SELECTED

     "\u5358\u4E00\u306E\u5C5E\u6027\u3092\u9078" +
     "\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002", //ERR_SELECT_SINGLE_ATTRIB

     "\u8868\u793A\u3059\u308B\u5C5E\u6027\u304C" +
     "\u9078\u629E\u3055\u308C\u3066\u3044\u307E" +
     "\u305B\u3093\u3002\u300CLOV\u306E\u8868\u793A" +
     "\u5C5E\u6027\u300D\u30BF\u30D6\u306E\u30EA" +
     "\u30B9\u30C8\u3067\u8868\u793A\u3059\u308B\u5C5E" +
     "\u6027\u3092\u9078\u629E\u3057\u3066\u304F" +
     "\u3060\u3055\u3044\u3002",  //ERR_NO_DISPLAY_ATTRIB_SELECTED

     "NULL\u5F0F\u30D5\u30A3\u30FC\u30EB\u30C9\u306F\u7A7A\u767D\u306B\u3067\u304D" +
     "\u307E\u305B\u3093",//ERR_NO_EXPRESSION_SELECTED

     "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3" +
      "\u30FB\u30E2\u30FC\u30C9", // CONTAINED_NAV_BINDPANEL_DISPLAYNAME

     "\u5217\u6319\u30E2\u30FC\u30C9" ,    // CONTAINED_ENUM_BINDPANEL_DISPLAYNAME

     "LOV\u30E2\u30FC\u30C9", // CONTAINED_LOV_BINDPANEL_DISPLAYNAME

     "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB" +       //CONTAINED_NAV_BINDPANEL_DETAILS
     "\u3067\u6A2A\u65AD\u53EF\u80FD\u306A\u30C7" +
     "\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7" +
     "\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066" +
     "\u304F\u3060\u3055\u3044\u3002\u30B3\u30F3" +
     "\u30C8\u30ED\u30FC\u30EB\u306B\u8868\u793A" +
     "\u3059\u308B1\u3064\u4EE5\u4E0A\u306E\u5C5E" +
     "\u6027\u3092\u9078\u629E\u3057\u3066\u304F" +
     "\u3060\u3055\u3044\u3002",

     "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067" + //CONTAINED_NAV_BINDPANEL_SINGLE_ATTRIB_DETAILS
     "\u6A2A\u65AD\u53EF\u80FD\u306A\u30C7\u30FC" +
     "\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7" +
     "\u30F3\u3092\u9078\u629E\u3057\u3066\u304F" +
     "\u3060\u3055\u3044\u3002\u30B3\u30F3\u30C8" +
     "\u30ED\u30FC\u30EB\u306B\u8868\u793A\u3059" +
     "\u308B\u5C5E\u6027\u3092\u9078\u629E\u3057" +
     "\u3066\u304F\u3060\u3055\u3044\u3002",

     "LOV\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF" +  //DATA_TYPE_MISMATCH
    "\u30B7\u30E7\u30F3\u306E\u3044\u305A\u308C" +
    "\u304B\u306E\u5C5E\u6027\u306E\u30C7\u30FC" +
    "\u30BF\u578B\u304C\u30BF\u30FC\u30B2\u30C3" +
    "\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3" +
    "\u30EC\u30AF\u30B7\u30E7\u30F3\u306E\u5BFE" +
    "\u5FDC\u3059\u308B\u5C5E\u6027\u3068\u4E00" +
    "\u81F4\u3057\u3066\u3044\u307E\u305B\u3093" +
    "\u3002\n\u3053\u308C\u306B\u3088\u3063\u3066" +
    "\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7" +
    "\u30E7\u30F3\u306E\u5B9F\u884C\u4E2D\u306B" +
    "\u554F\u984C\u304C\u767A\u751F\u3059\u308B" +
    "\u5834\u5408\u304C\u3042\u308A\u307E\u3059" +
    "\u3002\n\u7D9A\u884C\u3057\u307E\u3059\u304B" +
    "\u3002",

     "\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3" +  //MODE_COMBO_LABEL
    "\u30C7\u30A3\u30F3\u30B0\u30FB\u30E2\u30FC" +
    "\u30C9(&B):",


    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067" + //COMBO_INST
    "\u4F7F\u7528\u3059\u308B\u30D0\u30A4\u30F3" +
    "\u30C7\u30A3\u30F3\u30B0\u30FB\u30E2\u30FC" +
    "\u30C9\u3092\u9078\u629E\u3057\u3066\u304F" +
    "\u3060\u3055\u3044\u3002",

     "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067" + //SLIDER_EDITOR_DETAILS
    "\u64CD\u4F5C\u3059\u308B\u30C7\u30FC\u30BF" +
    "\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3" +
    "\u3092\u9078\u629E\u3057\u3066\u304F\u3060" +
    "\u3055\u3044\u3002\u30B9\u30E9\u30A4\u30C0" +
    "\u306E\u7BC4\u56F2\u306F\u3001\u4E2D\u9593" +
    "\u5C64\u3067\u4F7F\u7528\u53EF\u80FD\u306A" +
    "\u30C7\u30FC\u30BF\u30FB\u30AA\u30D6\u30B8" +
    "\u30A7\u30AF\u30C8\u306E\u6570\u306B\u3088" +
    "\u3063\u3066\u63A8\u5B9A\u3055\u308C\u307E" +
    "\u3059\u3002 ",

    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067" + //SCROLL_EDITOR_DETAILS
    "\u64CD\u4F5C\u3059\u308B\u30C7\u30FC\u30BF" +
    "\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3" +
    "\u3092\u9078\u629E\u3057\u3066\u304F\u3060" +
    "\u3055\u3044\u3002\u30B9\u30AF\u30ED\u30FC" +
    "\u30EB\u7BC4\u56F2\u306F\u3001\u4E2D\u9593" +
    "\u5C64\u3067\u4F7F\u7528\u53EF\u80FD\u306A" +
    "\u30C7\u30FC\u30BF\u30FB\u30AA\u30D6\u30B8" +
    "\u30A7\u30AF\u30C8\u306E\u6570\u306B\u3088" +
    "\u3063\u3066\u63A8\u5B9A\u3055\u308C\u307E" +
    "\u3059\u3002",

    "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF" + //TEXT_EDITOR_DETAILS
    "\u30B7\u30E7\u30F3\u304A\u3088\u3073\u30B3" +
    "\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u8868" +
    "\u793A\u3059\u308B\u5C5E\u6027\u3092\u9078" +
    "\u629E\u3057\u3066\u304F\u3060\u3055\u3044" +
    "\u3002",

    "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF" + //EDITOR_WITH_ITER_DETAILS
    "\u30B7\u30E7\u30F3\u304A\u3088\u3073\u30B3" +
    "\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u8868" +
    "\u793A\u3059\u308B\u5C5E\u6027\u3092\u9078" +
    "\u629E\u3057\u3066\u304F\u3060\u3055\u3044" +
    "\u3002",

   "\u8907\u6570\u9078\u629E\u306E\u30C7\u30FC" +  //MULTISELECT_MAINLABEL
    "\u30BF\u30BD\u30FC\u30B9\u304A\u3088\u3073" +
    "\u5C5E\u6027\u3092\u69CB\u6210\u3057\u307E" +
    "\u3059",

    "\u8907\u6570\u9078\u629E\u30D9\u30FC\u30B9" +   //MULTISELECT_BASE_ATTR_LABEL
    "\u5C5E\u6027(&M): ",

    "\u8907\u6570\u9078\u629E\u8868\u793A\u5C5E" + //MULTISELECT_DISP_ATTR_LABEL
    "\u6027(&D): ",

    "\u8907\u6570\u306E\u5024\u30EA\u30B9\u30C8" + //MULTISELECT_RADIO_LABEL
    "\u3092\u5358\u72EC\u9078\u629E(\u30D9\u30FC" +
    "\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC" +
    "\u30B9\u3092\u66F4\u65B0\u3057\u306A\u3044)(&M)",


    "\u8907\u6570\u9078\u629E\u30EA\u30B9\u30C8" + //MULTISELECT_LIST_BINDING_EDITOR_TITLE
       "\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3" +
       "\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF",

    "\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3" +   //CREATE_LIST_BINDING
     "\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210",


    "\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3" +  //EDIT_LIST_BINDING
     "\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6",

    "\u5C5E\u6027\u306E\u8868\u793A(&D):",         //LIST_ATTRIBUTE


   "\u73FE\u5728\u306E\u65E5\u4ED8\u306E\u5024\u306F\u3001\u958B\u59CB\u65E5\u3068\u7D42\u4E86\u65E5" +     //CURRENT_DATE_ERROR
  "\u306E\u9593\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",


  "\u958B\u59CB\u65E5\u306F\u7D42\u4E86\u65E5\u306E\u524D\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A" + //START_DATE_ERROR
  "\u307E\u3059\u3002",

  "\u73FE\u5728\u306E\u756A\u53F7\u306E\u5024\u306F\u3001\u6700\u5C0F\u756A\u53F7\u3068\u958B\u59CB" +  //CURRENT_NUMBER_ERROR
  "\u756A\u53F7\u306E\u9593\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",


  "\u6700\u5C0F\u756A\u53F7\u306F\u3001\u6700\u5927\u756A\u53F7\u3088\u308A\u5C0F\u3055\u3044\u5024" + //START_NUM_ERROR
  "\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",


  "\u30B9\u30C6\u30C3\u30D7\u756A\u53F7\u306F\u3001\u6700\u5927\u756A\u53F7\u3068\u6700\u5C0F\u756A" + //STEP_NUM_ERROR
  "\u53F7\u306E\u5DEE\u3088\u308A\u5927\u304D\u3044\u5024\u306B\u306F\u3067\u304D\u307E\u305B\u3093\u3002",


  "\u9759\u7684\u5024\u306F\u7A7A\u306B\u3067\u304D\u307E\u305B\u3093\u3002",                       //EMPTY_STATIC_VALUES_MSG

  "\u6307\u5B9A\u3057\u305F\u30A4\u30C6\u30EC" +    //INVALID_BINDING_ID
  "\u30FC\u30BFID\u306B\u7121\u52B9\u306A\u6587" +
  "\u5B57\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002",


  "\u30A4\u30C6\u30EC\u30FC\u30BFID\u306F\u7A7A\u306B" +  //ITERATOR_ID_EMPTY
  "\u3067\u304D\u307E\u305B\u3093\u3002",

  "\u30E1\u30BD\u30C3\u30C9\u30FB\u30A4\u30C6\u30EC\u30FC" + //NODE_CHANGE_ERROR
  "\u30BF\u304A\u3088\u3073\u30A2\u30AF\u30BB\u30C3\u30B5" +
  "\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u3067\u306F\u3001" +
  "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7" +
  "\u30F3\u306E\u5909\u66F4\u306F\u3067\u304D\u307E" +
  "\u305B\u3093\u3002",


  "\u9078\u629E\u3057\u305F\u30CE\u30FC\u30C9\u306B\u30A4" +   //ITERATOR_CREATION_ERROR
  "\u30C6\u30EC\u30FC\u30BF\u3092\u4F5C\u6210\u3067\u304D" +
  "\u307E\u305B\u3093\u3002",


  "\u6307\u5B9A\u306EID\u306B\u3088\u308B" +     //ITERATOR_ALREADY_EXIST
  "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0" +
  "\u306F\u3059\u3067\u306B\u5B58\u5728\u3057" +
  "\u307E\u3059\u3002",

    "\u9078\u629E\u3057\u305F\u30C7\u30FC\u30BF" +          //ITERATOR_NOT_SELECTED
    "\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306B" +
    "\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u30A4" +
    "\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3" +
    "\u30C7\u30A3\u30F3\u30B0\u306F\u3042\u308A\u307E" +
    "\u305B\u3093\u3002",

  "JClient OrdMediaControl\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF", //ORDMEDIACONTROL_TITLE
  "JClient OrdMediaControl\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0", //ORDMEDIACONTROL_DIALOG_TOOLTIP
  "JUImageControl\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF", //JUIMAGECONTROL_TITLE
  "JUImageControl\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0", //JUIMAGECONTROL_DIALOG_TOOLTIP
  "JUArrayComboBox\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF",       //JUARRAYCOMBOBOX_TITLE
    "JUArrayComboBox\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0", //JUARRAYCOMBOBOX_DIALOG_TOOLTIP

  "\u5C5E\u6027\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210", //CREATE_ATTRIBUTE_BINDING

    "\u5C5E\u6027\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6",  //EDIT_ATTRIBUTE_BINDING
    "\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u304C\u5B58\u5728\u3057\u307E\u305B" +   //ITERATOR_NOT_DEFINED
    "\u3093\u3002\u30C4\u30EA\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3092\u4F5C\u6210\u3059\u308B\u524D\u306B" +
    "\u3001\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060" +
    "\u3055\u3044\u3002",

    "\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u304C\u9078\u629E\u3055\u308C\u3066" +   //ITERATOR_NOT_SELECTED_TREE
     "\u3044\u307E\u305B\u3093\u3002\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3092" +
     "\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",

    "\u30C4\u30EA\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF", //TREE_EDITOR_TITLE
    "\u30C4\u30EA\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0", //TREE_DIALOG_TOOLTIP


      "LOV\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3068\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3" +   //LOV_TARGET_DATA_SAME_ERR
      "\u30EC\u30AF\u30B7\u30E7\u30F3\u306F\u540C\u3058\u306B\u3067\u304D\u307E\u305B\u3093\u3002",


      "\u8A73\u7D30\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306F\u30BF\u30FC\u30B2\u30C3\u30C8(\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3)" +      //MASTER_DETAILS_VO_MISMATCH
      "\u3068\u3057\u3066\u3001\u30DE\u30B9\u30BF\u30FC\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306F" +
      "\u30BD\u30FC\u30B9(\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3)\u3068\u3057\u3066\u9078\u629E\u3055\u308C\u3066" +
      "\u3044\u307E\u3059\u3002\n\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306F\u3001" +
      "\u5909\u66F4\u3055\u308C\u307E\u305B\u3093\u304C\u3001LOV\u306E\u9078\u629E\u5185\u5BB9\u306B\u57FA\u3065\u3044\u3066\u30CA\u30D3\u30B2\u30FC" +
      "\u30C8\u3055\u308C\u307E\u3059\u3002\n\u7D9A\u884C\u3057\u307E\u3059\u304B\u3002" +
      "\nLOV\u30BD\u30FC\u30B9\u306B\u306F\u3001\u539F\u5247\u3068\u3057\u3066\u975E\u95A2\u9023\u4ED8\u3051\u30EA\u30B9\u30C8" +
      "\u307E\u305F\u306F\u30D3\u30E5\u30FC\u30EA\u30F3\u30AF\u3055\u308C\u3066\u3044\u306A\u3044\u30EA\u30B9\u30C8\u3092\u4F7F\u7528" +
      "\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002 ",


      "\u30B5\u30FC\u30D0\u30FC\u30FB\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306F\u30BF\u30FC\u30B2\u30C3\u30C8" +   //MASTER_DETAILS_VO_MISMATCH_SERVERSIDELOV
      "(\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3)\u3068\u3057\u3066\u3001\u30DE\u30B9\u30BF\u30FC\u30FB\u30C7\u30FC\u30BF\u30FB" +
      "\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306F\u30BD\u30FC\u30B9(\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3)\u3068\u3057\u3066\u9078" +
      "\u629E\u3055\u308C\u3066\u3044\u307E\u3059\u3002\n\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7" +
      "\u30F3\u306F\u3001\u5909\u66F4\u3055\u308C\u307E\u305B\u3093\u304C\u3001LOV\u306E\u9078\u629E\u5185\u5BB9\u306B\u57FA\u3065\u3044\u3066" +
      "\u30CA\u30D3\u30B2\u30FC\u30C8\u3055\u308C\u307E\u3059\u3002\n\u7D9A\u884C\u3057\u307E\u3059\u304B\u3002",


      "\u9078\u629E\u3057\u305F\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306B\u3088\u3063\u3066\u3001\u65E2\u5B58\u306E\u30A4" +   //VIEW_DEFINITION_CHANGED
      "\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u304C\u5909\u66F4\u3055\u308C\u307E\u3059\u3002\n" +
      "\u3053\u306E\u5909\u66F4\u304C\u884C\u308F\u308C\u308B\u3068\u3001\u5909\u66F4\u3055\u308C\u305F\u30D0\u30A4\u30F3\u30C7\u30A3" +
      "\u30F3\u30B0\u3092\u53C2\u7167\u3059\u308B\u305F\u3081\u306B\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306EWeb\u30DA\u30FC\u30B8\u3092" +
      "\u7DE8\u96C6\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u5834\u5408\u304C\u3042\u308A\u307E\u3059\u3002",


      "X\u5EA7\u6A19\u306B\u6570\u5024\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",     //LOV_X_CORD_NAN

      "Y\u5EA7\u6A19\u306B\u6570\u5024\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",     //LOV_Y_CORD_NAN

      "\u5E45\u306B\u6570\u5024\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",   //LOV_WIDTH_NAN

      "\u9AD8\u3055\u306B\u6570\u5024\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",     //LOV_HEIGHT_NAN

      "\u5E45\u306B\u8CA0\u306E\u6570\u306F\u6307\u5B9A\u3067\u304D\u307E\u305B\u3093\u3002\u6B63\u306E" +   //LOV_WIDTH_NEG
      "\u6570\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",


     "\u9AD8\u3055\u306B\u8CA0\u306E\u6570\u306F\u6307\u5B9A\u3067\u304D\u307E\u305B\u3093\u3002\u6B63" +   //LOV_HEIGHT_NEG
     "\u306E\u6570\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",

     "X\u5EA7\u6A19\u306B\u8CA0\u306E\u6570\u306F\u6307\u5B9A\u3067\u304D\u307E\u305B\u3093\u3002" +   //LOV_X_NEG
     "\u6B63\u306E\u6570\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",

     "Y\u5EA7\u6A19\u306B\u8CA0\u306E\u6570\u306F\u6307\u5B9A\u3067\u304D\u307E\u305B\u3093\u3002" +   //LOV_Y_NEG
     "\u6B63\u306E\u6570\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",

     "\u30BD\u30FC\u30C8\u306A\u3057",         //ITERATOR_CONST_NOSORT

      "\u6607\u9806",  //ITERATOR_CONST_ASCE

      "\u964D\u9806",  //ITERATOR_CONST_DESC


    "\u73FE\u5728\u306E\u30CE\u30FC\u30C9\u306B\u30A2" +   //ITERATOR_NOT_ACCESSOR
    "\u30AF\u30BB\u30C3\u30B5\u30FB\u30A4\u30C6\u30EC" +
    "\u30FC\u30BF\u306F\u4F5C\u6210\u3067\u304D\u307E" +
    "\u305B\u3093\u3002\u4ED6\u306E\u30CE\u30FC\u30C9" +
    "\u3092\u9078\u629E\u3059\u308B\u304B\u3001\u3042" +
    "\u308B\u3044\u306F\u30A4\u30C6\u30EC\u30FC\u30BF" +
    "\u307E\u305F\u306F\u30E1\u30BD\u30C3\u30C9\u30FB" +
    "\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u4F5C\u6210" +
    "\u3092\u8A66\u884C\u3057\u3066\u304F\u3060\u3055" +
    "\u3044\u3002",


    "\u73FE\u5728\u306E\u30CE\u30FC\u30C9\u306B\u30E1" +   //ITERATOR_NOT_METHOD
    "\u30BD\u30C3\u30C9\u30FB\u30A4\u30C6\u30EC\u30FC" +
    "\u30BF\u306F\u4F5C\u6210\u3067\u304D\u307E\u305B" +
    "\u3093\u3002\u4ED6\u306E\u30CE\u30FC\u30C9\u3092" +
    "\u9078\u629E\u3059\u308B\u304B\u3001\u307E\u305F" +
    "\u306F\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u4F5C" +
    "\u6210\u3092\u8A66\u884C\u3057\u3066\u304F\u3060" +
    "\u3055\u3044\u3002",


   "\u30ED\u30FC\u30EB\u30FB\u30D7\u30EA" +           //AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL
   "\u30F3\u30B7\u30D1\u30EB\u3092\u691C" +
   "\u51FA\u3067\u304D\u307E\u305B\u3093",

   "\u8A8D\u53EF\u30A8\u30C7\u30A3\u30BF",       //AUTHORIZATION_EDITOR_TITLE

    "\u30DD\u30EA\u30B7\u30FC\u30FB\u30B9\u30C8\u30A2\u304C\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7" +    //AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE
    "\u30E7\u30F3\u306B\u5BFE\u3057\u3066\u6709\u52B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" +
    "ADF\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30FB\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u4F7F" +
    "\u7528\u3057\u3066\u30DD\u30EA\u30B7\u30FC\u30FB\u30B9\u30C8\u30A2\u3092\u6709\u52B9\u306B\u3057\u3066\u304F" +
    "\u3060\u3055\u3044\u3002",


    "\u9078\u629E\u3055\u308C\u305F\u30BF\u30FC\u30B2" +     //READ_ONLY_ATTR_ERROR
    "\u30C3\u30C8\u5C5E\u6027\u306F\u3001\u8AAD\u53D6" +
    "\u308A\u5C02\u7528\u30A2\u30AF\u30BB\u30B9\u306E" +
    "\u307F\u53EF\u80FD\u3067\u3059\u3002\u66F4\u65B0" +
    "\u53EF\u80FD\u306A\u5C5E\u6027\u3092\u9078\u629E" +
    "\u3057\u3066\u304F\u3060\u3055\u3044\u3002",

    "\u4F5C\u6210\u3059\u308B\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3" +   //LIST_CREATOR_HINT
    "\u30B0\u30FB\u30BF\u30A4\u30D7\u3092\u3001\u3069\u306E\u3088\u3046\u306B\u4F7F\u7528\u3059\u308B" +
    "\u304B\u3092\u57FA\u306B\u3057\u3066\u6C7A\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",


    "\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30BF\u30A4\u30D7\u306E" + //LIST_CREATOR_TITLE
    "\u9078\u629E",

    "\u30EC\u30B3\u30FC\u30C9\u30FB\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3(&R)",  //CREATE_NAVIGATION_MODE

    "\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u3092\u66F4\u65B0" + //CREATE_DYNAMIC_MODE
    "\u3059\u308B\u5024\u30EA\u30B9\u30C8\u30921\u3064\u9078\u629E(&S)",


    "Boolean\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210",  //CREATE_BOOL_BINDING

    "Boolean\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6",  //EDIT_BOOL_BINDING

    "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3055\u308C\u305F\u7BC4\u56F2\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0" +  //CREATE_BOUNDED_RANGE_BINDING
    "\u30FB\u30A8\u30C7\u30A3\u30BF",

    "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3055\u308C\u305F\u7BC4\u56F2\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0" +  //EDIT_BOUNDED_RANGE_BINDING
    "\u306E\u7DE8\u96C6",

    "\u30DC\u30BF\u30F3LOV\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210", //CREATE_BUTTON_LOV_BINDING

    "\u30DC\u30BF\u30F3LOV\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6", //EDIT_BUTTON_LOV_BINDING
    "\u30DC\u30BF\u30F3LOV\u30A8\u30C7\u30A3\u30BF", //BUTTON_LOV_EDITOR

     "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u5B9A\u7FA9",   //BINDING_DEFINITION

     "\u30B5\u30FC\u30D0\u30FC\u5074\u306E\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3" + //BINDING_NOT_SELECTED
       "\u30C7\u30A3\u30F3\u30B0\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",

       "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u5C5E\u6027\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E" +  //ATTRIBUTE_NOT_SELECTED
       "\u305B\u3093\u3002",

       "\u30EA\u30B9\u30C8\u30FB\u30A2\u30A4\u30C6\u30E0\u8868\u793A\u5024\u3092\u63D0\u4F9B\u3059\u308B\u30C7" +  //SELECT_ONE_COMPONENT_PANEL_HELPTXT
       "\u30FC\u30BF\u30BD\u30FC\u30B9\u5C5E\u6027\u3092\u9078\u629E\u3057\u3001\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u6700\u8FD1\u4F7F\u7528\u3057" +
       "\u305F\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u52D5\u4F5C\u3092\u6709\u52B9\u306B\u3057\u307E\u3059\u3002",

       "1\u3064\u306E\u5024\u30EA\u30B9\u30C8\u3092\u5358\u72EC\u9078\u629E(\u30D9\u30FC\u30B9\u30FB\u30BD\u30FC\u30B9\u3092\u66F4\u65B0\u3057\u306A\u3044)(&V)", //SELECT_ONE_COMPONENT_MODE

       "\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6", //EDIT_ITERATOR_BINDING

       "\u30E1\u30BD\u30C3\u30C9\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6", //EDIT_METHODITERATOR_BINDING

       "\u30A2\u30AF\u30BB\u30C3\u30B5\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6", //EDIT_ACCITERATOR_BINDING

       "\u30A4\u30C6\u30EC\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210", //CREATE_ITERATOR_BINDING

       "MethodIterator\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210", //CREATE_METHODITERATOR_BINDING

       "AccessorIterator\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210", //CREATE_ACCITERATOR_BINDING


       "\u8868\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210",   //CREATE_TABLE_BINDING

       "\u8868\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6", //EDIT_TABLE_BINDING

       "\u30C4\u30EA\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210",  //CREATE_TREE_BINDING

       "\u30C4\u30EA\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6", //EDIT_TREE_BINDING

       "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u6E08\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9" + //CREATE_FORMATTED_TXTFIELD_BINDING
       "\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210",

       "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u6E08\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9" + //EDIT_FORMATTED_TXTFIELD_BINDING
       "\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6",

       "\u5024\"{0}\"\u304C{1}\u30BF\u30A4\u30D7\u3067\u3042\u308A\u307E\u305B\u3093\u3002datatype : "+  //INVALID_DATA
     "{1}\u306B\u6709\u52B9\u306A\u5024\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",


       "\u30B7\u30E3\u30C8\u30EB\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210",  //CREATE_SHUTTLE_BINDING


       "\u30B7\u30E3\u30C8\u30EB\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u7DE8\u96C6", //EDIT_SHUTTLE_BINDING

  };
}
