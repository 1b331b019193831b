/*
 * Loads one property for the detail screen and publishes it to the view and to a shared relay.
 * Attaching a view starts a fetch by property id and language code unless a property is already
 * held. On success the property goes to the relay, its image paths become absolute URLs for the
 * header, and then it is stored and shown. The remaining getters expose stay details and the phone
 * number.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import java.util.List;

import javax.inject.Inject;

public class PropertyDetailPresenter extends BasePresenter<PropertyDetailView> {

    private final PropertyInfo info;
    private final BehaviorRelay<Property> propertyObservable;
    private final BehaviorRelay<Integer> adultsObservable;
    private final String checkInDate;
    private final String checkOutDate;
    private Subscription subscription;
    private Property property;
    private final AEMCacheApiClient apiClient;
    private final LanguagePreference cacheClient;

    @Inject
    public PropertyDetailPresenter(PropertyInfo info,
                                   MotelSixApiClient apiClient,
                                   BehaviorRelay<Property> propertyObservable,
                                   SchedulerTransformer schedulers,
                                   BehaviorRelay<Integer> adultsObservable,
                                   String checkInDate,
                                   String checkOutDate,
                                   PropertyRepository bookings,
                                   DealTitle deal,
                                   int nights,
                                   AEMCacheApiClient cacheClient,
                                   LanguagePreference languagePreference) {
        this.info = info;
        this.propertyObservable = propertyObservable;
        this.adultsObservable = adultsObservable;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        // apiClient takes the AEMCacheApiClient argument and cacheClient takes the
        // LanguagePreference, and loadProperty uses both.
        this.apiClient = cacheClient;
        this.cacheClient = languagePreference;
    }

    @Override
    protected void attachView(PropertyDetailView view) {
        super.attachView(view);
        // A property already held is not fetched again when a view attaches later.
        if (property == null) loadProperty();
    }

    @Override
    protected void setup() {
        RxUtils.unsubscribeQuietly(subscription);
    }

    private void loadProperty() {
        // The loading state shows even if a fetch is running; the check below only stops a second
        // request.
        view.showLoading();
        if (!RxUtils.isSubscribed(subscription)) {
            subscription = apiClient.getPropertyById(String.valueOf(info.getPropertyId()), cacheClient.getLanguageCode())
                    .subscribe(this::onPropertyLoaded, this::onError);
        }
    }

    public void loadImages(List<String> images) {
        // just emits the list once, concatMapIterable splits it into paths, map makes each one
        // absolute, and toList rebuilds the list in order, so [p1, p2] becomes [absoluteUrl(p1),
        // absoluteUrl(p2)]; with no scheduler this runs on the calling thread.
        Observable.just(images)
                .concatMapIterable((Func1<List<String>, List<String>>) ImagesMapper.INSTANCE)
                .map(MotelSixApiClient::absoluteUrl)
                .toList()
                .subscribe(images1 -> {
                    if (view != null) view.showImages(images1);
                });
    }

    @Override
    protected String getErrorTag() {
        return "Motel Detail";
    }

    private void onPropertyLoaded(Property property) {
        // Because loadImages runs synchronously, the view gets showImages before showProperty, and
        // the relay sees the property before either.
        propertyObservable.call(property);
        loadImages(property.imagePaths());
        this.property = property;
        if (view != null) {
            view.showProperty(property);
        }
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public int getAdults() {
        // If the relay holds no value yet, getValue returns null, and unboxing that to int throws
        // a NullPointerException.
        return adultsObservable.getValue();
    }

    public String getPhone() {
        // Only valid after a property has loaded; before that, property is null and this throws.
        return property.phone();
    }

    public PropertyInfo getPropertyInfo() {
        return info;
    }

}
