/*
 * IO_SCHEDULERS provides an Observable transformer that subscribes on the io scheduler and
 * delivers results on the Android main thread. It is meant to be applied with compose.
 */
package com.my6.android.data;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public interface SchedulerTransformer {
  <T> Observable.Transformer<T, T> applySchedulers();

  SchedulerTransformer IO_SCHEDULERS = new SchedulerTransformer() {
    @Override
    public <T> Observable.Transformer<T, T> applySchedulers() {
      // Upstream work runs on io threads, and the resulting values arrive on the main thread.
      return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
  };

  boolean initialized = initialize();

  static boolean initialize() {
    SchedulerTransformer TESTING_SCHEDULERS = new SchedulerTransformer() {
      @Override
      public <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.immediate()).observeOn(Schedulers.immediate());
      }
    };

    return true;
  }
}
