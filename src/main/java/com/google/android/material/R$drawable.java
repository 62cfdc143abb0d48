/*
 * Gives a fixed int value to each drawable name through public static final fields, and holds no
 * other state or behavior. Most fields get their value inline; nine are declared blank and
 * assigned in the static block near the end. Taken together, the values strictly increase in
 * declaration order, and no two fields share a value, because each blank field's value falls
 * between those of its neighbours. Code elsewhere only reads the fields, since the class cannot be
 * instantiated or subclassed.
 */
package com.google.android.material;

/**
 * Being final, the class cannot be extended. With the private constructor below, the only way to
 * use it is through its static fields, so nothing here depends on an instance.
 */
public final class R$drawable {

  /**
   * Each field with an inline literal is a constant expression, so javac copies its number into
   * every class that reads it. If a value changes here and those classes are not recompiled, they
   * keep using the old number. This value, 0x7f080029, is the lowest in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
  public static final int abc_action_bar_item_background_material = 0x7f08002a;
  public static final int abc_btn_borderless_material = 0x7f08002b;
  public static final int abc_btn_check_material = 0x7f08002c;
  public static final int abc_btn_check_material_anim = 0x7f08002d;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
  public static final int abc_btn_colored_material = 0x7f080030;
  public static final int abc_btn_default_mtrl_shape = 0x7f080031;
  public static final int abc_btn_radio_material = 0x7f080032;
  public static final int abc_btn_radio_material_anim = 0x7f080033;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
  public static final int abc_cab_background_internal_bg = 0x7f080038;
  public static final int abc_cab_background_top_material = 0x7f080039;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
  public static final int abc_control_background_material = 0x7f08003b;
  public static final int abc_dialog_material_background = 0x7f08003c;
  public static final int abc_edit_text_material = 0x7f08003d;
  public static final int abc_ic_ab_back_material = 0x7f08003e;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
  public static final int abc_ic_clear_material = 0x7f080040;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
  public static final int abc_ic_go_search_api_material = 0x7f080042;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
  public static final int abc_ic_menu_overflow_material = 0x7f080045;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
  public static final int abc_ic_search_api_material = 0x7f080049;
  public static final int abc_ic_voice_search_api_material = 0x7f08004a;
  public static final int abc_item_background_holo_dark = 0x7f08004b;
  public static final int abc_item_background_holo_light = 0x7f08004c;
  public static final int abc_list_divider_material = 0x7f08004d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;
  public static final int abc_list_focused_holo = 0x7f08004f;
  public static final int abc_list_longpressed_holo = 0x7f080050;
  public static final int abc_list_pressed_holo_dark = 0x7f080051;
  public static final int abc_list_pressed_holo_light = 0x7f080052;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;
  public static final int abc_list_selector_holo_dark = 0x7f080057;
  public static final int abc_list_selector_holo_light = 0x7f080058;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;
  public static final int abc_ratingbar_indicator_material = 0x7f08005b;
  public static final int abc_ratingbar_material = 0x7f08005c;
  public static final int abc_ratingbar_small_material = 0x7f08005d;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;
  public static final int abc_seekbar_thumb_material = 0x7f080063;
  public static final int abc_seekbar_tick_mark_material = 0x7f080064;
  public static final int abc_seekbar_track_material = 0x7f080065;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;
  public static final int abc_spinner_textfield_background_material = 0x7f080067;
  public static final int abc_star_black_48dp = 0x7f080068;
  public static final int abc_star_half_black_48dp = 0x7f080069;
  public static final int abc_switch_thumb_material = 0x7f08006a;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;
  public static final int abc_tab_indicator_material = 0x7f08006c;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
  public static final int abc_text_cursor_material = 0x7f08006e;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
  public static final int abc_textfield_search_material = 0x7f080076;
  public static final int abc_vector_test = 0x7f080077;
  /**
   * The values need not be contiguous: the field above holds 0x7f080077 and this one holds
   * 0x7f080079, so no field in this class has 0x7f080078.
   */
  public static final int avd_hide_password = 0x7f080079;
  public static final int avd_show_password = 0x7f08007a;
  /**
   * Another skip: after 0x7f08007a the next value is 0x7f080080, so 0x7f08007b through 0x7f08007f
   * belong to no field here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080080;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080081;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080082;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080083;
  public static final int btn_radio_off_mtrl = 0x7f080084;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080085;
  public static final int btn_radio_on_mtrl = 0x7f080086;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080087;
  /**
   * This is the largest jump so far, from 0x7f080087 to 0x7f0800a1. Ordering holds, but there is
   * no fixed step between neighbours.
   */
  public static final int design_fab_background = 0x7f0800a1;
  public static final int design_ic_visibility = 0x7f0800a2;
  public static final int design_ic_visibility_off = 0x7f0800a3;
  /**
   * This is a blank final static, so Java requires exactly one assignment to it in a static
   * initializer, or the class will not compile. The static block gives it 0x7f0800a4, between
   * 0x7f0800a3 above and 0x7f0800a5 below, which keeps the ascending order.
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 0x7f0800a5;
  /**
   * The gap here is wide: from 0x7f0800a5 straight to 0x7f0800fc.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0800fc;
  public static final int ic_clear_black_24 = 0x7f080105;
  public static final int ic_clock_black_24dp = 0x7f080106;
  public static final int ic_keyboard_black_24dp = 0x7f08010b;
  public static final int ic_m3_chip_check = 0x7f08010c;
  public static final int ic_m3_chip_checked_circle = 0x7f08010d;
  public static final int ic_m3_chip_close = 0x7f08010e;
  public static final int ic_mtrl_checked_circle = 0x7f08010f;
  public static final int ic_mtrl_chip_checked_black = 0x7f080110;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080111;
  public static final int ic_mtrl_chip_close_circle = 0x7f080112;
  public static final int ic_search_black_24 = 0x7f080116;
  /**
   * The gap runs from 0x7f080116 above to 0x7f080144 here.
   */
  public static final int m3_appbar_background = 0x7f080144;
  public static final int m3_avd_hide_password = 0x7f080145;
  public static final int m3_avd_show_password = 0x7f080146;
  public static final int m3_bottom_sheet_drag_handle = 0x7f080147;
  public static final int m3_password_eye = 0x7f080148;
  public static final int m3_popupmenu_background_overlay = 0x7f080149;
  public static final int m3_radiobutton_ripple = 0x7f08014a;
  public static final int m3_selection_control_ripple = 0x7f08014b;
  public static final int m3_tabs_background = 0x7f08014c;
  public static final int m3_tabs_line_indicator = 0x7f08014d;
  public static final int m3_tabs_rounded_line_indicator = 0x7f08014e;
  public static final int m3_tabs_transparent_background = 0x7f08014f;
  /**
   * This value skips 0x7f080150 after the 0x7f08014f above; no field in this class holds it.
   */
  public static final int material_cursor_drawable = 0x7f080151;
  /**
   * Assigned 0x7f080152 in the static block, filling the slot between 0x7f080151 and 0x7f080153.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 0x7f080153;
  /**
   * Assigned 0x7f080154 in the static block, between the 0x7f080153 above and the 0x7f080155
   * below.
   */
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080155;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080156;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080157;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080158;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080159;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08015a;
  public static final int mtrl_bottomsheet_drag_handle = 0x7f08015b;
  /**
   * These three blank finals are assigned 0x7f08015c, 0x7f08015d and 0x7f08015e in the static
   * block. That fills the run between 0x7f08015b above and 0x7f08015f below.
   */
  public static final int mtrl_checkbox_button;
  public static final int mtrl_checkbox_button_checked_unchecked;
  public static final int mtrl_checkbox_button_icon;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08015f;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080160;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080161;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080162;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080163;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080164;
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080165;
  public static final int mtrl_dialog_background = 0x7f080166;
  /**
   * Assigned 0x7f080167 in the static block, between 0x7f080166 and 0x7f080168.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080168;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080169;
  /**
   * Assigned 0x7f08016a in the static block, between 0x7f080169 and 0x7f08016b.
   */
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_check_mark = 0x7f08016b;
  public static final int mtrl_ic_checkbox_checked = 0x7f08016c;
  public static final int mtrl_ic_checkbox_unchecked = 0x7f08016d;
  public static final int mtrl_ic_error = 0x7f08016e;
  public static final int mtrl_ic_indeterminate = 0x7f08016f;
  public static final int mtrl_navigation_bar_item_background = 0x7f080170;
  public static final int mtrl_popupmenu_background = 0x7f080171;
  public static final int mtrl_popupmenu_background_overlay = 0x7f080172;
  public static final int mtrl_switch_thumb = 0x7f080173;
  public static final int mtrl_switch_thumb_checked = 0x7f080174;
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080175;
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080176;
  public static final int mtrl_switch_thumb_pressed = 0x7f080177;
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080178;
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080179;
  public static final int mtrl_switch_thumb_unchecked = 0x7f08017a;
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08017b;
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08017c;
  public static final int mtrl_switch_track = 0x7f08017d;
  public static final int mtrl_switch_track_decoration = 0x7f08017e;
  public static final int mtrl_tabs_default_indicator = 0x7f08017f;
  /**
   * Assigned 0x7f080180 in the static block, right after the 0x7f08017f above and before the
   * 0x7f080181 below.
   */
  public static final int navigation_empty_icon;
  public static final int notification_action_background = 0x7f080181;
  public static final int notification_bg = 0x7f080182;
  public static final int notification_bg_low = 0x7f080183;
  public static final int notification_bg_low_normal = 0x7f080184;
  public static final int notification_bg_low_pressed = 0x7f080185;
  public static final int notification_bg_normal = 0x7f080186;
  public static final int notification_bg_normal_pressed = 0x7f080187;
  public static final int notification_icon_background = 0x7f080188;
  /**
   * This value skips 0x7f080189 after the 0x7f080188 above.
   */
  public static final int notification_template_icon_bg = 0x7f08018a;
  public static final int notification_template_icon_low_bg = 0x7f08018b;
  public static final int notification_tile_bg = 0x7f08018c;
  public static final int notify_panel_notification_icon_bg = 0x7f08018d;
  /**
   * The values jump from 0x7f08018d to 0x7f08019d, then run consecutively to the last field.
   */
  public static final int test_level_drawable = 0x7f08019d;
  public static final int tooltip_frame_dark = 0x7f08019e;
  public static final int tooltip_frame_light = 0x7f08019f;

  // Assigned here, so these are not compile-time constants.
  static {
    // The block runs once, when the class is initialized. Other classes read these nine fields at
    // run time rather than inlining their values, so changing a value here reaches them without
    // recompiling. The trade-off is that none of these nine can serve as a switch case label. Each
    // blank final must get exactly one assignment in this block; a second assignment, or none at
    // all, is a compile error.
    design_password_eye = 0x7f0800a4;
    material_ic_calendar_black_24dp = 0x7f080152;
    material_ic_edit_black_24dp = 0x7f080154;
    mtrl_checkbox_button = 0x7f08015c;
    mtrl_checkbox_button_checked_unchecked = 0x7f08015d;
    mtrl_checkbox_button_icon = 0x7f08015e;
    mtrl_dropdown_arrow = 0x7f080167;
    mtrl_ic_cancel = 0x7f08016a;
    navigation_empty_icon = 0x7f080180;
  }

  /**
   * The private constructor stops code outside this class from creating an instance. With no other
   * constructor declared, the class is never instantiated.
   */
  private R$drawable() {}
}
