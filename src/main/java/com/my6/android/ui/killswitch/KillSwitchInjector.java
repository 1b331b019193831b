/*
 * Injector that the activity gets from the app component to fill its @Inject fields.
 */
package com.my6.android.ui.killswitch;

public interface KillSwitchInjector {
  void injectInto(KillSwitchActivity activity);
}
