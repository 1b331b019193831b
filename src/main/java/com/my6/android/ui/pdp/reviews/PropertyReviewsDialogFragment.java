/*
 * Full-screen dialog listing every review it was given, shown with full text, focus navigation and
 * no footer. newInstance stores the reviews in the argument bundle; initViews injects the date
 * holder and tracker, and onActivityCreated builds its own PropertyReviewsAdapter from them and
 * loads the reviews back from the bundle. The close button, wired by its view binding, dismisses
 * the dialog.
 */
package com.my6.android.ui.pdp.reviews;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.DateHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PropertyReviewsDialogFragment extends BaseFragment {


    @Inject Picasso picasso;
    @Inject DateHolder clockProvider;
    @Inject
    MotelTracker motelTracker;

    RecyclerView list;

    public static PropertyReviewsDialogFragment newInstance(List<PlaceReview> reviews) {
        Bundle                        bundle   = new Bundle();
        PropertyReviewsDialogFragment fragment = new PropertyReviewsDialogFragment();
        // The cast needs the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        bundle.putParcelableArrayList("reviews", (ArrayList) reviews);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_property_reviews_dialog;
    }

    @Override
    protected void initViews() {
        Injector.getComponent(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Built directly instead of injected, with the date holder's current date as the fixed
        // clock for relative times.
        PropertyReviewsAdapter adapter = new PropertyReviewsAdapter(getResources(), clockProvider.getDate(), motelTracker);
        list.setAdapter(adapter);
        // Full text means no collapse check is posted, so every row shows its long text and the
        // read-more toggle stays hidden.
        adapter.setShowFullText(true);
        adapter.setShowFooter(false);
        // Focus starts on the first review and the last one forwards focus to this dialog's
        // btn_close.
        adapter.enableFocusNavigation();
        adapter.setItems(getArguments().getParcelableArrayList("reviews"));
    }

    public void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog's window exists, to stretch it to fill the screen in
        // both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
