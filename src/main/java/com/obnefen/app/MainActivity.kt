/*
 * Shows place search and weather in one scrolling column, with the view models wired up by hand
 * instead of through an injection framework. onCreate feeds WeatherViewModel_Factory and
 * GeocodingViewModel_Factory into a ViewModelProvider over the activity's own ViewModelStore, and
 * both share one LocalGeocodingRepository provider. It then builds the views and starts three
 * coroutines on the main scope. Two of them redraw the views from each view model's state, and the
 * third reloads the weather whenever a picked place is saved. onCreate and a permission grant both
 * call loadWeatherInfo, and onDestroy cancels the coroutines and clears the store.
 */
package com.obnefen.app

import android.Manifest.permission.*
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.widget.*
import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import com.obnefen.feature.common.dispatcher.DefaultDispatcherProvider
import com.obnefen.feature.common.domain.repository.*
import com.obnefen.feature.geocoding.data.repository.GeocodingRepositoryImpl
import com.obnefen.feature.geocoding.presentation.*
import com.obnefen.feature.weather.R.drawable.*
import com.obnefen.feature.weather.data.location.DefaultLocationTracker_Factory
import com.obnefen.feature.weather.data.repository.WeatherRepositoryImpl
import com.obnefen.feature.weather.di.*
import com.obnefen.feature.weather.presentation.*
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import com.obnefen.feature.geocoding.di.FeatureModule as GeocodingModule

class MainActivity : Activity() {
  private val scope = MainScope()
  /**
   * Owns both view models; clearing it in onDestroy clears them and cancels their viewModelScope
   * work.
   */
  private val store = ViewModelStore()
  /**
   * Assigned in onCreate and read again in onRequestPermissionsResult, so it is kept as a field.
   */
  private lateinit var weatherViewModel: WeatherViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val app = application
    // The extras become the SavedStateHandle below, so latitude, longitude and name extras choose
    // the place; with no extras the handle is empty.
    val extras = intent.extras ?: Bundle()
    // Passed to both factories; each get builds a new instance, but all of them read and write the
    // same "geocoding" preferences.
    val local = Provider<LocalGeocodingRepository> { LocalGeocodingRepositoryImpl(app) }
    val tracker = DefaultLocationTracker_Factory.create(FeatureModule_ProvidesFusedLocationProviderClientFactory.create { app }) { app }
    // Keys are the strings from the KeyModule factories; the factory below looks them up by the
    // requested class's Java name, so the two must match.
    val viewModels = mapOf(
      WeatherViewModel_HiltModules_KeyModule_ProvideFactory.provide() to WeatherViewModel_Factory.create(
        local, { WeatherRepositoryImpl(FeatureModule_ProvidesWeatherApiFactory.create().get()) }, { tracker.get() },
        { DefaultDispatcherProvider }, { SavedStateHandle(extras.keySet().associateWith { extras.get(it) }) }),
      GeocodingViewModel_HiltModules_KeyModule_ProvideFactory.provide() to GeocodingViewModel_Factory.create(
        local, { GeocodingRepositoryImpl(GeocodingModule.providesGeocodingApi()) }, { DefaultDispatcherProvider }),
    )
    // ViewModelProvider calls create only when the store lacks that class, so each view model is
    // built once; getValue throws for a class missing from the map.
    val provider = ViewModelProvider.create(store, object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras) = viewModels.getValue(modelClass.java.name).get() as T
    })
    weatherViewModel = provider[WeatherViewModel::class]
    val geocodingViewModel = provider[GeocodingViewModel::class]

    val search = EditText(this)
    val places = LinearLayout(this)
    // lines[0] shows the search status, and lines[1] to lines[9] show the weather status and its
    // eight values.
    val lines = List(10) { TextView(this) }
    val column = LinearLayout(this)
    for (layout in listOf(places, column)) layout.orientation = LinearLayout.VERTICAL
    column.addView(search)
    // The text is read when the button is clicked; a blank text clears the results without a
    // request.
    column.addView(Button(this).apply { text = "Search"; setOnClickListener { geocodingViewModel.search("${search.text}") } })
    for (view in listOf(places) + lines) column.addView(view)
    setContentView(ScrollView(this).apply { addView(column) })

    scope.launch {
      geocodingViewModel.state.collect { state ->
        places.removeAllViews()
        for (place in state.places) places.addView(TextView(this@MainActivity).apply {
          text = "${place.name}, ${place.country}"
          setOnClickListener { geocodingViewModel.pick(place) }
        })
        // An error wins over loading; when neither applies the text is set to null, which shows
        // nothing.
        lines[0].text = state.error ?: "Searching…".takeIf { state.isLoading }
      }
    }
    // mapNotNull skips states before the first pick, and distinctUntilChanged skips states where
    // only the list or the loading flag changed, so each newly saved place reloads the weather
    // once.
    scope.launch { geocodingViewModel.state.mapNotNull { it.saved }.distinctUntilChanged().collect { weatherViewModel.loadWeatherInfo() } }
    scope.launch {
      weatherViewModel.state.collect { state ->
        val info = state.weatherInfo
        // Always nine entries (the status, then eight values or eight nulls), which line up with
        // lines[1..9] and the nine icons.
        val texts = listOf(state.error ?: "Loading…".takeIf { state.isLoading }) + (info?.run {
          listOf(state.placeName ?: "Current location", "$temperature °C", weatherType.description, "Humidity $humidity %",
            "Pressure $pressure hPa", "Wind $windSpeed km/h", "Sunrise $sunrise", "Sunset $sunset")
        } ?: List(8) { null })
        // The status, place and temperature lines get no icon; index 3 is the weather icon, or 0
        // while there is no info.
        val icons = listOf(0, 0, 0, info?.weatherType?.iconRes ?: 0, ic_drop, ic_pressure, ic_wind, ic_sunrise, ic_moonrise)
        for (i in texts.indices) {
          lines[i + 1].text = texts[i]
          // A null text also clears the icon, so empty lines show nothing at all.
          lines[i + 1].setCompoundDrawablesWithIntrinsicBounds(if (texts[i] == null) 0 else icons[i], 0, 0, 0)
        }
      }
    }
    // Only a missing fine permission triggers the request; the load below still runs at once and
    // may report NO_LOCATION until a grant arrives.
    if (checkSelfPermission(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) requestPermissions(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), 0)
    weatherViewModel.loadWeatherInfo()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // Reloads when any requested permission was granted.
    if (PERMISSION_GRANTED in grantResults) weatherViewModel.loadWeatherInfo()
  }

  override fun onDestroy() {
    // Stops the three collectors; clearing the store then clears both view models.
    scope.cancel()
    store.clear()
    super.onDestroy()
  }
}
