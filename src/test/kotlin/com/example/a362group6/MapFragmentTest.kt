/*
 * Seeds the washrooms, opens the map tab and drives it with simulated GPS fixes, permission
 * results and taps, checking the markers, where the camera goes and the details screen a marker
 * opens. The map records its markers and camera target, and tapMap and tapMarker call the
 * listeners MapFragment set, so the test reads and drives it directly.
 */
package com.example.a362group6

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.Button
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MapFragmentTest : AppTest() {

    private val aq2007 = LatLng(49.27876538171996, -122.91727000424856)

    @Test
    fun markersClosestWashroomAndFollowing() {
        seedDatabase()
        val app = RuntimeEnvironment.getApplication()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Advances the main looper two seconds, sends one GPS fix with current timestamps, then
        // runs the looper once so the fragment handles it.
        fun moveTo(latitude: Double, longitude: Double) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            waitFor("location handled") { true }
        }

        val activity = launch(MainActivity::class.java)
        showTab(activity, 1)
        val mapFragment = activity.supportFragmentManager.findFragmentByTag("f1") as MapFragment
        // The map exists once SupportMapFragment's view is created, which showing the tab ensures.
        val map = (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).map!!
        waitFor("markers") { map.markers.size == 20 }

        // The map asks for the permission through the activity; the system's answer comes back there
        assertEquals(101, shadowOf(activity).lastRequestedPermission.requestCode)
        // Granting before delivering the result lets the my-location layer be turned on; without
        // the grant, isMyLocationEnabled throws SecurityException.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))

        val closest = activity.findViewById<Button>(R.id.closest)
        closest.performClick()
        // With no location fix yet, there is no closest washroom.
        assertEquals("Error! Closest Bathroom not yet found!", ShadowToast.getTextOfLatestToast())

        moveTo(49.27877, -122.91727)
        // The camera follows the first fix.
        assertEquals(LatLng(49.27877, -122.91727), map.cameraTarget)
        // The click sits inside the wait because the search may finish later; each pass clicks
        // again until the camera lands on AQ 2007.
        waitFor("closest washroom") { closest.performClick(); map.cameraTarget == aq2007 }

        // Closest stopped the following; a map tap turns it on again, the next one off
        map.tapMap(aq2007)
        moveTo(49.2790, -122.9170)
        assertEquals(LatLng(49.2790, -122.9170), map.cameraTarget)
        map.tapMap(aq2007)
        moveTo(49.2800, -122.9180)
        // Following is off, so the camera stays at the previous fix.
        assertEquals(LatLng(49.2790, -122.9170), map.cameraTarget)

        // Further on, AAB 101 is the closest one
        moveTo(49.2758, -122.9176)
        waitFor("next closest washroom") { closest.performClick(); map.cameraTarget == LatLng(49.27579, -122.91758) }

        map.tapMarker(map.markers.first { it.position == aq2007 })
        // The newest start comes first; the permission request's start is older
        waitFor("details opened") { shadowOf(activity).peekNextStartedActivity()?.component != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BathroomActivity::class.java.name, intent.component!!.className)
        // AQ 2007's id, building and room travel as intent extras.
        assertEquals(4, intent.getIntExtra("bathroomID", -1))
        assertEquals("AQ", intent.getStringExtra("bathroomBuilding"))
        assertEquals("2007", intent.getStringExtra("bathroomRoom"))
    }
}
