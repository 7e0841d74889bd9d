/*
 * Holds one named int identifier per string entry, so code can refer to an entry by name instead
 * of a raw number. Most fields are compile-time constants, so classes compiled against this one
 * copy the number into their own code. Seven fields are blank finals that the static initializer
 * at the end fills in, so their values are read from this class at run time once it is
 * initialized. The private constructor blocks instantiation, and the values rise in the same order
 * as the names, with gaps, so no two fields share a number.
 */
package www.hbj.cloud.baselibrary;

public final class R$string {

    /**
     * This field and the 26 after it, down to abc_toolbar_collapse_description, form an unbroken
     * run from 2131886133 to 2131886159 (2131886159 - 2131886133 + 1 = 27).
     */
    public static final int abc_action_bar_home_description = 2131886133;

    public static final int abc_action_bar_up_description = 2131886134;

    public static final int abc_action_menu_overflow_description = 2131886135;

    public static final int abc_action_mode_done = 2131886136;

    public static final int abc_activity_chooser_view_see_all = 2131886137;

    public static final int abc_activitychooserview_choose_application = 2131886138;

    public static final int abc_capital_off = 2131886139;

    public static final int abc_capital_on = 2131886140;

    public static final int abc_menu_alt_shortcut_label = 2131886141;

    public static final int abc_menu_ctrl_shortcut_label = 2131886142;

    public static final int abc_menu_delete_shortcut_label = 2131886143;

    public static final int abc_menu_enter_shortcut_label = 2131886144;

    public static final int abc_menu_function_shortcut_label = 2131886145;

    public static final int abc_menu_meta_shortcut_label = 2131886146;

    public static final int abc_menu_shift_shortcut_label = 2131886147;

    public static final int abc_menu_space_shortcut_label = 2131886148;

    public static final int abc_menu_sym_shortcut_label = 2131886149;

    public static final int abc_prepend_shortcut_label = 2131886150;

    public static final int abc_search_hint = 2131886151;

    public static final int abc_searchview_description_clear = 2131886152;

    public static final int abc_searchview_description_query = 2131886153;

    public static final int abc_searchview_description_search = 2131886154;

    public static final int abc_searchview_description_submit = 2131886155;

    public static final int abc_searchview_description_voice = 2131886156;

    public static final int abc_shareactionprovider_share_with = 2131886157;

    public static final int abc_shareactionprovider_share_with_application = 2131886158;

    public static final int abc_toolbar_collapse_description = 2131886159;

    /**
     * The numbers jump here from 2131886159 to 2131886166, so the sequence is not contiguous. A
     * new field cannot simply take its neighbour's number plus one without checking that number
     * against every other value in the class.
     */
    public static final int agree_user_agreement = 2131886166;

    /**
     * This is a blank final with no initializer, so its value, 2131886175, comes only from the
     * static block below. It is not a constant expression, so it cannot be a switch case label or
     * an annotation value, and every reader loads it at run time.
     */
    public static final int alipay_sdk_version_is;

    /**
     * As a constant expression, 2131886179 is copied into any class compiled against this field.
     * If this value changes, such a class keeps the old number until it is recompiled.
     */
    public static final int app_name = 2131886179;

    public static final int appbar_scrolling_view_behavior = 2131886180;

    /**
     * This blank final is set in the static block, as auth_success is. Together with auth_secret
     * they give 2131886190, 2131886191 and 2131886192 in name order.
     */
    public static final int auth_failed;

    public static final int auth_secret = 2131886191;

    public static final int auth_success;

    public static final int auth_with_alipay = 2131886193;

    public static final int bing_email_title = 2131886198;

    public static final int bing_phone_title = 2131886199;

    public static final int bottom_sheet_behavior = 2131886200;

    public static final int brvah_load_complete = 2131886202;

    public static final int brvah_load_end = 2131886203;

    public static final int brvah_load_failed = 2131886204;

    public static final int brvah_loading = 2131886205;

    public static final int cancel = 2131886218;

    public static final int character_counter_content_description = 2131886227;

    public static final int character_counter_overflowed_content_description = 2131886228;

    public static final int character_counter_pattern = 2131886229;

    public static final int check_sdk_version = 2131886232;

    public static final int chip_text = 2131886233;

    public static final int clear_text_end_icon_content_description = 2131886235;

    public static final int code_login = 2131886236;

    public static final int commit = 2131886237;

    /**
     * This blank final gets 2131886256 in the static block, which places it between commit
     * (2131886237) and confirm_new_pwd_error (2131886258). No field in this class holds
     * 2131886257.
     */
    public static final int confirm;

    public static final int confirm_new_pwd_error = 2131886258;

