/*
 * Creates the weather feature's location client and its Retrofit WeatherApi; every call builds a
 * new instance.
 */
package com.obnefen.feature.weather.di

import android.app.Application
import com.google.android.gms.location.LocationServices
import com.obnefen.feature.weather.data.remote.WeatherApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FeatureModule {
  fun providesFusedLocationProviderClient(app: Application) = LocationServices.getFusedLocationProviderClient(app)

  /**
   * The weather.api.url system property replaces the base URL, as the tests do; it must end in a
   * slash.
   */
  fun providesWeatherApi(): WeatherApi = Retrofit.Builder()
    .baseUrl(System.getProperty("weather.api.url", "https://api.open-meteo.com/"))
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(WeatherApi::class.java)
}
