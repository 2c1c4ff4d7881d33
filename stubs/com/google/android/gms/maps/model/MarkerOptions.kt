// Stand-in for Google Maps' MarkerOptions: what the GoogleMap stand-in's addMarker places.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var position: LatLng? = null
        private set

    fun position(latLng: LatLng): MarkerOptions {
        position = latLng
        return this
    }
}