    public static final int confirm_new_pwd_not_empty = 2131886259;

    public static final int confirm_pwd_not_empty = 2131886260;

    public static final int custom_slogan = 2131886266;

    public static final int custom_title = 2131886267;

    public static final int custom_toast = 2131886268;

    public static final int data_error = 2131886269;

    /**
     * The value jumps from 2131886269 for data_error to 2131886662 here. That gap of 393 is the
     * largest in the class, and no field here takes the numbers in between.
     */
    public static final int error = 2131886662;

    /**
     * This blank final gets 2131886663 in the static block, and error_missing_appid_rsa_private
     * gets 2131886665 there too. Both values come only from those assignments, so moving these
     * declarations does not change what they hold.
     */
    public static final int error_auth_missing_partner_appid_rsa_private_target_id;

    public static final int error_icon_content_description = 2131886664;

    public static final int error_missing_appid_rsa_private;

    public static final int error_missing_global_partner_seller_rsa_private = 2131886666;

    public static final int error_missing_h5_pay_url = 2131886667;

    public static final int error_missing_hk_partner_seller_rsa_private = 2131886668;

    public static final int exposed_dropdown_menu_content_description = 2131886669;

    public static final int fab_transformation_scrim_behavior = 2131886670;

    public static final int fab_transformation_sheet_behavior = 2131886671;

    public static final int forget_pwd = 2131886676;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886690;

    public static final int high_price = 2131886691;

    /**
     * The hms_ fields from here through hms_update_title are 26 consecutive values, 2131886692 to
     * 2131886717. They sit inside a longer unbroken run from hide_bottom_view_on_scroll_behavior
     * (2131886690) to icon_content_description (2131886718).
     */
    public static final int hms_abort = 2131886692;

    public static final int hms_abort_message = 2131886693;

    public static final int hms_bindfaildlg_message = 2131886694;

    public static final int hms_bindfaildlg_title = 2131886695;

    public static final int hms_cancel = 2131886696;

    public static final int hms_check_failure = 2131886697;

    public static final int hms_checking = 2131886698;

    public static final int hms_confirm = 2131886699;

    public static final int hms_download_failure = 2131886700;

    public static final int hms_download_no_space = 2131886701;

    public static final int hms_download_retry = 2131886702;

    public static final int hms_downloading_loading = 2131886703;

    public static final int hms_install = 2131886704;

    public static final int hms_install_message = 2131886705;

    public static final int hms_is_spoof = 2131886706;

    public static final int hms_push_channel = 2131886707;

    public static final int hms_push_google = 2131886708;

    public static final int hms_push_vmall = 2131886709;

    public static final int hms_retry = 2131886710;

    public static final int hms_spoof_hints = 2131886711;

    public static final int hms_update = 2131886712;

    public static final int hms_update_continue = 2131886713;

    public static final int hms_update_message = 2131886714;

    public static final int hms_update_message_new = 2131886715;

    public static final int hms_update_nettype = 2131886716;

    public static final int hms_update_title = 2131886717;

    public static final int icon_content_description = 2131886718;

    public static final int illegal_argument = 2131886720;

    public static final int input_pwd_not_same = 2131886723;

    public static final int item_view_role_description = 2131886726;

    public static final int json_parse_error = 2131886727;

    public static final int loading = 2131886729;

    public static final int login = 2131886734;

    public static final int low_price = 2131886735;

    public static final int material_slider_range_end = 2131886739;

    public static final int material_slider_range_start = 2131886740;

    /**
     * From here through mtrl_picker_toggle_to_year_selection, 35 fields take 2131886753 to
     * 2131886787 with no gap.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886753;

    public static final int mtrl_chip_close_icon_content_description = 2131886754;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886755;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131886756;

    public static final int mtrl_picker_a11y_next_month = 2131886757;

    public static final int mtrl_picker_a11y_prev_month = 2131886758;

    public static final int mtrl_picker_announce_current_selection = 2131886759;

    public static final int mtrl_picker_cancel = 2131886760;

    public static final int mtrl_picker_confirm = 2131886761;

    public static final int mtrl_picker_date_header_selected = 2131886762;

    public static final int mtrl_picker_date_header_title = 2131886763;

    public static final int mtrl_picker_date_header_unselected = 2131886764;

    public static final int mtrl_picker_day_of_week_column_header = 2131886765;

    public static final int mtrl_picker_invalid_format = 2131886766;

    public static final int mtrl_picker_invalid_format_example = 2131886767;

    public static final int mtrl_picker_invalid_format_use = 2131886768;

    public static final int mtrl_picker_invalid_range = 2131886769;

    public static final int mtrl_picker_navigate_to_year_description = 2131886770;

    public static final int mtrl_picker_out_of_range = 2131886771;

    public static final int mtrl_picker_range_header_only_end_selected = 2131886772;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886773;

    public static final int mtrl_picker_range_header_selected = 2131886774;

    public static final int mtrl_picker_range_header_title = 2131886775;

    public static final int mtrl_picker_range_header_unselected = 2131886776;

    public static final int mtrl_picker_save = 2131886777;

    public static final int mtrl_picker_text_input_date_hint = 2131886778;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886779;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886780;

    public static final int mtrl_picker_text_input_day_abbr = 2131886781;

    public static final int mtrl_picker_text_input_month_abbr = 2131886782;

    public static final int mtrl_picker_text_input_year_abbr = 2131886783;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886784;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886785;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886786;

    public static final int mtrl_picker_toggle_to_year_selection = 2131886787;

    /**
     * The value jumps from 2131886787 to 2131886818 here, a gap of 31.
     */
    public static final int network_connect = 2131886818;

