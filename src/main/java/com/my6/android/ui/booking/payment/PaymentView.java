/*
 * Callbacks the payment presenter uses to flag field errors, show messages and loading, and
 * display or hide the saved card.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.data.api.request.FSUser;
import com.my6.android.ui.base2.MvpView;

public interface PaymentView extends MvpView {
    void showMissingCardNumber(boolean show);
    void showMissingYear(boolean show);
    void showMissingMonth(boolean show);
    void setExpiryDateValid(boolean valid);
    void setCardNumberValid(boolean valid);
    void showError(String message);
    void showErrorResource(int id);
    void setLoading(boolean show);
    /**
     * The presenter passes toggle true for a card that was only tokenized and false after it has
     * been saved to the profile.
     */
    void showSavedCard(FSUser.CreditCard card, boolean toggle);
    void setSavedCardVisible(boolean visible);
    void reloadCardView();
}
