/*
 * Contract the presenter drives: showReviews with a non-empty review list, or showEmptyState when
 * there is none.
 */
package com.my6.android.ui.pdp.reviews;

import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface PropertyReviewsView extends MvpView {

    void showReviews(List<PlaceReview> items);

    void showEmptyState();
}
