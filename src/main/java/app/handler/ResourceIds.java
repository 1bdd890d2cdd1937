/*
 * Holds a flat table of named int ids for other code to use by name, with no methods and no state
 * beyond these values. Every field but four is initialized inline; the four notification_style
 * fields are blank finals filled by the static block at the bottom, so the two kinds behave
 * differently at compile time. Names are sorted by character code, with uppercase before
 * underscore, and the values rise in that same order.
 */
package app.handler;

final public class ResourceIds {

  /**
   * Each inline initializer is a compile-time constant, so classes compiled against this one copy
   * the number into their own bytecode; changing a value here does not reach them until they are
   * recompiled.
   */
  public static final int accessibility_action_clickable_span = 2131296300;
  /**
   * Because names sort as text, the numbered actions are not in numeric order: _0 is 2131296301
   * and _1 is 2131296302, but _10 through _19 come next, so _2 is 2131296313 rather than
   * 2131296303. The id for action n therefore cannot be computed as the _0 value plus n; look it
   * up by name.
   */
  public static final int accessibility_custom_action_0 = 2131296301;
  public static final int accessibility_custom_action_1 = 2131296302;
  public static final int accessibility_custom_action_10 = 2131296303;
  public static final int accessibility_custom_action_11 = 2131296304;
  public static final int accessibility_custom_action_12 = 2131296305;
  public static final int accessibility_custom_action_13 = 2131296306;
  public static final int accessibility_custom_action_14 = 2131296307;
  public static final int accessibility_custom_action_15 = 2131296308;
  public static final int accessibility_custom_action_16 = 2131296309;
  public static final int accessibility_custom_action_17 = 2131296310;
  public static final int accessibility_custom_action_18 = 2131296311;
  public static final int accessibility_custom_action_19 = 2131296312;
  public static final int accessibility_custom_action_2 = 2131296313;
  public static final int accessibility_custom_action_20 = 2131296314;
  public static final int accessibility_custom_action_21 = 2131296315;
  public static final int accessibility_custom_action_22 = 2131296316;
  public static final int accessibility_custom_action_23 = 2131296317;
  public static final int accessibility_custom_action_24 = 2131296318;
  public static final int accessibility_custom_action_25 = 2131296319;
  public static final int accessibility_custom_action_26 = 2131296320;
  public static final int accessibility_custom_action_27 = 2131296321;
  public static final int accessibility_custom_action_28 = 2131296322;
  public static final int accessibility_custom_action_29 = 2131296323;
  public static final int accessibility_custom_action_3 = 2131296324;
  public static final int accessibility_custom_action_30 = 2131296325;
  public static final int accessibility_custom_action_31 = 2131296326;
  public static final int accessibility_custom_action_4 = 2131296327;
  public static final int accessibility_custom_action_5 = 2131296328;
  public static final int accessibility_custom_action_6 = 2131296329;
  public static final int accessibility_custom_action_7 = 2131296330;
  public static final int accessibility_custom_action_8 = 2131296331;
  public static final int accessibility_custom_action_9 = 2131296332;

  /**
   * Values jump here from 2131296332 to 2131296337, so the sequence rises but is not contiguous,
   * and no constant can be derived from a neighbour by arithmetic.
   */
  public static final int action_bar = 2131296337;
  public static final int action_bar_activity_content = 2131296338;
  public static final int action_bar_container = 2131296339;
  public static final int action_bar_root = 2131296340;
  public static final int action_bar_spinner = 2131296341;
  public static final int action_bar_subtitle = 2131296342;
  public static final int action_bar_title = 2131296343;
  public static final int action_container = 2131296344;
  public static final int action_context_bar = 2131296345;
  public static final int action_divider = 2131296346;
  public static final int action_image = 2131296347;
  public static final int action_menu_divider = 2131296348;
  public static final int action_menu_presenter = 2131296349;
  public static final int action_mode_bar = 2131296350;
  public static final int action_mode_bar_stub = 2131296351;
  public static final int action_mode_close_button = 2131296352;
  public static final int action_text = 2131296353;
  public static final int actions = 2131296354;
  public static final int activity_chooser_view_content = 2131296355;

  public static final int add = 2131296374;

  public static final int alertTitle = 2131296377;

  public static final int async = 2131296400;

  public static final int blocking = 2131296462;

  public static final int buttonPanel = 2131296482;

  public static final int checkbox = 2131296513;
  public static final int checked = 2131296514;

  public static final int chronometer = 2131296520;

  public static final int content = 2131296543;
  public static final int contentPanel = 2131296544;

