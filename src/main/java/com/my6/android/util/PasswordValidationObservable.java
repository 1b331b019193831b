/*
 * Wraps a heimdall PasswordValidationView in an RxJava 1 Observable that emits the combined
 * validity each time the view reports it. Each subscription registers a listener with the given
 * checks through setChecks. Emission happens only from that listener, and the stream never
 * completes on its own.
 */
package com.my6.android.util;

import com.jakewharton.rxbinding.internal.Preconditions;
import rx.android.MainThreadSubscription;

import com.prolificinteractive.heimdall.PasswordValidationView;
import com.prolificinteractive.heimdall.ValidationCheck;

import rx.Observable;
import rx.Subscriber;

public class PasswordValidationObservable {

  /**
   * @param view your instance of a PasswordValidationView.
   * @param checks your validation rules.
   * @return an Observable that emits a boolean indicating the entire validation result.
   */
  public static Observable<Boolean> validate(final PasswordValidationView view,
    final ValidationCheck... checks) {
    // A null view fails at once, before any subscription; checks are not checked here.
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new ValidationOnSubscribe(view, checks));
  }

  private static class ValidationOnSubscribe implements Observable.OnSubscribe<Boolean> {
    private final PasswordValidationView view;
    private final ValidationCheck[] checks;

    public ValidationOnSubscribe(final PasswordValidationView view,
      final ValidationCheck[] checks) {
      this.view = view;
      this.checks = checks;
    }

    @Override public void call(final Subscriber<? super Boolean> subscriber) {
      // Subscribing off the main thread throws IllegalStateException, because the view must be
      // touched from the UI thread.
      MainThreadSubscription.verifyMainThread();
      view.setChecks(valid -> {
        // Results that arrive after unsubscribe are dropped, not delivered.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(valid);
        }
      }, checks);
    }
  }
}
