/*
 * Operations the presenter calls on the edit-address screen: showing lists and the user,
 * reflecting selections, enabling done, reporting errors, and finishing.
 */
package com.my6.android.ui.home.settings.address;

import android.content.Context;

import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface EditAddressView extends MvpView {

    Context getContext();

    void finishWithUserInactive();

    void showError(String message);

    void navigateBack();

    /**
     * Takes the text to select in the spinner; the presenter passes a description here, and
     * setStateText gets the same.
     */
    void setCountryText(String countryCode);

    void setStateText(String stateCode);

    void setDoneEnabled(boolean enabled);

    void showUser(FSUser user);

    void showCountries(List<CountryBrite> countries);

    void showSnackbar(String message);

    void showStates(List<StateBrite> states);
}
