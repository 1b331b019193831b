/*
 * Contract whose inject method fills an UpdatePasswordActivity's injected fields.
 */
package com.my6.android.ui.home.settings.personal.password;

public interface UpdatePasswordActivitySubcomponent {
    void inject(UpdatePasswordActivity activity);
}
