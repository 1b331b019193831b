package com.my6.android.ui.pdp.rooms;

import c.e.b.a_2;

import d.MembersInjector;

public final class RoomRatesPresenter_MembersInjector implements MembersInjector<RoomRatesPresenter> {
  /**
   * Assigns the field directly, so flagProvider must not become private.
   */
  public static void injectFlagProvider(RoomRatesPresenter instance,
      a_2<Boolean> flagProvider) {
    instance.flagProvider = flagProvider;
  }
}
