/*
 * Card number field that attaches a CardNumberFormatter and shows the brand it reports in the left
 * compound-drawable slot. The formatter's afterTextChanged calls onCardTypeDetected on every edit
 * it handles. While fewer than four characters are typed it passes null, which brings back the
 * generic ic_credit_card icon.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.google.android.material.textfield.TextInputEditText;
import com.my6.android.R;
import com.my6.android.ui.util.card.CardNumberFormatter;
import com.my6.android.ui.util.card.CardType;

import timber.log.Timber;

/**
 * EditText that shows the credit card logo depending on the type found while typing.
 */
public class CreditCardEditText extends TextInputEditText implements CardNumberFormatter.OnCardTypeListener {
    private Drawable cardIcon;

    public CreditCardEditText(Context context) {
        super(context);
        initialize();
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void setDrawableLeft(Drawable drawable) {
        // Bounds are set to the intrinsic size because setCompoundDrawables uses them as given.
        // The top, right and bottom slots are passed through unchanged.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(drawable, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    @Override
    public void onCardTypeDetected(final CardType cardType) {
        // Logs the brand code, or null when no type was recognized.
        Timber.d("onCreditCardTypeDetected -> %s", cardType != null ? cardType.getCode() : null);

        final int ico_cc_b = R.drawable.ic_credit_card;
        // Default to the blank credit card icon
        final boolean validCardType = cardType != null;
        @DrawableRes
        final int drawableRes = validCardType ? cardType.getIcon() : ico_cc_b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A new drawable is loaded on every callback, even when the brand has not changed.
            // From Lollipop on, the two-argument getDrawable is used with a null theme; older
            // versions use the one-argument form.
            cardIcon = getResources().getDrawable(drawableRes, null);
        } else {
            cardIcon = getResources().getDrawable(drawableRes);
        }
        setDrawableLeft(cardIcon);
    }

    private void initialize() {
        Timber.d("## init called in CreditCardEditText");
        // An icon set as the left drawable in XML is shown first and is replaced at the first
        // detection callback.
        cardIcon = getCompoundDrawables()[0];
        if (cardIcon == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardIcon = getResources().getDrawable(R.drawable.ic_credit_card, null);
            } else {
                cardIcon = getResources().getDrawable(R.drawable.ic_credit_card);
            }
        }
        setDrawableLeft(cardIcon);
        addTextChangedListener(new CardNumberFormatter(this));
    }
}
