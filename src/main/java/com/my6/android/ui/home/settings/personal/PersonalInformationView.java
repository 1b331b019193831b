/*
 * Callbacks the presenter drives. Field error setters take a string resource id, or 0 while the
 * user types; showError takes ready text.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.api.request.FSUser;
import com.my6.android.ui.base2.MvpView;

public interface PersonalInformationView extends MvpView {
    void showUser(FSUser user);
    void setLoading(boolean b);

    /**
     * Also receives the fourth phone's errors.
     */
    void showPostalCodeError(int msg);

    void showLastNameError(int error);

    void showEmailError(int id);

    void showPhone2Error(int msg);

    void showPhone1Error(int msg);

    void showFirstNameError(int msg);
    void showPhone3Error(int msg);
    void showError(String msg);
}
