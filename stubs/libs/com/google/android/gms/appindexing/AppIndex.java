// Stand-in for Play services' AppIndex (com.google.android.gms:play-services-appindexing, not served).
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {

  public static final Api<Void> API = new Api<>("AppIndex.API");

  public static final AppIndexApi AppIndexApi = new AppIndexApi();

  private AppIndex() {
  }
}
