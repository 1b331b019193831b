package com.my6.android.ui.pdp;

import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;

/**
 * One members-injection method per screen in the property detail flow. A type not listed here
 * cannot be injected through this component.
 */
public interface PropertyDetailComponent {

    void injectPropertyDetailActivity(PropertyDetailActivity target);

    void injectHeaderGallery(HeaderGalleryFragment headerGalleryFragment);

    void injectReviewsDialog(PropertyReviewsDialogFragment fragment);

    void injectReviews(PropertyReviewsFragment fragment);

    void injectRooms(PropertyRoomsFragment fragment);

    void injectNightlyCostDialog(NightlyCostDialog fragment);

    void injectBookingBottomSheet(BookingBottomSheetFragment fragment);

    void injectPropertyDetails(PropertyDetailsFragment fragment);
}
