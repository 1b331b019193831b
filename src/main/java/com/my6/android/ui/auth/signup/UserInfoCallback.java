/*
 * Finishes a sign-in when the user info request returns, acting only while the presenter still has
 * a view. Both outcomes call showLoginError, push true to tokenStore and false to loadingSubject,
 * and merge the introspected identity into the shared LocalUserInfo. Both then show the
 * existing-account screen, and only success adds first and last names.
 */
package com.my6.android.ui.auth.signup;

import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.LoginProvider;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.net.response.IntrospectInfo;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

class UserInfoCallback implements RequestCallback<UserInfo, AuthorizationException> {

    final OktaSignInCallbacks owner;
    /**
     * Supplies the profile id and email in both outcomes; the user info response itself is only
     * read for names.
     */
    final IntrospectInfo introspectInfo;

    UserInfoCallback(final OktaSignInCallbacks owner, final IntrospectInfo introspectInfo) {
        this.owner = owner;
        this.introspectInfo = introspectInfo;
    }

    @Override
    public void onSuccess(UserInfo result) {
        if (owner.flow.presenter.view != null) {
            owner.flow.presenter.view.showLoginError();
            owner.flow.presenter.tokenStore.call(true);
            owner.flow.presenter.loadingSubject.call(Boolean.valueOf(false));
            LocalUserInfo userInfo = owner.flow.presenter.userInfoStore.getValue();
            LocalUserInfo.Builder builder = userInfo.toBuilder();
            builder.setProfileId(introspectInfo.getUid());
            // Claims are cast to String, so a claim of any other type throws ClassCastException.
            builder.setFirstName((String) result.get("given_name"));
            builder.setLastName((String) result.get("family_name"));
            builder.setGuestToken(LoginProvider.STORMPATH.getValue());
            builder.setEmail(introspectInfo.getUsername());
            // Middle name is reset to an empty string in both outcomes.
            builder.setMiddleName("");
            userInfo = builder.build();
            // The relay is updated before the view navigates, so the new value is already current
            // when showExistingAccount runs.
            owner.flow.presenter.userInfoStore.call(userInfo);
            owner.flow.presenter.view.showExistingAccount(userInfo);
        }
    }

    @Override
    public void onError(String error, AuthorizationException exception) {
        if (owner.flow.presenter.view != null) {
            owner.flow.presenter.view.showLoginError();
            owner.flow.presenter.tokenStore.call(true);
            owner.flow.presenter.loadingSubject.call(Boolean.valueOf(false));
            LocalUserInfo userInfo = owner.flow.presenter.userInfoStore.getValue();
            // Unlike onSuccess, first and last names are left as they were in the stored value.
            LocalUserInfo.Builder builder = userInfo.toBuilder();
            builder.setProfileId(introspectInfo.getUid());
            builder.setGuestToken(LoginProvider.STORMPATH.getValue());
            builder.setEmail(introspectInfo.getUsername());
            builder.setMiddleName("");
            userInfo = builder.build();
            owner.flow.presenter.userInfoStore.call(userInfo);
            owner.flow.presenter.view.showExistingAccount(userInfo);
        }
    }
}
