/*
 * Holds a fixed table of named int constants with no state or logic. Every value starts with
 * 0x7f06, and the values rise in the same order as the declarations. They run consecutively in
 * blocks, with jumps between the blocks. Because these are static final fields with constant
 * initializers, javac treats them as compile-time constants. Their values are copied into any
 * class that reads them, and they can serve as switch case labels.
 */
package stand.image.lib;

/**
 * Declared final, so it cannot be subclassed; its members are all static and are read without an
 * instance.
 */
public final class DimenResources {
    /**
     * The first block runs without gaps from 0x7f060000 to 0x7f060049, one step per declaration.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060000;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060001;
    public static final int abc_action_bar_default_height_material = 0x7f060002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060003;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060004;
    public static final int abc_action_bar_elevation_material = 0x7f060005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f060007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f060008;
    public static final int abc_action_bar_progress_bar_size = 0x7f060009;
    public static final int abc_action_bar_stacked_max_height = 0x7f06000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000d;
    public static final int abc_action_button_min_height_material = 0x7f06000e;
    public static final int abc_action_button_min_width_material = 0x7f06000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f060010;
    public static final int abc_alert_dialog_button_bar_height = 0x7f060011;
    public static final int abc_button_inset_horizontal_material = 0x7f060012;
    public static final int abc_button_inset_vertical_material = 0x7f060013;
    public static final int abc_button_padding_horizontal_material = 0x7f060014;
    public static final int abc_button_padding_vertical_material = 0x7f060015;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f060016;
    public static final int abc_config_prefDialogWidth = 0x7f060017;
    public static final int abc_control_corner_material = 0x7f060018;
    public static final int abc_control_inset_material = 0x7f060019;
    public static final int abc_control_padding_material = 0x7f06001a;
    public static final int abc_dialog_fixed_height_major = 0x7f06001b;
    public static final int abc_dialog_fixed_height_minor = 0x7f06001c;
    public static final int abc_dialog_fixed_width_major = 0x7f06001d;
    public static final int abc_dialog_fixed_width_minor = 0x7f06001e;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f06001f;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060020;
    public static final int abc_dialog_min_width_major = 0x7f060021;
    public static final int abc_dialog_min_width_minor = 0x7f060022;
    public static final int abc_dialog_padding_material = 0x7f060023;
    public static final int abc_dialog_padding_top_material = 0x7f060024;
    public static final int abc_dialog_title_divider_material = 0x7f060025;
    public static final int abc_disabled_alpha_material_dark = 0x7f060026;
    public static final int abc_disabled_alpha_material_light = 0x7f060027;
    public static final int abc_dropdownitem_icon_width = 0x7f060028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f060029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f06002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f06002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f06002c;
    public static final int abc_edit_text_inset_top_material = 0x7f06002d;
    public static final int abc_floating_window_z = 0x7f06002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f06002f;
    public static final int abc_panel_menu_list_width = 0x7f060030;
    public static final int abc_progress_bar_height_material = 0x7f060031;
    public static final int abc_search_view_preferred_height = 0x7f060032;
    public static final int abc_search_view_preferred_width = 0x7f060033;
    public static final int abc_seekbar_track_background_height_material = 0x7f060034;
    public static final int abc_seekbar_track_progress_height_material = 0x7f060035;
    public static final int abc_select_dialog_padding_start_material = 0x7f060036;
    public static final int abc_switch_padding = 0x7f060037;
    public static final int abc_text_size_body_1_material = 0x7f060038;
    public static final int abc_text_size_body_2_material = 0x7f060039;
    public static final int abc_text_size_button_material = 0x7f06003a;
    public static final int abc_text_size_caption_material = 0x7f06003b;
    public static final int abc_text_size_display_1_material = 0x7f06003c;
    public static final int abc_text_size_display_2_material = 0x7f06003d;
    public static final int abc_text_size_display_3_material = 0x7f06003e;
    public static final int abc_text_size_display_4_material = 0x7f06003f;
    public static final int abc_text_size_headline_material = 0x7f060040;
    public static final int abc_text_size_large_material = 0x7f060041;
    public static final int abc_text_size_medium_material = 0x7f060042;
    public static final int abc_text_size_menu_header_material = 0x7f060043;
    public static final int abc_text_size_menu_material = 0x7f060044;
    public static final int abc_text_size_small_material = 0x7f060045;
    public static final int abc_text_size_subhead_material = 0x7f060046;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f060047;
    public static final int abc_text_size_title_material = 0x7f060048;
    public static final int abc_text_size_title_material_toolbar = 0x7f060049;
    /**
     * Numbering jumps from 0x7f060049 to 0x7f06007c here, so no value can be derived by adding an
     * offset to another field across this boundary.
     */
    public static final int disabled_alpha_material_dark = 0x7f06007c;
    public static final int disabled_alpha_material_light = 0x7f06007d;
    public static final int highlight_alpha_material_colored = 0x7f06007e;
    public static final int highlight_alpha_material_dark = 0x7f06007f;
    public static final int highlight_alpha_material_light = 0x7f060080;
    /**
     * The values 0x7f06007c to 0x7f060084 stay consecutive through this group of nine fields.
     */
    public static final int hint_alpha_material_dark = 0x7f060081;
    public static final int hint_alpha_material_light = 0x7f060082;
    public static final int hint_pressed_alpha_material_dark = 0x7f060083;
    public static final int hint_pressed_alpha_material_light = 0x7f060084;
    /**
     * Another jump, from 0x7f060084 to 0x7f060088; the fields from here up to 0x7f060096 are
     * consecutive again.
     */
    public static final int notification_action_icon_size = 0x7f060088;
    public static final int notification_action_text_size = 0x7f060089;
    public static final int notification_big_circle_margin = 0x7f06008a;
    public static final int notification_content_margin_start = 0x7f06008b;
    public static final int notification_large_icon_height = 0x7f06008c;
    public static final int notification_large_icon_width = 0x7f06008d;
    public static final int notification_main_column_padding_top = 0x7f06008e;
    public static final int notification_media_narrow_margin = 0x7f06008f;
    public static final int notification_right_icon_size = 0x7f060090;
    public static final int notification_right_side_padding_top = 0x7f060091;
    public static final int notification_small_icon_background_padding = 0x7f060092;
    public static final int notification_small_icon_size_as_large = 0x7f060093;
    public static final int notification_subtext_size = 0x7f060094;
    public static final int notification_top_pad = 0x7f060095;
    public static final int notification_top_pad_large_text = 0x7f060096;
    /**
     * The public constructor allows instances, but an instance holds no state because every field
     * is static.
     */
    public DimenResources() { }
}
