/*
 * End-to-end Robolectric tests of MainActivity against one MockWebServer that answers both APIs.
 * server queues the given bodies and then a 500, so each test's requests use them in order. start
 * launches the activity with an optional intent. The tests cover the device position, a handed
 * place, no location, HTTP failure, weather codes, searches, picking, and a saved place surviving
 * a restart.
 */
package com.obnefen.app

import android.content.Intent
import android.widget.*
import com.obnefen.feature.weather.R.drawable.*
import com.obnefen.feature.weather.domain.weather.WeatherType
import com.obnefen.feature.weather.presentation.NO_LOCATION
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/**
 * Code 3 with is_day 1 gives Overcast, and the sunset text after 'T' gives 15:53.
 */
const val FORECAST = """{"current":{"temperature_2m":21.3,"relative_humidity_2m":60,"weather_code":3,"pressure_msl":1012.4,
  "wind_speed_10m":11.5,"is_day":1},"daily":{"sunrise":["2026-12-16T08:12"],"sunset":["2026-12-16T15:53"]}}"""

/** Answers [bodies] in turn, then fails. */
fun server(vararg bodies: String) = MockWebServer().apply {
  // Set before any activity starts, because the API providers read these properties when the view
  // models are built.
  for (api in listOf("weather", "geocoding")) System.setProperty("$api.api.url", "${url("/")}")
  for (body in bodies) enqueue(MockResponse().setBody(body))
  // Every request after the bodies gets 500, which Retrofit reports as "HTTP 500 Server Error".
  enqueue(MockResponse().setResponseCode(500))
}

fun start(intent: Intent = Intent()) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
  @Test
  fun showsTheWeatherAtTheDevicesPosition() {
    val server = server(FORECAST)
    // Runs before start so that the first load finds both the permission and a fix.
    locate(52.52, 13.41)
    val activity = start()
    assertTrue(screen(activity).containsAll(listOf("Current location", "21.3 °C", "Overcast", "Sunset 15:53")))
    val wind = views(activity).first { (it as? TextView)?.text == "Wind 11.5 km/h" } as TextView
    assertEquals(ic_wind, shadowOf(wind.compoundDrawables[0]).createdFromResId)
    assertTrue(server.takeRequest().path!!.contains("latitude=52.52&longitude=13.41"))
  }

  @Test
  fun placeIsTheHandedOneElseTheDevicesAndAFailureOrUnknownCodeIsAMessage() {
    val server = server(FORECAST)
    // No permission, fix or saved place yet, so no request is made and FORECAST stays queued.
    assertTrue(NO_LOCATION in screen(start()))
    locate(1.0, 1.0)
    // The handed coordinates win over the device fix, and this load uses FORECAST.
    assertTrue("Rome" in screen(start(Intent().putExtra("latitude", 3.0).putExtra("longitude", 12.0).putExtra("name", "Rome"))))
    assertTrue(server.takeRequest().path!!.contains("latitude=3.0&longitude=12.0"))
    // Now the device position is used, and only the 500 remains in the queue.
    assertTrue("HTTP 500 Server Error" in screen(start()))
    // Code 71 has separate day and night icons.
    assertEquals(ic_light_snow_day, WeatherType.fromWMO(71, true).iconRes)
    assertEquals(ic_light_snow, WeatherType.fromWMO(71, false).iconRes)
    assertEquals("Unknown weather code 42", assertThrows(IllegalStateException::class.java) { WeatherType.fromWMO(42, true) }.message)
  }
}

@RunWith(RobolectricTestRunner::class)
class GeocodingTest {
  private fun search(activity: MainActivity, name: String): List<String> {
    views(activity).filterIsInstance<EditText>().single().setText(name)
    views(activity).first { it is Button }.performClick()
    // Waits for the search to finish rather than for the weather.
    return screen(activity) { "Searching…" !in it }
  }

  @Test
  fun searchAndPickAPlaceThatOutlivesARestart() {
    // The queue holds "{}" for Xyz, Berlin for the first Ber, two forecasts for the pick and the
    // restart, and then a 500 for the second Ber.
    val server = server("{}", """{"results":[{"name":"Berlin","country":"Germany","latitude":52.52,"longitude":13.41}]}""", FORECAST, FORECAST)
    val activity = start()
    // A blank search makes no request.
    val blank = search(activity, " ")
    assertEquals(0, server.requestCount)
    // "{}" has no results, so Xyz shows as many lines as the blank search.
    assertEquals(blank.size, search(activity, "Xyz").size)
    assertTrue("Berlin, Germany" in search(activity, "Ber"))
    views(activity).first { (it as? TextView)?.text == "Berlin, Germany" }.performClick()
    // The pick saved Berlin and triggered a forecast; this waits until the place name appears.
    assertTrue("21.3 °C" in screen(activity) { "Berlin" in it })
    locate(1.0, 1.0)
    // The new activity reads Berlin from preferences ahead of the device fix.
    val again = start()
    assertTrue("Berlin" in screen(again))
    assertTrue("HTTP 500 Server Error" in search(again, "Ber"))
    // The first recorded request is the Xyz search.
    assertEquals("/v1/search?name=Xyz", server.takeRequest().path)
  }
}
