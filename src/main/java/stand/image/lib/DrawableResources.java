/*
 * Holds a table of named int constants that share the 0x7f07 prefix and rise in declaration order,
 * with gaps between blocks. Most are initialized where they are declared, making them compile-time
 * constants that callers inline. The last five are blank finals assigned in a static initializer
 * instead. They are therefore not constant expressions: they are read at run time, and they cannot
 * be used as switch case labels.
 */
package stand.image.lib;

/**
 * Final, so it cannot be subclassed; it adds no methods beyond the constructor.
 */
public final class DrawableResources {
    /**
     * The first block is consecutive from 0x7f070006 to 0x7f070058, one step per declaration.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002e;
    public static final int abc_list_focused_holo = 0x7f07002f;
    public static final int abc_list_longpressed_holo = 0x7f070030;
    public static final int abc_list_pressed_holo_dark = 0x7f070031;
    public static final int abc_list_pressed_holo_light = 0x7f070032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070036;
    public static final int abc_list_selector_holo_dark = 0x7f070037;
    public static final int abc_list_selector_holo_light = 0x7f070038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070039;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003a;
    public static final int abc_ratingbar_indicator_material = 0x7f07003b;
    public static final int abc_ratingbar_material = 0x7f07003c;
    public static final int abc_ratingbar_small_material = 0x7f07003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070042;
    public static final int abc_seekbar_thumb_material = 0x7f070043;
    public static final int abc_seekbar_tick_mark_material = 0x7f070044;
    public static final int abc_seekbar_track_material = 0x7f070045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070046;
    public static final int abc_spinner_textfield_background_material = 0x7f070047;
    public static final int abc_switch_thumb_material = 0x7f070048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070049;
    public static final int abc_tab_indicator_material = 0x7f07004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;
    public static final int abc_text_cursor_material = 0x7f07004c;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004e;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070050;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070052;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070053;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_material = 0x7f070057;
    public static final int abc_vector_test = 0x7f070058;
    /**
     * Numbering jumps from 0x7f070058 to 0x7f0700d9 here; the next block runs consecutively to
     * 0x7f0700e7.
     */
    public static final int effect_boost = 0x7f0700d9;
    public static final int effect_brightness = 0x7f0700da;
    public static final int effect_cdepth = 0x7f0700db;
    public static final int effect_contrast = 0x7f0700dc;
    public static final int effect_gamma = 0x7f0700dd;
    public static final int effect_gray = 0x7f0700de;
    public static final int effect_green = 0x7f0700df;
    public static final int effect_hue = 0x7f0700e0;
    public static final int effect_noise = 0x7f0700e1;
    public static final int effect_saturation = 0x7f0700e2;
    public static final int effect_sepia = 0x7f0700e3;
    public static final int effect_sepia_blue = 0x7f0700e4;
    public static final int effect_sepia_green = 0x7f0700e5;
    public static final int effect_sepia_red = 0x7f0700e6;
    public static final int effect_tint = 0x7f0700e7;
    /**
     * From here the values climb in separate small steps, such as 0x7f0701d7 and then 0x7f0701fa,
     * so neighbouring fields are not one apart.
     */
    public static final int ic_cropsave = 0x7f0701d7;
    public static final int ic_rotate = 0x7f0701fa;
    public static final int icon_back = 0x7f07020b;
    public static final int icon_effect_undo = 0x7f07020c;
    public static final int item_effect_selector = 0x7f070210;
    /**
     * The values 0x7f070258 to 0x7f070263 are consecutive through this group.
     */
    public static final int notification_action_background = 0x7f070258;
    public static final int notification_bg = 0x7f070259;
    public static final int notification_bg_low = 0x7f07025a;
    public static final int notification_bg_low_normal = 0x7f07025b;
    public static final int notification_bg_low_pressed = 0x7f07025c;
    public static final int notification_bg_normal = 0x7f07025d;
    public static final int notification_bg_normal_pressed = 0x7f07025e;
    public static final int notification_icon_background = 0x7f07025f;
    public static final int notification_template_icon_bg = 0x7f070260;
    public static final int notification_template_icon_low_bg = 0x7f070261;
    public static final int notification_tile_bg = 0x7f070262;
    public static final int notify_panel_notification_icon_bg = 0x7f070263;
    public static final int ripple_greyoval = 0x7f07029a;
    public static final int ripple_greyrectangle = 0x7f07029b;
    public static final int ripple_whiteoval = 0x7f07029c;
    public static final int ripple_whiterectangle = 0x7f07029d;
    /**
     * This value skips 0x7f07029e, one past the block before it.
     */
    public static final int roundedshape = 0x7f07029f;
    /**
     * These five have no initializer here, so they are assigned exactly once in the static block
     * below, before any code of the class can read them.
     */
    public static final int app_icon;
    public static final int ic_crop_drag_x;
    public static final int ic_crop_drag_y;
    public static final int icon_imageset_save;
    public static final int icon_imageset_setwall;

    static {
        // These values fill gaps in the sequence above; for example, 0x7f070059 follows the
        // 0x7f070058 that ends the first block.
        app_icon = 0x7f070059;
        ic_crop_drag_x = 0x7f0701d5;
        ic_crop_drag_y = 0x7f0701d6;
        icon_imageset_save = 0x7f07020d;
        icon_imageset_setwall = 0x7f07020e;
    }

    /**
     * The public constructor allows instances, though every field is static and an instance holds
     * nothing.
     */
    public DrawableResources() { }
}
