/*
 * Declares a set of named int constants and no behaviour: there are no methods, no mutable fields
 * and no calls to make in any order. The constants fall into two runs, one from ALT to zoom and a
 * shorter one from adView to view_transparent. Inside each run the values climb as the names go up
 * in ASCII order, and the second run takes the values the first run skips. Together the 490
 * constants span 2131230720 to 2131231209, a range that is also 490 values wide. Because each
 * field is a static final int set from a literal, the Java compiler copies its value into any
 * class that reads it.
 */
package unnamed;

/**
 * The class is neither final nor given a constructor, so the compiler adds a public no-argument
 * one, and an instance would hold no state of its own. Every field is a constant variable in the
 * language's sense. A changed value therefore reaches other classes only after they are
 * recompiled, and the names can serve as case labels in a switch over an int.
 */
public class ViewIds2 {
  /**
   * ALT holds the lowest value in the class, 2131230720. The upper-case names come first because
   * capital letters sort before the underscore and before lower-case letters in ASCII. From here
   * through activity_chooser_view_content (2131230756) the values rise by exactly one, 37 values
   * in all.
   */
  public static final int ALT = 2131230720;

  public static final int CTRL = 2131230721;

  public static final int FUNCTION = 2131230722;

  public static final int META = 2131230723;

  public static final int NO_DEBUG = 2131230724;

  public static final int SHIFT = 2131230725;

  public static final int SHOW_ALL = 2131230726;

  public static final int SHOW_PATH = 2131230727;

  public static final int SHOW_PROGRESS = 2131230728;

  public static final int SYM = 2131230729;

  /**
   * _byte takes 2131230730, right after SYM at 2131230729, because the underscore sorts between
   * capitals and lower-case letters. The six underscore names run from 2131230730 to 2131230735,
   * and accelerate then continues at 2131230736.
   */
  public static final int _byte = 2131230730;

  public static final int _double = 2131230731;

  public static final int _float = 2131230732;

  public static final int _integer = 2131230733;

  public static final int _long = 2131230734;

  public static final int _short = 2131230735;

  public static final int accelerate = 2131230736;

  public static final int action0 = 2131230737;

  public static final int action_bar = 2131230738;

  public static final int action_bar_activity_content = 2131230739;

  public static final int action_bar_container = 2131230740;

  public static final int action_bar_root = 2131230741;

  public static final int action_bar_spinner = 2131230742;

  public static final int action_bar_subtitle = 2131230743;

  public static final int action_bar_title = 2131230744;

  public static final int action_container = 2131230745;

  public static final int action_context_bar = 2131230746;

  public static final int action_divider = 2131230747;

  public static final int action_image = 2131230748;

  public static final int action_menu_divider = 2131230749;

  public static final int action_menu_presenter = 2131230750;

  public static final int action_mode_bar = 2131230751;

  public static final int action_mode_bar_stub = 2131230752;

  public static final int action_mode_close_button = 2131230753;

  public static final int action_text = 2131230754;

  public static final int actions = 2131230755;

  public static final int activity_chooser_view_content = 2131230756;

  /**
   * This is the first gap in the first run. After activity_chooser_view_content at 2131230756, the
   * values jump to 2131230759. The skipped 2131230757 and 2131230758 belong to adView and
   * adView_bottom in the second run, because capital V sorts before the underscore, placing "adV"
   * ahead of "ad_". A value picked from this gap would clash with them.
   */
  public static final int ad_advertiser = 2131230759;

  public static final int ad_app_icon = 2131230760;

  public static final int ad_body = 2131230761;

  public static final int ad_call_to_action = 2131230762;

  public static final int ad_headline = 2131230763;

  public static final int ad_media = 2131230764;

  /**
   * ad_media has 2131230764 and this has 2131230766. The skipped 2131230765 is ad_preview_view in
   * the second run.
   */
  public static final int ad_price = 2131230766;

  public static final int ad_stars = 2131230767;

