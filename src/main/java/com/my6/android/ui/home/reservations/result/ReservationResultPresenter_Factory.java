package com.my6.android.ui.home.reservations.result;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.repository.ConversionRateRepository;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a ReservationResultPresenter. get resolves the seven constructor
 * providers, builds a new presenter, and then injects the two base-class members: the ErrorHandler
 * through injectErrorHandler and the EventDispatcher through injectRepository. Each get call
 * returns a separate presenter instance.
 */
public final class ReservationResultPresenter_Factory implements Factory<ReservationResultPresenter> {
  /**
   * Providers are kept unresolved, so no dependency is created until get runs.
   */
  private final Provider<MotelSixApiClient> clientProvider;

  private final Provider<SchedulerTransformer> dataManagerProvider;

  private final Provider<ConversionRateRepository> repositoryProvider;

  private final Provider<PropertyRepository> reservationRepositoryProvider;

  /**
   * The three String providers are told apart only by position: both the constructor and create
   * take them as first name, last name and reservation number, and get passes them to the
   * presenter in that same order, so swapping two of them silently swaps the values.
   */
  private final Provider<String> firstNameProvider;

  private final Provider<String> lastNameProvider;

  private final Provider<String> reservationNumberProvider;

  /**
   * configProvider supplies the ErrorHandler and analyticsProvider supplies the EventDispatcher;
   * each feeds one of the base-class setters in get.
   */
  private final Provider<ErrorHandler> configProvider;

  private final Provider<EventDispatcher> analyticsProvider;

  public ReservationResultPresenter_Factory(Provider<MotelSixApiClient> clientProvider,
      Provider<SchedulerTransformer> dataManagerProvider,
      Provider<ConversionRateRepository> repositoryProvider,
      Provider<PropertyRepository> reservationRepositoryProvider,
      Provider<String> firstNameProvider, Provider<String> lastNameProvider,
      Provider<String> reservationNumberProvider, Provider<ErrorHandler> configProvider,
      Provider<EventDispatcher> analyticsProvider) {
    this.clientProvider = clientProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.firstNameProvider = firstNameProvider;
    this.lastNameProvider = lastNameProvider;
    this.reservationNumberProvider = reservationNumberProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReservationResultPresenter get() {
    // Providers are resolved in argument order, one get each, before the presenter exists.
    ReservationResultPresenter result = newReservationResultPresenter(clientProvider.get(), dataManagerProvider.get(), repositoryProvider.get(), reservationRepositoryProvider.get(), firstNameProvider.get(), lastNameProvider.get(), reservationNumberProvider.get());
    // Member injection runs after construction, so the presenter's constructor cannot use either
    // of these members.
    BasePresenterInjector.injectErrorHandler(result, configProvider.get());
    // injectRepository is the setter that receives the EventDispatcher.
    BasePresenterInjector.injectRepository(result, analyticsProvider.get());
    return result;
  }

  public static ReservationResultPresenter_Factory create(Provider<MotelSixApiClient> clientProvider,
      Provider<SchedulerTransformer> dataManagerProvider,
      Provider<ConversionRateRepository> repositoryProvider,
      Provider<PropertyRepository> reservationRepositoryProvider,
      Provider<String> firstNameProvider, Provider<String> lastNameProvider,
      Provider<String> reservationNumberProvider, Provider<ErrorHandler> configProvider,
      Provider<EventDispatcher> analyticsProvider) {
    return new ReservationResultPresenter_Factory(clientProvider, dataManagerProvider, repositoryProvider, reservationRepositoryProvider, firstNameProvider, lastNameProvider, reservationNumberProvider, configProvider, analyticsProvider);
  }

  /**
   * Builds the presenter without member injection, so a caller that uses this directly gets a
   * presenter whose ErrorHandler and EventDispatcher are still unset.
   */
  public static ReservationResultPresenter newReservationResultPresenter(MotelSixApiClient api,
      SchedulerTransformer data, ConversionRateRepository repository,
      PropertyRepository reservation, String firstName, String lastName,
      String reservationNuber) {
    return new ReservationResultPresenter(api, data, repository, reservation, firstName, lastName, reservationNuber);
  }
}
