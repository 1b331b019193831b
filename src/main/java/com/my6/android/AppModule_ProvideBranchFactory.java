/*
 * Dagger factory that yields the Branch instance from an AppModule and rejects a null result.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

public final class AppModule_ProvideBranchFactory implements Factory<Branch> {
  private final AppModule module;

  public AppModule_ProvideBranchFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Branch get() {
    return provideBranch(module);
  }

  public static AppModule_ProvideBranchFactory create(AppModule module) {
    return new AppModule_ProvideBranchFactory(module);
  }

  public static Branch provideBranch(AppModule instance) {
    // Static, so the component can call it with the module directly; a null from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBranch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
