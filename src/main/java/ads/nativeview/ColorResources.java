/*
 * Defines a fixed table of public static final int constants with color-style names. The class has
 * no methods and keeps no state, so callers can only read the fields. Every field except
 * colorPrimary has its value written inline. colorPrimary is assigned in the static initializer at
 * the end of the class.
 */
package ads.nativeview;

/**
 * The class is declared final, so it cannot be subclassed. As listed, names run in ascending
 * character order, with digits before uppercase letters and uppercase before lowercase, and each
 * value is larger than the one above it. An entry inserted out of place breaks both patterns.
 */
public final class ColorResources {

  /**
   * Every value here is far above zero, so none of them equals 0. Because this field and most
   * others are compile-time constants, Java copies each value into any class that reads it.
   * Changing a number here therefore needs every reader recompiled.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099687;

  /**
   * This field and its _dark partner above differ by one: 2131099687 for dark and 2131099688 for
   * light. That spacing is only a fact of each listed pair, so look up each name rather than
   * adding 1 to its partner.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099688;

  public static final int abc_btn_colored_borderless_text_material = 2131099689;

  public static final int abc_btn_colored_text_material = 2131099690;

  public static final int abc_color_highlight_material = 2131099691;

  public static final int abc_decor_view_status_guard = 2131099692;

  public static final int abc_decor_view_status_guard_light = 2131099693;

  public static final int abc_hint_foreground_material_dark = 2131099694;

  public static final int abc_hint_foreground_material_light = 2131099695;

  public static final int abc_primary_text_disable_only_material_dark = 2131099696;

  public static final int abc_primary_text_disable_only_material_light = 2131099697;

  public static final int abc_primary_text_material_dark = 2131099698;

  public static final int abc_primary_text_material_light = 2131099699;

  public static final int abc_search_url_text = 2131099700;

  public static final int abc_search_url_text_normal = 2131099701;

  public static final int abc_search_url_text_pressed = 2131099702;

  public static final int abc_search_url_text_selected = 2131099703;

  public static final int abc_secondary_text_material_dark = 2131099704;

  public static final int abc_secondary_text_material_light = 2131099705;

  public static final int abc_tint_btn_checkable = 2131099706;

  public static final int abc_tint_default = 2131099707;

  public static final int abc_tint_edittext = 2131099708;

  public static final int abc_tint_seek_thumb = 2131099709;

  public static final int abc_tint_spinner = 2131099710;

  public static final int abc_tint_switch_track = 2131099711;

  /**
   * The value skips from 2131099711 above to 2131099713 here. The numbers are not contiguous, so
   * no field's value can be derived from its position in the list.
   */
  public static final int accent_material_dark = 2131099713;

  public static final int accent_material_light = 2131099714;

  public static final int androidx_core_ripple_material_light = 2131099715;

  public static final int androidx_core_secondary_text_default_material_light = 2131099716;

  /**
   * The five api_ fields run from 2131099717 to 2131099721 with no gap. The next field,
   * background_floating_material_dark, jumps to 2131099723.
   */
  public static final int api_black = 2131099717;

  public static final int api_text = 2131099718;

  public static final int api_text_black = 2131099719;

  public static final int api_text_hint = 2131099720;

  public static final int api_white = 2131099721;

  public static final int background_floating_material_dark = 2131099723;

  public static final int background_floating_material_light = 2131099724;

  public static final int background_material_dark = 2131099725;

  public static final int background_material_light = 2131099726;

  /**
   * black and black50 are adjacent (2131099736 and 2131099737) but sit ten above
   * background_material_light (2131099726). The code attaches no behavior to the digit suffix; it
   * only changes the name and its sort position.
   */
  public static final int black = 2131099736;

  public static final int black50 = 2131099737;

  public static final int bright_foreground_disabled_material_dark = 2131099743;

  public static final int bright_foreground_disabled_material_light = 2131099744;

  public static final int bright_foreground_inverse_material_dark = 2131099745;

  public static final int bright_foreground_inverse_material_light = 2131099746;

  public static final int bright_foreground_material_dark = 2131099747;