  public static final int ad_store = 2131230768;

  public static final int add = 2131230769;

  public static final int alertTitle = 2131230770;

  public static final int all = 2131230771;

  public static final int always = 2131230772;

  public static final int anticipate = 2131230773;

  public static final int asConfigured = 2131230774;

  public static final int async = 2131230775;

  /**
   * async ends at 2131230775 and back takes 2131230777, leaving 2131230776 to avlLoading. That
   * name sorts between the two because "av" comes after "as" and before "ba".
   */
  public static final int back = 2131230777;

  /**
   * The same pattern repeats twice here: background_music fills 2131230778 before this, and
   * background_thump fills 2131230780 before barrier.
   */
  public static final int background_select = 2131230779;

  public static final int barrier = 2131230781;

  public static final int base_header = 2131230782;

  public static final int beginning = 2131230783;

  public static final int blocking = 2131230784;

  public static final int bottom = 2131230785;

  public static final int bounce = 2131230786;

  public static final int box_count = 2131230787;

  public static final int browser_actions_header_text = 2131230788;

  public static final int browser_actions_menu_item_icon = 2131230789;

  public static final int browser_actions_menu_item_text = 2131230790;

  public static final int browser_actions_menu_items = 2131230791;

  public static final int browser_actions_menu_view = 2131230792;

  /**
   * This is the widest early jump. browser_actions_menu_view has 2131230792 and button has
   * 2131230801. The eight values 2131230793 to 2131230800 sit in the second run as btnAddMusic
   * through btn_rate, which fall before button because "bt" sorts before "bu".
   */
  public static final int button = 2131230801;

  public static final int buttonPanel = 2131230802;

  public static final int cancel_action = 2131230803;

  public static final int cancel_button = 2131230804;

  public static final int card_view = 2131230805;

  public static final int center = 2131230807;

  public static final int center_horizontal = 2131230808;

  public static final int center_vertical = 2131230809;

  public static final int chains = 2131230810;

  public static final int checkbox = 2131230811;

  public static final int chronometer = 2131230812;

  public static final int clip_horizontal = 2131230814;

  public static final int clip_vertical = 2131230815;

  public static final int collapseActionView = 2131230816;

  public static final int com_facebook_device_auth_instructions = 2131230818;

  public static final int com_facebook_fragment_container = 2131230819;

  public static final int com_facebook_login_fragment_progress_bar = 2131230820;

  public static final int com_facebook_smart_instructions_0 = 2131230821;

  public static final int com_facebook_smart_instructions_or = 2131230822;

  public static final int confirmation_code = 2131230823;

  /**
   * confirmation_code ends at 2131230823 and this starts at 2131230826. constraint_bottom and
   * constraint_effects take 2131230824 and 2131230825, since "cons" sorts before "cont".
   */
  public static final int content = 2131230826;

  public static final int contentPanel = 2131230827;

  public static final int cos = 2131230828;

  public static final int custom = 2131230829;

  public static final int customPanel = 2131230830;

  public static final int decelerate = 2131230831;

  public static final int decor_content_parent = 2131230832;

  public static final int decrease = 2131230833;

  public static final int default_activity_button = 2131230834;

  public static final int deltaRelative = 2131230835;

  public static final int dimensions = 2131230836;

  public static final int direct = 2131230837;

  public static final int disableHome = 2131230838;

  public static final int done = 2131230839;

  public static final int dragDown = 2131230840;

  public static final int dragLeft = 2131230841;

  public static final int dragRight = 2131230842;

  public static final int dragUp = 2131230843;

  public static final int easeIn = 2131230844;

  public static final int easeInOut = 2131230845;

  public static final int easeOut = 2131230846;

  public static final int edit_query = 2131230847;

  public static final int editor_player_view = 2131230849;

  public static final int editor_video_view = 2131230850;

  /**
   * end at 2131230853 follows editor_video_view at 2131230850. The values in between, 2131230851
   * and 2131230852, are edtSearch and effectsView.
   */
  public static final int end = 2131230853;

