// Stand-in for Okta OIDC's AuthenticationPayload (com.okta.android:oidc-androidx, not served): the
// optional extra parameters of a sign-in; the callers pass none.
package com.okta.oidc;

public final class AuthenticationPayload {
}
