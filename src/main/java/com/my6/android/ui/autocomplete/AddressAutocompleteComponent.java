/*
 * Injection entry point for the autocomplete screen; inject fills the activity's @Inject fields.
 */
package com.my6.android.ui.autocomplete;

public interface AddressAutocompleteComponent {
    void inject(AddressAutocompleteActivity activity);
}
