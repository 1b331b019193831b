/*
 * Module given the activity when the component is built; keeps none of it.
 */
package com.my6.android.ui.home.settings.social;

public class LinkedAccountsModule {

  public LinkedAccountsModule(LinkedAccountsActivity activity) {
  }
}
