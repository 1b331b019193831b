/*
 * Holds string resource IDs as int fields that the library passes wherever Android expects a
 * string resource ID. Every field except column_exception_error_msg is set by a literal. That one
 * field is declared blank and assigned in the static initializer.
 */
package com.prolificinteractive.heimdall;

/**
 * String resource IDs referenced by the library code.
 */
public final class StringRes {
  /**
   * Each of these literal-initialized finals is a constant variable, so javac copies its value
   * into every class that reads it. If a value changes, those classes keep the old number until
   * they are recompiled.
   */
  public static final int abc_action_bar_home_description = 2131820557;
  public static final int abc_action_bar_up_description = 2131820558;
  public static final int abc_action_menu_overflow_description = 2131820559;
  public static final int abc_action_mode_done = 2131820560;
  public static final int abc_activity_chooser_view_see_all = 2131820561;
  public static final int abc_activitychooserview_choose_application = 2131820562;
  public static final int abc_capital_off = 2131820563;
  public static final int abc_capital_on = 2131820564;
  public static final int abc_search_hint = 2131820575;
  public static final int abc_searchview_description_clear = 2131820576;
  public static final int abc_searchview_description_query = 2131820577;
  public static final int abc_searchview_description_search = 2131820578;
  public static final int abc_searchview_description_submit = 2131820579;
  public static final int abc_searchview_description_voice = 2131820580;
  public static final int abc_shareactionprovider_share_with = 2131820581;
  public static final int abc_shareactionprovider_share_with_application = 2131820582;
  public static final int abc_toolbar_collapse_description = 2131820583;
  public static final int app_name = 2131820692;
  public static final int appbar_scrolling_view_behavior = 2131820695;
  public static final int bottom_sheet_behavior = 2131820707;
  public static final int character_counter_pattern = 2131820758;
  /**
   * This field has no initializer, so it is not a constant variable. Callers read it at run time,
   * it cannot be used as a switch case label, and reading it triggers initialization of StringRes,
   * which reading the literal fields does not.
   */
  public static final int column_exception_error_msg;
  public static final int hint_password = 2131820951;
  public static final int password_must_include = 2131821095;
  public static final int password_toggle_content_description = 2131821097;
  public static final int path_password_eye = 2131821099;
  public static final int path_password_eye_mask_strike_through = 2131821100;
  public static final int path_password_eye_mask_visible = 2131821101;
  public static final int path_password_strike_through = 2131821102;
  public static final int search_menu_title = 2131821161;
  public static final int status_bar_notification_info_overflow = 2131821184;

  static {
    // Runs once, when StringRes is first initialized. A blank final must be assigned exactly once
    // here, or the class does not compile.
    column_exception_error_msg = 2131820762;
  }
}
