/*
 * Injection entry point that CPCodeActivity builds in initViews and exposes through
 * getSystemService.
 */
package com.my6.android.ui.booking.cpcode;

public interface CPCodeComponent {
    void inject(CPCodeActivity activity);
}
