/*
 * Callbacks the presenter uses to drive the screen: toggling done, progress, errors, field errors
 * given as string ids where zero clears, success, and a Context for string lookup.
 */
package com.my6.android.ui.home.settings.personal.password;

import android.content.Context;

import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.ui.base2.MvpView;

public interface UpdatePasswordView extends MvpView {

    void setDoneEnabled(boolean enabled);

    void showProgress();

    void hideProgress();

    void showError(Throwable error);

    void showPasswordError(int stringResId);

    void showOldPasswordError(int stringResId);

    void onPasswordUpdated(BaseResponse<Responses.MessageResponse> baseResponse);

    Context getViewContext();
}