  public static final int end_padder = 2131230854;

  public static final int exo_artwork = 2131230855;

  public static final int exo_content_frame = 2131230856;

  public static final int exo_controller = 2131230857;

  public static final int exo_controller_placeholder = 2131230858;

  public static final int exo_duration = 2131230859;

  public static final int exo_ffwd = 2131230860;

  public static final int exo_next = 2131230861;

  public static final int exo_overlay = 2131230862;

  public static final int exo_pause = 2131230863;

  public static final int exo_play = 2131230864;

  public static final int exo_position = 2131230865;

  public static final int exo_prev = 2131230866;

  public static final int exo_progress = 2131230867;

  public static final int exo_repeat_toggle = 2131230868;

  public static final int exo_rew = 2131230869;

  public static final int exo_shuffle = 2131230870;

  public static final int exo_shutter = 2131230871;

  public static final int exo_subtitles = 2131230872;

  public static final int expand_activities_button = 2131230873;

  public static final int expanded_menu = 2131230874;

  public static final int fill = 2131230875;

  public static final int fill_horizontal = 2131230876;

  public static final int fill_parent = 2131230877;

  public static final int fill_vertical = 2131230878;

  public static final int fit = 2131230879;

  public static final int fixed_height = 2131230880;

  public static final int fixed_width = 2131230881;

  public static final int flip = 2131230882;

  public static final int forever = 2131230883;

  public static final int frameLayoutMain = 2131230884;

  public static final int frame_container = 2131230885;

  public static final int glide_custom_view_target_tag = 2131230886;

  public static final int gone = 2131230887;

  public static final int gradient = 2131230888;

  public static final int group_divider = 2131230889;

  public static final int groups = 2131230891;

  public static final int guide_center_horizontal = 2131230892;

  public static final int guide_horizontal = 2131230893;

  public static final int guide_item_list_video = 2131230894;

  public static final int hint = 2131230895;

  public static final int hint_layout = 2131230896;

  public static final int home = 2131230897;

  public static final int homeAsUp = 2131230898;

  public static final int home_album = 2131230899;

  public static final int home_button = 2131230900;

  public static final int home_cut = 2131230901;

  /**
   * home_cut_ic takes 2131230902, directly after home_cut (2131230901), because a name that only
   * adds a suffix sorts right after the shorter one. The next jump, from 2131230903 to
   * home_line_button at 2131230907, leaves 2131230904 to 2131230906 to three more home_ names in
   * the second run.
   */
  public static final int home_effect = 2131230903;

  public static final int home_line_button = 2131230907;

  public static final int home_line_studio = 2131230908;

  public static final int home_logo = 2131230910;

  public static final int home_logo_img = 2131230911;

  public static final int home_pair = 2131230912;

  public static final int home_root = 2131230914;

  public static final int home_slide = 2131230915;

  public static final int home_studio = 2131230916;

  public static final int home_tittle = 2131230917;

  public static final int home_view_ads = 2131230918;

  public static final int horizontal = 2131230920;

  public static final int icon = 2131230923;

  public static final int icon_group = 2131230924;

  public static final int ifRoom = 2131230925;

  public static final int image = 2131230926;

  /**
   * imgNext has 2131230939 while image has 2131230926. The twelve values 2131230927 to 2131230938
   * go to imgAddImage through imgMinSize. They sort after "image" because "a" comes before "g" at
   * the fourth letter.
   */
  public static final int imgNext = 2131230939;

  /**
   * From imgNext (2131230939) to here (2131230956), sixteen values are taken by imgPause through
   * img_status. imgVideo (2131230946) comes before img_AddIcon (2131230947) because capital V
   * sorts before the underscore.
   */
  public static final int imv_emoji = 2131230956;

  public static final int imv_star = 2131230957;

