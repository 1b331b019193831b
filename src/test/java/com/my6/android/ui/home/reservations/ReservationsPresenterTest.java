/*
 * Drives ReservationsPresenter.bindInputs with one PublishSubject for the last name and one for
 * the code. A ReservationsView records each validation call as text. After a fixed sequence of
 * inputs the main looper is idled, and the recorded calls are compared in order with the expected
 * list.
 */
package com.my6.android.ui.home.reservations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class ReservationsPresenterTest {

    @Test
    public void lastNameNeedsTextAndTheCodeGetsAStateBeforeSearchIsEnabled() {
        List<String> seen = new ArrayList<>();
        // Every dependency is null because only input validation runs, and view is assigned
        // directly.
        ReservationsPresenter presenter = new ReservationsPresenter(null, null, null, null, null);
        presenter.view = new ReservationsView() {
            @Override public void setValidationState(int state) { seen.add("http " + state); }
            @Override public void setLastNameValid(boolean valid) { seen.add("name " + valid); }
            @Override public void setSearchEnabled(boolean enabled) { seen.add("search " + enabled); }
            @Override public void setLoading(boolean loading) { }
            @Override public void showErrorMessage(String message) { }
            @Override public void showFieldError(int state) { seen.add("code " + state); }
            @Override public void showReservations(String lastName, String code, List<Reservation> r, List<Property> p) { }
        };
        PublishSubject<CharSequence> name = PublishSubject.create();
        PublishSubject<CharSequence> code = PublishSubject.create();
        presenter.bindInputs(name, code);

        name.onNext("");
        code.onNext("");
        name.onNext("  ");
        code.onNext("4111111111111111");
        code.onNext("AB-12");
        code.onNext(" ab12 ");
        name.onNext("Smith ");
        // The view calls are only checked after the main looper idles. Skipping the first value of
        // each field, the blank name gives name false and "Smith " gives name true. The card
        // number, "AB-12" and " ab12 " give code 2, 1 and 0. Search stays off until both fields
        // are valid.
        shadowOf(Looper.getMainLooper()).idle();

        // The first value of each field is the empty text a field starts with, and is skipped.
        assertEquals("[name false, name true, code 2, code 1, code 0, search false, search false, search true]",
                seen.toString());
    }
}
