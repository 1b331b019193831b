/*
 * Builds long, centered toasts on the app's toast_layout, either with a plain message or with a
 * trailing segment set in the bold font. Both builders inflate the layout, set toast_text and
 * configure the Toast the same way. They return it unshown, so callers must call show().
 */
package com.my6.android.ui.util;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.my6.android.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public final class ToastUtils {

    public static Toast makeToast(Activity activity, int resId) {
        return makeToast(activity, activity.getString(resId));
    }

    public static Toast makeToast(Activity activity, String message) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                activity.findViewById(R.id.toast_container));

        // set a message
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(message);

        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        return toast;
    }

    public static Toast makeStyledToast(Activity activity, String messageStart, String boldMessage) {
        // The bold typeface is loaded from the font path in the string resources on each call.
        CalligraphyTypefaceSpan boldSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(activity.getAssets(), activity.getString(R.string.__font_helvetica_neue_lt_std_bd)));
        SpannableStringBuilder spannable = new SpannableStringBuilder(messageStart + boldMessage);
        // The span covers only boldMessage. For "Saved " (6 characters) plus "Room 12" (7
        // characters), it runs from 6 to 13. SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at
        // either edge unbolded.
        spannable.setSpan(boldSpan, messageStart.length(), messageStart.length() + boldMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                activity.findViewById(R.id.toast_container));

        // set a message
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(spannable);

        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        return toast;
    }
}
