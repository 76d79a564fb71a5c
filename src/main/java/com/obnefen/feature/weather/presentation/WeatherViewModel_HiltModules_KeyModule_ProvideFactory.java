/*
 * Feeds the WeatherViewModel key string into a Dagger set binding by calling KeyModule.provide()
 * and null-checking the result with checkNotNullFromProvides. The factory is stateless, so it is
 * shared as one instance that the InstanceHolder class creates lazily on the first create() call.
 */
package com.obnefen.feature.weather.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeatherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
