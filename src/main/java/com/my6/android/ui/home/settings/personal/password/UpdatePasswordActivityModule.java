/*
 * Holds no state; its constructor ignores the activity it receives.
 */
package com.my6.android.ui.home.settings.personal.password;

public class UpdatePasswordActivityModule {
    public UpdatePasswordActivityModule(UpdatePasswordActivity activity) {
    }
}
