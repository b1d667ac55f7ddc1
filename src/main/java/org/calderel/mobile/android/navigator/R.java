package org.calderel.mobile.android.navigator;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int decelerate_cubic = 2130771992;
    public static final int decelerate_interpolator = 2130771993;
    public static final int decelerate_quint = 2130771994;
    public static final int fade_in = 2130771999;
    public static final int fade_out = 2130772000;
    public static final int popup_enter = 2130772011;
    public static final int popup_exit = 2130772012;
    public static final int slide_in_from_bottom = 2130772013;
    public static final int slide_in_from_left = 2130772014;
    public static final int slide_in_from_right = 2130772015;
    public static final int slide_in_from_top = 2130772016;
    public static final int slide_out_to_bottom = 2130772017;
    public static final int slide_out_to_left = 2130772018;
    public static final int slide_out_to_right = 2130772019;
    public static final int slide_out_to_top = 2130772020;
    public static final int view_flipper_transition_in_left = 2130772021;
    public static final int view_flipper_transition_in_right = 2130772022;
    public static final int view_flipper_transition_out_left = 2130772023;
    public static final int view_flipper_transition_out_right = 2130772024;
    private anim() {}
  }

  public static final class integer {
    public static final int anim_speed = 2131296258;
    private integer() {}
  }

  public static final class string {
    public static final int app_name = 2131689502;
    public static final int define_navigator = 2131689520;
    public static final int library_navigator_author = 2131689542;
    public static final int library_navigator_authorWebsite = 2131689543;
    public static final int library_navigator_isOpenSource = 2131689544;
    public static final int library_navigator_libraryDescription = 2131689545;
    public static final int library_navigator_libraryName = 2131689546;
    public static final int library_navigator_libraryVersion = 2131689547;
    public static final int library_navigator_licenseId = 2131689548;
    public static final int library_navigator_owner = 2131689549;
    public static final int library_navigator_repositoryLink = 2131689550;
    public static final int library_navigator_year = 2131689551;
    private string() {}
  }
}
