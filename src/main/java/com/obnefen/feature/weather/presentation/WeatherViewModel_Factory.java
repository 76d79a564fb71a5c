/*
 * Builds WeatherViewModel instances from five dependencies: a local geocoding repository, a
 * weather repository, a location tracker, a dispatcher provider and a SavedStateHandle. Each comes
 * from its own Provider when get() runs. Because the factory keeps only Providers, every get()
 * resolves all five again and constructs a new ViewModel. create() is a static alias for the
 * constructor, and newInstance() is the plain constructor call that get() delegates to.
 */
package com.obnefen.feature.weather.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.obnefen.feature.common.dispatcher.DispatcherProvider;
import com.obnefen.feature.common.domain.repository.LocalGeocodingRepository;
import com.obnefen.feature.weather.domain.location.LocationTracker;
import com.obnefen.feature.weather.domain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  private final Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Like the other dependencies, the SavedStateHandle is held as a Provider, so it is obtained
   * only when get() runs, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WeatherViewModel_Factory(Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.localGeocodingRepositoryProvider = localGeocodingRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WeatherViewModel get() {
    // Arguments are resolved left to right, in the same order as the WeatherViewModel
    // constructor's parameters. Each argument is read from its named field, so the order in which
    // the factory constructor receives the Providers does not affect which value reaches which
    // parameter.
    return newInstance(localGeocodingRepositoryProvider.get(), weatherRepositoryProvider.get(), locationTrackerProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static WeatherViewModel_Factory create(
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WeatherViewModel_Factory(localGeocodingRepositoryProvider, weatherRepositoryProvider, locationTrackerProvider, dispatcherProvider, savedStateHandleProvider);
  }

  public static WeatherViewModel newInstance(
      LocalGeocodingRepository localGeocodingRepository, WeatherRepository weatherRepository,
      LocationTracker locationTracker, DispatcherProvider dispatcher,
      SavedStateHandle savedStateHandle) {
    return new WeatherViewModel(localGeocodingRepository, weatherRepository, locationTracker, dispatcher, savedStateHandle);
  }
}