  /**
   * increase at 2131230963 leaves 2131230958 to 2131230962 to imv_star1 through imv_star5. The
   * numbered names follow imv_star (2131230957) because they extend it.
   */
  public static final int increase = 2131230963;

  public static final int info = 2131230964;

  public static final int inline = 2131230965;

  public static final int input_add_text = 2131230966;

  public static final int invisible = 2131230967;

  public static final int italic = 2131230968;

  public static final int item_selected_video = 2131230971;

  public static final int item_touch_helper_previous_elevation = 2131230972;

  /**
   * From item_touch_helper_previous_elevation (2131230972) to jumpToEnd (2131230977), the four
   * values 2131230973 to 2131230976 go to item_video_selected_duration, ivBackgroundBlur, ivPlay
   * and ivVideoPreview.
   */
  public static final int jumpToEnd = 2131230977;

  public static final int jumpToStart = 2131230978;

  public static final int layout_add_text = 2131230979;

  public static final int layout_animation = 2131230980;

  public static final int layout_background = 2131230981;

  public static final int layout_status = 2131230982;

  public static final int layout_time_frame = 2131230983;

  public static final int layout_time_frame_bottom = 2131230984;

  public static final int left = 2131230985;

  public static final int line1 = 2131230986;

  public static final int line3 = 2131230987;

  public static final int linear = 2131230988;

  public static final int linear_loading_header_view = 2131230992;

  /**
   * listMode at 2131230998 leaves 2131230993 to 2131230997 after linear_loading_header_view. lines
   * takes the last of these, because "linea" sorts before "lines" and "lines" before "lis". Before
   * linear_loading_header_view, three linear_ names in the second run take 2131230989 to
   * 2131230991.
   */
  public static final int listMode = 2131230998;

  public static final int list_item = 2131230999;

  public static final int ll_btn = 2131231000;

  public static final int ll_emoji = 2131231001;

  public static final int ll_rate = 2131231002;

  public static final int ll_review = 2131231003;

  public static final int ll_star = 2131231004;

  public static final int loading_anim_line = 2131231005;

  public static final int loading_anim_note_view = 2131231006;

  public static final int loading_anim_view = 2131231007;

  /**
   * main_layout at 2131231010 follows loading_anim_view at 2131231007. loading_imgBack and
   * loading_view fill 2131231008 and 2131231009.
   */
  public static final int main_layout = 2131231010;

  public static final int media_actions = 2131231011;

  public static final int message = 2131231012;

  public static final int middle = 2131231013;

  public static final int multiply = 2131231014;

  public static final int music_view = 2131231015;

  public static final int never = 2131231017;

  public static final int no_music_img = 2131231018;

  public static final int none = 2131231020;

  public static final int normal = 2131231021;

  public static final int notification_background = 2131231022;

  public static final int notification_main_column = 2131231023;

  public static final int notification_main_column_container = 2131231024;

  public static final int one = 2131231025;

  public static final int open_graph = 2131231026;

  public static final int packed = 2131231027;

  public static final int page = 2131231028;

  public static final int parent = 2131231029;

  public static final int parentPanel = 2131231030;

  public static final int parentRelative = 2131231031;

  public static final int path = 2131231032;

  public static final int pathRelative = 2131231033;

  public static final int percent = 2131231034;

  /**
   * position at 2131231037 follows two pick_video_ names at 2131231035 and 2131231036. The next
   * value, 2131231038, goes to preivew_seek_bar_background as spelled, which sorts before
   * "preview" because "i" comes before "v".
   */
  public static final int position = 2131231037;

  public static final int preview_time_seek_bar = 2131231039;

  public static final int progressBar = 2131231040;

  public static final int progress_bar = 2131231041;

  public static final int progress_circular = 2131231042;

  public static final int progress_horizontal = 2131231043;

  public static final int progressshape = 2131231045;

  public static final int radio = 2131231046;

