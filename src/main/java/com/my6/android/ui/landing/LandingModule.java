/*
 * Built per LandingActivity; the constructor reads the activity's intent and keeps nothing.
 */
package com.my6.android.ui.landing;

public class LandingModule {

    public LandingModule(LandingActivity activity) {
        activity.getIntent();
    }
}
