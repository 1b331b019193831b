/*
 * Reports a screen-view event for the activities and fragments the user reaches, driven by
 * application-wide activity lifecycle callbacks. When an activity is created, one shared fragment
 * listener is hooked into its support fragment manager so that resumed fragments report too, and
 * it is unhooked when the activity is destroyed. Resumed activities are reported by class simple
 * name. Home and kill-switch screens also get a listener through which they report their own
 * screen keys. Every key passes through one static table that gives the page name placed on the
 * event.
 */
package com.my6.android.data.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.my6.android.data.analytics.event.ScreenViewEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;
import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.PastFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.reservations.UpcomingFragment;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.home.settings.payment.AddPaymentActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.pdp.HeaderGalleryFragment;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ScreenViewTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * Gives the anonymous listeners and other callers the page table through getPageNames(); the
   * private constructor keeps this the only instance.
   */
  public static final Companion companion = new Companion();

  // Screen keys and screen class simple names mapped to analytics page names
  private static final Map<String, String> PAGE_NAMES = MapsKt.mapOf(
      TuplesKt.to("MotelListPage", "Find a room | List"),
      TuplesKt.to("MotelMapPage", "Find a room | Map"),
      TuplesKt.to("SettingsScreen", "Profile | Sign Up"),
      TuplesKt.to("UpdateAvailable", "Update Available"),
      TuplesKt.to("KillSwitch", "Kill Switch"),
      TuplesKt.to(BookingConfirmationActivity.class.getSimpleName(), "Motel Detail | Booking Confirmation"),
      TuplesKt.to(BookingBottomSheetFragment.class.getSimpleName(), "Motel Detail | Confirm Reservation"),
      TuplesKt.to(PropertyDetailActivity.class.getSimpleName(), "Motel Detail"),
      TuplesKt.to(GuestInfoActivity.class.getSimpleName(), "Motel Detail | Confirm Reservation | Edit Guest Information"),
      TuplesKt.to(PaymentActivity.class.getSimpleName(), "Motel Detail | Confirm Reservation | Enter Payment Method"),
      TuplesKt.to(HeaderGalleryFragment.class.getSimpleName(), "Motel Detail| Image"),
      TuplesKt.to(PolicyWebViewActivity.class.getSimpleName(), "Motel Detail | Confirm Reservation | Privacy Policies"),
      TuplesKt.to(FindReservationFragment.class.getSimpleName(), "Find Reservations"),
      TuplesKt.to(ReservationsFragment.class.getSimpleName(), "Reservations"),
      TuplesKt.to(PastFragment.class.getSimpleName(), "Reservations | Past Reservations | Detail"),
      TuplesKt.to(UpcomingFragment.class.getSimpleName(), "Reservations | Upcoming Reservations | Detail"),
      TuplesKt.to(LoginFragment.class.getSimpleName(), "Login | Enter Email and Password"),
      TuplesKt.to(LandingActivity.class.getSimpleName(), "Login/Signup view"),
      TuplesKt.to(SplashScreenActivity.class.getSimpleName(), "Logo Splash"),
      TuplesKt.to(SignUpFragment.class.getSimpleName(), "Sign Up | Enter Email and Password"),
      TuplesKt.to(AuthPaymentFragment.class.getSimpleName(), "Sign Up | Payment Method"),
      TuplesKt.to(UserInfoFragment.class.getSimpleName(), "Sign Up | Personal Info"),
      TuplesKt.to(UpdatePasswordActivity.class.getSimpleName(), "Profile | Edit Personal Information | Change Password"),
      TuplesKt.to(EditAddressActivity.class.getSimpleName(), "Profile | Edit Address"),
      TuplesKt.to(AddPaymentActivity.class.getSimpleName(), "Profile | Edit Payment Method"),
      TuplesKt.to(PersonalInformationActivity.class.getSimpleName(), "Profile | Edit Personal Information"),
      TuplesKt.to(LinkedAccountsActivity.class.getSimpleName(), "Profile | Linked Social Accounts"),
      TuplesKt.to(SettingsFragment.class.getSimpleName(), "Profile"),
      TuplesKt.to(ReservationDetailActivity.class.getSimpleName(), "Reservations Details")
          );

  private final EventDispatcher analytics;
  /**
   * A single listener object is shared by every activity's fragment manager. onActivityDestroyed
   * unregisters this same instance, so it has to stay the one that was registered.
   */
  private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;

  @Inject
  public ScreenViewTracker(EventDispatcher analytics) {
    this.analytics = analytics;
    // Only fragment resumes are handled; every other fragment callback keeps the base class's
    // empty behaviour.
    this.fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
      @Override public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        // Fragments are keyed by class simple name, so a resumed LoginFragment is reported as
        // "Login | Enter Email and Password". A fragment class missing from the table is still
        // dispatched, with a null page name.
        getAnalytics().dispatch(new ScreenViewEvent(f.getActivity(), companion.getPageNames().get(f.getClass().getSimpleName())));
      }
    };
  }

  public final EventDispatcher getAnalytics() {
    return this.analytics;
  }

  @Override public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
    // This evaluates to null for activities that are not a FragmentActivity, and those get no
    // fragment tracking.
    FragmentActivity sca = (FragmentActivity)(activity instanceof FragmentActivity ? activity : null);
    if (sca != null) {
      FragmentManager manager = sca.getSupportFragmentManager();
      if (manager != null) {
        // The true flag makes the listener also fire for child fragments nested inside this
        // activity's fragments, not only for top-level ones.
        manager.registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
      }
    }
    // The kill-switch screen reports screen keys through this listener, and each key is mapped
    // through the same table, so "KillSwitch" becomes "Kill Switch". The listener captures the
    // activity as the event's source.
    if (activity != null && activity instanceof KillSwitchActivity) ((KillSwitchActivity)activity).setEventLogger(new ScreenNameListener() {
      @Override public void onScreenChanged(String screenName) {
        getAnalytics().dispatch(new ScreenViewEvent(activity, companion.getPageNames().get(screenName)));
      }
    });
  }

  @Override public void onActivityDestroyed(Activity activity) {
    // Mirrors onActivityCreated, so the shared fragment listener is detached from the manager of
    // an activity that is going away.
    FragmentActivity sca = (FragmentActivity)(activity instanceof FragmentActivity ? activity : null);
    if (sca != null) {
      FragmentManager manager = sca.getSupportFragmentManager();
      if (manager != null) {
        manager.unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
      }
    }
    // Clears the listener installed in onActivityResumed, which holds a reference to this
    // activity.
    if(activity instanceof HomeActivity) {
      ((HomeActivity) activity).setPageTracker(null);
    }
  }

  /**
   * Pause, start, stop and state saving produce no events; views are counted only on resume.
   */
  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivityResumed(final Activity activity) {
    // A null activity gives a null key, which the table does not contain, so the page name is
    // null.
    String simpleName = activity != null ? activity.getClass().getSimpleName() : null;
    // Every resumed activity dispatches this event, whether or not it is in the table. For
    // example, ReservationDetailActivity becomes "Reservations Details", while HomeActivity has no
    // entry and is sent with a null page name before the extra event below.
    analytics.dispatch(new ScreenViewEvent(activity, PAGE_NAMES.get(simpleName)));
    if(activity instanceof HomeActivity) {
      HomeActivity homeActivity = ((HomeActivity) activity);
      // A second event names the current home mode: getMapMode() true gives "Find a room | Map"
      // and false gives "Find a room | List".
      analytics.dispatch(new ScreenViewEvent(activity, PAGE_NAMES.get(homeActivity.getMapMode() ? "MotelMapPage" : "MotelListPage")));
      // A new listener replaces the previous one on each resume, and each screen key it receives
      // is mapped and dispatched for this activity.
      homeActivity.setPageTracker(new ScreenNameListener() {
        @Override public void onScreenChanged(String screenName) {
          getAnalytics().dispatch(new ScreenViewEvent(activity, companion.getPageNames().get(screenName)));
        }
      });
    } else if (activity instanceof AuthActivity) {
        // Reports the key held in the "prev_screen" intent extra. For example, "SettingsScreen"
        // yields "Profile | Sign Up", while a missing extra looks up null and yields a null page
        // name.
        analytics.dispatch(new ScreenViewEvent(
                activity,
                PAGE_NAMES.get(((AuthActivity) activity).getIntent().getStringExtra("prev_screen"))
        ));
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityStarted(Activity activity) {
  }

  @Override public void onActivityStopped(Activity activity) {
  }

  /**
   * Holds no state; getPageNames() returns the same static table on every call.
   */
  public static final class Companion {
    private Companion() {
    }

    public final Map<String, String> getPageNames() {
      return PAGE_NAMES;
    }
  }

  /**
   * Callback handed to HomeActivity and KillSwitchActivity; each reported key is looked up in the
   * page table and dispatched as a screen view.
   */
  public interface ScreenNameListener {
    void onScreenChanged(String screenName);
  }
}
