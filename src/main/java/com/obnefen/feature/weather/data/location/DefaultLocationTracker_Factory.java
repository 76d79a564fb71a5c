/*
 * Builds DefaultLocationTracker instances from a FusedLocationProviderClient and the Application,
 * both fetched from injected Providers on each get() call. create() wraps the two Providers in a
 * new factory. newInstance() is the direct constructor call that get() uses, and callers who
 * already hold both dependencies can use it too.
 */
package com.obnefen.feature.weather.data.location;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLocationTracker_Factory implements Factory<DefaultLocationTracker> {
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  private final Provider<Application> applicationProvider;

  public DefaultLocationTracker_Factory(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Application> applicationProvider) {
    this.locationClientProvider = locationClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultLocationTracker get() {
    // The location client is resolved before the Application, matching the constructor's parameter
    // order, and a new tracker is built on every call.
    return newInstance(locationClientProvider.get(), applicationProvider.get());
  }

  public static DefaultLocationTracker_Factory create(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Application> applicationProvider) {
    return new DefaultLocationTracker_Factory(locationClientProvider, applicationProvider);
  }

  public static DefaultLocationTracker newInstance(FusedLocationProviderClient locationClient,
      Application application) {
    return new DefaultLocationTracker(locationClient, application);
  }
}
