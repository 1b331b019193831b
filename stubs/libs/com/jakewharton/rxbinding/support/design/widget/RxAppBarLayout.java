// Stand-in for RxBinding 1.0's support.design.widget.RxAppBarLayout (com.jakewharton.rxbinding:rxbinding-design),
// which takes the support library's AppBarLayout: the same binding on material's AppBarLayout.
package com.jakewharton.rxbinding.support.design.widget;

import com.google.android.material.appbar.AppBarLayout;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxAppBarLayout {

  /** Each vertical offset change, until unsubscribed. */
  public static Observable<Integer> offsetChanges(AppBarLayout view) {
    return Observable.create(subscriber -> {
      MainThreadSubscription.verifyMainThread();
      AppBarLayout.OnOffsetChangedListener listener = (appBarLayout, verticalOffset) -> {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(verticalOffset);
        }
      };
      view.addOnOffsetChangedListener(listener);
      subscriber.add(new MainThreadSubscription() {
        @Override protected void onUnsubscribe() {
          view.removeOnOffsetChangedListener(listener);
        }
      });
    });
  }

  private RxAppBarLayout() {
  }
}
