/*
 * Gives the device's last known position, or null when either location permission is missing, when
 * both the GPS and network providers are off, or when the client's task fails. The checks come
 * first, so lastLocation is asked only when it can answer.
 */
package com.obnefen.feature.weather.data.location

import android.Manifest.permission.*
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.*
import android.location.LocationManager.*
import com.google.android.gms.location.FusedLocationProviderClient
import com.obnefen.feature.weather.domain.location.LocationTracker
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultLocationTracker(private val locationClient: FusedLocationProviderClient, private val application: Application) : LocationTracker {
  override suspend fun getCurrentLocation(): Location? {
    val manager = application.getSystemService(LocationManager::class.java)!!
    // Both fine and coarse permission are required, plus at least one of the two providers.
    if (listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).any { application.checkSelfPermission(it) != PERMISSION_GRANTED } ||
      !manager.isProviderEnabled(GPS_PROVIDER) && !manager.isProviderEnabled(NETWORK_PROVIDER)) return null
    // Bridges the Task callbacks into the coroutine; a success can still carry null when there is
    // no fix.
    return suspendCancellableCoroutine { continuation ->
      locationClient.lastLocation.addOnSuccessListener { continuation.resume(it) }.addOnFailureListener { continuation.resume(null) }
    }
  }
}
