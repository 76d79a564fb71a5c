/*
 * Retrofit description of the forecast call. The fixed query requests the current temperature,
 * humidity, weather code, sea-level pressure, wind and day flag, plus daily sunrise and sunset
 * with timezone=auto, and latitude and longitude are appended. WeatherDto's field names must equal
 * the JSON keys, because Gson maps them by name.
 */
package com.obnefen.feature.weather.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
  @GET("v1/forecast?current=temperature_2m,relative_humidity_2m,weather_code,pressure_msl,wind_speed_10m,is_day&daily=sunrise,sunset&timezone=auto")
  suspend fun getWeatherData(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): WeatherDto
}

data class WeatherDto(val current: Current, val daily: Daily) {
  data class Current(
    val temperature_2m: Double, val relative_humidity_2m: Double, val weather_code: Int,
    val pressure_msl: Double, val wind_speed_10m: Double, val is_day: Int,
  )

  /**
   * Each list holds date-time text with a 'T' between date and time; only the first entry is read.
   */
  data class Daily(val sunrise: List<String>, val sunset: List<String>)
}
