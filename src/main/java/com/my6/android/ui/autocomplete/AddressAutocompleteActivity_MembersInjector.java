/*
 * Dagger members injector for AddressAutocompleteActivity: injectMembers takes one
 * InputMethodManager from its provider and writes it directly into the activity's package-private
 * field.
 */
package com.my6.android.ui.autocomplete;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAutocompleteActivity_MembersInjector implements MembersInjector<AddressAutocompleteActivity> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public AddressAutocompleteActivity_MembersInjector(Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public void injectMembers(AddressAutocompleteActivity instance) {
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * Static, so a caller can set the field with a ready value and no provider.
   */
  public static void injectInputMethodManager(AddressAutocompleteActivity instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
