/*
 * Declares the injection entry points for the home screen, with one inject overload per target.
 * The targets are the home activity and fragment, brand info and the policy web view, the map list
 * and map, the reservation tabs, settings with its logout and identity dialogs, and the shared
 * help dialog. Java picks the overload from the argument's static type at compile time, so a
 * caller must hold the concrete type for that target's members to be filled.
 */
package com.my6.android.ui.home;

import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.brandinfo.PolicyWebViewFragment;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.PastFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.reservations.UpcomingFragment;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.settings.VerifyIdentityDialog;
import com.my6.android.ui.widget.HelpDialog;

public interface HomeComponent {
    void inject(HomeActivity homeActivity);
    void inject(HomeFragment homeFragment);

    void inject(BrandInfoFragment brandInfoFragment);
    void inject(PolicyWebViewFragment policyWebViewFragment);

    void inject(MapListFragment mapListFragment);
    void inject(MapsFragment mapsFragment);

    void inject(FindReservationFragment findReservationFragment);
    void inject(PastFragment pastFragment);
    void inject(ReservationsFragment reservationsFragment);
    void inject(UpcomingFragment upcomingFragment);

    void inject(LogoutDialog logoutDialog);
    void inject(SettingsFragment settingsFragment);
    void inject(VerifyIdentityDialog verifyIdentityDialog);
    void inject(HelpDialog helpDialog);
}
