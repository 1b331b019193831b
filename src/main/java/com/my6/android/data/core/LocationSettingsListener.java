/*
 * Receives the result that LocationUtils.checkLocationSettings reports for a location settings
 * check.
 */
package com.my6.android.data.core;

import com.google.android.gms.common.api.Status;

public interface LocationSettingsListener {

  void onResolutionRequired(Status status);

  void onSettingsSatisfied();

  void onSettingsUnavailable();
}
