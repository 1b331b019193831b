/*
 * Dagger factory for PropertyReviewsPresenter: get builds the presenter from PropertyInfo, then
 * injects the base presenter's two members through BasePresenterInjector. dataManagerProvider
 * supplies the ErrorHandler and settingsProvider the EventDispatcher.
 */
package com.my6.android.ui.pdp.reviews;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyReviewsPresenter_Factory implements Factory<PropertyReviewsPresenter> {

    private final Provider<PropertyInfo>  propertyInfoProvider;
    private final Provider<ErrorHandler> dataManagerProvider;
    private final Provider<EventDispatcher>     settingsProvider;

    public PropertyReviewsPresenter_Factory(Provider<PropertyInfo> propertyInfoProvider,
                                            Provider<ErrorHandler> dataManagerProvider,
                                            Provider<EventDispatcher> settingsProvider) {
        this.propertyInfoProvider = propertyInfoProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PropertyReviewsPresenter_Factory create
            (Provider<PropertyInfo> propertyInfoProvider,
             Provider<ErrorHandler> dataManagerProvider,
             Provider<EventDispatcher> settingsProvider) {
        return new PropertyReviewsPresenter_Factory(propertyInfoProvider, dataManagerProvider, settingsProvider);
    }

    /**
     * Runs only the constructor, so a presenter built this way has neither the error handler nor
     * the repository that get injects.
     */
    public static PropertyReviewsPresenter newInstance(PropertyInfo propertyInfo) {
        return new PropertyReviewsPresenter(propertyInfo);
    }

    @Override
    public PropertyReviewsPresenter get() {
        // The constructor runs before member injection, so the two injected members are still
        // unset inside the constructor.
        PropertyReviewsPresenter instance = newInstance(propertyInfoProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, dataManagerProvider.get());
        BasePresenterInjector.injectRepository(instance, settingsProvider.get());
        return instance;
    }
}
