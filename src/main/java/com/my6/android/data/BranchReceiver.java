/*
 * Receives broadcasts and only logs the delivered intent at debug level; receiving one triggers no
 * other work.
 */
package com.my6.android.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public class BranchReceiver extends BroadcastReceiver {
  @Override public void onReceive(final Context context, Intent intent) {
    Timber.d("### onReceive() called with: intent = [" + intent + "]");

  }
}
