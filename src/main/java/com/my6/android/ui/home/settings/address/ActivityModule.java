/*
 * Passed to plus() to build the activity's injector; it keeps no state.
 */
package com.my6.android.ui.home.settings.address;

public class ActivityModule {

    public ActivityModule(EditAddressActivity activity) {
    }
}
