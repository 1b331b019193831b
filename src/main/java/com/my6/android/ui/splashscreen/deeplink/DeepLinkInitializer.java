/*
 * Injectable class taking a Branch instance and the DeepLinkHandler set; its constructor body is
 * empty.
 */
package com.my6.android.ui.splashscreen.deeplink;

import java.util.Set;

import javax.inject.Inject;

public class DeepLinkInitializer {
  @Inject
  public DeepLinkInitializer(io.branch.referral.Branch branch, Set<DeepLinkHandler> deepLinkHandlers) {
  }
}
