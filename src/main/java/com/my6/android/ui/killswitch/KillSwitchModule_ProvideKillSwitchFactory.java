/*
 * Factory that supplies the KillSwitch from a KillSwitchModule. Both get and the static
 * provideKillSwitch return the module's stored value and throw NullPointerException when it is
 * null, so a launch intent without the extra fails at injection.
 */
package com.my6.android.ui.killswitch;

import com.my6.android.data.api.entities.KillSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KillSwitchModule_ProvideKillSwitchFactory implements Factory<KillSwitch> {
  private final KillSwitchModule module;

  public KillSwitchModule_ProvideKillSwitchFactory(KillSwitchModule module) {
    this.module = module;
  }

  public static KillSwitchModule_ProvideKillSwitchFactory create(KillSwitchModule module) {
    return new KillSwitchModule_ProvideKillSwitchFactory(module);
  }

  public static KillSwitch provideKillSwitch(KillSwitchModule module) {
    return Preconditions.checkNotNull(module.getKillSwitch(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KillSwitch get() {
    return provideKillSwitch(module);
  }
}