  /**
   * ratio at 2131231050 follows radio at 2131231046. rangerBar_time, ranger_bar and
   * ranger_bar_time take 2131231047 to 2131231049, with the capital B sorting ahead of the
   * underscore.
   */
  public static final int ratio = 2131231050;

  /**
   * rectangles at 2131231058 follows ratio at 2131231050. The seven values 2131231051 to
   * 2131231057 go to the rcv names, since "rc" sorts between "ra" and "re".
   */
  public static final int rectangles = 2131231058;

  public static final int recyclerView_color = 2131231060;

  public static final int recyclerView_font = 2131231061;

  /**
   * reverseSawtooth at 2131231065 follows recyclerView_font at 2131231061. The three values
   * between go to recyclerview_background, recyclerview_icon_status and recycleview_edit_image, in
   * that order. "recyclerview" sorts before "recycleview" because "r" precedes "v", and
   * recyclerView_ comes before recyclerview_ because capitals sort first.
   */
  public static final int reverseSawtooth = 2131231065;

  public static final int right = 2131231066;

  public static final int right_icon = 2131231067;

  public static final int right_side = 2131231068;

  public static final int rltHeader = 2131231070;

  public static final int rltProgress = 2131231071;

  public static final int sawtooth = 2131231073;

  public static final int scr_text = 2131231075;

  public static final int screen = 2131231076;

  public static final int scrollIndicatorDown = 2131231078;

  public static final int scrollIndicatorUp = 2131231079;

  public static final int scrollView = 2131231080;

  public static final int search_badge = 2131231081;

  public static final int search_bar = 2131231082;

  public static final int search_button = 2131231083;

  public static final int search_close_btn = 2131231084;

  public static final int search_edit_frame = 2131231085;

  public static final int search_go_btn = 2131231086;

  public static final int search_mag_icon = 2131231087;

  public static final int search_plate = 2131231088;

  public static final int search_src_text = 2131231089;

  public static final int search_voice_btn = 2131231090;

  /**
   * seekbar_trim at 2131231095 follows search_voice_btn at 2131231090. seekBar_change_size_brush,
   * seekBar_time, seekbar and seekbar_preview_images fill 2131231091 to 2131231094, with capital B
   * placed ahead of lower-case b.
   */
  public static final int seekbar_trim = 2131231095;

  public static final int select_dialog_listview = 2131231096;

  public static final int share_item = 2131231099;

  public static final int share_item_2 = 2131231100;

  /**
   * share_title at 2131231105 follows share_item_2 at 2131231100. Four share_ constants in the
   * second run use 2131231101 to 2131231104, and two more share_ constants use 2131231097 and
   * 2131231098, before share_item.
   */
  public static final int share_title = 2131231105;

  public static final int share_tv = 2131231106;

  public static final int share_video_surface_frame = 2131231108;

  public static final int share_view_ads = 2131231109;

  /**
   * shortcut at 2131231113 follows share_view_ads at 2131231109. share_view_ads_img and two
   * further share_ constants hold 2131231110 to 2131231112.
   */
  public static final int shortcut = 2131231113;

  public static final int showCustom = 2131231114;

  public static final int showHome = 2131231115;

  public static final int showTitle = 2131231116;

  public static final int sin = 2131231117;

  public static final int solid = 2131231118;

  public static final int spacer = 2131231119;

  public static final int spline = 2131231120;

  public static final int split_action_bar = 2131231121;

  public static final int spread = 2131231122;

  public static final int spread_inside = 2131231123;

  public static final int square = 2131231124;

  public static final int src_atop = 2131231125;

  public static final int src_in = 2131231126;

  public static final int src_over = 2131231127;

  public static final int standard = 2131231128;

  public static final int start = 2131231129;

  public static final int startHorizontal = 2131231130;

  public static final int startVertical = 2131231131;

  public static final int status_bar_latest_event_content = 2131231132;

  public static final int submenuarrow = 2131231133;

  public static final int submit_area = 2131231134;

  public static final int surface_view = 2131231135;

  public static final int tabMode = 2131231136;

