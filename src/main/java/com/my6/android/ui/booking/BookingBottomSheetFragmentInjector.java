/*
 * Static setters that write dependencies straight into package-visible fields of a
 * BookingBottomSheetFragment, one field per method, with no checks or copying. The fragment reads
 * whatever these setters leave behind, so each must run before the fragment uses that field.
 */
package com.my6.android.ui.booking;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;

import dagger.MembersInjector;

import java.text.NumberFormat;

// Field setters used to inject dependencies into BookingBottomSheetFragment.
public abstract class BookingBottomSheetFragmentInjector implements MembersInjector<BookingBottomSheetFragment> {
    public static void setPicasso(BookingBottomSheetFragment instance, com.squareup.picasso.Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void setTitle(BookingBottomSheetFragment instance, String title) {
        instance.title = title;
    }

    /**
     * Despite the method name, the value written is the SessionManager, into sessionManager.
     */
    public static void setReservation(BookingBottomSheetFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * Writes the MotelTracker into analyticsTracker.
     */
    public static void setUser(BookingBottomSheetFragment instance, MotelTracker tracker) {
        instance.analyticsTracker = tracker;
    }

    /**
     * Writes the DealTitle into dealTitle.
     */
    public static void setRoom(BookingBottomSheetFragment instance, DealTitle dealTitle) {
        instance.dealTitle = dealTitle;
    }

    public static void setCode(BookingBottomSheetFragment instance, String code) {
        instance.code = code;
    }

    public static void setStep(BookingBottomSheetFragment instance, int step) {
        instance.step = step;
    }

    /**
     * Writes the LanguagePreference into languagePreference.
     */
    public static void setLanguageProvider(BookingBottomSheetFragment instance, LanguagePreference languagePreference) {
        instance.languagePreference = languagePreference;
    }

    public static void setPriceFormat(BookingBottomSheetFragment instance, NumberFormat priceFormat) {
        instance.priceFormat = priceFormat;
    }
}
