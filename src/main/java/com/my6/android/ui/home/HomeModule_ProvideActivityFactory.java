/*
 * Returns the module's held activity on each get(). The static helper calls the module and throws
 * NullPointerException with the given message if it gets null, so callers never receive null.
 */
package com.my6.android.ui.home;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideActivityFactory implements Factory<Activity> {
    private final HomeModule module;

    public HomeModule_ProvideActivityFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static HomeModule_ProvideActivityFactory create(HomeModule module) {
        return new HomeModule_ProvideActivityFactory(module);
    }

    public static Activity provideActivity(HomeModule module) {
        return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