    public static final int network_connect_error = 2131886819;

    public static final int network_timeout = 2131886820;

    public static final int new_pwd_error = 2131886824;

    public static final int new_pwd_not_empty = 2131886825;

    public static final int next = 2131886827;

    public static final int ngr_appoint_photo_select_from_camera = 2131886828;

    public static final int ngr_appoint_photo_select_from_gallery = 2131886829;

    public static final int ngr_appoint_photo_select_title = 2131886830;

    public static final int nickname_update_success = 2131886833;

    public static final int no_network = 2131886836;

    public static final int old_pwd_error = 2131886844;

    public static final int old_pwd_not_empty = 2131886845;

    /**
     * The 30 fields from here through pickerview_year hold the unbroken run 2131886848 to
     * 2131886877.
     */
    public static final int password_toggle_content_description = 2131886848;

    public static final int path_password_eye = 2131886849;

    public static final int path_password_eye_mask_strike_through = 2131886850;

    public static final int path_password_eye_mask_visible = 2131886851;

    public static final int path_password_strike_through = 2131886852;

    public static final int pay_cross_border = 2131886853;

    public static final int pay_failed = 2131886854;

    public static final int pay_result = 2131886855;

    public static final int pay_success = 2131886856;

    public static final int pay_with_alipay = 2131886857;

    public static final int pay_with_alipay_hk = 2131886858;

    public static final int payment_inst_cn = 2131886859;

    public static final int payment_inst_hk = 2131886860;

    public static final int permission_cancel = 2131886861;

    public static final int permission_message_permission_failed = 2131886862;

    public static final int permission_message_permission_rationale = 2131886863;

    public static final int permission_resume = 2131886864;

    public static final int permission_setting = 2131886865;

    public static final int permission_title_permission_failed = 2131886866;

    public static final int permission_title_permission_rationale = 2131886867;

    public static final int phone_code_not_empty = 2131886868;

    public static final int phone_not_empty = 2131886869;

    public static final int pickerview_cancel = 2131886870;

    public static final int pickerview_day = 2131886871;

    public static final int pickerview_hours = 2131886872;

    public static final int pickerview_minutes = 2131886873;

    public static final int pickerview_month = 2131886874;

    public static final int pickerview_seconds = 2131886875;

    public static final int pickerview_submit = 2131886876;

    public static final int pickerview_year = 2131886877;

    /**
     * The place_ fields that start here run from 2131886884 to 2131886894, eleven values in a row.
     */
    public static final int place_correct_pone = 2131886884;

    public static final int place_input_code = 2131886885;

    public static final int place_input_confirm_new_pwd = 2131886886;

    public static final int place_input_confirm_pwd = 2131886887;

    public static final int place_input_email = 2131886888;

    public static final int place_input_new_phone = 2131886889;

    public static final int place_input_new_pwd = 2131886890;

    public static final int place_input_old_pwd = 2131886891;

    public static final int place_input_phone = 2131886892;

    public static final int place_input_pwd = 2131886893;

    public static final int place_input_user_name = 2131886894;

    public static final int push_cat_body = 2131886898;

    public static final int push_cat_head = 2131886899;

    public static final int pwd_not_empty = 2131886915;

    public static final int pwd_rule = 2131886916;

    public static final int register = 2131886933;

    public static final int register_bay_car_user = 2131886934;

    public static final int register_errand = 2131886935;

    public static final int register_merchant = 2131886936;

    public static final int search_menu_title = 2131886946;

    /**
     * This blank final gets 2131886950 in the static block. Unlike its neighbour server_error, it
     * cannot be used as a case label in a switch on an int.
     */
    public static final int send_code;

