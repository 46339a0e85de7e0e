/*
 * Maps each string resource name used by the program to a fixed int id, one public static final
 * field per name, with nothing else in the class. Readers keep their own copy of each number from
 * compile time, so a value edited here reaches a class compiled earlier only after that class is
 * rebuilt. Declaration order does not follow numeric order, so neighbouring or free values can
 * only be found by comparing the numbers themselves.
 */
package stand.image.lib;

/**
 * All 99 values run without gaps from 2131558400 to 2131558498 and follow the ASCII order of the
 * names, so uppercase names come first. Like the other id classes, they are constants that javac
 * inlines into readers.
 */
public final class StringResources {

    /**
     * These three hold numbers from the same sequence as every other entry here, not the text
     * their names describe.
     */
    public static final int BANNER_AD_PUB_ID = 2131558400;
    public static final int BANNER_TYPE = 2131558401;
    public static final int INTRESTITIAL_AD_PUB_ID = 2131558402;
    /**
     * Together with the three fields above and accept below, the entries from 2131558400 to
     * 2131558434 are declared in numeric order without a skip.
     */
    public static final int abc_action_bar_home_description = 2131558403;
    public static final int abc_action_bar_home_description_format = 2131558404;
    public static final int abc_action_bar_home_subtitle_description_format = 2131558405;
    public static final int abc_action_bar_up_description = 2131558406;
    public static final int abc_action_menu_overflow_description = 2131558407;
    public static final int abc_action_mode_done = 2131558408;
    public static final int abc_activity_chooser_view_see_all = 2131558409;
    public static final int abc_activitychooserview_choose_application = 2131558410;
    public static final int abc_capital_off = 2131558411;
    public static final int abc_capital_on = 2131558412;
    /**
     * The twelve font family names follow ASCII order too: body_1 (2131558413) and body_2 come
     * before button because 'o' precedes 'u', and title ends the run at 2131558424.
     */
    public static final int abc_font_family_body_1_material = 2131558413;
    public static final int abc_font_family_body_2_material = 2131558414;
    public static final int abc_font_family_button_material = 2131558415;
    public static final int abc_font_family_caption_material = 2131558416;
    public static final int abc_font_family_display_1_material = 2131558417;
    public static final int abc_font_family_display_2_material = 2131558418;
    public static final int abc_font_family_display_3_material = 2131558419;
    public static final int abc_font_family_display_4_material = 2131558420;
    public static final int abc_font_family_headline_material = 2131558421;
    public static final int abc_font_family_menu_material = 2131558422;
    public static final int abc_font_family_subhead_material = 2131558423;
    public static final int abc_font_family_title_material = 2131558424;
    /**
     * abc_search_hint (2131558425) sits before the abc_searchview_ entries because '_' sorts
     * before 'v', whereas abc_action_bar_up_description (2131558406) follows the longer
     * abc_action_bar_home_ names because 'h' precedes 'u'.
     */
    public static final int abc_search_hint = 2131558425;
    public static final int abc_searchview_description_clear = 2131558426;
    public static final int abc_searchview_description_query = 2131558427;
    public static final int abc_searchview_description_search = 2131558428;
    public static final int abc_searchview_description_submit = 2131558429;
    public static final int abc_searchview_description_voice = 2131558430;
    /**
     * A name that is a prefix of another takes the lower value: abc_shareactionprovider_share_with
     * is 2131558431, and the same name with _application appended is 2131558432.
     */
    public static final int abc_shareactionprovider_share_with = 2131558431;
    public static final int abc_shareactionprovider_share_with_application = 2131558432;
    public static final int abc_toolbar_collapse_description = 2131558433;
    public static final int accept = 2131558434;
    /**
     * app_name (2131558435) sorts before appbar_scrolling_view_behavior (2131558436) because
     * underscore precedes 'b' in ASCII.
     */
    public static final int app_name = 2131558435;

    public static final int appbar_scrolling_view_behavior = 2131558436;
    /**
     * 2131558437 is skipped here; it belongs to back, declared further down.
     */
    public static final int bottom_sheet_behavior = 2131558438;
    /**
     * character_counter_pattern (2131558439) is followed numerically by the common_ block at
     * 2131558440, declared near the end, since 'h' sorts before 'o'.
     */
    public static final int character_counter_pattern = 2131558439;
    /**
     * The path_ entries (2131558481 to 2131558484) are declared before
     * password_toggle_content_description (2131558480), the reverse of numeric order.
     */
    public static final int path_password_eye = 2131558481;
    public static final int path_password_eye_mask_strike_through = 2131558482;
    public static final int path_password_eye_mask_visible = 2131558483;
    public static final int path_password_strike_through = 2131558484;
    /**
     * password_toggle_content_description keeps the lower value although declared after the path_
     * names, as 'pas' sorts before 'pat'; no_image_saved (2131558479) sits right below it.
     */
    public static final int password_toggle_content_description = 2131558480;