  public static final int tag_transition_group = 2131231137;

  public static final int tag_unhandled_key_event_manager = 2131231138;

  public static final int tag_unhandled_key_listeners = 2131231139;

  public static final int text = 2131231140;

  public static final int text2 = 2131231141;

  public static final int textSpacerNoButtons = 2131231142;

  public static final int textSpacerNoTitle = 2131231143;

  public static final int text_bold = 2131231144;

  public static final int text_italic = 2131231145;

  public static final int text_seekbar = 2131231146;

  public static final int text_size = 2131231147;

  public static final int text_underline = 2131231148;

  public static final int texture_view = 2131231149;

  public static final int time = 2131231150;

  public static final int title = 2131231151;

  public static final int titleDividerNoCustom = 2131231152;

  public static final int title_template = 2131231153;

  public static final int toast_icon = 2131231154;

  public static final int toast_root = 2131231155;

  public static final int toast_text = 2131231156;

  public static final int toggle = 2131231157;

  public static final int top = 2131231158;

  public static final int topPanel = 2131231159;

  public static final int transitionToEnd = 2131231160;

  public static final int transitionToStart = 2131231161;

  public static final int triangle = 2131231162;

  public static final int trim_bottom = 2131231163;

  /**
   * tvHold at 2131231169 follows trim_bottom at 2131231163. Five tv names from tvAmountImage to
   * tvFolderName take 2131231164 to 2131231168.
   */
  public static final int tvHold = 2131231169;

  /**
   * tvOutapp at 2131231174 leaves 2131231170 to 2131231173 to tvMoveImage, tvNameBackground,
   * tvNameEffects and tvNameFolder.
   */
  public static final int tvOutapp = 2131231174;

  public static final int tvProcess = 2131231175;

  public static final int tvSelectphoto = 2131231177;

  /**
   * tv_emoji at 2131231182 follows tvSelectphoto at 2131231177. tvStart, tvTimeEnd, tvTimeStart
   * and tv_artist take 2131231178 to 2131231181. tvSelectAll sits at 2131231176 because capital A
   * sorts before lower-case p.
   */
  public static final int tv_emoji = 2131231182;

  public static final int tv_font = 2131231183;

  /**
   * tvdrag (2131231188) comes after every tv_ name because "d" sorts after the underscore. The
   * four values after tv_font (2131231183) go to tv_nameSong, tv_selected, tv_song and tv_text.
   */
  public static final int tvdrag = 2131231188;

  public static final int txt_content = 2131231189;

  public static final int txt_content_review = 2131231190;

  /**
   * uniform at 2131231192 follows txt_content_review at 2131231190. The skipped 2131231191 is
   * txt_loading.
   */
  public static final int uniform = 2131231192;

  public static final int unknown = 2131231193;

  public static final int up = 2131231194;

  public static final int useLogo = 2131231195;

  public static final int vertical = 2131231196;

  public static final int view = 2131231199;

  /**
   * view_loading_percent at 2131231202 follows view at 2131231199. view_boder and
   * view_line_item_music take 2131231200 and 2131231201. Just before view, video_container and
   * video_view take 2131231197 and 2131231198.
   */
  public static final int view_loading_percent = 2131231202;

  public static final int view_root = 2131231203;

  /**
   * visible at 2131231205 follows view_root at 2131231203, leaving 2131231204 to view_transparent,
   * the last constant in the file.
   */
  public static final int visible = 2131231205;

  public static final int withText = 2131231206;

  public static final int wrap = 2131231207;

  public static final int wrap_content = 2131231208;

  /**
   * zoom holds the highest value in the class, 2131231209. Since 2131231209 - 2131230720 + 1 =
   * 490, the range matches the constant count across both runs. It stays far below
   * Integer.MAX_VALUE (2147483647), so every value here is a positive int.
   */
  public static final int zoom = 2131231209;

