/*
 * Each get() returns the module's Context, which the module backs with its HomeActivity. The
 * static helper throws NullPointerException with the given message if the module returns null
 * instead.
 */
package com.my6.android.ui.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideContextFactory implements Factory<Context> {
    private final HomeModule module;

    public HomeModule_ProvideContextFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static HomeModule_ProvideContextFactory create(HomeModule module) {
        return new HomeModule_ProvideContextFactory(module);
    }

    public static Context provideContext(HomeModule module) {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
