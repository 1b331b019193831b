/*
 * Shows the property's reviews in a collapsible list with a read-all footer, or an empty view when
 * there are none. Its presenter chooses between showReviews and showEmptyState through
 * PropertyReviewsView. onViewCreated sets up the injected adapter with this fragment as its footer
 * listener, and a footer click arrives in bind, which opens the full-screen dialog with the
 * adapter's current items. reviewsLoaded records which state is showing so scrollToTop acts only
 * on a visible list.
 */
package com.my6.android.ui.pdp.reviews;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.ViewHolderBinder;

import java.util.List;

import javax.inject.Inject;

public class PropertyReviewsFragment extends LoaderSupportFragment<PropertyReviewsPresenter, PropertyReviewsView>
        implements PropertyReviewsView, ViewHolderBinder<PlaceReview, PropertyReviewFooterViewHolder> {

    View empty;
    RecyclerView list;
    @Inject
    MotelTracker motelTracker;
    @Inject
    PropertyReviewsAdapter adapter;

    private boolean reviewsLoaded = false;

    public static PropertyReviewsFragment newInstance() {
        PropertyReviewsFragment fragment = new PropertyReviewsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_property_reviews;
    }

    @Override
    protected void initViews() {
        // adapter and motelTracker stay null until this runs, and onViewCreated uses adapter, so
        // injection must have happened by then.
        Injector.getComponent(getContext(), PropertyDetailComponent.class).inject(this);
    }

    // True once reviews have been shown.
    public boolean areReviewsLoaded() {
        return reviewsLoaded;
    }

    // Scrolls back to the first review if reviews are shown.
    public void scrollToTop() {
        if (reviewsLoaded) {
            list.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Rows show their full text whenever isAccessibilityEnabled returns true, so no review
        // hides text behind the toggle.
        adapter.setShowFullText(isAccessibilityEnabled());
        adapter.setShowFooter(true);
        adapter.setListener(this);
    }

    @Override
    public void showReviews(List<PlaceReview> reviews) {
        // Set before showing the list so scrollToTop scrolls only when a list exists.
        reviewsLoaded = true;
        adapter.setItems(reviews);
        empty.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Cleared so scrollToTop does nothing while the list is hidden.
        reviewsLoaded = false;
        empty.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    @Override
    public void bind(PlaceReview item, PropertyReviewFooterViewHolder viewHolder) {
        motelTracker.trackReadAllReviews();
        // Passes the adapter's current items, which the dialog reads back from its arguments.
        DialogFragment dialog = PropertyReviewsDialogFragment.newInstance(adapter.getItems());
        // setStyle must come before show, because DialogFragment applies it when it creates the
        // dialog.
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        dialog.show(getFragmentManager(), PropertyReviewsDialogFragment.class.getSimpleName());
    }
}
