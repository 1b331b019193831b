/*
 * Static setters for member injection into an existing PersonalInformationActivity: one assigns
 * its session store field (userStore) and the other its phone type mapper field (phoneTypes).
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.SessionManager;
import com.my6.android.data.custom.PhoneTypeMapper;

import dagger.MembersInjector;

public abstract class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {
  public static void injectUserRepository(
      PersonalInformationActivity instance, SessionManager userRepository) {
    instance.userStore = userRepository;
  }
  public static void injectPhoneFormatter(
      PersonalInformationActivity instance, PhoneTypeMapper phoneFormatter) {
    instance.phoneTypes = phoneFormatter;
  }
}
