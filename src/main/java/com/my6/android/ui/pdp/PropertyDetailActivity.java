/*
 * Presents one motel as a collapsing header, with a swipeable image pager, name, brand and rating,
 * above a three-tab pager of rooms, details and reviews. Data arrives through the
 * PropertyDetailView methods. showImages has to run before showProperty, which hands imageUrls to
 * the header adapter and then builds the tabs. onAfterResume wires clicks, focus changes, app bar
 * offsets and two relays; booking taps from the rooms tab pass through rateSubject into a bottom
 * sheet that uses the latest value of overlayVisibleSubject. The activity's component is also
 * served through getSystemService so child fragments can inject from it.
 */
package com.my6.android.ui.pdp;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.gallery.GalleryActivity;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PropertyDetailActivity extends LoaderActivity<PropertyDetailPresenter, PropertyDetailView>
        implements PropertyDetailView, PropertyRoomsFragment.OnBookRoomListener, HeaderGalleryFragment.ImageClickListener {

    private PropertyDetailComponent component;
    /**
     * Null until showImages runs; both gallery entry points skip their action while it is null.
     */
    private List<String> imageUrls;
    /**
     * Latest value from overlayVisibleSubject, passed to each booking sheet.
     */
    private boolean bookingEnabled = false;
    /**
     * Created by setupTabs; still null before showProperty, which onTabSelected guards against.
     */
    private TabsAdapter tabsAdapter;

    @Inject Picasso picasso;
    @Inject MotelTracker tracker;
    @Inject HeaderPagerAdapter headerImagesAdapter;
    /**
     * As a BehaviorRelay it replays its latest value, if any, so each new subscription in
     * onAfterResume sets bookingEnabled at once.
     */
    @Inject com.jakewharton.rxrelay.BehaviorRelay<Boolean> overlayVisibleSubject;
    /**
     * Carries the rate chosen in the rooms tab from onBookRoom to the booking sheet.
     */
    @Inject com.jakewharton.rxrelay.PublishRelay<RoomRate> rateSubject;

    int colorTransparent;
    int spacingSmall;
    Toolbar toolbar;
    AppBarLayout appBar;
    CollapsingToolbarLayout collapsingToolbarLayout;
    CoordinatorLayout coordinatorLayout;
    ViewPager headerImagePager;
    View descriptionOverlay;
    View overlay;
    TextView propertyName;
    RatingBar ratingBar;
    View btnCall;
    View actionBack;
    ViewPager pager;
    TabLayout tabLayout;
    TextView text1;
    ProgressBar progress;
    TextView toolbarTitleText;
    TextView reviews;
    View container;

    public static void start(Activity activity, Location location, PropertyInfo property, int numAdults, String checkInDate, String checkOutDate, int nightsCount) {
        // Extras are stored under these string keys, and the result comes back under request code
        // 1000; whatever reads them must use the same values.
        activity.startActivityForResult(new Intent(activity, PropertyDetailActivity.class)
                .putExtra("property", property)
                .putExtra("location", location)
                .putExtra("num_adults", numAdults)
                .putExtra("check_in_date", checkInDate)
                .putExtra("check_out_date", checkOutDate)
                .putExtra("no_of_nights", nightsCount), 1000);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_property_detail;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Each tab change updates focus order, accessibility text and tracking in onTabSelected.
        com.jakewharton.rxbinding.support.v4.view.RxViewPager.pageSelections(pager)
                .compose(bindToLifecycle())
                .subscribe(this::onTabSelected, this::onError);

        com.jakewharton.rxbinding.support.v4.view.RxViewPager.pageSelections(headerImagePager)
                .compose(bindToLifecycle())
                .subscribe(this::onImagePageChanged, this::onError);

        com.jakewharton.rxbinding.view.RxView.focusChanges(headerImagePager)
                .compose(bindToLifecycle())
                .subscribe(hasFocus -> {
                    // When focus lands on the header pager, the hidden overlay is shown and focus
                    // moves onto it, so focusing the header reveals the overlay.
                    if (hasFocus && overlay.getVisibility() == View.GONE) {
                        overlay.setVisibility(View.VISIBLE);
                        overlay.requestFocus();
                    }
                }, this::onError);

        com.jakewharton.rxbinding.view.RxView.focusChanges(overlay)
                .compose(bindToLifecycle())
                .subscribe(hasFocus -> {
                    // The overlay is hidden again as soon as it loses focus; together with the
                    // handler above, it is visible while the header area holds focus.
                    if (!hasFocus && overlay.getVisibility() == View.VISIBLE) {
                        overlay.setVisibility(View.GONE);
                    }
                }, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(overlay)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(Void -> {
                    // Opens the gallery at the first image; does nothing before showImages.
                    if (imageUrls != null) {
                        tracker.trackMotelImageSelected();
                        GalleryActivity.start(this, imageUrls, 0);
                    }
                }, this::onError);

        // Collapses the app bar without animation when the content gains focus. The casts at
        // positions 0 and 2 rely on the tab order set in setupTabs.
        com.jakewharton.rxbinding.view.RxView.focusChanges(container)
                .compose(bindToLifecycle())
                .subscribe(hasFocus -> {
                    if (hasFocus) {
                        appBar.setExpanded(false, false);
                        // Position 1, the details tab, has no scroll-to-top step.
                        final int currentItem = pager.getCurrentItem();
                        if (currentItem == 0) {
                            final PropertyRoomsFragment fragment = ((PropertyRoomsFragment)this.tabsAdapter.getItem(currentItem));
                            fragment.scrollToTop();
                        }
                        if (currentItem == 2) {
                            final PropertyReviewsFragment fragment = ((PropertyReviewsFragment) this.tabsAdapter.getItem(currentItem));
                            fragment.scrollToTop();
                        }
                    }
                }, this::onError);

        // Same collapse when accessibility focus, rather than input focus, reaches the container.
        AccessibilityUtilsKt.setAccessibilityFocusListener(container, () -> appBar.setExpanded(false, false));

        // AppBarLayout offsets run from 0 when fully expanded down to negative values as it
        // collapses.
        com.jakewharton.rxbinding.support.design.widget.RxAppBarLayout.offsetChanges(appBar)
                .compose(bindToLifecycle())
                .subscribe(offset -> updateToolbarVisibility((int)offset), this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnCall)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::showCallDialog, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(actionBack)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(Void -> onBackPressed(), this::onError);

        // update booking state
        overlayVisibleSubject
                .compose(bindToLifecycle())
                .subscribe(visible -> bookingEnabled = visible);

        // throttleFirst passes the first rate of each 300 ms window and drops the rest, so two
        // taps 100 ms apart open one sheet.
        rateSubject
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(rate -> {
                    // The sheet reads guests and dates from the presenter at the moment of the
                    // tap, and the booking flag as last set by overlayVisibleSubject.
                    tracker.trackBookMotel();
                    BookingBottomSheetFragment.newInstance(rate,
                            presenter.getPropertyInfo(),
                            presenter.getAdults(),
                            presenter.getCheckInDate(),
                            presenter.getCheckOutDate(),
                            bookingEnabled)
                            .show(getSupportFragmentManager(), BookingBottomSheetFragment.class.getCanonicalName());
                }, this::onError);
    }

    private void updateToolbarVisibility(int offset) {
        // With a header height of 600 and spacingSmall of 16, an offset of -620 gives 620 > 616,
        // so the toolbar title shows and the description overlay hides; at -600 the reverse holds.
        if (-offset > headerImagePager.getHeight() + spacingSmall) {
            toolbarTitleText.setVisibility(View.VISIBLE);
            descriptionOverlay.setVisibility(View.GONE);
        } else {
            toolbarTitleText.setVisibility(View.GONE);
            descriptionOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // Kept in a field so getSystemService can hand the same component to child fragments.
        component = MotelSixApp.component(this).appComponent().plus(new PropertyDetailModule(this));
        component.inject(this);
    }

    public void setupTabs() {

        // A new adapter on every call, so running showProperty again rebuilds the tabs.
        tabsAdapter = new TabsAdapter(getSupportFragmentManager());
        // This order fixes the positions 0 rooms, 1 details and 2 reviews that onTabSelected and
        // the container focus handler cast against.
        tabsAdapter.addFragment(PropertyRoomsFragment.newInstance(), getString(R.string.rooms));
        tabsAdapter.addFragment(PropertyDetailsFragment.newInstance(), getString(R.string.details));
        tabsAdapter.addFragment(PropertyReviewsFragment.newInstance(), getString(R.string.reviews));

        pager.setAdapter(tabsAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the loop below can fetch each
        // one by index; tabs it cannot find are skipped.
        tabLayout.setupWithViewPager(pager);

        for (int i = 0; i < tabsAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(tabsAdapter.getPageTitle(i));
                tab.view.setContentDescription(getString(R.string.ada_pdp_tab, tabsAdapter.getPageTitle(i)));
                // focus moves from the last tab into the content container
                if (i == 2) {
                    tab.view.setNextFocusForwardId(R.id.container);
                    // When accessibility focus reaches the reviews tab, the app bar is expanded
                    // again, reversing the collapse done for the container.
                    AccessibilityUtilsKt.setAccessibilityFocusListener(tab.view, () -> appBar.setExpanded(true, false));
                }
            }
        }

        // Starts with the rooms description to match the first tab; onTabSelected updates it after
        // that.
        container.setContentDescription(getString(R.string.ada_content_description_rooms_section));
    }

    @Override
    public void onImageClick(final String imagePath) {
        if (imageUrls != null) {
            tracker.trackMotelImageSelected();
            // If imagePath is not in imageUrls, indexOf gives -1, and that index is what the
            // gallery receives.
            GalleryActivity.start(this, imageUrls, imageUrls.indexOf(imagePath));
        }
    }

    @Override
    public Object getSystemService(String name) {
        // Answers Injector lookups for PropertyDetailComponent, as HeaderGalleryFragment makes in
        // initViews, with this activity's component; other names fall through to the normal
        // services.
        if (Injector.isServiceOf(name, PropertyDetailComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty title and no home-as-up arrow; back navigation comes from actionBack.
        setupToolbar(toolbar, "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showImages(List<String> imageUrls) {
        // Only stored here; the header pager receives the list in showProperty.
        this.imageUrls = imageUrls;
    }

    private void showCallDialog(Void param) {
        // The number comes from the presenter when the button is tapped.
        DialogUtils.createCallDialog(presenter.getPhone())
                .show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override
    public void onBookRoom(RoomRate rate) {
        // Routed through the relay so the throttling and sheet creation in onAfterResume apply; a
        // PublishRelay keeps nothing, so a rate pushed while no subscription is active is lost.
        rateSubject.call(rate);
    }

    @Override
    public void showProperty(Property property) {
        // Uses the list from showImages, so that call has to come first.
        headerImagesAdapter.setImages(this.imageUrls);
        headerImagePager.setAdapter(headerImagesAdapter);
        // Starting at getRealCount rather than 0 leaves pages on both sides so swiping can wrap;
        // onImagePageChanged moves back here from either end.
        headerImagePager.setCurrentItem(headerImagesAdapter.getRealCount(), false);
        String propertyTitle = StringUtils.toTitleCase(property.name());
        toolbarTitleText.setText(propertyTitle);
        propertyName.setText(propertyTitle);
        String motelBrandDescription;
        // Remodeled properties get the brand name inside the remodeled string; others show the
        // plain brand name.
        if (property.remodeled()) {
            motelBrandDescription = getString(R.string.motel_brands_remodeled, MotelBrand.nameForId(property.brandId()));
            text1.setText(motelBrandDescription);
        } else {
            motelBrandDescription = MotelBrand.nameForId(property.brandId());
            text1.setText(motelBrandDescription);
        }
        PropertyInfo propertyInfo = presenter.getPropertyInfo();
        PlaceDetails details = propertyInfo.getPlaceDetails();
        // A rating of 0 is shown when there are no place details.
        ratingBar.setRating(propertyInfo.hasPlaceDetails() && details != null ?
                (float) details.rating() : 0f);
        try {
            // If details.reviews() is null, requireNonNull throws, the catch swallows it and the
            // reviews text stays as it was; with null details the count is 0.
            reviews.setText(getString(R.string.reviews_count, details != null ?
                    Objects.requireNonNull(details.reviews()).size() : 0));
        } catch (NullPointerException e) {
            // No reviews
        }

        // Swaps the progress bar for the content, the reverse of showLoading.
        progress.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        setDescriptionAccessibility(property, propertyInfo, details);
        setupTabs();
    }

    private void onTabSelected(Integer position) {
        // Selections can arrive before showProperty has created the tabs; they are ignored then.
        if (tabsAdapter == null) return;
        Fragment item = tabsAdapter.getItem(position);
        switch (position) {
            case 0: {
                // The result of areReviewsLoaded decides whether the next focus goes to the list or to
                // its empty-state view.
                container.setNextFocusForwardId(((PropertyRoomsFragment) item).hasRooms() ? R.id.room_list : R.id.no_rooms_available);
                container.setContentDescription(getString(R.string.ada_content_description_rooms_section));
                break;
            }
            case 1: {
                // The details tab continues to its directions button.
                container.setNextFocusForwardId(R.id.btn_get_directions);
                container.setContentDescription(getString(R.string.ada_content_description_property_details_section));
                break;
            }
            case 2: {
                // Goes to the review list once reviews are loaded, otherwise to the empty-state
                // view.
                container.setNextFocusForwardId(((PropertyReviewsFragment) item).areReviewsLoaded() ? R.id.review_list : R.id.no_reviews_found);
                container.setContentDescription(getString(R.string.ada_content_description_property_reviews_section));
                break;
            }
        }

        // Announces the container with its new description to accessibility services.
        container.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        container.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

        tracker.trackMotelDetailTab(position);
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        pager.setVisibility(View.GONE);
    }

    private void setDescriptionAccessibility(Property property, PropertyInfo propertyInfo, PlaceDetails details) {
        String brand;
        // Builds the brand text the same way as showProperty.
        if (property.remodeled()) {
            brand = getString(R.string.motel_brands_remodeled, MotelBrand.nameForId(property.brandId()));
        } else {
            brand = MotelBrand.nameForId(property.brandId());
        }
        String description = getString(R.string.ada_property_info, StringUtils.toTitleCase(property.name()), brand);
        // Unlike showProperty, a null review list is checked here and counted as 0.
        String content = getString(R.string.ada_property_reviews_and_ratings,
                getString(R.string.reviews_count, details != null && details.reviews() != null ? details.reviews().size() : 0),
                String.valueOf(propertyInfo.hasPlaceDetails() && details != null ?
                        (float) details.rating() : 0f));
        // Joined with no separator, so the string resources must supply any spacing.
        descriptionOverlay.setContentDescription(description + content);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment is the only method that adds
     * entries, so index i matches in both.
     */
    private class TabsAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, for
            // example after the activity is recreated, without calling getItem. Storing it keeps
            // getItem returning the fragment actually shown, which the scrollToTop and focus casts
            // depend on.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(final Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    private void onImagePageChanged(Integer pos) {
        // Landing on the last page or on page 0 jumps back to getRealCount without animation. If
        // getCount were 9 and getRealCount 3, reaching 8 or 0 would reset to 3, so the swipe never
        // runs out in either direction.
        if (pos + 1 == headerImagesAdapter.getCount()) {
            headerImagePager.setCurrentItem(headerImagesAdapter.getRealCount(), false);
        } else if (pos == 0) {
            headerImagePager.setCurrentItem(headerImagesAdapter.getRealCount(), false);
        }
    }
}
