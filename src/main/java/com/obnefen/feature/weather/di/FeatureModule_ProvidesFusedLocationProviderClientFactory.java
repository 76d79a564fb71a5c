/*
 * Supplies a FusedLocationProviderClient by resolving the Application from its Provider on each
 * get() call and passing it to providesFusedLocationProviderClient on the shared
 * FeatureModule.INSTANCE. Callers who already have an Application can call the static
 * providesFusedLocationProviderClient directly and skip the Provider.
 */
package com.obnefen.feature.weather.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Application> appProvider;

  public FeatureModule_ProvidesFusedLocationProviderClientFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(appProvider.get());
  }

  public static FeatureModule_ProvidesFusedLocationProviderClientFactory create(
      Provider<Application> appProvider) {
    return new FeatureModule_ProvidesFusedLocationProviderClientFactory(appProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(Application app) {
    // checkNotNullFromProvides turns a null return from the module into an exception here, rather
    // than passing null on to DefaultLocationTracker_Factory or other consumers.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providesFusedLocationProviderClient(app));
  }
}
