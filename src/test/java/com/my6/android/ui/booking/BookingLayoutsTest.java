package com.my6.android.ui.booking;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.my6.android.R;
import com.my6.android.ui.booking.cpcode.CPCodeActivity;
import com.my6.android.ui.booking.cpcode.CPCodeActivity_ViewBinding;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity_ViewBinding;
import com.my6.android.ui.booking.nightlycost.NightlyCostAdapter;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog_ViewBinding;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity_ViewBinding;
import com.my6.android.ui.booking.payment.NumberPickerDialog;
import com.my6.android.ui.booking.payment.NumberPickerDialog_ViewBinding;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.booking.payment.PaymentActivity_ViewBinding;
import com.my6.android.ui.gallery.GalleryActivity;
import com.my6.android.ui.gallery.GalleryActivity_ViewBinding;
import com.my6.android.ui.gallery.GalleryFragment;
import com.my6.android.ui.gallery.GalleryFragment_ViewBinding;
import com.my6.android.ui.pdp.HeaderGalleryFragment;
import com.my6.android.ui.pdp.HeaderGalleryFragment_ViewBinding;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity_ViewBinding;
import com.my6.android.ui.pdp.details.AmenityAdapter;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment_ViewBinding;
import com.my6.android.ui.pdp.reviews.PropertyReviewsAdapter;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment_ViewBinding;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment_ViewBinding;
import com.my6.android.ui.pdp.rooms.PropertyRoomsAdapter;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment_ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.ZonedDateTime;

/**
 * Each property detail, gallery and booking layout inflates and carries the views its binding
 * (or its screen's lookups) needs; a missing id or a view of the wrong type throws.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingLayoutsTest {
    private AppCompatActivity activity;
    private ViewGroup parent;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        parent = new FrameLayout(activity);
    }

    private View inflate(int layout) {
        return activity.getLayoutInflater().inflate(layout, parent, false);
    }

    @Test
    public void screensBindTheirViews() {
        Unbinder[] bindings = {
                new PropertyDetailActivity_ViewBinding(new PropertyDetailActivity(), inflate(R.layout.activity_property_detail)),
                new PropertyRoomsFragment_ViewBinding(new PropertyRoomsFragment(), inflate(R.layout.fragment_property_rooms)),
                new PropertyDetailsFragment_ViewBinding(new PropertyDetailsFragment(), inflate(R.layout.fragment_property_details)),
                new PropertyReviewsFragment_ViewBinding(new PropertyReviewsFragment(), inflate(R.layout.fragment_property_reviews)),
                new PropertyReviewsDialogFragment_ViewBinding(new PropertyReviewsDialogFragment(), inflate(R.layout.fragment_property_reviews_dialog)),
                new HeaderGalleryFragment_ViewBinding(new HeaderGalleryFragment(), inflate(R.layout.fragment_gallery)),
                new GalleryActivity_ViewBinding(new GalleryActivity(), inflate(R.layout.activity_gallery)),
                new GalleryFragment_ViewBinding(new GalleryFragment(), inflate(R.layout.fragment_gallery)),
                new BookingBottomSheetFragment_ViewBinding(new BookingBottomSheetFragment(), inflate(R.layout.fragment_booking_bottom_sheet)),
                new BookingRateTypeDialogFragment_ViewBinding(new BookingRateTypeDialogFragment(null), inflate(R.layout.dialog_rate_type_list)),
                new NightlyCostDialog_ViewBinding(new NightlyCostDialog(), inflate(R.layout.dialog_nightly_cost)),
                new CPCodeActivity_ViewBinding(new CPCodeActivity(), inflate(R.layout.activity_cpcode)),
                new GuestInfoActivity_ViewBinding(new GuestInfoActivity(), inflate(R.layout.activity_guest_info)),
                new GuestCommentsActivity_ViewBinding(new GuestCommentsActivity(), inflate(R.layout.activity_guest_comments)),
                new PaymentActivity_ViewBinding(new PaymentActivity(), inflate(R.layout.activity_payment)),
                new NumberPickerDialog_ViewBinding(new NumberPickerDialog(), inflate(R.layout.dialog_number_picker)),
        };
        for (Unbinder binding : bindings) {
            binding.unbind();
        }
        View amenities = inflate(R.layout.dialog_accessibility_amenities);
        assertNotNull(amenities.findViewById(R.id.amenities_list));
        assertNotNull(amenities.findViewById(R.id.default_amenities_text));
        assertNotNull(amenities.findViewById(R.id.positive_button));
    }

    @Test
    public void rowsBindTheirViews() {
        new PropertyRoomsAdapter(null, null, null, null, null, null).onCreateViewHolder(parent, 0);
        new AmenityAdapter(null).onCreateViewHolder(parent, 0);
        PropertyReviewsAdapter reviews = new PropertyReviewsAdapter(activity.getResources(), ZonedDateTime.now(), null);
        reviews.onCreateViewHolder(parent, 0);
        reviews.onCreateViewHolder(parent, 1);
        new NightlyCostAdapter().onCreateViewHolder(parent, 0);
        new BookingRateTypeDialogFragment(null).new RateTypeAdapter().onCreateViewHolder(parent, 0);
        assertNotNull(inflate(R.layout.item_accessibility_amenity).findViewById(R.id.accessibility_amenity));
    }
}
