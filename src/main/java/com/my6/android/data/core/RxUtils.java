package com.my6.android.data.core;

import h.e_2;
import h.m.c.a_2;
import h.n.b_2;

import java.util.concurrent.TimeUnit;

public final class RxUtils {

    public static boolean isSubscribed(h.l subscription) {
        // A null subscription counts as not subscribed.
        return subscription != null && !subscription.a();
    }

    /**
     * Returns true when given no values.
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

    public static void unsubscribeQuietly(h.l subscription) {
        // Null or already-unsubscribed subscriptions are skipped instead of throwing.
        if (isSubscribed(subscription)) subscription.b();
    }

    public static void unsubscribeAll(h.l... subscriptions) {
        // Null elements are allowed; each one is skipped.
        for (h.l subscription : subscriptions) unsubscribeQuietly(subscription);
    }

    /**
     * Returns true when given no values, and false as soon as any value is true.
     */
    public static boolean noneTrue(boolean... booleans) {
        for (boolean value : booleans) {
            if (value) {
                return false;
            }
        }
        return true;
    }

    public static <E> e_2.c_2<E, E> debounce300() {
        return observable -> observable.a(300, TimeUnit.MILLISECONDS);
    }

    public static <E> e_2.c_2<E, E> throttle300() {
        return observable -> observable.c(300, TimeUnit.MILLISECONDS);
    }

    public static <E> e_2.c_2<E, E> debounce500() {
        return observable -> observable.a(500, TimeUnit.MILLISECONDS);
    }

    public static e_2.c_2<CharSequence, String> textChanges(boolean skipFirst) {
        // skipFirst passes 1 instead of 0 to b(). The text goes through debounce500() and is then
        // converted and trimmed, so "ab " and "ab" both end as "ab".
        return watcher -> watcher
                .b(skipFirst ? 1 : 0)
                .a(debounce500())
                .g(CharSequence::toString)
                .g(String::trim);
    }

    public static e_2.c_2<CharSequence, String> trimmedTextChanges() {
        // Always drops the first value.
        return textChanges(true);
    }

    public static e_2.c_2<CharSequence, Boolean> filterText(b_2<? super String> onNext,
                                                             h.n.o<String, Boolean> validator,
                                                             boolean ignoreFirst) {
        // onNext sees the trimmed text before the validator turns it into a Boolean.
        return watcher -> watcher.a(textChanges(ignoreFirst))
                .c(onNext)
                .g(validator);
    }

    public static e_2.c_2<CharSequence, Boolean> filterTrimmedText(b_2<? super String> onNext,
                                                                    h.n.o<String, Boolean> validator) {
        return watcher -> watcher.a(trimmedTextChanges())
                .c(onNext)
                .g(validator);
    }

    // Like filterTrimmedText, then moves to the scheduler from a_2.b() and passes each result to onResult.
    public static e_2.c_2<CharSequence, Boolean> filterTrimmedTextWithResult(b_2<? super String> onNext,
                                                                              h.n.o<String, Boolean> validator,
                                                                              b_2<? super Boolean> onResult) {
        // The scheduler switch happens after validation, so only onResult runs there.
        return watcher -> watcher.a(trimmedTextChanges())
                .c(onNext)
                .g(validator)
                .a(a_2.b())
                .c(onResult);
    }
}
