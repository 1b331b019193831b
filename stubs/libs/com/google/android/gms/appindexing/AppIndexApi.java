// Stand-in for Play services' AppIndexApi (com.google.android.gms:play-services-appindexing, not served):
// there is no index to record actions in, so start and end only check that the client is connected.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class AppIndexApi {

  /** CommonStatusCodes.API_NOT_CONNECTED. */
  private static final int API_NOT_CONNECTED = 17;

  public PendingResult<Status> start(GoogleApiClient client, Action action) {
    return new PendingResult<>(new Status(client.isConnected() ? Status.SUCCESS : API_NOT_CONNECTED));
  }

  public PendingResult<Status> end(GoogleApiClient client, Action action) {
    return start(client, action);
  }
}
