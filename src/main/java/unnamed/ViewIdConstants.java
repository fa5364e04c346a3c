/*
 * Holds int copies of identifiers from the imported R class, each field set to the R.id entry of
 * the same name. Some fields take their value in the declaration; the rest are blank finals
 * assigned once in the static block, which runs when the class is first initialized. After that
 * both kinds read alike. The split still matters to callers: under Java rules a blank final is
 * never a constant variable, so the fields assigned in the static block cannot be switch case
 * labels or parts of other constant expressions.
 */
package unnamed;

import com.dorvetor.videoslideshow.R;

public final class ViewIdConstants {
    /**
     * action_bar is the first blank final; it gets R.id.action_bar in the static block, and a
     * field declared this way must be assigned there exactly once or the class will not compile.
     */
    public static final int action_bar;
    public static final int action_bar_activity_content;
    public static final int action_bar_container;
    /**
     * Initialized in its declaration, so it must not also be assigned in the static block; if
     * R.id.action_bar_root is itself a constant, this field is a constant too and may be copied
     * into callers when they compile.
     */
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle;
    public static final int action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub;
    public static final int action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content;
    public static final int add = R.id.add;
    public static final int alertTitle;
    public static final int async = R.id.async;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int buttonPanel;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    /**
     * content reads from the imported R class, not from android.R.id, so its value is whatever
     * that class assigns to the name.
     */
    public static final int content;
    public static final int contentPanel;
    public static final int custom;
    public static final int customPanel;
    public static final int decor_content_parent;
    public static final int default_activity_button;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int forever = R.id.forever;
    public static final int group_divider;
    /**
     * Like content, home comes from the imported R class rather than android.R.id.home.
     */
    public static final int home = R.id.home;
    public static final int icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item;
    public static final int message;
    public static final int multiply = R.id.multiply;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int parentPanel;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown;
    public static final int scrollIndicatorUp;
    public static final int scrollView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    /**
     * search_button through search_voice_btn are blank finals, assigned in the static block in the
     * same order they are declared here.
     */
    public static final int search_button;
    public static final int search_close_btn;
    public static final int search_edit_frame;
    public static final int search_go_btn;
    public static final int search_mag_icon;
    public static final int search_plate;
    public static final int search_src_text;
    public static final int search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int submenuarrow;
    public static final int submit_area;
    public static final int tabMode = R.id.tabMode;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons;
    public static final int textSpacerNoTitle;
    public static final int time = R.id.time;
    public static final int title;
    public static final int titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel;
    public static final int uniform = R.id.uniform;
    public static final int up = R.id.up;
    public static final int wrap_content = R.id.wrap_content;

    static {
        // Each assignment reads only R.id and never another field of this class, so the order of
        // these lines changes no value. Moving a field between this block and an inline
        // initializer keeps its value but can change whether it is a constant variable.
        action_bar = R.id.action_bar;
        action_bar_activity_content = R.id.action_bar_activity_content;
        action_bar_container = R.id.action_bar_container;
        action_bar_subtitle = R.id.action_bar_subtitle;
        action_bar_title = R.id.action_bar_title;
        action_context_bar = R.id.action_context_bar;
        action_menu_presenter = R.id.action_menu_presenter;
        action_mode_bar_stub = R.id.action_mode_bar_stub;
        action_mode_close_button = R.id.action_mode_close_button;
        activity_chooser_view_content = R.id.activity_chooser_view_content;
        alertTitle = R.id.alertTitle;
        buttonPanel = R.id.buttonPanel;
        content = R.id.content;
        contentPanel = R.id.contentPanel;
        custom = R.id.custom;
        customPanel = R.id.customPanel;
        decor_content_parent = R.id.decor_content_parent;
        default_activity_button = R.id.default_activity_button;
        expand_activities_button = R.id.expand_activities_button;
        group_divider = R.id.group_divider;
        icon = R.id.icon;
        image = R.id.image;
        list_item = R.id.list_item;
        message = R.id.message;
        parentPanel = R.id.parentPanel;
        scrollIndicatorDown = R.id.scrollIndicatorDown;
        scrollIndicatorUp = R.id.scrollIndicatorUp;
        scrollView = R.id.scrollView;
        search_button = R.id.search_button;
        search_close_btn = R.id.search_close_btn;
        search_edit_frame = R.id.search_edit_frame;
        search_go_btn = R.id.search_go_btn;
        search_mag_icon = R.id.search_mag_icon;
        search_plate = R.id.search_plate;
        search_src_text = R.id.search_src_text;
        search_voice_btn = R.id.search_voice_btn;
        split_action_bar = R.id.split_action_bar;
        submenuarrow = R.id.submenuarrow;
        submit_area = R.id.submit_area;
        textSpacerNoButtons = R.id.textSpacerNoButtons;
        textSpacerNoTitle = R.id.textSpacerNoTitle;
        title = R.id.title;
        titleDividerNoCustom = R.id.titleDividerNoCustom;
        // topPanel is the last blank final assigned; a field added above without an initializer
        // needs its own line in this block.
        topPanel = R.id.topPanel;
    }
}
