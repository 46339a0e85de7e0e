/*
 * Holds layout ids as plain int constants, with no methods or instance state. Entries are grouped
 * by name prefix: app screens and rows first, then abc_, then notification_ with select_dialog and
 * support, then design_. A value's place in the file therefore says little about its size, so
 * search by value before adding one, since no two names may share an id.
 */
package stand.image.lib;

/**
 * Each field is a constant variable, so javac copies its value into every class that reads it.
 * After changing a value, recompile all users or they keep the old number.
 */
public final class LayoutResources {

    /**
     * The 86 values here run without gaps from 2131361792 to 2131361877. Numeric order follows the
     * alphabetical order of the names, not the grouping of the declarations.
     */
    public static final int activity_addtext = 2131361819;
    /**
     * The eight activity_ entries run from 2131361819 to 2131361826, one apart, in alphabetical
     * order of the screen names.
     */
    public static final int activity_creation = 2131361820;
    public static final int activity_creationview = 2131361821;
    public static final int activity_cropimage = 2131361822;
    public static final int activity_finalsave = 2131361823;
    public static final int activity_main = 2131361824;
    public static final int activity_sand = 2131361825;
    public static final int activity_smiley = 2131361826;
    /**
     * addtext_edittext and the two ads_ entries continue the run at 2131361827 to 2131361829.
     */
    public static final int addtext_edittext = 2131361827;
    public static final int ads_griditem = 2131361828;
    public static final int ads_listitem_backdialog = 2131361829;
    /**
     * Declared out of numeric order: 2131361855 falls between layout_onbackdialog (2131361854) and
     * notification_action (2131361856).
     */
    public static final int layout_seekopacity = 2131361855;
    /**
     * Back in order after layout_seekopacity: the color_ entries take 2131361830 to 2131361832.
     */
    public static final int color_preview = 2131361830;
    public static final int color_selector = 2131361831;
    public static final int color_widget = 2131361832;
    /**
     * creationview_fragment, at 2131361834, shares its name with the page layout that
     * CreationViewActivity inflates.
     */
    public static final int creation_row = 2131361833;
    public static final int creationview_fragment = 2131361834;
    /**
     * dlg_imageset_msg is 2131361849, the layout whose views IdResources names; the 14 design_
     * values further down fill the gap just below it.
     */
    public static final int dlg_imageset_msg = 2131361849;
    /**
     * From dlg_imageset_msg at 2131361849 to layout_onbackdialog at 2131361854, the values step by
     * one per line.
     */
    public static final int grid_smiley_row = 2131361850;
    public static final int layout_effect = 2131361851;
    public static final int layout_effect_tint = 2131361852;
    public static final int layout_multicoloraddtext = 2131361853;
    /**
     * layout_onbackdialog shares its name with the dialog list that AdsBackManager inflates.
     */
    public static final int layout_onbackdialog = 2131361854;
    /**
     * pattern_list_row (2131361871) comes right after notification_template_part_time (2131361870)
     * in numeric order.
     */
    public static final int pattern_list_row = 2131361871;
    /**
     * picker_edit and row_grid take 2131361872 and 2131361873, ending this group.
     */
    public static final int picker_edit = 2131361872;
    public static final int row_grid = 2131361873;

