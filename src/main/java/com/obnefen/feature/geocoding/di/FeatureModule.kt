/*
 * Builds a new Retrofit GeocodingApi with Gson conversion on every call.
 */
package com.obnefen.feature.geocoding.di

import com.obnefen.feature.geocoding.data.remote.GeocodingApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FeatureModule {
  /**
   * The geocoding.api.url system property replaces the base URL, as the tests do; Retrofit
   * requires the URL to end in a slash.
   */
  fun providesGeocodingApi(): GeocodingApi = Retrofit.Builder()
    .baseUrl(System.getProperty("geocoding.api.url", "https://geocoding-api.open-meteo.com/"))
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(GeocodingApi::class.java)
}
