// Stand-in for Google Maps' SupportMapFragment: play-services-maps is served by no package
// registry. It shows a blank view and hands out a GoogleMap stand-in that draws nothing.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {

    private val pendingCallbacks = mutableListOf<OnMapReadyCallback>()

    /** The map, once this fragment's view exists; a test can reach it here. */
    var map: GoogleMap? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = map ?: GoogleMap(requireContext()).also { map = it }
        val callbacks = pendingCallbacks.toList()
        pendingCallbacks.clear()
        callbacks.forEach { it.onMapReady(ready) }
    }

    /** Calls [callback] with the map once the view exists (posted to the main thread if it already does). */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (view != null && ready != null) {
            Handler(Looper.getMainLooper()).post { callback.onMapReady(ready) }
        } else {
            pendingCallbacks.add(callback)
        }
    }
}
