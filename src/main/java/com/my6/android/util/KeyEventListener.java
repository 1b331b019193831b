/*
 * Callback for key events paired with their activity; DEFAULT delegates to KeyEventHelper's static
 * handler.
 */
package com.my6.android.util;

import android.app.Activity;
import android.view.KeyEvent;

public interface KeyEventListener
{
 KeyEventListener DEFAULT = KeyEventHelper::onKeyEvent;

 void onKeyEvent(Activity activity, int keyCode, KeyEvent event);
}
