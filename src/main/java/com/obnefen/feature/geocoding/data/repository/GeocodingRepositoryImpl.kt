/*
 * Searches places by name through GeocodingApi and turns a response without results into an empty
 * list; network and parsing failures reach the caller.
 */
package com.obnefen.feature.geocoding.data.repository

import com.obnefen.feature.common.domain.model.Geocoding
import com.obnefen.feature.geocoding.data.remote.GeocodingApi
import com.obnefen.feature.geocoding.domain.repository.GeocodingRepository

class GeocodingRepositoryImpl(private val api: GeocodingApi) : GeocodingRepository {
  override suspend fun getGeocoding(name: String): List<Geocoding> = api.search(name).results.orEmpty()
}
