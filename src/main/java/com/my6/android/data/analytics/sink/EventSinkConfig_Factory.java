/*
 * Dagger factory for EventSinkConfig.
 */
package com.my6.android.data.analytics.sink;

import dagger.internal.Factory;

public final class EventSinkConfig_Factory implements Factory<EventSinkConfig> {
  /**
   * One stateless factory is shared by every caller of create(), yet each get() still builds a new
   * config.
   */
  private static final EventSinkConfig_Factory INSTANCE = new EventSinkConfig_Factory();

  @Override
  public EventSinkConfig get() {
    return new EventSinkConfig();
  }

  public static EventSinkConfig_Factory create() {
    return INSTANCE;
  }
}
