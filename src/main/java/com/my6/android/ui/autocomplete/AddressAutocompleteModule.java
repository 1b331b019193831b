/*
 * A module object is created for each screen; its constructor takes the activity but stores
 * nothing.
 */
package com.my6.android.ui.autocomplete;

public class AddressAutocompleteModule {
    public AddressAutocompleteModule(AddressAutocompleteActivity activity) {
    }
}