    /**
     * back fills the gap at 2131558437 between appbar_scrolling_view_behavior and
     * bottom_sheet_behavior, since 'ba' sorts between 'ap' and 'bo'.
     */
    public static final int back = 2131558437;
    /**
     * create_calendar_message takes 2131558457, directly after common_signin_button_text_long
     * (2131558456), because 'cr' sorts after 'co'.
     */
    public static final int create_calendar_message = 2131558457;
    public static final int create_calendar_title = 2131558458;
    public static final int creation_main_title = 2131558459;
    public static final int crop = 2131558460;
    public static final int debug_menu_ad_information = 2131558461;
    public static final int debug_menu_creative_preview = 2131558462;
    public static final int debug_menu_title = 2131558463;
    public static final int debug_menu_troubleshooting = 2131558464;
    public static final int decline = 2131558465;
    public static final int error_img_not_found = 2131558466;
    public static final int error_not_applied = 2131558467;
    public static final int error_space = 2131558468;
    public static final int error_went_wrong = 2131558469;

    public static final int hello = 2131558471;
    public static final int hello_preview = 2131558472;
    public static final int loading = 2131558473;
    /**
     * The msg_ block runs from 2131558474 to 2131558478: the three msg_not_ names come first
     * because 'n' precedes 's', and among them saved, setwallpaper and shared follow 'a', 'e',
     * 'h'.
     */
    public static final int msg_not_saved = 2131558474;
    public static final int msg_not_setwallpaper = 2131558475;
    public static final int msg_not_shared = 2131558476;
    public static final int msg_save_image = 2131558477;
    public static final int msg_set_wallpaper = 2131558478;

    public static final int no_image_saved = 2131558479;
    /**
     * privacy_policy (2131558485) continues right after the last path_ entry, 2131558484, as 'pr'
     * sorts after 'pa'.
     */
    public static final int privacy_policy = 2131558485;
    public static final int privacy_url = 2131558486;
    public static final int reset = 2131558487;
    public static final int rotate = 2131558488;
    public static final int runtime_permission_msg = 2131558489;
    public static final int save = 2131558490;
    /**
     * saveTitle (2131558491) precedes saving (2131558492) since uppercase 'T' sorts before 'i'.
     */
    public static final int saveTitle = 2131558491;
    public static final int saving = 2131558492;
    public static final int search_menu_title = 2131558493;

    /**
     * From here on the declarations jump around the range. title holds the highest value,
     * 2131558498, and the common_ block fills 2131558440 to 2131558456.
     */
    public static final int title = 2131558498;
    /**
     * store_picture_message (2131558496) and store_picture_title (2131558497) lie between
     * status_bar_notification_info_overflow (2131558495) and title, matching 'sto' after 'sta'.
     */
    public static final int store_picture_message = 2131558496;
    public static final int store_picture_title = 2131558497;
    /**
     * geoma_regular_font (2131558470) fills the slot between error_went_wrong (2131558469) and
     * hello (2131558471).
     */
    public static final int geoma_regular_font = 2131558470;
    public static final int common_google_play_services_enable_button = 2131558440;
    public static final int common_google_play_services_enable_text = 2131558441;
    public static final int common_google_play_services_enable_title = 2131558442;
    public static final int common_google_play_services_install_button = 2131558443;
    public static final int common_google_play_services_install_text = 2131558444;
    public static final int common_google_play_services_install_title = 2131558445;
    public static final int common_google_play_services_notification_ticker = 2131558446;
    public static final int common_google_play_services_unknown_issue = 2131558447;
    public static final int common_google_play_services_unsupported_text = 2131558448;
    public static final int common_google_play_services_update_button = 2131558449;
    public static final int common_google_play_services_update_text = 2131558450;
    public static final int common_google_play_services_update_title = 2131558451;
    public static final int common_google_play_services_updating_text = 2131558452;
    public static final int common_google_play_services_wear_update_text = 2131558453;
    public static final int common_open_on_phone = 2131558454;
    public static final int common_signin_button_text = 2131558455;
    public static final int common_signin_button_text_long = 2131558456;
    /**
     * status_bar_notification_info_overflow (2131558495) is declared before selected_count
     * (2131558494), again against numeric order; selected_count follows search_menu_title
     * (2131558493) because 'l' sorts after 'a'.
     */
    public static final int status_bar_notification_info_overflow = 2131558495;
    public static final int selected_count = 2131558494;
}
