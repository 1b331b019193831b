/*
 * Static setters Dagger uses to fill the injected fields of PropertyReviewsFragment:
 * injectRepository assigns motelTracker and injectAdapter assigns the review adapter.
 */
package com.my6.android.ui.pdp.reviews;

import com.my6.android.data.analytics.MotelTracker;

import dagger.MembersInjector;

public abstract class PropertyReviewsFragment_MembersInjector
        implements MembersInjector<PropertyReviewsFragment> {

    public static void injectRepository(PropertyReviewsFragment instance,
                                        MotelTracker repository) {
        instance.motelTracker = repository;
    }

    public static void injectAdapter(PropertyReviewsFragment instance, PropertyReviewsAdapter adapter) {
        instance.adapter = adapter;
    }
}
