package com.my6.android.data.api;

import com.my6.android.data.api.entities.KillSwitch;

/**
 * The API is switched off: carries the kill switch that says so.
 */
public class KillSwitchException extends ApiException {

  private final KillSwitch killSwitch;

  public KillSwitchException(KillSwitch killSwitch, String message, String code, String endpoint) {
    super(message, code, endpoint);
    this.killSwitch = killSwitch;
  }

  public KillSwitch getKillSwitch() {
    return killSwitch;
  }
}
