/*
 * Contract the presenter calls to update the screen: button labels, progress dialogs, result and
 * error dialogs, the unlink confirmation, and launching Facebook login or Google sign-in.
 * LinkedAccountsActivity implements it.
 */
package com.my6.android.ui.home.settings.social;

import com.my6.android.ui.base2.MvpView;

public interface LinkedAccountsView extends MvpView {

  void setButtonStates(boolean facebookLinked, boolean googleLinked);

  void showRemovingProgress();

  void launchGoogleSignIn();

  void showGoogleConnectError(String message);

  void launchFacebookLogin();

  void showGoogleUnlinked(String message);

  void showLinkError();

  void showUnlinkConfirmation();

  void showConnectingProgress();

  void showFacebookUnlinked(String message);

  void showGoogleLinked(String message);

  void showFacebookConnectError(String message);

  void showFacebookLinked(String message);

  void showFacebookRemoveError(String message);

  void showGoogleRemoveError(String message);
}
