/*
 * Dagger Factory that hands out ApiModule's scheduler transformer; it has no providers.
 */
package com.my6.android.data.api;

import com.my6.android.data.SchedulerTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideSchedulerTransformerFactory implements Factory<SchedulerTransformer> {
  private final ApiModule module;

  public ApiModule_ProvideSchedulerTransformerFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Returns the same IO_SCHEDULERS constant on every call, so every client shares one transformer.
   */
  @Override
  public SchedulerTransformer get() {
    return provideSchedulerTransformer(module);
  }

  public static ApiModule_ProvideSchedulerTransformerFactory create(ApiModule module) {
    return new ApiModule_ProvideSchedulerTransformerFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException if the module ever returns null.
   */
  public static SchedulerTransformer provideSchedulerTransformer(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
