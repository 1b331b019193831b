/*
 * Declares the injection entry point that fills a SplashScreenActivity's @Inject fields.
 */
package com.my6.android.ui.splashscreen;

public interface SplashScreenComponent {
    void inject(SplashScreenActivity splashScreenActivity);
}
