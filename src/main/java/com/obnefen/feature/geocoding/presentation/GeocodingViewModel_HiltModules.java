/*
 * Declares two Dagger modules for GeocodingViewModel. BindsModule puts the ViewModel into a map
 * keyed by its fully qualified class name, and KeyModule adds that same name string to a set.
 * Changing one literal without the other would leave a set entry with no matching map key.
 */
package com.obnefen.feature.geocoding.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeocodingViewModel_HiltModules {
  private GeocodingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnefen.feature.geocoding.presentation.GeocodingViewModel")
    public abstract ViewModel binds(GeocodingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obnefen.feature.geocoding.presentation.GeocodingViewModel";
    }
  }
}
