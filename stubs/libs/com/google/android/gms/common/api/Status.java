// Stand-in for Play services' Status (com.google.android.gms:play-services-base): a status code and,
// where the user can fix the cause, the screen that does it.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class Status implements Result {

  public static final int SUCCESS = 0;

  /**
   * Only a code and a resolution are kept; Play services' Status also carries a status message.
   */
  private final int statusCode;
  private final PendingIntent resolution;

  public Status(int statusCode) {
    this(statusCode, null);
  }

  public Status(int statusCode, PendingIntent resolution) {
    this.statusCode = statusCode;
    this.resolution = resolution;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public boolean isSuccess() {
    return statusCode <= SUCCESS;
  }

  public boolean hasResolution() {
    return resolution != null;
  }

  public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    if (hasResolution()) {
      activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
  }

  @Override public Status getStatus() {
    return this;
  }

  @Override public String toString() {
    return "Status{statusCode=" + statusCode + ", resolution=" + resolution + "}";
  }
}
