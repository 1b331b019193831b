// Stand-in for Branch's LinkProperties (io.branch.sdk.android:library).
package io.branch.referral.util;

public class LinkProperties {

  /** The feature tags Branch's link analytics, which the stand-in has not. */
  public LinkProperties setFeature(String feature) {
    return this;
  }
}
