/*
 * Static setters that write each injected dependency into the matching package-visible field of a
 * SplashScreenActivity, one field per method, with no checks.
 */
package com.my6.android.ui.splashscreen;

import com.my6.android.data.SessionManager;
import com.my6.android.ui.splashscreen.deeplink.AppLinkHandler;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkHandler;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkInitializer;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import dagger.MembersInjector;

import java.util.Set;

public abstract class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * The Picasso instance is referred to by its fully qualified name, as in the activity field.
   */
  public static void injectPicasso(SplashScreenActivity instance, com.squareup.picasso.Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectConfigLoader(SplashScreenActivity instance, AppLinkHandler configLoader) {
    instance.configLoader = configLoader;
  }

  /**
   * Stores the injected set of DeepLinkHandler instances as given.
   */
  public static void injectStartupInitializers(
      SplashScreenActivity instance, Set<DeepLinkHandler> startupInitializers) {
    instance.startupInitializers = startupInitializers;
  }

  public static void injectSessionManager(
      SplashScreenActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * ProactiveReviewHelper goes into proactiveDialogManager, which reloadConfig uses to start the
   * version timer.
   */
  public static void injectProactiveDialogManager(
      SplashScreenActivity instance, ProactiveReviewHelper proactiveDialogManager) {
    instance.proactiveDialogManager = proactiveDialogManager;
  }

  /**
   * DeepLinkInitializer goes into the field named startupTasks.
   */
  public static void injectStartupTasks(
      SplashScreenActivity instance, DeepLinkInitializer startupTasks) {
    instance.startupTasks = startupTasks;
  }
}
