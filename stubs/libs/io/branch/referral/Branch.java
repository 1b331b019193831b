// Stand-in for Branch's Branch (io.branch.sdk.android:library): no referral service here, so the
// instance only exists to be injected; sharing is in BranchUniversalObject.
package io.branch.referral;

import android.content.Context;

public final class Branch {

  public interface BranchLinkShareListener {
    void onShareLinkDialogLaunched();

    void onShareLinkDialogDismissed();

    void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error);

    void onChannelSelected(String channelName);
  }

  private static Branch instance;

  public static synchronized Branch getAutoInstance(Context context) {
    if (instance == null) {
      instance = new Branch();
    }
    return instance;
  }

  private Branch() {
  }
}