    /**
     * This group holds the lowest values, 2131361792 through 2131361818, because every abc_ name
     * sorts before activity_addtext.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    /**
     * Each abc_ value is one more than the one above it, 27 entries in all: 2131361818 -
     * 2131361792 + 1 = 27.
     */
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_bar_view_list_nav_layout = 2131361794;
    public static final int abc_action_menu_item_layout = 2131361795;
    public static final int abc_action_menu_layout = 2131361796;
    public static final int abc_action_mode_bar = 2131361797;
    public static final int abc_action_mode_close_item_material = 2131361798;
    public static final int abc_activity_chooser_view = 2131361799;
    public static final int abc_activity_chooser_view_list_item = 2131361800;
    public static final int abc_alert_dialog_button_bar_material = 2131361801;
    public static final int abc_alert_dialog_material = 2131361802;
    public static final int abc_alert_dialog_title_material = 2131361803;
    public static final int abc_dialog_title_material = 2131361804;
    public static final int abc_expanded_menu_layout = 2131361805;
    public static final int abc_list_menu_item_checkbox = 2131361806;
    public static final int abc_list_menu_item_icon = 2131361807;
    public static final int abc_list_menu_item_layout = 2131361808;
    public static final int abc_list_menu_item_radio = 2131361809;
    public static final int abc_popup_menu_header_item_layout = 2131361810;
    public static final int abc_popup_menu_item_layout = 2131361811;
    public static final int abc_screen_content_include = 2131361812;
    public static final int abc_screen_simple = 2131361813;
    public static final int abc_screen_simple_overlay_action_mode = 2131361814;
    public static final int abc_screen_toolbar = 2131361815;
    public static final int abc_search_dropdown_item_icons_2line = 2131361816;
    public static final int abc_search_view = 2131361817;
    /**
     * abc_select_dialog_material, 2131361818, is the last abc_ value, one below activity_addtext.
     */
    public static final int abc_select_dialog_material = 2131361818;

    /**
     * The notification_ entries take 2131361856 through 2131361870. The select_dialog and support
     * entries pick up after row_grid at 2131361874.
     */
    public static final int notification_action = 2131361856;
    /**
     * Fifteen notification_ values, 2131361856 to 2131361870, each one above the line before it.
     */
    public static final int notification_action_tombstone = 2131361857;
    public static final int notification_media_action = 2131361858;
    public static final int notification_media_cancel_action = 2131361859;
    public static final int notification_template_big_media = 2131361860;
    public static final int notification_template_big_media_custom = 2131361861;
    public static final int notification_template_big_media_narrow = 2131361862;
    public static final int notification_template_big_media_narrow_custom = 2131361863;
    public static final int notification_template_custom_big = 2131361864;
    public static final int notification_template_icon_group = 2131361865;
    public static final int notification_template_lines_media = 2131361866;
    public static final int notification_template_media = 2131361867;
    public static final int notification_template_media_custom = 2131361868;
    public static final int notification_template_part_chronometer = 2131361869;
    public static final int notification_template_part_time = 2131361870;
    /**
     * The last four values run from 2131361874 to 2131361877, and 2131361877 is the highest id in
     * the class.
     */
    public static final int select_dialog_item_material = 2131361874;
    public static final int select_dialog_multichoice_material = 2131361875;
    public static final int select_dialog_singlechoice_material = 2131361876;
    public static final int support_simple_spinner_dropdown_item = 2131361877;

    /**
     * Fills 2131361835 through 2131361848, the gap between creationview_fragment and
     * dlg_imageset_msg.
     */
    public static final int design_bottom_navigation_item = 2131361835;
    /**
     * The design_ values rise by one per line, 14 in all: 2131361848 - 2131361835 + 1 = 14.
     */
    public static final int design_bottom_sheet_dialog = 2131361836;
    public static final int design_layout_snackbar = 2131361837;
    public static final int design_layout_snackbar_include = 2131361838;
    public static final int design_layout_tab_icon = 2131361839;
    public static final int design_layout_tab_text = 2131361840;
    public static final int design_menu_item_action_area = 2131361841;
    public static final int design_navigation_item = 2131361842;
    public static final int design_navigation_item_header = 2131361843;
    public static final int design_navigation_item_separator = 2131361844;
    public static final int design_navigation_item_subheader = 2131361845;
    public static final int design_navigation_menu = 2131361846;
    public static final int design_navigation_menu_item = 2131361847;
    /**
     * design_text_input_password_icon, 2131361848, sits one below dlg_imageset_msg and closes the
     * gap.
     */
    public static final int design_text_input_password_icon = 2131361848;

}
