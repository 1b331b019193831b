/*
 * Declares the injection entry points for the property detail screen: the activity, plus the
 * gallery, reviews, rooms, details, nightly cost and booking sheet fragments. Each overload fills
 * the injected fields of the object passed in, so a new screen class needs its own overload here.
 */
package com.my6.android.ui.pdp;

import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;

public interface PropertyDetailComponent {

    void inject(PropertyDetailActivity target);

    void inject(HeaderGalleryFragment headerGalleryFragment);

    void inject(PropertyReviewsDialogFragment fragment);

    void inject(PropertyReviewsFragment fragment);

    void inject(PropertyRoomsFragment fragment);

    void inject(NightlyCostDialog fragment);

    void inject(BookingBottomSheetFragment fragment);

    void inject(PropertyDetailsFragment fragment);
}
