/*
 * Serves the PropertyInfo held by PropertyDetailModule through the static providePropertyInfo,
 * read again on every get().
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.custom.PropertyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyInfoProvider implements Factory<PropertyInfo> {
  private final PropertyDetailModule module;

  public PropertyInfoProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public PropertyInfo get() {
    return providePropertyInfo(module);
  }

  public static PropertyInfoProvider create(PropertyDetailModule module) {
    return new PropertyInfoProvider(module);
  }

  public static PropertyInfo providePropertyInfo(PropertyDetailModule module) {
    // getPropertyInfo returns the property parcelable read from the intent, so launching without a
    // property extra makes this throw a NullPointerException rather than hand null to the
    // presenter.
    return Preconditions.checkNotNull(
        module.getPropertyInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
