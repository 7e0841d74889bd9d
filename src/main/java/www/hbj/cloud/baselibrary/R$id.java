package www.hbj.cloud.baselibrary;

/**
 * Marking the class final stops subclassing, and the private constructor at the end of the class
 * stops instantiation. Outside code can only read the static fields. Because each field is a
 * constant expression, it can also serve as a case label in a switch or as an annotation element
 * value, which a non-final or computed field could not.
 */
public final class R$id {
    /**
     * The lowest value in the table is here, and BOTTOM_START is exactly one higher. The values
     * are not dense, though: no constant in either run has 2131296259. Code must not assume that
     * any integer between two listed values names something.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * These four names take 2131296260 through 2131296263 in a row. FixedBehind then jumps to
     * 2131296267, leaving 2131296264 to 2131296266 unused by any field shown. Removing or adding a
     * line here does not shift the neighbouring values, because each literal is written out
     * separately.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;
    public static final int BaseQuickAdapter_dragging_support = 2131296261;
    public static final int BaseQuickAdapter_swiping_support = 2131296262;
    public static final int BaseQuickAdapter_viewholder_support = 2131296263;
    public static final int FixedBehind = 2131296267;
    public static final int FixedFront = 2131296268;
    public static final int MatchLayout = 2131296270;
    /**
     * SHOW_ALL is 2131296273, two above NO_DEBUG, so 2131296272 is another gap. The SHOW_
     * constants are three separate ints, not bit flags. The pairwise differences of 1 rule out
     * combining them with bitwise OR to mean several at once.
     */
    public static final int NO_DEBUG = 2131296271;
    public static final int SHOW_ALL = 2131296273;
    public static final int SHOW_PATH = 2131296274;
    public static final int SHOW_PROGRESS = 2131296275;
    /**
     * Scale and the lowercase scale further down are two different fields, because Java
     * identifiers are case-sensitive. Their values differ by 1055 (2131297332 minus 2131296277). A
     * typo in the letter case therefore compiles against the wrong constant without any error.
     */
    public static final int Scale = 2131296277;
    public static final int TOP_END = 2131296279;
    public static final int TOP_START = 2131296280;
    /**
     * Names that start with a capital letter all come before the lowercase ones in this run. This
     * matches character-code order, where uppercase letters sort below lowercase. That is why
     * Translate (2131296281) sits directly below accelerate (2131296282).
     */
    public static final int Translate = 2131296281;
    public static final int accelerate = 2131296282;
    public static final int accessibility_action_clickable_span = 2131296283;
    /**
     * The numbered names are sorted as text, not as numbers, so _10 through _19 come before _2,
     * and the values follow that textual order. As a result _2 is _0 plus 12 (2131296296 versus
     * 2131296284), and _0 plus 2 gives 2131296286, which is the value of _10. Any code that
     * derives one of these by adding an index to _0 picks the wrong field, so each must be read by
     * its own name.
     */
    public static final int accessibility_custom_action_0 = 2131296284;
    public static final int accessibility_custom_action_1 = 2131296285;
    public static final int accessibility_custom_action_10 = 2131296286;
    public static final int accessibility_custom_action_11 = 2131296287;
    public static final int accessibility_custom_action_12 = 2131296288;
    public static final int accessibility_custom_action_13 = 2131296289;
    public static final int accessibility_custom_action_14 = 2131296290;
    public static final int accessibility_custom_action_15 = 2131296291;
    public static final int accessibility_custom_action_16 = 2131296292;
    public static final int accessibility_custom_action_17 = 2131296293;
    public static final int accessibility_custom_action_18 = 2131296294;
    public static final int accessibility_custom_action_19 = 2131296295;
    public static final int accessibility_custom_action_2 = 2131296296;
    public static final int accessibility_custom_action_20 = 2131296297;
    public static final int accessibility_custom_action_21 = 2131296298;
    public static final int accessibility_custom_action_22 = 2131296299;
    public static final int accessibility_custom_action_23 = 2131296300;
    public static final int accessibility_custom_action_24 = 2131296301;
    public static final int accessibility_custom_action_25 = 2131296302;
    public static final int accessibility_custom_action_26 = 2131296303;
    public static final int accessibility_custom_action_27 = 2131296304;
    public static final int accessibility_custom_action_28 = 2131296305;
    public static final int accessibility_custom_action_29 = 2131296306;
    public static final int accessibility_custom_action_3 = 2131296307;
    public static final int accessibility_custom_action_30 = 2131296308;
    public static final int accessibility_custom_action_31 = 2131296309;
    public static final int accessibility_custom_action_4 = 2131296310;
    public static final int accessibility_custom_action_5 = 2131296311;
    public static final int accessibility_custom_action_6 = 2131296312;
    public static final int accessibility_custom_action_7 = 2131296313;
    public static final int accessibility_custom_action_8 = 2131296314;
    public static final int accessibility_custom_action_9 = 2131296315;
    /**
     * action and action0 are consecutive (2131296316 and 2131296317), but action_bar jumps to
     * 2131296322. A name's position in the list says nothing about its exact value, only about its
     * order.
     */
    public static final int action = 2131296316;
    public static final int action0 = 2131296317;
    public static final int action_bar = 2131296322;
    public static final int action_bar_activity_content = 2131296323;
    public static final int action_bar_container = 2131296324;
    public static final int action_bar_root = 2131296325;
    public static final int action_bar_spinner = 2131296326;
    public static final int action_bar_subtitle = 2131296327;
    public static final int action_bar_title = 2131296328;
    public static final int action_container = 2131296337;
    public static final int action_context_bar = 2131296338;
    public static final int action_divider = 2131296340;
    public static final int action_image = 2131296357;
    public static final int action_menu_divider = 2131296361;
    public static final int action_menu_presenter = 2131296362;
    public static final int action_mode_bar = 2131296363;
    public static final int action_mode_bar_stub = 2131296364;
    public static final int action_mode_close_button = 2131296365;
    public static final int action_text = 2131296371;
    public static final int actions = 2131296373;
    public static final int activity_chooser_view_content = 2131296374;
    /**
     * alertTitle in the second run has 2131296382, which lies between agree_pay_agreement
     * (2131296380) and aligned (2131296385). Its value belongs where its name would sort
     * alphabetically in this run, even though it is declared much later. Declaration order has no
     * effect on the values.
     */
    public static final int add = 2131296376;
    public static final int agree_pay_agreement = 2131296380;
    public static final int aligned = 2131296385;
    public static final int allsize_textview = 2131296387;
    public static final int always = 2131296388;
    public static final int animateToEnd = 2131296389;
    public static final int animateToStart = 2131296390;
    public static final int appsize_textview = 2131296391;
    public static final int asConfigured = 2131296393;
    public static final int async = 2131296394;
    public static final int auto = 2131296409;
    public static final int autoComplete = 2131296410;
    public static final int autoCompleteToEnd = 2131296411;
    public static final int autoCompleteToStart = 2131296412;
    public static final int auto_focus = 2131296413;
    public static final int banner_indicator_container = 2131296419;
    public static final int baseline = 2131296426;
    public static final int beginning = 2131296428;
    public static final int below_section_mark = 2131296429;
    public static final int blocking = 2131296434;
    public static final int bottom = 2131296438;
    public static final int bottom_bar = 2131296439;
    public static final int bottom_sides = 2131296441;
    public static final int bounce = 2131296442;
    /**
     * Between btnSubmit (2131296446) and cancel_action (2131296510) this run skips 63 values. The
     * second run fills five of them: btnUpDivider 2131296447, btn_middle_divider 2131296474,
     * btn_middle_divider2 2131296475, button 2131296505 and buttonPanel 2131296506.
     */
    public static final int btnCancel = 2131296444;
    public static final int btnSubmit = 2131296446;
    public static final int cancel_action = 2131296510;
    public static final int cancel_bg = 2131296511;
    public static final int cancel_button = 2131296512;
    public static final int cancel_imageview = 2131296513;
    public static final int center = 2131296525;
    public static final int chain = 2131296528;
    /**
     * checkBox1 in the second run is 2131296537, two below checkbox here at 2131296539. The
     * uppercase B sorts before the lowercase b, and the values keep that order. The two names
     * differ only in case and a digit but hold different ints.
     */
    public static final int checkbox = 2131296539;
    public static final int checked = 2131296540;
    public static final int chip = 2131296541;
    public static final int chip1 = 2131296542;
    public static final int chip2 = 2131296543;
    public static final int chip3 = 2131296544;
    public static final int chip_group = 2131296545;
    public static final int chronometer = 2131296547;
    public static final int circle = 2131296548;
    public static final int clear_text = 2131296552;
    public static final int collapseActionView = 2131296561;
    /**
     * confirm from the second run is 2131296563, one below confirm_button. The two are unrelated
     * constants. Comparing an int against one of them never matches the other.
     */
    public static final int confirm_button = 2131296564;
    public static final int container = 2131296570;
    /**
     * content, contentPanel (second run) and content_container take three consecutive values,
     * 2131296572 to 2131296574. The interleaving again follows character order, with P (80)
     * sorting before the underscore (95).
     */
    public static final int content = 2131296572;
    public static final int content_container = 2131296574;
    public static final int content_layout = 2131296575;
    public static final int content_textview = 2131296576;
    public static final int coordinator = 2131296577;
    public static final int cos = 2131296578;
    public static final int cut = 2131296581;
    public static final int dataBinding = 2131296583;
    public static final int date_picker_actions = 2131296584;
    public static final int day = 2131296585;
    public static final int decelerate = 2131296586;
    public static final int decelerateAndComplete = 2131296587;
    public static final int decode = 2131296588;
    public static final int decode_failed = 2131296589;
    public static final int decode_succeeded = 2131296590;
    public static final int decor_content_parent = 2131296591;
    public static final int default_activity_button = 2131296592;
    public static final int deltaRelative = 2131296594;
    public static final int design_bottom_sheet = 2131296596;
    public static final int design_menu_item_action_area = 2131296597;
    public static final int design_menu_item_action_area_stub = 2131296598;
    public static final int design_menu_item_text = 2131296599;
    public static final int design_navigation_view = 2131296600;
    public static final int dialog_button = 2131296601;
    public static final int disableHome = 2131296604;
    /**
     * divider is a separate constant from title_divider, group_divider, action_divider and the
     * other names containing the same word. Each is its own int, and none is derived from another.
     */
    public static final int divider = 2131296607;
    public static final int download_info_progress = 2131296610;
    public static final int dragDown = 2131296611;
    public static final int dragEnd = 2131296612;
    public static final int dragLeft = 2131296613;
    public static final int dragRight = 2131296614;
    public static final int dragStart = 2131296615;
    public static final int dragUp = 2131296616;
    public static final int dropdown_menu = 2131296618;
    public static final int easeIn = 2131296620;
    public static final int easeInOut = 2131296621;
    public static final int easeOut = 2131296622;
    public static final int edit_query = 2131296628;
    public static final int edt_content = 2131296630;
    public static final int enable_service_text = 2131296648;
    /**
     * end is 2131296649 and end_padder 2131296650. Reordering these declarations would not change
     * either value or break anything, because a constant field's initialiser does not depend on
     * the fields declared before it.
     */
    public static final int end = 2131296649;
    public static final int end_padder = 2131296650;
    public static final int expand_activities_button = 2131296674;
    public static final int expand_collapse = 2131296675;
    public static final int expanded_menu = 2131296677;
    public static final int fade = 2131296687;
    public static final int fill = 2131296691;
    public static final int filled = 2131296694;
    public static final int fixed = 2131296699;
    public static final int flip = 2131296702;
    public static final int floating = 2131296703;
    public static final int followup_endDateView = 2131296705;
    public static final int followup_plan = 2131296706;
    public static final int followup_recommend = 2131296707;
    public static final int followup_time = 2131296708;
    public static final int forever = 2131296709;
    /**
     * Names ending in _tag, like this one, are plain ints like all the others. Nothing in this
     * class ties a field to any object, and every field is only a number fixed by its literal.
     */
    public static final int fragment_container_view_tag = 2131296715;
    public static final int ghost_view = 2131296717;
    public static final int ghost_view_holder = 2131296718;
    public static final int glide_custom_view_target_tag = 2131296719;
    public static final int glide_tag_id = 2131296720;
    public static final int gone = 2131296721;
    public static final int group_divider = 2131296726;
    public static final int header_container = 2131296741;
    public static final int high_light_view = 2131296743;
    public static final int hms_message_text = 2131296745;
    public static final int hms_progress_bar = 2131296746;
    public static final int hms_progress_text = 2131296747;
    public static final int home = 2131296748;
    public static final int homeAsUp = 2131296749;
    public static final int home_tv = 2131296750;
    public static final int honorRequest = 2131296751;
    public static final int hour = 2131296752;
    public static final int iconView = 2131296754;
    public static final int icon_group = 2131296755;
    public static final int ifRoom = 2131296759;
    public static final int ignore = 2131296760;
    public static final int ignoreRequest = 2131296761;
    /**
     * image (2131296762), imageView1 from the second run (2131296764) and img_alicheck
     * (2131296767) show the same alphabetical slotting. A name added to either run needs a value
     * that keeps this order only if something relies on the order. Nothing shown here does.
     */
    public static final int image = 2131296762;
    public static final int img_close = 2131296771;
    public static final int img_loading = 2131296772;
    public static final int img_tab_home = 2131296778;
    public static final int info = 2131296793;
    public static final int invisible = 2131296796;
    public static final int italic = 2131296797;
    public static final int item_image_bottom_view = 2131296834;
    public static final int item_image_top_view = 2131296835;
    public static final int item_name = 2131296847;
    public static final int item_touch_helper_previous_elevation = 2131296875;
    public static final int item_txt_view = 2131296877;
    public static final int iv_top_right = 2131296921;
    public static final int jumpToEnd = 2131296930;
    public static final int jumpToStart = 2131296931;
    public static final int label = 2131296932;
    public static final int labeled = 2131296934;
    public static final int largeLabel = 2131296935;
    public static final int layout = 2131296939;
    public static final int lblright = 2131296952;
    public static final int leftSpacer = 2131296954;
    public static final int line1 = 2131296959;
    public static final int line3 = 2131296960;
    public static final int linear = 2131296972;
    public static final int listMode = 2131296974;
    public static final int list_item = 2131296979;
    /**
     * listView1 (2131296976, second run), list_item (2131296979) and listview (2131296982) rise in
     * step with character order: V (86) comes before the underscore (95), which comes before v
     * (118). listView1 and listview are distinct fields whose values differ by 6.
     */
    public static final int listview = 2131296982;
    public static final int ll_backgroud = 2131296988;
    public static final int ll_other = 2131297021;
    public static final int ll_root = 2131297023;
    public static final int ll_view = 2131297041;
    public static final int llrigtht = 2131297047;
    public static final int load_more_load_complete_view = 2131297050;
    public static final int load_more_load_end_view = 2131297051;
    public static final int load_more_load_fail_view = 2131297052;
    public static final int load_more_loading_view = 2131297053;
    public static final int loading_progress = 2131297055;
    public static final int loading_text = 2131297056;
    public static final int masked = 2131297077;
    public static final int media_actions = 2131297080;
    public static final int messages = 2131297086;
    public static final int middle = 2131297088;
    public static final int min = 2131297089;
    public static final int mine_tv = 2131297090;
    public static final int mini = 2131297091;
    public static final int mipushTextView = 2131297092;
    public static final int month = 2131297095;
    public static final int month_grid = 2131297096;
    public static final int month_navigation_bar = 2131297097;
    public static final int month_navigation_fragment_toggle = 2131297098;
    public static final int month_navigation_next = 2131297099;
    public static final int month_navigation_previous = 2131297100;
    public static final int month_title = 2131297101;
    public static final int motion_base = 2131297103;
    public static final int msg = 2131297104;
    /**
     * The mtrl_ names from mtrl_calendar_day_selector_frame to mtrl_picker_title_text are 21 lines
     * holding the 21 consecutive values 2131297107 to 2131297127, with no gap. This is one of the
     * few runs where a name's offset from the first equals its line offset. Nothing should depend
     * on that.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297107;
    public static final int mtrl_calendar_days_of_week = 2131297108;
    public static final int mtrl_calendar_frame = 2131297109;
    public static final int mtrl_calendar_main_pane = 2131297110;
    public static final int mtrl_calendar_months = 2131297111;
    public static final int mtrl_calendar_selection_frame = 2131297112;
    public static final int mtrl_calendar_text_input_frame = 2131297113;
    public static final int mtrl_calendar_year_selector_frame = 2131297114;
    public static final int mtrl_card_checked_layer_id = 2131297115;
    public static final int mtrl_child_content_container = 2131297116;
    public static final int mtrl_internal_children_alpha_tag = 2131297117;
    public static final int mtrl_motion_snapshot_view = 2131297118;
    public static final int mtrl_picker_fullscreen = 2131297119;
    public static final int mtrl_picker_header = 2131297120;
    public static final int mtrl_picker_header_selection_text = 2131297121;
    public static final int mtrl_picker_header_title_and_selection = 2131297122;
    public static final int mtrl_picker_header_toggle = 2131297123;
    public static final int mtrl_picker_text_input_date = 2131297124;
    public static final int mtrl_picker_text_input_range_end = 2131297125;
    public static final int mtrl_picker_text_input_range_start = 2131297126;
    public static final int mtrl_picker_title_text = 2131297127;
    public static final int multiply = 2131297129;
    public static final int my_select_dialog_listview = 2131297130;
    public static final int mz_banner_item_tag = 2131297131;
    public static final int mzbanner_vp = 2131297132;
    /**
     * name, name_layout and name_textview take 2131297133 to 2131297135. They are three unrelated
     * constants, despite the shared prefix.
     */
    public static final int name = 2131297133;
    public static final int name_layout = 2131297134;
    public static final int name_textview = 2131297135;
    public static final int navigation_header_container = 2131297139;
    public static final int nested_scroll_view = 2131297140;
    public static final int never = 2131297141;
    public static final int none = 2131297145;
    public static final int normal = 2131297146;
    public static final int notification_background = 2131297147;
    public static final int notification_main_column = 2131297148;
    public static final int notification_main_column_container = 2131297149;
    public static final int notification_tv = 2131297150;
    public static final int off = 2131297152;
    public static final int on = 2131297153;
    public static final int onAttachStateChangeListener = 2131297154;
    public static final int onDateChanged = 2131297155;
    public static final int options1 = 2131297161;
    public static final int options2 = 2131297162;
    public static final int options3 = 2131297163;
    public static final int optionspicker = 2131297164;
    public static final int outline = 2131297166;
    public static final int outmost_container = 2131297167;
    public static final int oval = 2131297168;
    public static final int packed = 2131297169;
    public static final int parallax = 2131297173;
    public static final int parent = 2131297174;
    public static final int parentPanel = 2131297175;
    public static final int parentRelative = 2131297176;
    public static final int parent_matrix = 2131297177;
    public static final int password_toggle = 2131297178;
    public static final int path = 2131297179;
    public static final int pathRelative = 2131297180;
    public static final int patientListItem = 2131297181;
    public static final int pb_loading = 2131297183;
    public static final int percent = 2131297185;
    public static final int pin = 2131297190;
    public static final int position = 2131297196;
    public static final int postLayout = 2131297197;
    public static final int progress_bar_parent = 2131297202;
    public static final int progress_circular = 2131297203;
    public static final int progress_horizontal = 2131297204;
    public static final int progressbar = 2131297205;
    /**
     * The push_ names are 14 lines with the 14 consecutive values 2131297206 to 2131297219.
     * push_big_notification_icon2 is simply the next value after push_big_notification_icon, not a
     * variant computed from it.
     */
    public static final int push_big_bigtext_defaultView = 2131297206;
    public static final int push_big_bigview_defaultView = 2131297207;
    public static final int push_big_defaultView = 2131297208;
    public static final int push_big_notification = 2131297209;
    public static final int push_big_notification_content = 2131297210;
    public static final int push_big_notification_date = 2131297211;
    public static final int push_big_notification_icon = 2131297212;
    public static final int push_big_notification_icon2 = 2131297213;
    public static final int push_big_notification_title = 2131297214;
    public static final int push_big_pic_default_Content = 2131297215;
    public static final int push_big_text_notification_area = 2131297216;
    public static final int push_pure_bigview_banner = 2131297217;
    public static final int push_pure_bigview_expanded = 2131297218;
    public static final int push_pure_close = 2131297219;
    public static final int quit = 2131297222;
    public static final int radio = 2131297223;
    public static final int rectangles = 2131297229;
    public static final int rel_item_view = 2131297251;
    public static final int restart_preview = 2131297269;
    public static final int return_scan_result = 2131297270;
    public static final int reverseSawtooth = 2131297271;
    public static final int right = 2131297272;
    public static final int rightSpacer = 2131297273;
    public static final int right_icon = 2131297274;
    public static final int right_side = 2131297278;
    public static final int rltop = 2131297305;
    public static final int root = 2131297307;
    public static final int round = 2131297309;
    public static final int rounded = 2131297310;
    public static final int row_index_key = 2131297311;
    public static final int rv_topbar = 2131297326;
    public static final int save_non_transition_alpha = 2131297328;
    public static final int save_overlay_view = 2131297329;
    public static final int sawtooth = 2131297330;
    /**
     * scale here is 2131297332, while Scale near the top is 2131296277. Both exist together, so
     * which one a caller gets depends only on the exact spelling.
     */
    public static final int scale = 2131297332;
    public static final int screen = 2131297333;
    public static final int scrollIndicatorDown = 2131297335;
    public static final int scrollIndicatorUp = 2131297336;
    public static final int scroll_layout = 2131297338;
    public static final int scrollable = 2131297340;
    public static final int search_badge = 2131297341;
    public static final int search_bar = 2131297342;
    public static final int search_button = 2131297344;
    public static final int search_close_btn = 2131297347;
    public static final int search_edit_frame = 2131297348;
    public static final int search_go_btn = 2131297349;
    public static final int search_mag_icon = 2131297351;
    public static final int search_plate = 2131297352;
    public static final int search_src_text = 2131297353;
    public static final int search_voice_btn = 2131297354;
    public static final int second = 2131297355;
    public static final int select_dialog_listview = 2131297360;
    public static final int select_item_5 = 2131297370;
    public static final int select_item_6 = 2131297371;
    public static final int select_item_7 = 2131297372;
    public static final int selected = 2131297373;
    public static final int shortcut = 2131297375;
    public static final int showCustom = 2131297376;
    public static final int showHome = 2131297377;
    public static final int showTitle = 2131297378;
    public static final int show_key = 2131297379;
    public static final int sides = 2131297386;
    public static final int sin = 2131297388;
    public static final int size_layout = 2131297389;
    public static final int slide = 2131297391;
    public static final int smallLabel = 2131297393;
    public static final int snackbar_action = 2131297396;
    public static final int snackbar_text = 2131297397;
    public static final int socialize_image_view = 2131297400;
    public static final int socialize_text_view = 2131297401;
    public static final int spacer = 2131297402;
    public static final int spline = 2131297407;
    public static final int split_action_bar = 2131297408;
    public static final int spread = 2131297409;
    public static final int spread_inside = 2131297410;
    public static final int square = 2131297411;
    public static final int src_atop = 2131297412;
    public static final int src_in = 2131297413;
    public static final int src_over = 2131297414;
    public static final int srl_classics_arrow = 2131297415;
    public static final int srl_classics_center = 2131297416;
    public static final int srl_classics_progress = 2131297417;
    public static final int srl_classics_title = 2131297418;
    public static final int srl_classics_update = 2131297419;
    public static final int srl_tag = 2131297425;
    public static final int standard = 2131297426;
    public static final int start = 2131297429;
    public static final int startHorizontal = 2131297430;
    public static final int startVertical = 2131297431;
    public static final int staticLayout = 2131297433;
    public static final int staticPostLayout = 2131297434;
    public static final int status_bar_latest_event_content = 2131297435;
    public static final int stop = 2131297436;
    public static final int stretch = 2131297437;
    public static final int submenuarrow = 2131297438;
    public static final int submit_area = 2131297439;
    public static final int tabMode = 2131297449;
    /**
     * The tag_ and test_ names are 12 lines with the consecutive values 2131297454 to 2131297465.
     * text and text2 then continue at 2131297466 and 2131297467.
     */
    public static final int tag_accessibility_actions = 2131297454;
    public static final int tag_accessibility_clickable_spans = 2131297455;
    public static final int tag_accessibility_heading = 2131297456;
    public static final int tag_accessibility_pane_title = 2131297457;
    public static final int tag_screen_reader_focusable = 2131297458;
    public static final int tag_transition_group = 2131297459;
    public static final int tag_unhandled_key_event_manager = 2131297460;
    public static final int tag_unhandled_key_listeners = 2131297461;
    public static final int test_checkbox_android_button_tint = 2131297462;
    public static final int test_checkbox_app_button_tint = 2131297463;
    public static final int test_radiobutton_android_button_tint = 2131297464;
    public static final int test_radiobutton_app_button_tint = 2131297465;
    public static final int text = 2131297466;
    public static final int text2 = 2131297467;
    public static final int textSpacerNoButtons = 2131297469;
    public static final int textSpacerNoTitle = 2131297470;
    public static final int textView = 2131297472;
    public static final int textWatcher = 2131297473;
    public static final int text_input_end_icon = 2131297475;
    public static final int text_input_start_icon = 2131297476;
    public static final int textinput_counter = 2131297479;
    public static final int textinput_error = 2131297480;
    public static final int textinput_helper_text = 2131297481;
    public static final int textinput_placeholder = 2131297482;
    public static final int textinput_prefix_text = 2131297483;
    public static final int textinput_suffix_text = 2131297484;
    public static final int third_app_dl_progress_text = 2131297485;
    public static final int third_app_dl_progressbar = 2131297486;
    public static final int third_app_warn_text = 2131297487;
    public static final int time = 2131297489;
    public static final int timepicker = 2131297490;
    public static final int titleDividerNoCustom = 2131297494;
    public static final int top = 2131297514;
    public static final int topbar = 2131297519;
    public static final int topbar_leftView = 2131297520;
    public static final int topbar_rightView = 2131297521;
    public static final int touch_outside = 2131297522;
    public static final int transition_current_scene = 2131297525;
    public static final int transition_layout_save = 2131297526;
    public static final int transition_position = 2131297527;
    public static final int transition_scene_layoutid_cache = 2131297528;
    public static final int transition_transform = 2131297529;
    public static final int triangle = 2131297530;
    /**
     * tvTitle (2131297531) and tv_dingjin (2131297605) are 74 apart in this run, because the
     * uppercase T sorts before the underscore. Most of the second run's tv_ names, from tv_back
     * (2131297552) to tv_title_view (2131297742), fall in and after that span.
     */
    public static final int tvTitle = 2131297531;
    public static final int tv_dingjin = 2131297605;
    public static final int tv_loadingtip = 2131297645;
    public static final int tv_progress = 2131297695;
    public static final int tv_prompt = 2131297696;
    /**
     * The umeng_ names are 14 lines with the consecutive values 2131297777 to 2131297790. Their
     * order is purely alphabetical, for example umeng_back before umeng_del, and implies no
     * grouping.
     */
    public static final int umeng_back = 2131297777;
    public static final int umeng_del = 2131297778;
    public static final int umeng_image_edge = 2131297779;
    public static final int umeng_share_btn = 2131297780;
    public static final int umeng_share_icon = 2131297781;
    public static final int umeng_socialize_follow = 2131297782;
    public static final int umeng_socialize_follow_check = 2131297783;
    public static final int umeng_socialize_share_bottom_area = 2131297784;
    public static final int umeng_socialize_share_edittext = 2131297785;
    public static final int umeng_socialize_share_titlebar = 2131297786;
    public static final int umeng_socialize_share_word_num = 2131297787;
    public static final int umeng_socialize_titlebar = 2131297788;
    public static final int umeng_title = 2131297789;
    public static final int umeng_web_title = 2131297790;
    public static final int unchecked = 2131297791;
    public static final int uniform = 2131297792;
    public static final int unlabeled = 2131297793;
    public static final int up = 2131297796;
    public static final int useLogo = 2131297803;
    public static final int version_layout = 2131297812;
    public static final int version_textview = 2131297813;
    public static final int view_offset_helper = 2131297830;
    public static final int visible = 2131297841;
    public static final int visible_removing_fragment_view_tag = 2131297842;
    public static final int vp_content = 2131297844;
    /**
     * webView is 2131297847, and web_view from the second run is 2131297848. They are distinct
     * fields one apart, and a lookup with the wrong spelling compiles silently to the other value.
     */
    public static final int webView = 2131297847;
    public static final int withText = 2131297851;
    public static final int withinBounds = 2131297852;
    public static final int wrap = 2131297853;
    public static final int wrap_content = 2131297854;
    /**
     * zero_corner_chip (2131297859) is the highest value in either run, and the table spans 1602
     * from the lowest, 2131296257. The two runs hold 592 constants, 493 in the first and 99 in the
     * second, so most integers in that span name nothing here. The values sit 16185788 below
     * Integer.MAX_VALUE. Adding two of them, such as 2131296257 plus itself, overflows int to a
     * negative number, so these values serve only as identifiers and not in arithmetic.
     */
    public static final int year = 2131297858;
    public static final int zero_corner_chip = 2131297859;
    /**
     * The second run starts alphabetically again from alertTitle. Each value fits into a gap of
     * the first run, so the two runs together cover one ordered range. A new constant can go in
     * either run without changing any existing value, but its literal must not repeat one already
     * used if callers compare ints to tell names apart.
     */
    public static final int alertTitle = 2131296382;
    public static final int back = 2131296416;
    public static final int btnUpDivider = 2131296447;
    public static final int btn_middle_divider = 2131296474;
    public static final int btn_middle_divider2 = 2131296475;
    public static final int button = 2131296505;
    public static final int buttonPanel = 2131296506;
    public static final int capture_containter = 2131296514;
    public static final int capture_preview = 2131296515;
    public static final int checkBox1 = 2131296537;
    public static final int confirm = 2131296563;
    public static final int contentPanel = 2131296573;
    public static final int custom = 2131296579;
    public static final int customPanel = 2131296580;
    public static final int del_pic = 2131296593;
    public static final int ed_content = 2131296623;
    public static final int error_image = 2131296653;
    public static final int error_title = 2131296654;
    public static final int expandable_text = 2131296676;
    public static final int filecount_textview = 2131296688;
    public static final int filename_textview = 2131296689;
    public static final int filephoto_imgview = 2131296690;
    public static final int gridView1 = 2131296724;
    public static final int gy = 2131296737;
    public static final int high_price = 2131296744;
    public static final int icon = 2131296753;
    public static final int imageView1 = 2131296764;
    public static final int img_alicheck = 2131296767;
    public static final int img_wechatcheck = 2131296783;
    public static final int imgphoto = 2131296786;
    public static final int in_color_rec_lay = 2131296787;
    public static final int init_key = 2131296794;
    public static final int item_cb_view = 2131296805;
    public static final int item_image_view = 2131296836;
    public static final int item_iv_view = 2131296842;
    public static final int item_tv_view = 2131296876;
    public static final int iv_close = 2131296890;
    public static final int iv_expand = 2131296893;
    public static final int iv_flow_icon = 2131296897;
    public static final int iv_head_img = 2131296901;
    public static final int lblcenter = 2131296951;
    /**
     * left (2131296953) sits between lblright (2131296952) and leftSpacer (2131296954), following
     * the same alphabetical slotting across the two runs.
     */
    public static final int left = 2131296953;
    public static final int line_view = 2131296967;
    public static final int listView1 = 2131296976;
    public static final int ll_alipay = 2131296987;
    public static final int ll_expand = 2131297005;
    public static final int ll_wechat = 2131297044;
    public static final int llback = 2131297046;
    public static final int low_price = 2131297069;
    public static final int lv_list = 2131297070;
    /**
     * mButtonNegative, mButtonNeutral and mButtonPositive take 2131297071 to 2131297073, just
     * after lv_list (2131297070). main_layout_container follows at 2131297075 and
     * main_layout_divider at 2131297076, and masked in the first run comes next at 2131297077.
     */
    public static final int mButtonNegative = 2131297071;
    public static final int mButtonNeutral = 2131297072;
    public static final int mButtonPositive = 2131297073;
    public static final int main_layout_container = 2131297075;
    public static final int main_layout_divider = 2131297076;
    public static final int message = 2131297084;
    public static final int model_rec_lay = 2131297093;
    public static final int module_gv = 2131297094;
    public static final int out_color_rec_lay = 2131297165;
    public static final int price_rec_lay = 2131297198;
    public static final int recycler_view = 2131297233;
    public static final int reset_filter = 2131297268;
    public static final int right_view = 2131297279;
    public static final int righttext = 2131297280;
    public static final int scrollView = 2131297337;
    public static final int specs_rec_lay = 2131297403;
    public static final int syslistview = 2131297448;
    public static final int thumbnail = 2131297488;
    /**
     * title (2131297493) sits just below titleDividerNoCustom (2131297494) in the first run.
     * title_divider (2131297505), title_template (2131297506) and title_view (2131297507) come
     * later because the underscore sorts after D. tvTitle is an unrelated constant.
     */
    public static final int title = 2131297493;
    public static final int title_divider = 2131297505;
    public static final int title_template = 2131297506;
    public static final int title_view = 2131297507;
    public static final int toast_content = 2131297509;
    public static final int topPanel = 2131297516;
    public static final int tv_back = 2131297552;
    public static final int tv_buttom = 2131297557;
    public static final int tv_cancel = 2131297569;
    public static final int tv_confirm = 2131297591;
    public static final int tv_content = 2131297592;
    public static final int tv_expand = 2131297611;
    public static final int tv_finish = 2131297617;
    public static final int tv_input = 2131297635;
    public static final int tv_kuang = 2131297638;
    public static final int tv_light = 2131297643;
    public static final int tv_name = 2131297663;
    public static final int tv_ok = 2131297675;
    public static final int tv_score = 2131297710;
    public static final int tv_send = 2131297715;
    public static final int tv_tag = 2131297731;
    public static final int tv_tip = 2131297736;
    public static final int tv_tip_view = 2131297738;
    public static final int tv_title = 2131297739;
    public static final int tv_title_view = 2131297742;
    public static final int type_rec_lay = 2131297776;
    public static final int view_error = 2131297824;
    public static final int viewfinder_view = 2131297839;
    public static final int web_view = 2131297848;
    public static final int wv_high_price = 2131297855;
    public static final int wv_low_price = 2131297856;

    /**
     * The only constructor is private, takes no arguments and does nothing. No code in this class
     * calls it, so no instance is ever created. Every field is static, so there would be no
     * per-instance data anyway.
     */
    private R$id() {
    }
}
