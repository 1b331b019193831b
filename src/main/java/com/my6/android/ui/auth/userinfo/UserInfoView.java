/*
 * Callbacks a user-info screen implements so its presenter can push data and errors to it: country
 * and state lists, the stored user info, a formatted address, the saved result, and an error
 * method for each form field plus save and update failures.
 */
package com.my6.android.ui.auth.userinfo;

import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface UserInfoView extends MvpView {
    void showCountries(List<CountryBrite> countries) ;
    void showStates(List<StateBrite> states) ;

    void showUserInfo(LocalUserInfo localUserInfo);

    void showFormattedAddress(FormattedAddress formattedAddress);

    void showSavedUserInfo(LocalUserInfo localUserInfo);

    /**
     * Every error method takes its message as an int rather than as text.
     */
    void showFirstNameError(int message);

    void showLastNameError(int message);

    void showAddressError(int message);

    void showCityError(int message);

    void showStateError(int message);

    void showZipError(int message);

    void showCountryError(int message);

    void showPhoneError(int message);

    void showEmailError(int message);

    void showBirthdayError(int message);

    void showPasswordError(int message);

    void showSaveError(int message);

    void showUpdateError(int message);
}
