/*
 * Loads the weather for one place and publishes it as WeatherState. The place comes from the first
 * source that has one: latitude, longitude and name in the SavedStateHandle, then the place saved
 * by the search, then the device position. Each finished load replaces the whole state.
 */
package com.obnefen.feature.weather.presentation

import androidx.lifecycle.*
import com.obnefen.feature.common.dispatcher.DispatcherProvider
import com.obnefen.feature.common.domain.model.Geocoding
import com.obnefen.feature.common.domain.repository.LocalGeocodingRepository
import com.obnefen.feature.weather.domain.location.LocationTracker
import com.obnefen.feature.weather.domain.repository.WeatherRepository
import com.obnefen.feature.weather.domain.weather.WeatherInfo
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Shown when no place was handed or saved and the tracker gives no position.
 */
const val NO_LOCATION = "No location: grant the location permission and turn location on."

/** placeName is null for the device's location. */
data class WeatherState(val weatherInfo: WeatherInfo? = null, val placeName: String? = null, val isLoading: Boolean = false, val error: String? = null)

class WeatherViewModel(
  private val localGeocodingRepository: LocalGeocodingRepository,
  private val weatherRepository: WeatherRepository,
  private val locationTracker: LocationTracker,
  private val dispatcher: DispatcherProvider,
  private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
  private val _state = MutableStateFlow(WeatherState())
  val state = _state.asStateFlow()

  /**
   * Sets loading at once on the caller's thread, before the background work starts.
   */
  fun loadWeatherInfo() {
    _state.update { it.copy(isLoading = true, error = null) }
    viewModelScope.launch(dispatcher.io) {
      // A handed latitude takes precedence, with a missing name becoming "" and a missing
      // longitude 0.0; for example, extras 3.0, 12.0 and Rome give Geocoding("Rome", "", 3.0,
      // 12.0).
      val place = savedStateHandle.get<Double>("latitude")
        ?.let { Geocoding(savedStateHandle["name"] ?: "", "", it, savedStateHandle["longitude"] ?: 0.0) }
        ?: localGeocodingRepository.getGeocoding()
      // With no place, the tracker is asked; if it gives null too, the state becomes only the
      // NO_LOCATION error and any earlier weather is dropped.
      val (latitude, longitude) = place?.let { it.latitude to it.longitude }
        ?: locationTracker.getCurrentLocation()?.let { it.latitude to it.longitude }
        ?: return@launch _state.update { WeatherState(error = NO_LOCATION) }
      // A fresh state resets isLoading and error. placeName stays null for the device position,
      // which the activity shows as Current location. Any exception, HTTP errors and unknown codes
      // included, becomes the error text.
      _state.value = try {
        WeatherState(weatherRepository.getWeatherData(latitude, longitude), place?.name)
      } catch (e: Exception) {
        WeatherState(error = e.message ?: "$e")
      }
    }
  }
}
