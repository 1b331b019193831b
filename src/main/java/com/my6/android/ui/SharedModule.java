/*
 * Binds requests for a KeyEventListener to the shared KeyEventListener.DEFAULT constant.
 */
package com.my6.android.ui;

import com.my6.android.util.KeyEventListener;

public class SharedModule {

    KeyEventListener provideValue() {
        return KeyEventListener.DEFAULT;
    }

}
