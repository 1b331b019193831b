/*
 * Injection entry point that fills LandingActivity's fields when initViews calls inject.
 */
package com.my6.android.ui.landing;

public interface LandingComponent {
    void inject(LandingActivity target);
}
