/*
 * Holds view IDs as int fields to pass to findViewById. ValidationViewHolder uses
 * validation_item_title_text to find its TextView. Every field except validation_item_title_text
 * is set by a literal, and that one is a blank final assigned in the static initializer. The
 * values rise strictly in declaration order, and the fields are declared in alphabetical order by
 * name, so no two fields share a value.
 */
package com.prolificinteractive.heimdall;

/**
 * View ID resources referenced by the library code.
 */
public final class ViewIdRes {
  /**
   * Literal-initialized finals like this are copied by javac into each class that reads them. A
   * changed value only reaches those classes after they are recompiled, but these fields can serve
   * as switch case labels.
   */
  public static final int action0 = 2131296301;
  public static final int action_bar = 2131296303;
  public static final int action_bar_activity_content = 2131296304;
  public static final int action_bar_container = 2131296305;
  public static final int action_bar_root = 2131296306;
  public static final int action_bar_spinner = 2131296307;
  public static final int action_bar_subtitle = 2131296308;
  public static final int action_bar_title = 2131296309;
  public static final int action_container = 2131296311;
  public static final int action_context_bar = 2131296312;
  public static final int action_divider = 2131296313;
  public static final int action_image = 2131296316;
  public static final int action_menu_divider = 2131296319;
  public static final int action_menu_presenter = 2131296320;
  public static final int action_mode_bar = 2131296321;
  public static final int action_mode_bar_stub = 2131296322;
  public static final int action_mode_close_button = 2131296323;
  public static final int action_text = 2131296327;
  public static final int actions = 2131296328;
  public static final int activity_chooser_view_content = 2131296329;
  public static final int add = 2131296331;
  public static final int alertTitle = 2131296345;
  public static final int async = 2131296353;
  public static final int auto = 2131296354;
  public static final int blocking = 2131296360;
  public static final int bottom = 2131296364;
  public static final int buttonPanel = 2131296440;
  public static final int cancel_action = 2131296445;
  public static final int center = 2131296455;
  public static final int checkbox = 2131296461;
  public static final int chronometer = 2131296465;
  public static final int container = 2131296492;
  public static final int contentPanel = 2131296498;
  public static final int coordinator = 2131296499;
  public static final int custom = 2131296513;
  public static final int customPanel = 2131296514;
  public static final int decor_content_parent = 2131296525;
  public static final int default_activity_button = 2131296526;
  public static final int design_bottom_sheet = 2131296534;
  public static final int design_menu_item_action_area = 2131296535;
  public static final int design_menu_item_action_area_stub = 2131296536;
  public static final int design_menu_item_text = 2131296537;
  public static final int design_navigation_view = 2131296538;
  public static final int edit_query = 2131296558;
  public static final int end = 2131296564;
  public static final int end_padder = 2131296565;
  public static final int expand_activities_button = 2131296569;
  public static final int expanded_menu = 2131296570;
  public static final int fill = 2131296573;
  public static final int fixed = 2131296583;
  public static final int forever = 2131296585;
  public static final int ghost_view = 2131296587;
  public static final int gone = 2131296589;
  public static final int home = 2131296605;
  public static final int icon = 2131296610;
  public static final int icon_group = 2131296611;
  public static final int image = 2131296615;
  public static final int info = 2131296618;
  public static final int invisible = 2131296626;
  public static final int italic = 2131296627;
  public static final int item_touch_helper_previous_elevation = 2131296629;
  public static final int largeLabel = 2131296636;
  public static final int left = 2131296643;
  public static final int line1 = 2131296646;
  public static final int line3 = 2131296647;
  public static final int listMode = 2131296649;
  public static final int list_item = 2131296651;
  public static final int masked = 2131296664;
  public static final int media_actions = 2131296669;
  public static final int message = 2131296670;
  public static final int mini = 2131296673;
  public static final int multiply = 2131296703;
  public static final int navigation_header_container = 2131296710;
  public static final int none = 2131296725;
  public static final int normal = 2131296726;
  public static final int notification_background = 2131296727;
  public static final int notification_main_column = 2131296728;
  public static final int notification_main_column_container = 2131296729;
  public static final int parallax = 2131296744;
  public static final int parentPanel = 2131296746;
  public static final int parent_matrix = 2131296747;
  public static final int pin = 2131296776;
  public static final int progress_circular = 2131296787;
  public static final int progress_horizontal = 2131296789;
  public static final int radio = 2131296805;
  public static final int right = 2131296825;
  public static final int right_icon = 2131296827;
  public static final int right_side = 2131296828;
  public static final int save_non_transition_alpha = 2131296840;
  public static final int screen = 2131296844;
  public static final int scrollIndicatorDown = 2131296846;
  public static final int scrollIndicatorUp = 2131296847;
  public static final int scrollView = 2131296848;
  public static final int scrollable = 2131296850;
  public static final int search_badge = 2131296851;
  public static final int search_bar = 2131296852;
  public static final int search_button = 2131296854;
  public static final int search_close_btn = 2131296855;
  public static final int search_edit_frame = 2131296861;
  public static final int search_go_btn = 2131296862;
  public static final int search_mag_icon = 2131296865;
  public static final int search_plate = 2131296866;
  public static final int search_src_text = 2131296867;
  public static final int search_voice_btn = 2131296869;
  public static final int select_dialog_listview = 2131296880;
  public static final int shortcut = 2131296883;
  public static final int smallLabel = 2131296894;
  public static final int snackbar_action = 2131296895;
  public static final int snackbar_text = 2131296896;
  public static final int spacer = 2131296903;
  public static final int split_action_bar = 2131296910;
  public static final int src_atop = 2131296913;
  public static final int src_in = 2131296914;
  public static final int src_over = 2131296915;
  public static final int start = 2131296918;
  public static final int status_bar_latest_event_content = 2131296927;
  public static final int submenuarrow = 2131296935;
  public static final int submit_area = 2131296936;
  public static final int tabMode = 2131296945;
  public static final int tag_transition_group = 2131296953;
  public static final int text = 2131296961;
  public static final int text2 = 2131296963;
  public static final int textSpacerNoButtons = 2131296965;
  public static final int textSpacerNoTitle = 2131296966;
  public static final int textinput_counter = 2131296970;
  public static final int textinput_error = 2131296971;
  public static final int time = 2131296974;
  public static final int title = 2131296975;
  public static final int titleDividerNoCustom = 2131296976;
  public static final int title_template = 2131296977;
  public static final int top = 2131296984;
  public static final int topPanel = 2131296985;
  public static final int touch_outside = 2131296990;
  public static final int transition_current_scene = 2131296991;
  public static final int transition_layout_save = 2131296992;
  public static final int transition_position = 2131296993;
  public static final int transition_scene_layoutid_cache = 2131296994;
  public static final int transition_transform = 2131296995;
  public static final int uniform = 2131297009;
  public static final int up = 2131297012;
  /**
   * This field is not a constant variable, so readers fetch it at run time and it cannot be a
   * switch case label. Reading it initializes ViewIdRes, which runs the static block first.
   */
  public static final int validation_item_title_text;
  public static final int view_offset_helper = 2131297020;
  public static final int visible = 2131297023;
  /**
   * This is the largest value, 2131297031. The smallest is action0 at 2131296301, so every field
   * lies between those two.
   */
  public static final int wrap_content = 2131297031;

  static {
    // The assigned value still fits the ascending order: up is 2131297012, this is 2131297017, and
    // view_offset_helper is 2131297020.
    validation_item_title_text = 2131297017;
  }
}
