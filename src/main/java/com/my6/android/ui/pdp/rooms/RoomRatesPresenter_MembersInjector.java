/*
 * Sets the presenter's package-visible flagProvider field directly, as the last step of the
 * factory's get().
 */
package com.my6.android.ui.pdp.rooms;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.MembersInjector;

public abstract class RoomRatesPresenter_MembersInjector implements MembersInjector<RoomRatesPresenter> {
  public static void injectFlagProvider(RoomRatesPresenter instance,
      BehaviorRelay<Boolean> flagProvider) {
    instance.flagProvider = flagProvider;
  }
}
