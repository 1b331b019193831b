/*
 * Declares the entry points of the app-wide graph. Three inject methods fill the injected fields
 * of the application, the booking confirmation screen and the review dialog. Every other method
 * takes one screen's module and returns that screen's subcomponent. MotelSixApp builds the
 * implementation once in onCreate and calls inject(MotelSixApp) on it first, and screens then
 * reach it through the application and pass in their own module. Most of the factory methods share
 * the name plus, so Java picks the overload from the declared type of the module passed in.
 */
package com.my6.android;

import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.AuthModule;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordComponent;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordModule;
import com.my6.android.ui.auth.login.reset.ResetPasswordComponent;
import com.my6.android.ui.auth.login.reset.ResetPasswordModule;
import com.my6.android.ui.autocomplete.AddressAutocompleteComponent;
import com.my6.android.ui.autocomplete.AddressAutocompleteModule;
import com.my6.android.ui.booking.cpcode.CPCodeComponent;
import com.my6.android.ui.booking.cpcode.CPCodeModule;
import com.my6.android.ui.booking.info.GuestInfoComponent;
import com.my6.android.ui.booking.info.GuestInfoModule;
import com.my6.android.ui.booking.optionals.GuestCommentsComponent;
import com.my6.android.ui.booking.optionals.GuestCommentsModule;
import com.my6.android.ui.booking.payment.PaymentActivityComponent;
import com.my6.android.ui.booking.payment.PaymentActivityModule;
import com.my6.android.ui.gallery.GalleryActivityModule;
import com.my6.android.ui.gallery.GalleryComponent;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.HomeModule;
import com.my6.android.ui.home.calendar.CalendarComponent;
import com.my6.android.ui.home.calendar.CalendarModule;
import com.my6.android.ui.home.reservations.detail.ReservationDetailArgs;
import com.my6.android.ui.home.reservations.detail.ReservationDetailComponent;
import com.my6.android.ui.home.reservations.result.ReservationResultComponent;
import com.my6.android.ui.home.reservations.result.ReservationResultModule;
import com.my6.android.ui.home.settings.address.ActivityInjector;
import com.my6.android.ui.home.settings.address.ActivityModule;
import com.my6.android.ui.home.settings.payment.AddPaymentComponent;
import com.my6.android.ui.home.settings.payment.AddPaymentModule;
import com.my6.android.ui.home.settings.personal.PersonalInformationInjector;
import com.my6.android.ui.home.settings.personal.PersonalInformationModule;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivityModule;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivitySubcomponent;
import com.my6.android.ui.home.settings.social.LinkedAccountsComponent;
import com.my6.android.ui.home.settings.social.LinkedAccountsModule;
import com.my6.android.ui.killswitch.KillSwitchInjector;
import com.my6.android.ui.killswitch.KillSwitchModule;
import com.my6.android.ui.landing.LandingComponent;
import com.my6.android.ui.landing.LandingModule;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.pdp.PropertyDetailModule;
import com.my6.android.ui.search.SearchInjector;
import com.my6.android.ui.search.SearchModule;
import com.my6.android.ui.splashscreen.SplashScreenComponent;
import com.my6.android.ui.splashscreen.SplashScreenModule;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;

/**
 * The app-wide object graph: injects the application and the screens that need nothing of their
 * own, and builds each screen's subcomponent from its module.
 */
public interface AppComponent {
    /**
     * Called from MotelSixApp.onCreate right after the graph is built. It fills
     * appLocalePreference and activityLifecycleCallbacks, and onCreate registers the callbacks
     * next, so this call must come before that registration.
     */
    void inject(MotelSixApp app);

    /**
     * Fills the activity's injected fields straight from the app-wide graph, with no screen module
     * of its own.
     */
    void inject(BookingConfirmationActivity activity);

    /**
     * Likewise for the dialog, which gets only app-wide bindings.
     */
    void inject(ProactiveReviewDialog dialog);

    /**
     * The overload is chosen at compile time from the argument's declared type, so a new module
     * class needs its own method here before a screen can pass it.
     */
    LandingComponent plus(LandingModule module);

    HomeComponent plus(HomeModule module);

    SplashScreenComponent plus(SplashScreenModule module);

    SearchInjector plus(SearchModule module);

    PropertyDetailComponent plus(PropertyDetailModule module);

    GalleryComponent plus(GalleryActivityModule module);

    /**
     * Named activityComponent rather than plus, so payment callers must call it by this name.
     */
    PaymentActivityComponent activityComponent(PaymentActivityModule module);

    GuestInfoComponent plus(GuestInfoModule module);

    CPCodeComponent plus(CPCodeModule module);

    ReservationResultComponent plus(ReservationResultModule module);

    AuthComponent plus(AuthModule module);

    ResetPasswordComponent plus(ResetPasswordModule module);

    AddressAutocompleteComponent plus(AddressAutocompleteModule module);

    KillSwitchInjector plus(KillSwitchModule module);

    /**
     * Takes a ReservationDetailArgs value where the other methods take a module class.
     */
    ReservationDetailComponent plus(ReservationDetailArgs module);

    EmailPasswordComponent plus(EmailPasswordModule module);

    PersonalInformationInjector plus(PersonalInformationModule module);

    GuestCommentsComponent plus(GuestCommentsModule module);

    AddPaymentComponent plus(AddPaymentModule module);

    UpdatePasswordActivitySubcomponent plus(UpdatePasswordActivityModule module);

    /**
     * Another factory not named plus; linked-accounts callers must use this name.
     */
    LinkedAccountsComponent linkedAccountsComponent(LinkedAccountsModule module);

    ActivityInjector plus(ActivityModule module);

    CalendarComponent plus(CalendarModule module);
}
