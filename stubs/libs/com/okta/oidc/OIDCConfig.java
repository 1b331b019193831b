// Stand-in for Okta OIDC's OIDCConfig (com.okta.android:oidc-androidx, not served). The stand-in talks
// to the server at the discovery URI's origin and keeps the tokens of one client id.
package com.okta.oidc;

public class OIDCConfig {

  private final String clientId;
  private final String discoveryUri;

  OIDCConfig(String clientId, String discoveryUri) {
    this.clientId = clientId;
    this.discoveryUri = discoveryUri;
  }

  public String getClientId() {
    return clientId;
  }

  public String getDiscoveryUri() {
    return discoveryUri;
  }

  public static class Builder {
    private String clientId = "";
    private String discoveryUri;

    public Builder clientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    // Redirects and scopes belong to the browser flow, which the stand-in does not have.
    public Builder redirectUri(String redirectUri) {
      return this;
    }

    public Builder endSessionRedirectUri(String endSessionRedirectUri) {
      return this;
    }

    public Builder scopes(String... scopes) {
      return this;
    }

    public Builder discoveryUri(String discoveryUri) {
      this.discoveryUri = discoveryUri;
      return this;
    }

    public OIDCConfig create() {
      if (discoveryUri == null) {
        throw new IllegalStateException("No discovery uri specified");
      }
      return new OIDCConfig(clientId, discoveryUri);
    }
  }
}
