/*
 * Callbacks the splash presenter uses to show loading, errors and the kill switch, check
 * connectivity and signal that routing can proceed.
 */
package com.my6.android.ui.splashscreen;

import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.ui.base2.MvpView;

public interface SplashScreenView extends MvpView {
    void showError(String msg);

    void showLoading();

    void showKillSwitch(KillSwitch killSwitch);

    void showDialog(String string);

    boolean isNetworkAvailable();

    /**
     * The activity implements this by routing to home or landing and finishing.
     */
    void onSplashDone();

    void reloadConfig();
}
