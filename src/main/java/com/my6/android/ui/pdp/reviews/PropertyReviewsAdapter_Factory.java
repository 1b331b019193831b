/*
 * Dagger factory that builds PropertyReviewsAdapter from three providers. get calls each
 * provider's get on every call and hands the values to newInstance, which runs the injectable
 * constructor, and create only wraps the providers in a new factory. repositoryProvider supplies
 * the MotelTracker passed as reviewRepository.
 */
package com.my6.android.ui.pdp.reviews;

import android.content.res.Resources;

import com.my6.android.data.analytics.MotelTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PropertyReviewsAdapter_Factory implements Factory<PropertyReviewsAdapter> {
    private final Provider<Resources>     resourcesProvider;
    private final Provider<ZonedDateTime>         clockProvider;
    private final Provider<MotelTracker> repositoryProvider;

    public PropertyReviewsAdapter_Factory(Provider<Resources> resourcesProvider,
                                          Provider<ZonedDateTime> clockProvider,
                                          Provider<MotelTracker> repositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PropertyReviewsAdapter get() {
        // Each call builds a new adapter; whether the resources, clock and tracker behind it are
        // shared depends on how those providers are scoped.
        return newInstance(
                resourcesProvider.get(),
                clockProvider.get(),
                repositoryProvider.get());
    }

    /**
     * Builds the adapter directly from ready values, so it skips the providers; it is the path get
     * takes.
     */
    public static PropertyReviewsAdapter newInstance(Resources resources,
                                                     ZonedDateTime clock,
                                                     MotelTracker reviewRepository) {
        return new PropertyReviewsAdapter(resources, clock, reviewRepository);
    }

    /**
     * Holds no state beyond the providers, so creating more than one factory from the same
     * providers behaves the same.
     */
    public static PropertyReviewsAdapter_Factory create(Provider<Resources> resourcesProvider,
                                                        Provider<ZonedDateTime> clockProvider,
                                                        Provider<MotelTracker> repositoryProvider) {
        return new PropertyReviewsAdapter_Factory(
                resourcesProvider,
                clockProvider,
                repositoryProvider);
    }
}
