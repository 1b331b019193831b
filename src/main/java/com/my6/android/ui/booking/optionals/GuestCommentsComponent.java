/*
 * Declares the single injection entry point that fills the guest comments activity's fields.
 */
package com.my6.android.ui.booking.optionals;

public interface GuestCommentsComponent {
    void inject(GuestCommentsActivity target);
}
