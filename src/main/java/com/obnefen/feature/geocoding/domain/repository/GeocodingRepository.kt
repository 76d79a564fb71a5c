/*
 * Looks up places by name; an empty list means nothing matched.
 */
package com.obnefen.feature.geocoding.domain.repository

import com.obnefen.feature.common.domain.model.Geocoding

interface GeocodingRepository {
  suspend fun getGeocoding(name: String): List<Geocoding>
}
