/*
 * Sets a sign-up TextView's text from a Taplytics experiment variable once experiments have been
 * updated.
 */
package com.my6.android.data.analytics;

import android.content.Context;
import android.widget.TextView;

import com.my6.android.R;
import com.taplytics.sdk.Taplytics;
import com.taplytics.sdk.TaplyticsVar;

public class SignUpTextBinder {

    public static void bind(Context context, final TextView textView) {
        SignUpTextBinder.bindVariable(context, textView, "Sign Up Variable");
    }

    private static void bindVariable(final Context context, final TextView textView, final String variableName) {
        Taplytics.setTaplyticsExperimentsUpdatedListener(() -> {
            // Falls back to the app's sign_up string when the variable has no value. The text
            // changes only inside this callback, so until it runs the view keeps its earlier text.
            CharSequence signUp = (CharSequence) new TaplyticsVar<>(variableName, context.getString(R.string.sign_up)).get();
            textView.setText(signUp);
        });
    }
}
