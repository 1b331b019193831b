/*
 * Wraps the guest comments activity so the comments passed in its launching intent can be provided
 * as a string dependency.
 */
package com.my6.android.ui.booking.optionals;

import android.content.Intent;

public class GuestCommentsModule {
    private final GuestCommentsActivity activity;

    public GuestCommentsModule(GuestCommentsActivity activity) {
        this.activity = activity;
    }

    String getCommentsExtra() {
        final Intent intent = activity.getIntent();
        // Returns null when the intent lacks this extra.
        return intent.getStringExtra("guest_comments");
    }
}
