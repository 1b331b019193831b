/*
 * Resolves an Activity from its provider on each get() and hands it, with the module, to the
 * static helper. The helper asks the module for the system AccessibilityManager and throws
 * NullPointerException if that comes back null.
 */
package com.my6.android.ui.home;

import android.app.Activity;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
    private final HomeModule module;
    private final Provider<Activity> activityProvider;

    public HomeModule_ProvideAccessibilityManagerFactory(HomeModule module, Provider<Activity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    @Override
    public AccessibilityManager get() {
        return provideAccessibilityManager(module, activityProvider.get());
    }

    public static HomeModule_ProvideAccessibilityManagerFactory create(HomeModule module, Provider<Activity> provider) {
        return new HomeModule_ProvideAccessibilityManagerFactory(module, provider);
    }

    /**
     * Static entry point usable without a factory instance; the activity argument reaches the
     * module unchanged.
     */
    public static AccessibilityManager provideAccessibilityManager(HomeModule module, Activity activity) {
        return Preconditions.checkNotNull(module.provideAccessibilityManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