    public static final int server_error = 2131886954;

    public static final int server_maintance = 2131886955;

    public static final int setting_new_pwd = 2131886961;

    /**
     * The 17 srl_ fields take 2131886964 to 2131886980. status_bar_notification_info_overflow
     * follows at 2131886981, then there is a gap up to switch_msg at 2131886984.
     */
    public static final int srl_component_falsify = 2131886964;

    public static final int srl_content_empty = 2131886965;

    public static final int srl_footer_failed = 2131886966;

    public static final int srl_footer_finish = 2131886967;

    public static final int srl_footer_loading = 2131886968;

    public static final int srl_footer_nothing = 2131886969;

    public static final int srl_footer_pulling = 2131886970;

    public static final int srl_footer_refreshing = 2131886971;

    public static final int srl_footer_release = 2131886972;

    public static final int srl_header_failed = 2131886973;

    public static final int srl_header_finish = 2131886974;

    public static final int srl_header_loading = 2131886975;

    public static final int srl_header_pulling = 2131886976;

    public static final int srl_header_refreshing = 2131886977;

    public static final int srl_header_release = 2131886978;

    public static final int srl_header_secondary = 2131886979;

    public static final int srl_header_update = 2131886980;

    public static final int status_bar_notification_info_overflow = 2131886981;

    public static final int switch_msg = 2131886984;

    public static final int system_default_channel = 2131886985;

    public static final int title_home = 2131886995;

    public static final int title_mine = 2131886997;

    public static final int title_notifications = 2131886999;

    public static final int to_register = 2131887000;

    public static final int umeng_socialize_sharetodouban = 2131887002;

    public static final int umeng_socialize_sharetolinkin = 2131887003;

    public static final int umeng_socialize_sharetorenren = 2131887004;

    public static final int umeng_socialize_sharetosina = 2131887005;

    public static final int umeng_socialize_sharetotencent = 2131887006;

    public static final int umeng_socialize_sharetotwitter = 2131887007;

    public static final int update_pwd = 2131887010;

    /**
     * The 23 upsdk_ fields span 2131887011 to 2131887033, directly after update_pwd at 2131887010.
     */
    public static final int upsdk_app_download_info_new = 2131887011;

    public static final int upsdk_app_download_installing = 2131887012;

    public static final int upsdk_app_size = 2131887013;

    public static final int upsdk_app_version = 2131887014;

    public static final int upsdk_appstore_install = 2131887015;

    public static final int upsdk_cancel = 2131887016;

    public static final int upsdk_checking_update_prompt = 2131887017;

    public static final int upsdk_choice_update = 2131887018;

    public static final int upsdk_detail = 2131887019;

    public static final int upsdk_getting_message_fail_prompt_toast = 2131887020;

    public static final int upsdk_mobile_dld_warn = 2131887021;

    public static final int upsdk_no_available_network_prompt_toast = 2131887022;

    public static final int upsdk_ota_app_name = 2131887023;

    public static final int upsdk_ota_cancel = 2131887024;

    public static final int upsdk_ota_force_cancel_new = 2131887025;

    public static final int upsdk_ota_notify_updatebtn = 2131887026;

    public static final int upsdk_ota_title = 2131887027;

    public static final int upsdk_storage_utils = 2131887028;

    public static final int upsdk_store_url = 2131887029;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131887030;

    public static final int upsdk_third_app_dl_install_failed = 2131887031;

    public static final int upsdk_third_app_dl_sure_cancel_download = 2131887032;

    public static final int upsdk_update_check_no_new_version = 2131887033;

    public static final int user_name_not_empty = 2131887037;

    public static final int user_pwd_login = 2131887040;

    public static final int verify = 2131887042;

    public static final int verify_phone_code = 2131887043;

    public static final int verily_code_login = 2131887044;

    /**
     * At 2131887053 this is the highest value in the class; every other field is below it.
     */
    public static final int web_to_native = 2131887053;

    /**
     * The constructor is private and empty, so no instance can be made from outside this class,
     * and all use goes through the static fields.
     */
    private R$string() {
    }

    static {
        // This block runs once, when the class is first initialized. Reading any of these seven
        // fields triggers that initialization, while reading one of the constant fields above does
        // not. Each blank final must be assigned exactly once here, so deleting a line is a
        // compile error, and so is also giving one of these fields an initializer at its
        // declaration.
        alipay_sdk_version_is = 2131886175;
        auth_failed = 2131886190;
        auth_success = 2131886192;
        confirm = 2131886256;
        error_auth_missing_partner_appid_rsa_private_target_id = 2131886663;
        error_missing_appid_rsa_private = 2131886665;
        send_code = 2131886950;
    }
}