  public static final int bright_foreground_material_light = 2131099748;

  public static final int button_material_dark = 2131099752;

  public static final int button_material_light = 2131099753;

  public static final int cardview_dark_background = 2131099757;

  public static final int cardview_light_background = 2131099758;

  public static final int cardview_shadow_end_color = 2131099759;

  public static final int cardview_shadow_start_color = 2131099760;

  public static final int checkbox_themeable_attribute_color = 2131099761;

  /**
   * Unlike every other field here, colorPrimary has no initializer and is a blank final set in the
   * static block at the end of the class. That makes it not a compile-time constant, so readers
   * fetch it at run time instead of having it copied in. It also cannot appear as a switch case
   * label. Its value, 2131099764, still falls between checkbox_themeable_attribute_color
   * (2131099761) and this field's successor (2131099785), so the ascending order holds.
   */
  public static final int colorPrimary;

  public static final int design_bottom_navigation_shadow_color = 2131099785;

  public static final int design_box_stroke_color = 2131099786;

  public static final int design_dark_default_color_background = 2131099787;

  public static final int design_dark_default_color_error = 2131099788;

  public static final int design_dark_default_color_on_background = 2131099789;

  public static final int design_dark_default_color_on_error = 2131099790;

  public static final int design_dark_default_color_on_primary = 2131099791;

  public static final int design_dark_default_color_on_secondary = 2131099792;

  public static final int design_dark_default_color_on_surface = 2131099793;

  public static final int design_dark_default_color_primary = 2131099794;

  public static final int design_dark_default_color_primary_dark = 2131099795;

  public static final int design_dark_default_color_primary_variant = 2131099796;

  public static final int design_dark_default_color_secondary = 2131099797;

  public static final int design_dark_default_color_secondary_variant = 2131099798;

  public static final int design_dark_default_color_surface = 2131099799;

  /**
   * The design_default_color_ group repeats the thirteen suffixes of the
   * design_dark_default_color_ group above, in the same order. Each default field is therefore 13
   * above its dark counterpart. For example, background is 2131099787 in the dark group and
   * 2131099800 here, and surface is 2131099799 and 2131099812.
   */
  public static final int design_default_color_background = 2131099800;

  public static final int design_default_color_error = 2131099801;

  public static final int design_default_color_on_background = 2131099802;

  public static final int design_default_color_on_error = 2131099803;

  public static final int design_default_color_on_primary = 2131099804;

  public static final int design_default_color_on_secondary = 2131099805;

  public static final int design_default_color_on_surface = 2131099806;

  public static final int design_default_color_primary = 2131099807;

  public static final int design_default_color_primary_dark = 2131099808;

  public static final int design_default_color_primary_variant = 2131099809;

  public static final int design_default_color_secondary = 2131099810;

  public static final int design_default_color_secondary_variant = 2131099811;

  public static final int design_default_color_surface = 2131099812;

  public static final int design_error = 2131099813;

  public static final int design_fab_shadow_end_color = 2131099814;

  public static final int design_fab_shadow_mid_color = 2131099815;

  public static final int design_fab_shadow_start_color = 2131099816;

  public static final int design_fab_stroke_end_inner_color = 2131099817;

  public static final int design_fab_stroke_end_outer_color = 2131099818;

  public static final int design_fab_stroke_top_inner_color = 2131099819;

  public static final int design_fab_stroke_top_outer_color = 2131099820;

  public static final int design_icon_tint = 2131099821;

  public static final int design_snackbar_background_color = 2131099822;

  public static final int dim_foreground_disabled_material_dark = 2131099826;

  public static final int dim_foreground_disabled_material_light = 2131099827;

  public static final int dim_foreground_material_dark = 2131099828;

  public static final int dim_foreground_material_light = 2131099829;

  public static final int error_color_material_dark = 2131099833;

  public static final int error_color_material_light = 2131099834;

  public static final int foreground_material_dark = 2131099835;

  public static final int foreground_material_light = 2131099836;

  public static final int highlighted_text_material_dark = 2131099848;

  public static final int highlighted_text_material_light = 2131099849;

