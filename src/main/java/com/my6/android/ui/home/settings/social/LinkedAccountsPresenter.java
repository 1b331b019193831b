/*
 * Presenter that links the session user's Facebook and Google accounts to their profile and
 * removes those links. A click records whether that provider is linked now as an "unlink pending"
 * flag. It then asks the server about the user's password to choose between showing an unlink
 * confirmation and launching the provider's login. When the login result arrives, through
 * onSuccess for Facebook or handleGoogleSignInResult for Google, the flag picks unlink or link.
 * Each path ends with a server ADD or DELETE, a profile reload stored in the session and a message
 * sent to the view. Each provider has a Subscription field that stops a second link or unlink from
 * starting while one is held.
 */
package com.my6.android.ui.home.settings.social;

import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.my6.android.R;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LoginProvider;
import com.my6.android.ui.base2.BasePresenter;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class LinkedAccountsPresenter extends BasePresenter<LinkedAccountsView>
    implements FacebookCallback<LoginResult> {

  private final MotelSixApiClient apiClient;
  private final SessionManager userSession;
  private final Resources resources;

  /**
   * These flags are set on each click from the session's link state and read when the provider
   * login returns. They are reset to false when a confirmation dialog is shown instead of a login.
   */
  private boolean facebookUnlinkPending;
  private boolean googleUnlinkPending;
  /**
   * These hold the running link or unlink request for each provider. While a request is
   * subscribed, linkX and unlinkX return without starting another.
   */
  private Subscription facebookSubscription;
  private Subscription googleSubscription;

  @Inject public LinkedAccountsPresenter(MotelSixApiClient apiClient, SessionManager sessionManager,
      Resources resources) {
    this.apiClient = apiClient;
    this.userSession = sessionManager;
    this.resources = resources;
  }

  @Override protected String getErrorTag() {
    return "Profile";
  }

  @Override protected void setup() {
    // Drops any subscriptions left from earlier so the isSubscribed guards start clear.
    RxUtils.unsubscribeAll(new Subscription[]{googleSubscription, facebookSubscription});
  }

  @Override protected void attachView(final LinkedAccountsView view) {
    super.attachView(view);
    // The initial button labels come from the profile stored in the session, not from the server.
    view.setButtonStates(isFacebookLinked(), isGoogleLinked());
  }

  // Link state is read from the profile kept in the session.
  private boolean isFacebookLinked() {
    return userSession.getProfile().profile().socialAccountStatus().isFacebookLinked();
  }

  private boolean isGoogleLinked() {
    return userSession.getProfile().profile().socialAccountStatus().isGoogleLinked();
  }

  // ****************************************************************************************************************
  // Click Listeners
  // ****************************************************************************************************************

  void onFacebookClick(Void v) {
    // Example: Facebook linked, Google not, and no user-created password. The flag is true and the
    // zip emits false, so the confirmation is shown, the flag is cleared and no login starts. With
    // a user-created password the zip emits true, so the login launches with the flag still true
    // and onSuccess unlinks. When Facebook is not linked, the flag is false and the login always
    // launches to link.
    facebookUnlinkPending = isFacebookLinked();
    hasLinkedAccount().subscribe(willBeEmpty -> {
      if (facebookUnlinkPending && !willBeEmpty) {
        if (view != null) {
          view.showUnlinkConfirmation();
        }
        facebookUnlinkPending = false;
      } else {
        if (view != null) {
          view.launchFacebookLogin();
        }
      }
    }, error -> {
      if (view != null) {
        view.showFacebookConnectError(error.getMessage());
      }
    });
  }

  void onGoogleClick(Void v) {
    // Same decision as the Facebook click, but launches Google sign-in. A server error here is
    // reported through showGoogleRemoveError.
    googleUnlinkPending = isGoogleLinked();
    hasLinkedAccount().subscribe(willBeEmpty -> {
      if (googleUnlinkPending && !willBeEmpty) {
        if (view != null) {
          view.showUnlinkConfirmation();
        }
        googleUnlinkPending = false;
      } else {
        if (view != null) {
          view.launchGoogleSignIn();
        }
      }
    }, error -> {
      if (view != null) {
        view.showGoogleRemoveError(error.getMessage());
      }
    });
  }

  private Observable<Boolean> hasLinkedAccount() {
    // Emits true if verifyEmail reports "USER_CREATED_PASSWORD" or both providers are linked in the
    // session profile. Example: no such password and one provider linked gives false, so an unlink
    // asks for confirmation.
    return Observable.zip(apiClient.verifyEmail(userSession.getUserEmail()).map(
        response -> response.data.primaryPasswordStatus().equals("USER_CREATED_PASSWORD")), isBothLinked(),
        (hasCustomPassword, facebookAndGoogleLinked) -> {
          return hasCustomPassword || facebookAndGoogleLinked;
        });
  }

  private Observable<Boolean> isBothLinked() {
    // Observable.just evaluates its argument at once, so this reads the session state from when
    // hasLinkedAccount is called, not from when it is subscribed.
    return Observable.just(isFacebookLinked() && isGoogleLinked());
  }

  // ****************************************************************************************************************
  // Facebook Callback
  // ****************************************************************************************************************

  @Override public void onSuccess(final LoginResult loginResult) {
    timber.log.Timber.d("## onSuccess Facebook Login");
    // The flag comes from the click that launched this login.
    if (facebookUnlinkPending) {
      unlinkFacebook(loginResult);
    } else {
      // Linking needs the email, so the Graph request asks for the fields id, name and email. Its
      // callback shows the link error when extractEmail returns null, and links otherwise.
      final GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
        final String email = extractEmail(object);
        if (email == null) {
          if (view != null) {
            view.showLinkError();
          }
          return;
        }
        linkFacebook(loginResult, email);
      });
      final Bundle parameters = new Bundle();
      // Without requesting email explicitly, the Graph response would not carry the field that
      // extractEmail reads.
      parameters.putString("fields", "id,name,email");
      request.setParameters(parameters);
      request.executeAsync();
    }
  }

  @Override public void onCancel() {
    // Only logs. The pending flag keeps the value the click gave it, and the next click sets it
    // again.
    timber.log.Timber.e("onCancel Facebook");
  }

  @Override public void onError(final FacebookException exception) {
    timber.log.Timber.e(exception.getMessage(), "onError Facebook");
  }

  // ****************************************************************************************************************
  // Checking
  // ****************************************************************************************************************

  private Observable<Boolean> checkAccountLinked(String email, boolean google) {
    // Queries the email taken from the provider account, not the session email, and emits true
    // when that provider's status for it is "ENABLED".
    return apiClient.verifyEmail(email).flatMap(
        response -> {
          return Observable.just(google ? response.data.googleAccountStatus().equals("ENABLED")
              : response.data.facebookAccountStatus().equals("ENABLED"));
        });
  }

  /**
   * Returns null when the Graph object is null or has no "email" key; getString throws in the
   * second case, and the exception is caught here.
   */
  private String extractEmail(final JSONObject object) {
    if (object != null) {
      try {
        return object.getString("email");
      } catch (JSONException je) {
        je.printStackTrace();
      }
    }
    return null;
  }

  // ****************************************************************************************************************
  // Facebook
  // ****************************************************************************************************************

  private void linkFacebook(final LoginResult loginResult, String email) {
    if (view == null) return;
    // Progress is shown before the guard, so a click during a running request still shows a dialog
    // while no new request starts.
    view.showConnectingProgress();
    if (RxUtils.isSubscribed(facebookSubscription)) return;
    this.facebookSubscription = checkAccountLinked(email, false).subscribe(linked -> {
      // True means the provider account is already enabled on the server for that email, so
      // linking is refused with the link error.
      if (linked) {
        if (view != null) {
          view.showLinkError();
        }
      } else {
        // Facebook links are sent with the access token from the login result.
        apiClient.updateSocialLinkWithAccessToken("ADD", LoginProvider.FACEBOOK.getValue(),
            loginResult.getAccessToken().getToken())
            .map(response -> response.data)
            .compose(refreshProfileTransformer())
            .subscribe(response -> {
              if (view != null) {
                view.showFacebookLinked(response.getValue1().message);
              }
            }, error -> {
              timber.log.Timber.e(error, "error during facebook connect");
              if (view != null) {
                // An IllegalArgumentException from this chain is shown as the generic link error;
                // any other error shows the Facebook connect error with its message.
                if (error instanceof IllegalArgumentException) {
                  view.showLinkError();
                } else {
                  view.showFacebookConnectError(error.getMessage());
                }
              }
            });
      }
    }, error -> {
      onError(error);
    });
  }

  private void unlinkFacebook(final LoginResult loginResult) {
    if (view == null) return;
    view.showRemovingProgress();
    // The token is read before the guard, but it is used only if no request is running.
    String token = loginResult.getAccessToken().getToken();
    if (RxUtils.isSubscribed(facebookSubscription)) return;
    // The profile emitted by getEmptyProfile is not used; it only puts the DELETE after that call.
    this.facebookSubscription = apiClient.getEmptyProfile(userSession)
        .flatMap(profile -> apiClient.updateSocialLinkWithAccessToken("DELETE",
            LoginProvider.FACEBOOK.getValue(), token))
        .map(response -> response.data)
        .compose(refreshProfileTransformer())
        .subscribe(response -> {
          if (view != null) {
            view.showFacebookUnlinked(response.getValue1().message);
          }
        }, error -> {
          onError(error);
          if (view != null) {
            view.showFacebookRemoveError(error.getMessage());
          }
        });
  }

  // ****************************************************************************************************************
  // Google
  // ****************************************************************************************************************

  public boolean isGoogleUnlinkPending() {
    return googleUnlinkPending;
  }

  void handleGoogleSignInResult(GoogleSignInResult result) {
    // A successful result without an account counts as a failure. The view then shows the connect
    // error and signs the Google client out.
    if (result.isSuccess() && result.getSignInAccount() != null) {
      if (googleUnlinkPending) {
        unlinkGoogle(result.getSignInAccount());
      } else {
        linkGoogle(result.getSignInAccount());
      }
    } else {
      if (view != null) {
        view.showGoogleConnectError(resources.getString(R.string.error_google_connect));
      }
    }
  }

  private void linkGoogle(final GoogleSignInAccount account) {
    if (view == null) return;
    view.showConnectingProgress();
    if (RxUtils.isSubscribed(googleSubscription)) return;
    this.googleSubscription = checkAccountLinked(account.getEmail(), true).subscribe(linked -> {
      if (linked) {
        if (view != null) {
          view.showLinkError();
        }
      } else {
        apiClient.getEmptyProfile(userSession)
            .flatMap(profile ->
                apiClient.updateSocialLink("ADD", LoginProvider.GOOGLE.getValue(), account.getIdToken()))
            .map(response -> response.data)
            .compose(refreshProfileTransformer())
            .subscribe(response -> {
              if (view != null) {
                view.showGoogleLinked(response.getValue1().message);
              }
            }, error -> {
              timber.log.Timber.e(error, "error during google connect");
              if (view != null) {
                view.showGoogleConnectError(error.getMessage());
              }
            });
      }
    }, error -> {
      onError(error);
    });
  }

  private void unlinkGoogle(final GoogleSignInAccount account) {
    if (view == null) return;
    view.showRemovingProgress();
    String token = account.getIdToken();
    if (RxUtils.isSubscribed(googleSubscription)) return;
    this.googleSubscription = apiClient.getEmptyProfile(userSession)
        .flatMap(profile -> apiClient.updateSocialLink("DELETE",
            LoginProvider.GOOGLE.getValue(), token))
        .map(response -> response.data)
        .compose(refreshProfileTransformer())
        .subscribe(response -> {
          if (view != null) {
            view.showGoogleUnlinked(response.getValue1().message);
          }
        }, error -> {
          onError(error);
          if (view != null) {
            view.showGoogleRemoveError(error.getMessage());
          }
        });
  }

  // Reloads the profile, pairs it with the message response and stores the profile in the session.
  private Observable.Transformer<Responses.MessageResponse, org.javatuples.Pair<My6Profile, Responses.MessageResponse>> refreshProfileTransformer() {
    return (dataObservable) ->
        dataObservable.flatMap(message ->
                apiClient.getProfile()
                    .map(response -> response.data)
                    .map(profile -> {
                      return org.javatuples.Pair.with(profile, message);
                    })
        )
            .doOnNext(result -> userSession.setProfile(result.getValue0()))
            .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers());
  }
}
