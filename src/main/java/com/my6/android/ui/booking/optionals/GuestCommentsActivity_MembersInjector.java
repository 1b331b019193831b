/*
 * Assigns the SessionManager to the activity's package-visible userSession field during member
 * injection.
 */
package com.my6.android.ui.booking.optionals;

import com.my6.android.data.SessionManager;

import dagger.MembersInjector;

public abstract class GuestCommentsActivity_MembersInjector
    implements MembersInjector<GuestCommentsActivity> {
  public static void injectSession(GuestCommentsActivity instance, SessionManager session) {
    instance.userSession = session;
  }
}
