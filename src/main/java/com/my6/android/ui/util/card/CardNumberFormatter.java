package com.my6.android.ui.util.card;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/**
 * Reformats card number text after every edit and reports the detected card type. Use one instance
 * per field, because it keeps edit state between callbacks.
 */
public class CardNumberFormatter implements TextWatcher {

    public CardNumberFormatter(final OnCardTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Guards against re-entry. s.replace in formatText fires the watcher callbacks again, and
     * those must neither reformat nor overwrite the recorded edit.
     */
    private boolean formatting = false;

    private int cursorPosition = 0;
    /**
     * Net characters added (positive) or removed (negative) by the last user edit, set in
     * onTextChanged.
     */
    private int changeDelta = 0;

    private final OnCardTypeListener listener;

    void formatText(final Editable s) {
        final String formatted = CardUtils.formatCardNumber(s);

        // first set the text back to the formatted string
        s.replace(0, s.length(), formatted);

        final int formattedLength = formatted.length();
        // Clamp so the charAt checks below stay inside the formatted text.
        if (cursorPosition >= formattedLength) cursorPosition = formattedLength;

        if ((changeDelta > 0) &&
            (cursorPosition > 0) &&
            (formatted.charAt(cursorPosition - 1) == ' ')) {
            // when digits were added and the cursor follows a space, step over the space
            ++cursorPosition;
        }

        if ((changeDelta < 0) &&
            (cursorPosition > 1) &&
            (formatted.charAt(cursorPosition - 1) == ' ')) {
            // when digits were deleted and the cursor follows a space, step back before it
            --cursorPosition;
        }

        Selection.setSelection(s, Math.min(cursorPosition, s.length()));
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final String string = s.toString();
        if (!formatting) {
            formatting = true;

            // Recognize and callback about the new credit card type
            CardType cardType = null;
            // Below four characters the type stays null, so the listener is told there is no type.
            if (string.length() >= 4) {
                cardType = CardUtils.detectCardType(s);
            }
            if (listener != null) {
                listener.onCardTypeDetected(cardType);
            }

            formatText(s);
            formatting = false;
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (!formatting) {
            changeDelta = count - before;
            // The cursor is expected right after the inserted text, e.g. typing one digit at index
            // 4 gives 5.
            cursorPosition = start + count;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    public interface OnCardTypeListener {
        void onCardTypeDetected(final CardType cardType);
    }
}
