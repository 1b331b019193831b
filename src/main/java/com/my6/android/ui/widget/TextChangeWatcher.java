/*
 * TextWatcher that forwards each text change to a callback together with the EditText it was built
 * for, so one callback can serve several fields; the before and after hooks do nothing.
 */
package com.my6.android.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextChangeWatcher implements TextWatcher {
    private final EditText editText;
    private final TextChangeCallback callback;

    public TextChangeWatcher(EditText editText, TextChangeCallback callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not just the changed range.
        callback.onTextValueChanged(editText, s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface TextChangeCallback {
        void onTextValueChanged(EditText editText, String text);
    }

}