  /**
   * Shade suffixes sort as text, not as numbers. material_grey_50 (2131099891) comes after
   * material_grey_300 (2131099890) because the character 5 follows 3, so values do not rise with
   * the shade number.
   */
  public static final int material_blue_grey_800 = 2131099884;

  public static final int material_blue_grey_900 = 2131099885;

  public static final int material_blue_grey_950 = 2131099886;

  public static final int material_deep_teal_200 = 2131099887;

  public static final int material_deep_teal_500 = 2131099888;

  public static final int material_grey_100 = 2131099889;

  public static final int material_grey_300 = 2131099890;

  public static final int material_grey_50 = 2131099891;

  public static final int material_grey_600 = 2131099892;

  public static final int material_grey_800 = 2131099893;

  public static final int material_grey_850 = 2131099894;

  public static final int material_grey_900 = 2131099895;

  /**
   * The ten material_on_ fields are consecutive, from 2131099896 to 2131099905. The six
   * material_slider_ fields follow directly, up to 2131099911.
   */
  public static final int material_on_background_disabled = 2131099896;

  public static final int material_on_background_emphasis_high_type = 2131099897;

  public static final int material_on_background_emphasis_medium = 2131099898;

  public static final int material_on_primary_disabled = 2131099899;

  public static final int material_on_primary_emphasis_high_type = 2131099900;

  public static final int material_on_primary_emphasis_medium = 2131099901;

  public static final int material_on_surface_disabled = 2131099902;

  public static final int material_on_surface_emphasis_high_type = 2131099903;

  public static final int material_on_surface_emphasis_medium = 2131099904;

  public static final int material_on_surface_stroke = 2131099905;

  public static final int material_slider_active_tick_marks_color = 2131099906;

  public static final int material_slider_active_track_color = 2131099907;

  public static final int material_slider_halo_color = 2131099908;

  public static final int material_slider_inactive_tick_marks_color = 2131099909;

  public static final int material_slider_inactive_track_color = 2131099910;

  public static final int material_slider_thumb_color = 2131099911;

  /**
   * The mtrl_ block starts at 2131099921, ten above material_slider_thumb_color. It runs without
   * gaps to mtrl_textinput_hovered_box_stroke_color at 2131099971.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131099921;

  public static final int mtrl_bottom_nav_colored_ripple_color = 2131099922;

  public static final int mtrl_bottom_nav_item_tint = 2131099923;

  public static final int mtrl_bottom_nav_ripple_color = 2131099924;

  public static final int mtrl_btn_bg_color_selector = 2131099925;

  public static final int mtrl_btn_ripple_color = 2131099926;

  public static final int mtrl_btn_stroke_color_selector = 2131099927;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131099928;

  public static final int mtrl_btn_text_btn_ripple_color = 2131099929;

  public static final int mtrl_btn_text_color_disabled = 2131099930;

  public static final int mtrl_btn_text_color_selector = 2131099931;

  public static final int mtrl_btn_transparent_bg_color = 2131099932;

  public static final int mtrl_calendar_item_stroke_color = 2131099933;

  public static final int mtrl_calendar_selected_range = 2131099934;

  public static final int mtrl_card_view_foreground = 2131099935;

  public static final int mtrl_card_view_ripple = 2131099936;

  public static final int mtrl_chip_background_color = 2131099937;

  public static final int mtrl_chip_close_icon_tint = 2131099938;

  public static final int mtrl_chip_ripple_color = 2131099939;

  public static final int mtrl_chip_surface_color = 2131099940;

  public static final int mtrl_chip_text_color = 2131099941;

  public static final int mtrl_choice_chip_background_color = 2131099942;

  public static final int mtrl_choice_chip_ripple_color = 2131099943;

  public static final int mtrl_choice_chip_text_color = 2131099944;

  public static final int mtrl_error = 2131099945;

  public static final int mtrl_fab_bg_color_selector = 2131099946;

  public static final int mtrl_fab_icon_text_color_selector = 2131099947;

  public static final int mtrl_fab_ripple_color = 2131099948;

  public static final int mtrl_filled_background_color = 2131099949;

  public static final int mtrl_filled_icon_tint = 2131099950;

  public static final int mtrl_filled_stroke_color = 2131099951;

  public static final int mtrl_indicator_text_color = 2131099952;

  public static final int mtrl_navigation_item_background_color = 2131099953;

  public static final int mtrl_navigation_item_icon_tint = 2131099954;

  public static final int mtrl_navigation_item_text_color = 2131099955;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099956;

  public static final int mtrl_outlined_icon_tint = 2131099957;

  public static final int mtrl_outlined_stroke_color = 2131099958;

  public static final int mtrl_popupmenu_overlay_color = 2131099959;

  public static final int mtrl_scrim_color = 2131099960;

  public static final int mtrl_tabs_colored_ripple_color = 2131099961;

  public static final int mtrl_tabs_icon_color_selector = 2131099962;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131099963;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131099964;

  public static final int mtrl_tabs_ripple_color = 2131099965;

  public static final int mtrl_text_btn_text_color_selector = 2131099966;

  public static final int mtrl_textinput_default_box_stroke_color = 2131099967;

  public static final int mtrl_textinput_disabled_color = 2131099968;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131099969;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131099970;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099971;

  /**
   * The notification_ values jump twenty past the last mtrl_ entry, from 2131099971 to 2131099991.
   */
  public static final int notification_action_color_filter = 2131099991;