  /**
   * The second run starts here. Its values continue in order within the run but slot into the
   * first run's gaps; this one, 2131230757, lies between activity_chooser_view_content and
   * ad_advertiser. A new constant should be checked against both runs, because two fields with
   * equal values compile without complaint, though two equal case labels in one switch would be
   * rejected.
   */
  public static final int adView = 2131230757;

  public static final int adView_bottom = 2131230758;

  public static final int ad_preview_view = 2131230765;

  public static final int avlLoading = 2131230776;

  public static final int background_music = 2131230778;

  public static final int background_thump = 2131230780;

  /**
   * btnAddMusic opens the block of eight consecutive values, 2131230793 to 2131230800, that button
   * in the first run steps over.
   */
  public static final int btnAddMusic = 2131230793;

  public static final int btnCancel = 2131230794;

  public static final int btnDone = 2131230795;

  public static final int btnOk = 2131230796;

  public static final int btn_feedback = 2131230797;

  public static final int btn_later = 2131230798;

  public static final int btn_later2 = 2131230799;

  public static final int btn_rate = 2131230800;

  public static final int cbDelete = 2131230806;

  public static final int clickVideoView = 2131230813;

  public static final int color_picker_view = 2131230817;

  public static final int constraint_bottom = 2131230824;

  public static final int constraint_effects = 2131230825;

  public static final int editor_bottom_view = 2131230848;

  public static final int edtSearch = 2131230851;

  public static final int effectsView = 2131230852;

  public static final int group_view = 2131230890;

  public static final int home_cut_ic = 2131230902;

  public static final int home_gallery_background = 2131230904;

  public static final int home_item_background = 2131230905;

  public static final int home_item_duration = 2131230906;

  public static final int home_list_gallery = 2131230909;

  public static final int home_pair_ic = 2131230913;

  public static final int home_view_ads_img = 2131230919;

  public static final int ic_effects = 2131230921;

  public static final int ic_fullScreen = 2131230922;

  /**
   * imgAddImage starts the longest stretch in the second run. Apart from 2131230939, which imgNext
   * keeps in the first run, values from 2131230927 to 2131230955 continue here up to img_status.
   */
  public static final int imgAddImage = 2131230927;

  public static final int imgBack = 2131230928;

  public static final int imgChangeColor = 2131230929;

  public static final int imgClose = 2131230930;

  public static final int imgDeleteAll = 2131230931;

  public static final int imgDeleteDays = 2131230932;

  public static final int imgDone = 2131230933;

  public static final int imgEffects = 2131230934;

  public static final int imgFolder = 2131230935;

  public static final int imgHighlight = 2131230936;

  public static final int imgMaxSize = 2131230937;

  public static final int imgMinSize = 2131230938;

  public static final int imgPause = 2131230940;

  public static final int imgPlay = 2131230941;

  public static final int imgRemove = 2131230942;

  public static final int imgSearch = 2131230943;

  public static final int imgSlideshow = 2131230944;

  public static final int imgStudio = 2131230945;

  public static final int imgVideo = 2131230946;

  public static final int img_AddIcon = 2131230947;

  public static final int img_Image = 2131230948;

  public static final int img_add_text = 2131230949;

  public static final int img_background = 2131230950;

  public static final int img_effects = 2131230951;

  public static final int img_folder = 2131230952;

  public static final int img_icon = 2131230953;

  public static final int img_picture = 2131230954;

  public static final int img_status = 2131230955;

  public static final int imv_star1 = 2131230958;

  public static final int imv_star2 = 2131230959;

  public static final int imv_star3 = 2131230960;

  public static final int imv_star4 = 2131230961;

  public static final int imv_star5 = 2131230962;

  public static final int item_background_highlight = 2131230969;

  public static final int item_edit_highlight = 2131230970;

  public static final int item_video_selected_duration = 2131230973;

  public static final int ivBackgroundBlur = 2131230974;

  public static final int ivPlay = 2131230975;

  public static final int ivVideoPreview = 2131230976;

