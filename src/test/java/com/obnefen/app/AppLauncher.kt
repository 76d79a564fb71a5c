/*
 * Runs the app's launcher activity under Robolectric and prints its screen text, and provides
 * helpers that the feature tests share. locate grants the location permissions, enables GPS and
 * simulates a fix. views flattens the view tree, and screen idles the main looper repeatedly until
 * a condition holds on the visible texts.
 */
package com.obnefen.app

import android.Manifest.permission.*
import android.app.Activity
import android.location.*
import android.location.LocationManager.GPS_PROVIDER
import android.view.*
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/** The README's start, the host's part; `mvn test` skips it, as it is not named like a test. */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    locate(System.getProperty("latitude").toDouble(), System.getProperty("longitude").toDouble())
    // Starts whichever activity the launcher intent names, not MainActivity directly.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    println(screen(Robolectric.buildActivity(type, intent).setup().get()).joinToString("\n"))
  }
}

fun locate(latitude: Double, longitude: Double) {
  val app = RuntimeEnvironment.getApplication()
  // Both permissions are granted because DefaultLocationTracker requires each one.
  shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
  val manager = shadowOf(app.getSystemService(LocationManager::class.java))
  manager.setProviderEnabled(GPS_PROVIDER, true)
  // The simulated fix becomes the GPS last known location that the location client reads.
  manager.simulateLocation(Location(GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
}

/**
 * Depth first, parent before children, including the root view itself.
 */
fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> views(it.getChildAt(i)) } } ?: emptyList())

fun views(activity: Activity) = views(activity.window.decorView)

/**
 * By default, waits until no line shows Loading….
 */
fun screen(activity: Activity, done: (List<String>) -> Boolean = { "Loading…" !in it }): List<String> {
  var texts = emptyList<String>()
  // At most 200 rounds with 25 ms pauses (about 5 s) let the io-dispatcher work finish, and the
  // last texts are returned whether or not done held.
  for (i in 1..200) {
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // Empty texts are dropped, so blank lines leave no entries.
    texts = views(activity).mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }
    if (done(texts)) break
    Thread.sleep(25)
  }
  return texts
}
