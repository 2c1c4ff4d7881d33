// Stand-in for Google Maps' OnMapReadyCallback: told when the GoogleMap stand-in is ready.
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
