/*
 * Dagger's field injector for PolicyWebViewFragment. injectMembers asks the provider for a
 * LanguagePreference on every call and stores it in the fragment's package-visible localeManager
 * field through injectLocaleManager. A component can also call injectLocaleManager directly with a
 * value it already holds.
 */
package com.my6.android.ui.home.brandinfo;

import com.my6.android.data.repository2.LanguagePreference;

import dagger.MembersInjector;

public final class PolicyWebViewFragment_MembersInjector implements MembersInjector<PolicyWebViewFragment> {
    private final javax.inject.Provider<LanguagePreference> localeManagerProvider;

    public PolicyWebViewFragment_MembersInjector(javax.inject.Provider<LanguagePreference> localeManagerProvider) {
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override public void injectMembers(PolicyWebViewFragment instance) {
        injectLocaleManager(instance, localeManagerProvider.get());
    }

    public static void injectLocaleManager(PolicyWebViewFragment instance, LanguagePreference localeManager) {
        instance.localeManager = localeManager;
    }
}