  public static final int linear_addText = 2131230989;

  public static final int linear_icon = 2131230990;

  public static final int linear_loading = 2131230991;

  public static final int linear_music = 2131230993;

  public static final int linear_no_video = 2131230994;

  public static final int linear_status_view = 2131230995;

  public static final int linear_topview = 2131230996;

  public static final int lines = 2131230997;

  public static final int loading_imgBack = 2131231008;

  public static final int loading_view = 2131231009;

  public static final int myStudio = 2131231016;

  public static final int no_music_view = 2131231019;

  public static final int pick_video_edit_duration = 2131231035;

  public static final int pick_video_item_duration = 2131231036;

  public static final int preivew_seek_bar_background = 2131231038;

  public static final int progress_success = 2131231044;

  public static final int rangerBar_time = 2131231047;

  public static final int ranger_bar = 2131231048;

  public static final int ranger_bar_time = 2131231049;

  /**
   * rcvEffects through rcv_video hold seven consecutive values, 2131231051 to 2131231057, the
   * whole span between ratio and rectangles in the first run.
   */
  public static final int rcvEffects = 2131231051;

  public static final int rcvImages = 2131231052;

  public static final int rcvStudio = 2131231053;

  public static final int rcv_folder = 2131231054;

  public static final int rcv_music = 2131231055;

  public static final int rcv_selected = 2131231056;

  public static final int rcv_video = 2131231057;

  public static final int recycleView_frame_color = 2131231059;

  public static final int recyclerview_background = 2131231062;

  public static final int recyclerview_icon_status = 2131231063;

  public static final int recycleview_edit_image = 2131231064;

  public static final int rlMain = 2131231069;

  public static final int root_view = 2131231072;

  public static final int scr_icon = 2131231074;

  public static final int screenName = 2131231077;

  public static final int seekBar_change_size_brush = 2131231091;

  public static final int seekBar_time = 2131231092;

  public static final int seekbar = 2131231093;

  public static final int seekbar_preview_images = 2131231094;

  public static final int share_facebook = 2131231097;

  public static final int share_insta = 2131231098;

  public static final int share_line = 2131231101;

  public static final int share_mail = 2131231102;

  public static final int share_message = 2131231103;

  public static final int share_more = 2131231104;

  public static final int share_video_preview = 2131231107;

  public static final int share_view_ads_img = 2131231110;

  public static final int share_whatsapp = 2131231111;

  public static final int share_youtube = 2131231112;

  /**
   * tvAmountImage begins a group of tv names whose values, from 2131231164 to 2131231187, are
   * split up by the first run's tvHold, tvOutapp, tvProcess, tvSelectphoto, tv_emoji and tv_font.
   */
  public static final int tvAmountImage = 2131231164;

  public static final int tvDuration = 2131231165;

  public static final int tvEffect = 2131231166;

  public static final int tvEnd = 2131231167;

  public static final int tvFolderName = 2131231168;

  public static final int tvMoveImage = 2131231170;

  public static final int tvNameBackground = 2131231171;

  public static final int tvNameEffects = 2131231172;

  public static final int tvNameFolder = 2131231173;

  public static final int tvSelectAll = 2131231176;

  public static final int tvStart = 2131231178;

  public static final int tvTimeEnd = 2131231179;

  public static final int tvTimeStart = 2131231180;

  public static final int tv_artist = 2131231181;

  public static final int tv_nameSong = 2131231184;

  public static final int tv_selected = 2131231185;

  public static final int tv_song = 2131231186;

  public static final int tv_text = 2131231187;

  public static final int txt_loading = 2131231191;

  public static final int video_container = 2131231197;

  public static final int video_view = 2131231198;

  public static final int view_boder = 2131231200;

  public static final int view_line_item_music = 2131231201;

  /**
   * view_transparent has 2131231204, the highest value in the second run and the last slot it
   * fills, between view_root and visible.
   */
  public static final int view_transparent = 2131231204;
}
