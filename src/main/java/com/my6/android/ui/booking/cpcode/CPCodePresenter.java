/*
 * Checks a code typed on the CP code screen against a corporate account lookup and tells the view
 * whether to accept it. bindCpCodeInput keeps the latest trimmed text in cpCode and toggles the
 * apply button. onApplyClicked makes sure the access token is current, refreshing and storing it
 * first when expired, and then applyCpCode fetches the account and decides acceptance from direct
 * billing, the property portfolio lists and the discount. Acceptance ends in view.returnResult and
 * rejection in showErrorResId(404). The subscription field guards against overlapping lookups and
 * is released in setup.
 */
package com.my6.android.ui.booking.cpcode;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.cpcode.BillingInformation;
import com.my6.android.data.api.cpcode.CorporateAccount;
import com.my6.android.data.api.cpcode.Discount;
import com.my6.android.data.api.cpcode.ExcludeProperty;
import com.my6.android.data.api.cpcode.IncludeProperty;
import com.my6.android.data.api.cpcode.PropertyPortfolio;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CPCodePresenter extends BasePresenter<CPCodeView> {

  private final MotelSixApiClient apiClient;
  private final AuthClient authClient;
  private final SessionManager userRepository;

  /**
   * Holds the account lookup; while it is still subscribed, apply clicks are ignored.
   */
  private Subscription subscription;

  /**
   * The last debounced, trimmed input. It can be empty, but the apply button is enabled only when
   * it is not blank.
   */
  private String cpCode;

  /**
   * Compared with each portfolio GUID; it is null when the activity's intent had no property_id,
   * in which case no GUID matches.
   */
  private String propertyId;

  public void setPropertyId(String propertyId) {
    this.propertyId = propertyId;
  }

  @Inject
  public CPCodePresenter(MotelSixApiClient apiClient, AuthClient authClient,
                         SessionManager userRepository) {
    this.apiClient = apiClient;
    this.authClient = authClient;
    this.userRepository = userRepository;
  }

  @Override
  protected void setup() {
    // Drops any lookup left from an earlier binding so the isSubscribed guard starts clear.
    RxUtils.unsubscribeQuietly(subscription);
  }

  public void bindCpCodeInput(Observable<CharSequence> cpCodeObservable) {
    // Without a view the stream is never subscribed, so cpCode and the apply button are not
    // updated.
    if (view == null) return;
    cpCodeObservable
        .compose(RxUtils.debounce500())
        .map(input -> input.toString())
        .map(unmasked -> unmasked.trim())
        .filter(trimmed -> trimmed != null)
        .onErrorResumeNext(Observable.empty())
        .doOnNext(param -> {
          cpCode = param;
        })
        .map(StringUtils::isNotBlank)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(enabled -> {
          if (view != null) {
            view.setApplyEnabled(enabled);
          }
        }, (Action1<Throwable>) this::onError);
  }

  public void onApplyClicked(Void aVoid) {
    // A click that arrives while a lookup is still active is dropped.
    if (!RxUtils.isSubscribed(subscription)) {
      view.setLoading(true);

      try {
        // Only an unexpired token goes straight to the lookup; otherwise the refreshed access
        // token is saved to the session manager before applyCpCode runs.
        if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
          applyCpCode();
        } else {
          ((SessionClient)authClient.getSessionClient()).refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
            @Override
            public void onSuccess(Tokens result) {
              userRepository.setAccessToken(result.getAccessToken());
              applyCpCode();
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
              CPCodePresenter.this.onError(exception);

              if (view != null) {
                // The description is lowercased so the activity's case-sensitive "400 bad request"
                // check matches and closes the screen with the inactive status.
                if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                  view.showError(exception.errorDescription.toLowerCase());
                } else {
                  view.showError(error);
                }

                view.setLoading(false);
              }
            }
          });
        }
      } catch (Exception e) {
        // Any exception thrown while reading or refreshing tokens is reported here and clears the
        // loading state.
        onError(e);
        if (view != null) {
          view.showError(e.getMessage());
          view.setLoading(false);
        }
      }
    }
  }

  private void applyCpCode() {
    subscription = apiClient.fetchCorpAccount(cpCode)
      .subscribe(response -> {

        boolean propertyExcluded = false;
        boolean directBilled = false;
        boolean hasDiscount = false;
        boolean propertyIncluded = false;

        // Only the first account and its first discount are considered; later entries in either
        // list are ignored.
        List<CorporateAccount> corporateAccountList = response.getCorporateAccountList();

        CorporateAccount corporateAccount = corporateAccountList.get(0);
        Discount discount = corporateAccount.getDiscounts().get(0);
        BillingInformation billingInformation = corporateAccount.getBillingInformation();

        if (billingInformation != null) {
          // Direct billing counts only for the exact status "OPEN-10"; any other value, or missing
          // billing information, leaves it false.
          if (billingInformation.getDirectBillStatus().equals("OPEN-10")) {
            directBilled = true;
          }
        }

        PropertyPortfolio propertyPortfolio = corporateAccount.getPropertyPortfolio();

        // Each loop stops at the first GUID equal to propertyId.
        if (!propertyPortfolio.getIncludePropertyList().isEmpty()) {
          for (IncludeProperty property:
            propertyPortfolio.getIncludePropertyList()) {
            if (property.getPropertyGUID().equals(propertyId)) {
              propertyIncluded = true;
              break;
            }
          }
        }

        if (!propertyPortfolio.getExcludePropertyList().isEmpty()) {
          for (ExcludeProperty property:
            propertyPortfolio.getExcludePropertyList()) {
            if (property.getPropertyGUID().equals(propertyId)) {
              propertyExcluded = true;
              break;
            }
          }
        }

        // No discount, or a zero percent, marks the account as having no discount.
        if (discount != null && discount.getDiscountPercent() != 0) {
          hasDiscount = true;
        }

        /*
        * The code is accepted based on three conditions:
        * 1. Is direct billing open for the account?
        * 2. Is property excluded from list?
        * 3. Is property included in the list?
        */

            if ((directBilled && !propertyExcluded) || propertyIncluded){

              // Worked case: direct billing is open, the property is not excluded, and the include
              // list holds only other GUIDs. The outer condition passes through directBilled, but
              // this check rejects the code with 404. With an empty include list the same account
              // is accepted.
              if (!propertyIncluded && !propertyPortfolio.getIncludePropertyList().isEmpty()){
                if (view != null) {
                  view.setLoading(false);
                  view.showErrorResId(404);
                }
              }
              else {
                if (view != null) {
                  // Success does not clear loading, since returnResult finishes the activity.
                  view.returnResult(corporateAccount.getCorporateNumber(),
                          discount.getDiscountCode(),
                          directBilled);
                }
              }

            }
            else if (propertyExcluded || propertyIncluded || !hasDiscount
                    || !propertyPortfolio.getIncludePropertyList().isEmpty()) {
              // Reached only when the first condition failed, so propertyIncluded is false here,
              // and rejection follows from exclusion, no discount or a non-empty include list.
              // Example: an account that is not direct billed, has a 10 percent discount and has
              // empty lists falls through to acceptance below; the same account with a 0 percent
              // discount lands here.
              if (view != null) {
                view.setLoading(false);
                view.showErrorResId(404);
              }
            }

            else {
              if (view != null) {
                // Accepted without inclusion: the property is not excluded, the account has a
                // discount and no include list restricts properties. directBilled is always false
                // on this path.
                view.returnResult(corporateAccount.getCorporateNumber(),
                        discount.getDiscountCode(),
                        directBilled);
              }
            }

      }, throwable -> {
        if (throwable instanceof HttpException) {
          // A 404 response shows the suggestion text, like a rejected code; other HTTP codes show
          // the generic message without calling onError.
          if (((HttpException) throwable).code() == 404) {
            if (view != null) {
              view.showErrorResId(404);
              view.setLoading(false);
            }
          } else {
            if (view != null) {
              view.showError("Something went wrong");
              view.setLoading(false);
            }
          }
        } else {
          if (view != null) {
            view.showError("Something went wrong");
            view.setLoading(false);
          }
          // Only non-HTTP failures are also passed to the base error handling.
          onError(throwable);
        }
      });
  }
}
