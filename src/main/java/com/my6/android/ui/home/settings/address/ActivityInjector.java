/*
 * Injects dependencies into an EditAddressActivity through its inject method.
 */
package com.my6.android.ui.home.settings.address;

public interface ActivityInjector {

    void inject(EditAddressActivity activity);
}
