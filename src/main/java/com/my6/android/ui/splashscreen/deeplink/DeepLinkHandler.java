package com.my6.android.ui.splashscreen.deeplink;

/**
 * Implementations are gathered into the Set injected into DeepLinkInitializer.
 */
public interface DeepLinkHandler{

  //Marker interface
}
