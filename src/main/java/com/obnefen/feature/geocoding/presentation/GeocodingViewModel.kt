/*
 * Holds the place-search state for the UI. search queries the remote repository on the io
 * dispatcher and replaces the list, the loading flag and the error. pick stores the chosen place
 * locally and then publishes it as saved, which MainActivity watches to reload the weather.
 */
package com.obnefen.feature.geocoding.presentation

import androidx.lifecycle.*
import com.obnefen.feature.common.dispatcher.DispatcherProvider
import com.obnefen.feature.common.domain.model.Geocoding
import com.obnefen.feature.common.domain.repository.LocalGeocodingRepository
import com.obnefen.feature.geocoding.domain.repository.GeocodingRepository
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * saved stays null until a pick and afterwards holds the latest pick.
 */
data class GeocodingState(val places: List<Geocoding> = emptyList(), val isLoading: Boolean = false, val error: String? = null, val saved: Geocoding? = null)

class GeocodingViewModel(
  private val localGeocodingRepository: LocalGeocodingRepository,
  private val geocodingRepository: GeocodingRepository,
  private val dispatcher: DispatcherProvider,
) : ViewModel() {
  private val _state = MutableStateFlow(GeocodingState())
  val state = _state.asStateFlow()

  fun search(name: String) {
    // Blank input clears the list and the error without a request and leaves isLoading as it was.
    if (name.isBlank()) return _state.update { it.copy(places = emptyList(), error = null) }
    _state.update { it.copy(isLoading = true, error = null) }
    viewModelScope.launch(dispatcher.io) {
      val result = runCatching { geocodingRepository.getGeocoding(name) }
      // This positional copy sets places, isLoading and error in that order. A failure leaves an
      // empty list and the exception's message, or its toString when the message is null; for
      // example, a 500 reply gives "HTTP 500 Server Error".
      _state.update { it.copy(result.getOrDefault(emptyList()), false, result.exceptionOrNull()?.let { e -> e.message ?: "$e" }) }
    }
  }

  fun pick(place: Geocoding) {
    viewModelScope.launch(dispatcher.io) {
      // Saves before publishing saved, so the weather reload that saved triggers already finds the
      // place in preferences.
      localGeocodingRepository.saveGeocoding(place)
      _state.update { it.copy(saved = place) }
    }
  }
}
