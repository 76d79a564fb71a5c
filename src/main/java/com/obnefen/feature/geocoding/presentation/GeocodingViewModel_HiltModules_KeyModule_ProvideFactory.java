/*
 * Supplies the GeocodingViewModel key string to a Dagger set binding by delegating to
 * KeyModule.provide(). The factory has no state, so every create() call returns one shared
 * instance that the InstanceHolder class builds lazily on first use.
 */
package com.obnefen.feature.geocoding.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeocodingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeocodingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, instead of letting
    // null enter the set.
    return Preconditions.checkNotNullFromProvides(GeocodingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeocodingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeocodingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
