// Stand-in for Okta OIDC's Okta builders (com.okta.android:oidc-androidx, not served). Clients built from
// the same config share their tokens, as with the real SDK's default storage.
package com.okta.oidc;

import android.content.Context;

import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.net.OktaServer;

public class Okta {

  public static class AuthBuilder {
    private OIDCConfig config;
    private Context context;

    public AuthBuilder withConfig(OIDCConfig config) {
      this.config = config;
      return this;
    }

    public AuthBuilder withContext(Context context) {
      this.context = context.getApplicationContext();
      return this;
    }

    public AuthClient create() {
      return new AuthClient(new OktaServer(context, config));
    }
  }

  public static class WebAuthBuilder {
    private OIDCConfig config;
    private Context context;

    public WebAuthBuilder withConfig(OIDCConfig config) {
      this.config = config;
      return this;
    }

    public WebAuthBuilder withContext(Context context) {
      this.context = context.getApplicationContext();
      return this;
    }

    public WebAuthClient create() {
      return new WebAuthClient(new OktaServer(context, config));
    }
  }
}
