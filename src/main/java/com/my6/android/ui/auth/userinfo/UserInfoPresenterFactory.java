/*
 * Builds UserInfoPresenter objects for Dagger. Each get() takes a value from every Provider,
 * passes six of them to the presenter's constructor through newInstance, and then sets the
 * remaining two through BasePresenterInjector. The constructor and create only store the
 * providers, so no dependency is resolved until get() runs. newInstance builds a presenter from
 * ready values without the two injected members.
 */
package com.my6.android.ui.auth.userinfo;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypeMapper;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  /**
   * The type argument, not the field name, tells which dependency each provider supplies.
   */
  private final Provider<SchedulerTransformer> userInfoProvider;

  private final Provider<CountryRepository> accountProvider;

  private final Provider<StateRepository> addressProvider;

  private final Provider<SessionTracker> sessionProvider;

  private final Provider<BehaviorRelay<LocalUserInfo>> localUserInfoProvider;

  private final Provider<PhoneTypeMapper> customProvider;

  private final Provider<ErrorHandler> profileProvider;

  private final Provider<EventDispatcher> billingProvider;

  /**
   * Stores the providers without calling them; a provider is first asked for a value in get().
   */
  public UserInfoPresenterFactory(
      Provider<SchedulerTransformer> userInfoProvider,
      Provider<CountryRepository> accountProvider,
      Provider<StateRepository> addressProvider,
      Provider<SessionTracker> sessionProvider,
      Provider<BehaviorRelay<LocalUserInfo>> localUserInfoProvider,
      Provider<PhoneTypeMapper> customProvider,
      Provider<ErrorHandler> profileProvider,
      Provider<EventDispatcher> billingProvider) {
    this.userInfoProvider = userInfoProvider;
    this.accountProvider = accountProvider;
    this.addressProvider = addressProvider;
    this.sessionProvider = sessionProvider;
    this.localUserInfoProvider = localUserInfoProvider;
    this.customProvider = customProvider;
    this.profileProvider = profileProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Argument order must match UserInfoPresenter's constructor, because newInstance passes the
    // values straight through.
    UserInfoPresenter instance = newInstance(
        userInfoProvider.get(),
        accountProvider.get(),
        addressProvider.get(),
        sessionProvider.get(),
        localUserInfoProvider.get(),
        customProvider.get());
    // The error handler and event dispatcher are set only after construction, so a presenter built
    // by newInstance alone has neither of them until these two calls run.
    BasePresenterInjector.injectErrorHandler(instance, profileProvider.get());
    // injectRepository is handed the EventDispatcher taken from billingProvider.
    BasePresenterInjector.injectRepository(instance, billingProvider.get());
    return instance;
  }

  /**
   * Static entry point that gives the same result as calling the constructor, with the same
   * argument order.
   */
  public static UserInfoPresenterFactory create(
      Provider<SchedulerTransformer> userInfoProvider,
      Provider<CountryRepository> accountProvider,
      Provider<StateRepository> addressProvider,
      Provider<SessionTracker> sessionProvider,
      Provider<BehaviorRelay<LocalUserInfo>> localUserInfoProvider,
      Provider<PhoneTypeMapper> customProvider,
      Provider<ErrorHandler> profileProvider,
      Provider<EventDispatcher> billingProvider) {
    return new UserInfoPresenterFactory(
        userInfoProvider,
        accountProvider,
        addressProvider,
        sessionProvider,
        localUserInfoProvider,
        customProvider,
        profileProvider,
        billingProvider);
  }

  /** Proxies {@link UserInfoPresenter#UserInfoPresenter}. */
  public static UserInfoPresenter newInstance(
      SchedulerTransformer schedulerTransformer,
      CountryRepository countryRepository,
      StateRepository stateRepository,
      SessionTracker sessionTracker,
      BehaviorRelay<LocalUserInfo> localUserInfo,
      PhoneTypeMapper phoneTypeMapper) {
    return new UserInfoPresenter(schedulerTransformer, countryRepository, stateRepository, sessionTracker, localUserInfo, phoneTypeMapper);
  }
}
