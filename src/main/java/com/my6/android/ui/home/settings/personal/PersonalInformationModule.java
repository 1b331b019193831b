/*
 * Empty module whose constructor accepts the activity but ignores it.
 */
package com.my6.android.ui.home.settings.personal;

public class PersonalInformationModule {

    @SuppressWarnings("unused")
    public PersonalInformationModule(PersonalInformationActivity activity) {
    }
}
