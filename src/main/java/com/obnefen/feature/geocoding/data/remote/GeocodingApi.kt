/*
 * Retrofit description of GET v1/search?name=…, whose JSON results map directly onto Geocoding;
 * results is null when the response has none.
 */
package com.obnefen.feature.geocoding.data.remote

import com.obnefen.feature.common.domain.model.Geocoding
import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodingApi {
  @GET("v1/search")
  suspend fun search(@Query("name") name: String): GeocodingDto
}

data class GeocodingDto(val results: List<Geocoding>?)
