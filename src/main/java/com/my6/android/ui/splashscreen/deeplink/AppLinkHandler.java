/*
 * Injectable DeepLinkHandler built from a Context and a SessionManager; its constructor body is
 * empty.
 */
package com.my6.android.ui.splashscreen.deeplink;

import android.content.Context;

import com.my6.android.data.SessionManager;

import javax.inject.Inject;

public class AppLinkHandler implements DeepLinkHandler {
  @Inject
  public AppLinkHandler(Context context, SessionManager sessionManager){

  }
}
