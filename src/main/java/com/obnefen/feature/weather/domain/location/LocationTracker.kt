/*
 * Source of the device position for weather loading; null means no position is available.
 */
package com.obnefen.feature.weather.domain.location

import android.location.Location

fun interface LocationTracker {
  suspend fun getCurrentLocation(): Location?
}
