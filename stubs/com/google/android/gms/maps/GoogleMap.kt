// Stand-in for Google Maps' GoogleMap: draws nothing. It keeps its markers, the camera's last
// target and zoom and the click listeners, so a test can see them and simulate taps.
package com.google.android.gms.maps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val context: Context) {

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    private val addedMarkers = mutableListOf<Marker>()
    private var markerClickListener: OnMarkerClickListener? = null
    private var mapClickListener: OnMapClickListener? = null

    var mapType: Int = MAP_TYPE_NORMAL

    val uiSettings = UiSettings()

    /** The markers added so far, oldest first. */
    val markers: List<Marker> get() = addedMarkers.toList()

    /** Where the last camera move went; null before any. */
    var cameraTarget: LatLng? = null
        private set

    var cameraZoom: Float? = null
        private set

    /** Turning the my-location layer on needs ACCESS_FINE_LOCATION, else a SecurityException. */
    var isMyLocationEnabled: Boolean = false
        set(value) {
            if (value && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw SecurityException("my location needs ACCESS_FINE_LOCATION")
            }
            field = value
        }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** Adds a marker at the options' position as it is now. */
    fun addMarker(options: MarkerOptions): Marker? {
        val position = requireNotNull(options.position) { "MarkerOptions has no position" }
        return Marker(position).also { addedMarkers.add(it) }
    }

    fun animateCamera(update: CameraUpdate) {
        cameraTarget = update.target
        cameraZoom = update.zoom
    }

    /** For tests: a tap on [marker]; returns what the marker click listener returned. */
    fun tapMarker(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) ?: false

    /** For tests: a tap on the map at [latLng]. */
    fun tapMap(latLng: LatLng) {
        mapClickListener?.onMapClick(latLng)
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
    }
}
