/*
 * Injection entry point that fills LinkedAccountsActivity's injected members, including its
 * presenter.
 */
package com.my6.android.ui.home.settings.social;

public interface LinkedAccountsComponent {
  void inject(LinkedAccountsActivity activity);
}
