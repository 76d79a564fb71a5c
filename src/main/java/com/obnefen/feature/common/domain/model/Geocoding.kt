/*
 * A found or saved place: its name, its country and its coordinates.
 */
package com.obnefen.feature.common.domain.model

data class Geocoding(val name: String, val country: String, val latitude: Double, val longitude: Double)
