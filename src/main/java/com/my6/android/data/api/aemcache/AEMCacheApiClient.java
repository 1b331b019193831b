/*
 * Wraps the Retrofit-built AEMCacheApi so each call gets the same error handling and thread
 * scheduling. Each endpoint method forwards to the wrapped API and composes globalTransformer.
 * That transformer turns a KillSwitchException into an analytics event, a start of the kill switch
 * screen and an empty stream, passes other errors on, and then applies the injected schedulers.
 * Callers see the same AEMCacheApi signatures, so the client can be used wherever the raw
 * interface is.
 */
package com.my6.android.data.api.aemcache;

import android.content.Context;

import com.my6.android.data.analytics.event.ApiErrorEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.ApiException;
import com.my6.android.data.api.KillSwitchException;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.ui.killswitch.KillSwitchActivity;

import rx.Observable;

public class AEMCacheApiClient implements AEMCacheApi, SchedulerTransformer {

  private final AEMCacheApi aemCacheApi;
  /**
   * Source of the transformer that applySchedulers hands back; this class implements
   * SchedulerTransformer only by forwarding to it.
   */
  private final SchedulerTransformer scheduler;
  /**
   * Used only to start KillSwitchActivity; the module passes the Application here.
   */
  private final Context context;
  private final EventDispatcher analytics;

  public AEMCacheApiClient(AEMCacheApi aemCacheApi, SchedulerTransformer scheduler, Context context, EventDispatcher analytics) {
    this.aemCacheApi = aemCacheApi;
    this.scheduler = scheduler;
    this.context = context;
    this.analytics = analytics;
  }

  /**
   * Built per call so it can be typed for each endpoint's result, with error handling attached
   * before the schedulers.
   */
  private <T> Observable.Transformer<T, T> globalTransformer() {
    return observable -> observable.onErrorResumeNext(throwable -> {
      if (throwable instanceof KillSwitchException) {
        // A kill switch error opens the kill switch screen and ends the stream without an error.
        KillSwitchException killSwitchException = (KillSwitchException) throwable;
        analytics.dispatch(new ApiErrorEvent((ApiException) throwable, "Other"));
        KillSwitchActivity.start(context, killSwitchException.getKillSwitch());
        return Observable.empty();
      } else {
        // Any other error reaches the subscriber unchanged.
        return Observable.error(throwable);
      }
    }).compose(applySchedulers());
  }

  @Override
  public <T> Observable.Transformer<T, T> applySchedulers() {
    return scheduler.applySchedulers();
  }

  @Override
  public Observable<PropertySummeryResponse> getProperties() {
    return aemCacheApi.getProperties().compose(globalTransformer());
  }

  @Override
  public Observable<Property> getPropertyById(String propertyId, String languageCode) {
    return aemCacheApi.getPropertyById(propertyId, languageCode).compose(globalTransformer());
  }

  @Override
  public Observable<PlaceDetails> getReviews(String propertyId) {
    return aemCacheApi.getReviews(propertyId).compose(globalTransformer());
  }
}
