/*
 * Builds GeocodingViewModel instances for Dagger. Each get() call takes a local geocoding
 * repository, a geocoding repository and a dispatcher provider from three injected Providers. The
 * factory keeps only those Providers, not resolved values, so whether each ViewModel gets fresh or
 * shared dependencies depends on how the Providers are scoped. create() and the constructor build
 * the same factory, and newInstance() is the plain constructor call that get() delegates to.
 */
package com.obnefen.feature.geocoding.presentation;

import com.obnefen.feature.common.dispatcher.DispatcherProvider;
import com.obnefen.feature.common.domain.repository.LocalGeocodingRepository;
import com.obnefen.feature.geocoding.domain.repository.GeocodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodingViewModel_Factory implements Factory<GeocodingViewModel> {
  private final Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider;

  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GeocodingViewModel_Factory(
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.localGeocodingRepositoryProvider = localGeocodingRepositoryProvider;
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GeocodingViewModel get() {
    // All three Providers are resolved again on every call, in constructor parameter order, so
    // this factory never caches a ViewModel.
    return newInstance(localGeocodingRepositoryProvider.get(), geocodingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GeocodingViewModel_Factory create(
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GeocodingViewModel_Factory(localGeocodingRepositoryProvider, geocodingRepositoryProvider, dispatcherProvider);
  }

  public static GeocodingViewModel newInstance(
      LocalGeocodingRepository localGeocodingRepository,
      GeocodingRepository geocodingRepository, DispatcherProvider dispatcher) {
    return new GeocodingViewModel(localGeocodingRepository, geocodingRepository, dispatcher);
  }
}
