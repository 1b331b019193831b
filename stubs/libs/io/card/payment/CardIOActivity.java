// Stand-in for card.io's CardIOActivity (io.card:android-sdk): there is no camera to scan with, so the
// activity finishes at once with RESULT_SCAN_NOT_AVAILABLE and no card.
package io.card.payment;

import android.app.Activity;
import android.os.Bundle;

public class CardIOActivity extends Activity {

  public static final String EXTRA_HIDE_CARDIO_LOGO = "io.card.payment.hideLogo";
  public static final String EXTRA_REQUIRE_EXPIRY = "io.card.payment.requireExpiry";
  public static final String EXTRA_INTENT_SENDER_IS_PAYPAL = "io.card.payment.intentSenderIsPayPal";
  public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";

  public static final int RESULT_CARD_INFO = RESULT_FIRST_USER + 13274384;
  public static final int RESULT_ENTRY_CANCELED = RESULT_FIRST_USER + 13274385;
  public static final int RESULT_SCAN_NOT_AVAILABLE = RESULT_FIRST_USER + 13274386;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_SCAN_NOT_AVAILABLE);
    finish();
  }
}
