// Stand-in for RxBinding 1.0's support.v4.view.RxViewPager (com.jakewharton.rxbinding:rxbinding-support-v4),
// which takes the support library's ViewPager: the same binding on androidx's ViewPager.
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxViewPager {

  /** The current page at once, then each page selected, until unsubscribed. */
  public static Observable<Integer> pageSelections(ViewPager view) {
    return Observable.create(subscriber -> {
      MainThreadSubscription.verifyMainThread();
      ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(position);
          }
        }
      };
      view.addOnPageChangeListener(listener);
      subscriber.add(new MainThreadSubscription() {
        @Override protected void onUnsubscribe() {
          view.removeOnPageChangeListener(listener);
        }
      });
      subscriber.onNext(view.getCurrentItem());
    });
  }

  private RxViewPager() {
  }
}
