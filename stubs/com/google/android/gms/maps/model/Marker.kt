// Stand-in for Google Maps' Marker: a marker kept by the GoogleMap stand-in.
package com.google.android.gms.maps.model

class Marker internal constructor(val position: LatLng)
