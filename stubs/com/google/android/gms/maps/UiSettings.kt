// Stand-in for Google Maps' UiSettings: the GoogleMap stand-in's control switches, kept only.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled: Boolean = true
}