  public static final int notification_icon_bg_color = 2131099992;

  /**
   * Here the numbers pass from 2131099992 to 2131100011, which changes the digit count only in
   * decimal. They stay far below Integer.MAX_VALUE (2147483647), so an int holds them without
   * overflow.
   */
  public static final int primary_dark_material_dark = 2131100011;

  public static final int primary_dark_material_light = 2131100012;

  public static final int primary_material_dark = 2131100013;

  public static final int primary_material_light = 2131100014;

  public static final int primary_text_default_material_dark = 2131100015;

  public static final int primary_text_default_material_light = 2131100016;

  public static final int primary_text_disabled_material_dark = 2131100017;

  public static final int primary_text_disabled_material_light = 2131100018;

  public static final int radiobutton_themeable_attribute_color = 2131100023;

  public static final int ripple_material_dark = 2131100032;

  public static final int ripple_material_light = 2131100033;

  public static final int secondary_text_default_material_dark = 2131100037;

  public static final int secondary_text_default_material_light = 2131100038;

  public static final int secondary_text_disabled_material_dark = 2131100039;

  public static final int secondary_text_disabled_material_light = 2131100040;

  public static final int switch_thumb_disabled_material_dark = 2131100048;

  public static final int switch_thumb_disabled_material_light = 2131100049;

  public static final int switch_thumb_material_dark = 2131100050;

  public static final int switch_thumb_material_light = 2131100051;

  public static final int switch_thumb_normal_material_dark = 2131100052;

  public static final int switch_thumb_normal_material_light = 2131100053;

  /**
   * The test_ fields are ordinary constants like the rest; nothing in this class treats them
   * differently.
   */
  public static final int test_mtrl_calendar_day = 2131100061;

  public static final int test_mtrl_calendar_day_selected = 2131100062;

  /**
   * text, text50, textBlack and textBlack50 are consecutive (2131100063 to 2131100066) because the
   * character 5 sorts before B. textHint then skips to 2131100068.
   */
  public static final int text = 2131100063;

  public static final int text50 = 2131100064;

  public static final int textBlack = 2131100065;

  public static final int textBlack50 = 2131100066;

  public static final int textHint = 2131100068;

  public static final int textHint50 = 2131100069;

  public static final int tooltip_background_dark = 2131100078;

  public static final int tooltip_background_light = 2131100079;

  /**
   * white and white50 close the table at 2131100145 and 2131100146, 66 above
   * tooltip_background_light (2131100079).
   */
  public static final int white = 2131100145;

  public static final int white50 = 2131100146;

  static {
    // This runs once, when the class is initialized. Java requires a blank static final to be
    // assigned exactly once in a static initializer, so removing this line or adding a second
    // assignment fails to compile.
    colorPrimary = 2131099764;
  }
}
