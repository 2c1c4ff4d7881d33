// Stand-in for Google Maps' CameraUpdate: where the GoogleMap stand-in's camera is to go.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)
