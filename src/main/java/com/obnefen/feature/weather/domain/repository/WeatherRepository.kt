/*
 * Loads the weather for a coordinate pair; failures are thrown, and the view model turns them into
 * an error message.
 */
package com.obnefen.feature.weather.domain.repository

import com.obnefen.feature.weather.domain.weather.WeatherInfo

fun interface WeatherRepository {
  suspend fun getWeatherData(latitude: Double, longitude: Double): WeatherInfo
}
