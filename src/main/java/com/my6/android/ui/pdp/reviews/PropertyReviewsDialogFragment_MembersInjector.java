/*
 * Static setters Dagger uses to assign the injected fields of PropertyReviewsDialogFragment;
 * injectRepository fills motelTracker. They only assign, so the fields stay null until the
 * component's inject runs from initViews.
 */
package com.my6.android.ui.pdp.reviews;

import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.ui.util.DateHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class PropertyReviewsDialogFragment_MembersInjector implements MembersInjector<PropertyReviewsDialogFragment> {

    public static void injectPicasso(PropertyReviewsDialogFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectClockProvider(PropertyReviewsDialogFragment instance, DateHolder clockProvider) {
        instance.clockProvider = clockProvider;
    }

    public static void injectRepository(PropertyReviewsDialogFragment instance, MotelTracker repository) {
        instance.motelTracker = repository;
    }
}
