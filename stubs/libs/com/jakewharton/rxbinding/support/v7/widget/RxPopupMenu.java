// Stand-in for RxBinding 1.0's support.v7.widget.RxPopupMenu (com.jakewharton.rxbinding:rxbinding-appcompat-v7),
// which takes the support library's PopupMenu: the same binding on androidx's PopupMenu.
package com.jakewharton.rxbinding.support.v7.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxPopupMenu {

  /** Each menu item clicked, until unsubscribed; the listener is the popup's only one. */
  public static Observable<MenuItem> itemClicks(PopupMenu view) {
    return Observable.create(subscriber -> {
      MainThreadSubscription.verifyMainThread();
      view.setOnMenuItemClickListener(item -> {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(item);
        }
        return true;
      });
      subscriber.add(new MainThreadSubscription() {
        @Override protected void onUnsubscribe() {
          view.setOnMenuItemClickListener(null);
        }
      });
    });
  }

  private RxPopupMenu() {
  }
}
