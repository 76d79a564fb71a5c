/*
 * Supplies WeatherApi through FeatureModule.providesWeatherApi(), which takes no arguments, so the
 * factory holds no Providers. Every create() call returns one shared instance made lazily via
 * InstanceHolder. Each get() calls the module method again, and nothing here caches the WeatherApi
 * or checks it beyond rejecting null.
 */
package com.obnefen.feature.weather.di;

import com.obnefen.feature.weather.data.remote.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureModule_ProvidesWeatherApiFactory implements Factory<WeatherApi> {
  @Override
  public WeatherApi get() {
    return providesWeatherApi();
  }

  public static FeatureModule_ProvidesWeatherApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherApi providesWeatherApi() {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providesWeatherApi());
  }

  private static final class InstanceHolder {
    private static final FeatureModule_ProvidesWeatherApiFactory INSTANCE = new FeatureModule_ProvidesWeatherApiFactory();
  }
}
