/*
 * Small helpers for RxJava 1 code: null-tolerant subscription checks and teardown, boolean
 * reducers and predicates, and reusable Observable.Transformers for timing and text input. The
 * text transformers build on one another. textChanges debounces raw input, then converts and trims
 * it. filterText and filterTrimmedText add a side effect with the trimmed string and map it
 * through a validator. filterTrimmedTextAndReport also delivers the result on the main thread.
 */
package com.my6.android.data.core;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.concurrent.TimeUnit;

public final class RxUtils {

    /**
     * A null subscription counts as not subscribed, so unsubscribeQuietly and unsubscribeAll
     * accept fields that were never assigned.
     */
    public static boolean isSubscribed(Subscription subscription) {
        return subscription != null && !subscription.isUnsubscribed();
    }

    /**
     * An empty argument list gives true.
     */
    public static boolean allTrue(boolean... booleans) {
        for (boolean value : booleans) {
            if (!value) {
                return false;
            }
        }
        return true;
    }

    public static boolean alwaysTrue(Object obj) {
        return true;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void unsubscribeQuietly(Subscription subscription) {
        if (isSubscribed(subscription)) subscription.unsubscribe();
    }

    public static void unsubscribeAll(Subscription... subscriptions) {
        for (Subscription subscription : subscriptions) unsubscribeQuietly(subscription);
    }

    /**
     * Also true for no arguments; e.g. (false, false) gives true and (false, true) gives false.
     */
    public static boolean noneTrue(boolean... booleans) {
        for (boolean value : booleans) {
            if (value) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emits an item only after 300 ms without a newer one, then switches to the main thread, since
     * debounce otherwise delivers on RxJava's computation scheduler.
     */
    public static <E> Observable.Transformer<E, E> debounce300() {
        return observable -> observable.debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike debounce, passes the first item at once and drops any others that arrive within the
     * next 300 ms.
     */
    public static <E> Observable.Transformer<E, E> throttle300() {
        return observable -> observable.throttleFirst(300, TimeUnit.MILLISECONDS);
    }

    public static <E> Observable.Transformer<E, E> debounce500() {
        return observable -> observable.debounce(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Debounce runs before trimming, so a burst ending in a trailing space still waits the full
     * 500 ms; skipFirst drops exactly one item first. Results arrive on the computation scheduler.
     */
    public static Observable.Transformer<CharSequence, String> textChanges(boolean skipFirst) {
        return watcher -> watcher
                .skip(skipFirst ? 1 : 0)
                .compose(debounce500())
                .map(CharSequence::toString)
                .map(String::trim);
    }

    public static Observable.Transformer<CharSequence, String> toStringTransformer() {
        return watcher -> watcher.map(CharSequence::toString);
    }

    public static Observable.Transformer<CharSequence, String> trimmedTextChanges() {
        return textChanges(true);
    }

    public static Observable.Transformer<CharSequence, Boolean> filterText(Action1<? super String> onNext,
                                                             Func1<String, Boolean> validator,
                                                             boolean ignoreFirst) {
        // onNext sees each trimmed string before the validator maps it to a Boolean.
        return watcher -> watcher.compose(textChanges(ignoreFirst))
                .doOnNext(onNext)
                .map(validator);
    }

    public static Observable.Transformer<CharSequence, Boolean> filterTrimmedText(Action1<? super String> onNext,
                                                                    Func1<String, Boolean> validator) {
        return watcher -> watcher.compose(trimmedTextChanges())
                .doOnNext(onNext)
                .map(validator);
    }

    // Like filterTrimmedText, then moves to AndroidSchedulers.mainThread() and passes each result to onResult.
    public static Observable.Transformer<CharSequence, Boolean> filterTrimmedTextAndReport(Action1<? super String> onNext,
                                                                              Func1<String, Boolean> validator,
                                                                              Action1<? super Boolean> onResult) {
        return watcher -> watcher.compose(trimmedTextChanges())
                .doOnNext(onNext)
                .map(validator)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onResult);
    }
}
