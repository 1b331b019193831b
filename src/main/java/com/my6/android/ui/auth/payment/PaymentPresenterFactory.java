/*
 * Builds SignUpPresenter instances for dependency injection from fourteen providers. Twelve of
 * them feed the presenter's constructor in a fixed positional order. The other two are pushed into
 * the finished presenter through BasePresenterInjector. create only wraps the constructor,
 * newInstance builds a presenter from plain values, and get joins both steps each time it is
 * called. The factory keeps only the providers and never a presenter, so each get call asks every
 * provider for a value and returns a new presenter.
 */
package com.my6.android.ui.auth.payment;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.TokenApiClient;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PaymentPresenterFactory implements Factory<SignUpPresenter> {
    private final Provider<TokenApiClient> gatewayProvider;

    /**
     * Two different PropertyRepository types are held here: this one from the data.repository
     * package, and the one in sessionProvider from data.api. They go to the second and fourth
     * constructor slots respectively.
     */
    private final Provider<com.my6.android.data.repository.PropertyRepository> repositoryProvider;

    private final Provider<AEMCacheApiClient> aemCacheApiClientProvider;

    private final Provider<PropertyRepository> sessionProvider;

    private final Provider<AuthClient> authClientProvider;

    private final Provider<MotelSixApiClient> motelSixApiClientProvider;

    private final Provider<AccountApiClient> apiProvider;

    private final Provider<SessionManager> dataManagerProvider;

    /**
     * Supplies a ZonedDateTime rather than a clock object, so the presenter receives a single
     * point in time taken when get runs.
     */
    private final Provider<ZonedDateTime> clockProvider;

    private final Provider<SessionTracker> preferencesProvider;

    private final Provider<StateRepository> storeProvider;

    private final Provider<BehaviorRelay<LocalUserInfo>> userInfoProvider;

    /**
     * Not passed to the constructor; get hands this ErrorHandler to the presenter after
     * construction.
     */
    private final Provider<ErrorHandler> viewBindingProvider;

    /**
     * Also applied after construction, through injectRepository, as an EventDispatcher.
     */
    private final Provider<EventDispatcher> analyticsProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is created until get
     * runs.
     */
    public PaymentPresenterFactory(Provider<TokenApiClient> paramProvider, Provider<com.my6.android.data.repository.PropertyRepository> paramProvider1, Provider<AEMCacheApiClient> paramProvider2, Provider<PropertyRepository> paramProvider3, Provider<AuthClient> paramProvider4, Provider<MotelSixApiClient> paramProvider5, Provider<AccountApiClient> paramProvider6, Provider<SessionManager> paramProvider7, Provider<ZonedDateTime> paramProvider8, Provider<SessionTracker> paramProvider9, Provider<StateRepository> paramProvider10, Provider<BehaviorRelay<LocalUserInfo>> paramProvider11, Provider<ErrorHandler> paramProvider12, Provider<EventDispatcher> paramProvider13) {
        this.gatewayProvider = paramProvider;
        this.repositoryProvider = paramProvider1;
        this.aemCacheApiClientProvider = paramProvider2;
        this.sessionProvider = paramProvider3;
        this.authClientProvider = paramProvider4;
        this.motelSixApiClientProvider = paramProvider5;
        this.apiProvider = paramProvider6;
        this.dataManagerProvider = paramProvider7;
        this.clockProvider = paramProvider8;
        this.preferencesProvider = paramProvider9;
        this.storeProvider = paramProvider10;
        this.userInfoProvider = paramProvider11;
        this.viewBindingProvider = paramProvider12;
        this.analyticsProvider = paramProvider13;
    }

    /**
     * Static entry point for the injection graph; it only calls the constructor with the same
     * fourteen providers in the same order.
     */
    public static PaymentPresenterFactory create(Provider<TokenApiClient> paramProvider, Provider<com.my6.android.data.repository.PropertyRepository> paramProvider1, Provider<AEMCacheApiClient> paramProvider2, Provider<PropertyRepository> paramProvider3, Provider<AuthClient> paramProvider4, Provider<MotelSixApiClient> paramProvider5, Provider<AccountApiClient> paramProvider6, Provider<SessionManager> paramProvider7, Provider<ZonedDateTime> paramProvider8, Provider<SessionTracker> paramProvider9, Provider<StateRepository> paramProvider10, Provider<BehaviorRelay<LocalUserInfo>> paramProvider11, Provider<ErrorHandler> paramProvider12, Provider<EventDispatcher> paramProvider13) {
        return new PaymentPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13);
    }

    /**
     * Builds the presenter from ready values with twelve arguments. The ErrorHandler and
     * EventDispatcher that get adds are not applied here, so a caller using this directly must
     * inject them itself.
     */
    public static SignUpPresenter newInstance(TokenApiClient paramTokenApiClient, com.my6.android.data.repository.PropertyRepository paramPropertyRepository, AEMCacheApiClient paramAEMCacheApiClient, PropertyRepository paramPropertyRepository1, AuthClient paramAuthClient, MotelSixApiClient paramMotelSixApiClient, AccountApiClient paramAccountApiClient, SessionManager paramSessionManager, ZonedDateTime paramClock, SessionTracker paramSessionTracker, StateRepository paramStateRepository, BehaviorRelay<LocalUserInfo> paramValueRelay) {
        return new SignUpPresenter(paramTokenApiClient, paramPropertyRepository, paramAEMCacheApiClient, paramPropertyRepository1, paramAuthClient, paramMotelSixApiClient, paramAccountApiClient, paramSessionManager, paramClock, paramSessionTracker, paramStateRepository, paramValueRelay);
    }

    @Override
    public SignUpPresenter get() {
        // Each provider is asked once per call, in the listed order, and its value goes straight
        // into the matching constructor parameter.
        SignUpPresenter signUpPresenter = newInstance(this.gatewayProvider.get(), this.repositoryProvider.get(), this.aemCacheApiClientProvider.get(), this.sessionProvider.get(), this.authClientProvider.get(), this.motelSixApiClientProvider.get(), this.apiProvider.get(), this.dataManagerProvider.get(), this.clockProvider.get(), this.preferencesProvider.get(), this.storeProvider.get(), this.userInfoProvider.get());
        // Member injection runs only after the constructor returns, so the ErrorHandler and
        // EventDispatcher are not available to the presenter while it is being constructed.
        BasePresenterInjector.injectErrorHandler(signUpPresenter, this.viewBindingProvider.get());
        BasePresenterInjector.injectRepository(signUpPresenter, this.analyticsProvider.get());
        // The presenter is returned with all fourteen dependencies applied.
        return signUpPresenter;
    }
}