  public static final int custom = 2131296556;
  public static final int customPanel = 2131296557;
  public static final int decor_content_parent = 2131296567;
  public static final int default_activity_button = 2131296568;

  public static final int dialog_button = 2131296593;

  public static final int edit_query = 2131296670;

  public static final int expand_activities_button = 2131296683;
  public static final int expanded_menu = 2131296684;

  public static final int forever = 2131296703;

  public static final int framelayout1 = 2131296706;

  public static final int group_divider = 2131296730;

  public static final int home = 2131296759;

  public static final int icon = 2131296774;
  public static final int icon_group = 2131296777;

  public static final int image = 2131296783;

  public static final int info = 2131296802;
  public static final int italic = 2131296806;

  public static final int line1 = 2131297358;
  public static final int line3 = 2131297359;

  public static final int listMode = 2131297364;
  public static final int list_item = 2131297365;

  public static final int message = 2131297440;

  public static final int multiply = 2131297485;

  public static final int none = 2131297513;
  public static final int normal = 2131297514;

  public static final int notification_background = 2131297519;
  public static final int notification_main_column = 2131297521;
  public static final int notification_main_column_container = 2131297522;
  /**
   * These four are blank finals with no value at declaration, and the compiler requires each to be
   * assigned exactly once in the static block. Because they are not constant expressions, case
   * ResourceIds.notification_style_bar: fails to compile in a switch while case ResourceIds.off:
   * works, and other classes read these four at run time rather than inlining them.
   */
  public static final int notification_style_bar;
  public static final int notification_style_icon;
  public static final int notification_style_subtitle;
  public static final int notification_style_title;

  public static final int off = 2131297528;
  public static final int on = 2131297529;

  public static final int parentPanel = 2131297549;
  public static final int pb_load = 2131297556;

  // ProgressBar
  public static final int progress_circular = 2131297601;

  public static final int progress_horizontal = 2131297602;

  public static final int radio = 2131297609;

  public static final int right_icon = 2131297651;
  public static final int right_side = 2131297653;

  public static final int screen = 2131297700;
  public static final int scrollIndicatorDown = 2131297702;
  public static final int scrollIndicatorUp = 2131297703;
  public static final int scrollView = 2131297704;

  public static final int search_badge = 2131297706;
  public static final int search_bar = 2131297707;
  public static final int search_button = 2131297709;
  public static final int search_close_btn = 2131297710;
  public static final int search_edit_frame = 2131297711;
  public static final int search_go_btn = 2131297713;
  public static final int search_mag_icon = 2131297714;
  public static final int search_plate = 2131297715;
  public static final int search_src_text = 2131297716;
  public static final int search_voice_btn = 2131297717;
  public static final int select_dialog_listview = 2131297720;

  public static final int shortcut = 2131297728;

  public static final int spacer = 2131297747;

  public static final int split_action_bar = 2131297753;
  public static final int src_atop = 2131297758;
  public static final int src_in = 2131297759;
  public static final int src_over = 2131297760;
  public static final int submenuarrow = 2131297782;

  public static final int submit_area = 2131297783;

  public static final int tabMode = 2131297793;

  public static final int tag_accessibility_actions = 2131297797;

  public static final int tag_accessibility_clickable_spans = 2131297798;

  public static final int tag_accessibility_heading = 2131297799;

  public static final int tag_accessibility_pane_title = 2131297800;

  public static final int tag_screen_reader_focusable = 2131297804;

  public static final int tag_transition_group = 2131297806;

  public static final int tag_unhandled_key_event_manager = 2131297807;

  public static final int tag_unhandled_key_listeners = 2131297808;

  public static final int text = 2131297823;
  public static final int text2 = 2131297824;

  public static final int textSpacerNoButtons = 2131297827;

  public static final int textSpacerNoTitle = 2131297828;

  public static final int time = 2131297841;

  public static final int title = 2131297845;
  public static final int titleDividerNoCustom = 2131297847;

  public static final int title_template = 2131297858;

  public static final int topPanel = 2131297873;

  public static final int tv_load_dialog = 2131298210;

  public static final int unchecked = 2131298223;

  public static final int uniform = 2131298224;

  public static final int up = 2131298226;

  public static final int wrap_content = 2131298274;

  static {
    // Runs once during class initialization. The values 2131297523 to 2131297526 fall between
    // notification_main_column_container (2131297522) and off (2131297528), so the rising order
    // holds across the declaration gap.
    notification_style_bar = 2131297523;
    notification_style_icon = 2131297524;
    notification_style_subtitle = 2131297525;
    notification_style_title = 2131297526;
  }
}
