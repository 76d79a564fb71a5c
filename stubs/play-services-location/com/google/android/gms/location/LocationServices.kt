// Stand-in for Google Play services location, which is not served here: only the members that the app calls.
// The position is the platform LocationManager's last known fix, GPS, then network.
package com.google.android.gms.location

import android.content.Context
import android.location.*
import android.location.LocationManager.*
import com.google.android.gms.tasks.Task

object LocationServices {
  fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient(private val context: Context) {
  /**
   * Each read builds an already complete Task, whereas Play services' Task completes
   * asynchronously.
   */
  val lastLocation: Task<Location?>
    get() = try {
      val manager = context.getSystemService(LocationManager::class.java)!!
      Task(manager.getLastKnownLocation(GPS_PROVIDER) ?: manager.getLastKnownLocation(NETWORK_PROVIDER))
    } catch (e: SecurityException) {
      Task(null, e)
    }
}
