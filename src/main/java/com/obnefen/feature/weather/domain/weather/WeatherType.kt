/*
 * Turns a WMO weather code into a description and an icon chosen by day or night. fromWMO has one
 * branch per known code and uses a local helper to build each type. Codes that share a
 * description, such as 61 and 80, also share an icon.
 */
package com.obnefen.feature.weather.domain.weather

import com.obnefen.feature.weather.R.drawable.*

class WeatherType(val description: String, val iconRes: Int) {
  companion object {
    fun fromWMO(code: Int, isDay: Boolean): WeatherType {
      // night defaults to day, so types with one icon ignore isDay; for example, fromWMO(3, false)
      // still gives ic_overcast.
      fun type(description: String, day: Int, night: Int = day) = WeatherType(description, if (isDay) day else night)
      // Any other code, such as 42, throws IllegalStateException with "Unknown weather code 42",
      // which the weather view model shows as its error.
      return when (code) {
        0 -> type("Clear sky", ic_clear_day, ic_clear_night)
        1 -> type("Mainly clear", ic_mainly_clear_day, ic_mainly_clear_night)
        2 -> type("Partly cloudy", ic_partly_cloudy_day, ic_partly_cloudy_night)
        3 -> type("Overcast", ic_overcast)
        45 -> type("Fog", ic_fog_day, ic_fog_night)
        48 -> type("Rime fog", ic_foggy)
        51 -> type("Light drizzle", ic_light_drizzel_day, ic_light_drizzel_night)
        53 -> type("Moderate drizzle", ic_moderate_drizzel_day, ic_moderate_drizzel_night)
        55 -> type("Dense drizzle", ic_dense_drizzel_day, ic_dense_drizzel_night)
        56, 57 -> type("Freezing drizzle", ic_frost_day, ic_frost_night)
        61, 80 -> type("Light rain", ic_light_rain)
        63, 81 -> type("Moderate rain", ic_moderate_rain)
        65, 82 -> type("Heavy rain", ic_heavy_rain)
        66, 67 -> type("Freezing rain", ic_rain_sleet)
        // By night this uses ic_light_snow, the icon that code 77 uses at all times.
        71 -> type("Light snow", ic_light_snow_day, ic_light_snow)
        73 -> type("Moderate snow", ic_moderate_snow_day, ic_moderate_snow_night)
        75 -> type("Heavy snow", ic_heavy_snow_day, ic_heavy_snow_night)
        77 -> type("Snow grains", ic_light_snow)
        85 -> type("Snow showers", ic_snow_rain)
        86 -> type("Heavy snow showers", ic_heavy_snow)
        95 -> type("Thunderstorm", ic_thunderstorm_day, ic_thunderstorm_night)
        96 -> type("Thunderstorm with hail", ic_thunderstorm)
        99 -> type("Thunderstorm with heavy hail", ic_heavy_thunderstorm)
        else -> error("Unknown weather code $code")
      }
    }
  }
}
