/*
 * Static key-event handler that KeyEventListener.DEFAULT points to; its body takes no action.
 */
package com.my6.android.util;

import android.app.Activity;
import android.view.KeyEvent;

public final class KeyEventHelper {

 public static void onKeyEvent(Activity activity, int keyCode, KeyEvent event) {
 }
}
