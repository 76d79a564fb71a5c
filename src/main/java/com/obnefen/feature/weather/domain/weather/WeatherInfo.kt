/*
 * Weather ready for display: the screen labels the numbers °C, %, hPa and km/h, and sunrise and
 * sunset are clock-time text.
 */
package com.obnefen.feature.weather.domain.weather

data class WeatherInfo(
  val temperature: Double, val weatherType: WeatherType, val humidity: Double, val pressure: Double,
  val windSpeed: Double, val sunrise: String, val sunset: String,
)
