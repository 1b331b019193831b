/*
 * Decides on attach whether the view shows reviews or its empty state, based on the injected
 * PropertyInfo; setup does nothing.
 */
package com.my6.android.ui.pdp.reviews;

import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base2.BasePresenter;

import javax.inject.Inject;

public class PropertyReviewsPresenter extends BasePresenter<PropertyReviewsView> {

    private final PropertyInfo propertyInfo;

    @Inject
    public PropertyReviewsPresenter(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    @Override
    protected void attachView(PropertyReviewsView view) {
        super.attachView(view);

        // A null view still goes to the base class first and is only ignored here.
        if (view == null) {
            return;
        }
        // Any missing link counts as empty: no place details, no review list, or a list with zero
        // entries all lead to showEmptyState, so showReviews never gets null or an empty list.
        if (propertyInfo.getPlaceDetails() == null || propertyInfo.getPlaceDetails().reviews() == null || propertyInfo.getPlaceDetails().reviews().isEmpty()) {
            view.showEmptyState();
        }
        else {
            view.showReviews(propertyInfo.getPlaceDetails().reviews());
        }
    }

    @Override
    protected void setup() {

    }
}
