/*
 * Static setters that write each dependency straight into KillSwitchActivity's package-visible
 * @Inject fields, one method for each field. They can do this without reflection because they are
 * in the same package as the activity.
 */
package com.my6.android.ui.killswitch;

import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.api.KillSwitchRepository;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.repository2.LanguagePreference;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class KillSwitchActivityMembersInjector implements MembersInjector<KillSwitchActivity> {
  public static void injectPicasso(KillSwitchActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectApiService(KillSwitchActivity instance, KillSwitchRepository apiService) {
    instance.apiService = apiService;
  }

  public static void injectSessionManager(KillSwitchActivity instance, SearchTracker sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectKillSwitch(KillSwitchActivity instance, KillSwitch killSwitch) {
    instance.killSwitch = killSwitch;
  }

  public static void injectLocaleManager(KillSwitchActivity instance, LanguagePreference localeManager) {
    instance.localeManager = localeManager;
  }
}
