/*
 * Declares the single call that injects dependencies into a PersonalInformationActivity.
 */
package com.my6.android.ui.home.settings.personal;

public interface PersonalInformationInjector {
  void injectActivity(PersonalInformationActivity activity);
}
