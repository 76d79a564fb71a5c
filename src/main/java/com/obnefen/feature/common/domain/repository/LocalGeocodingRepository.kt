/*
 * Keeps one picked place across restarts as Gson JSON under the key "place" in the "geocoding"
 * shared preferences; each save replaces the last one.
 */
package com.obnefen.feature.common.domain.repository

import android.content.Context
import com.google.gson.Gson
import com.obnefen.feature.common.domain.model.Geocoding

interface LocalGeocodingRepository {
  suspend fun getGeocoding(): Geocoding?
  suspend fun saveGeocoding(geocoding: Geocoding)
}

class LocalGeocodingRepositoryImpl(context: Context) : LocalGeocodingRepository {
  private val preferences = context.getSharedPreferences("geocoding", 0)

  /**
   * Null until a place has been saved.
   */
  override suspend fun getGeocoding() = preferences.getString("place", null)?.let { Gson().fromJson(it, Geocoding::class.java) }

  /**
   * apply writes to disk asynchronously, but later reads already see the new value.
   */
  override suspend fun saveGeocoding(geocoding: Geocoding) = preferences.edit().putString("place", Gson().toJson(geocoding)).apply()
}
