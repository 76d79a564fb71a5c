/*
 * Fetches the forecast for one coordinate pair and flattens it into WeatherInfo, turning the
 * weather code and day flag into a WeatherType.
 */
package com.obnefen.feature.weather.data.repository

import com.obnefen.feature.weather.data.remote.WeatherApi
import com.obnefen.feature.weather.domain.repository.WeatherRepository
import com.obnefen.feature.weather.domain.weather.*

class WeatherRepositoryImpl(private val api: WeatherApi) : WeatherRepository {
  override suspend fun getWeatherData(latitude: Double, longitude: Double) = with(api.getWeatherData(latitude, longitude)) {
    // is_day equal to 1 selects day icons. Only the text after 'T' is kept, so a sunset ending in
    // T15:53 becomes 15:53. An unknown code or an empty daily list throws to the caller.
    WeatherInfo(current.temperature_2m, WeatherType.fromWMO(current.weather_code, current.is_day == 1), current.relative_humidity_2m,
      current.pressure_msl, current.wind_speed_10m, daily.sunrise[0].substringAfter('T'), daily.sunset[0].substringAfter('T'))
  }
}
