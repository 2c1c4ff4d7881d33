package com.example.a362group6

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, LocationListener, GoogleMap.OnMapClickListener {
    private lateinit var mMap: GoogleMap
    private lateinit var markerOptions: MarkerOptions

    private lateinit var database: MainDatabase
    private lateinit var databaseDao: BathroomDao
    private lateinit var repository: MainRepository

    private var locationManager : LocationManager? = null
    private var follow = true

    private var bathrooms: List<Bathroom> = listOf()

    private lateinit var locations: ArrayList<LatLng>

    /**
     * Starts above any distance haversineDistance can return (6371000 × π ≈ 2.0015E7 m), so the
     * first bathroom checked always wins. Each scan sets it back, so it holds the distance from the
     * user's latest location.
     */
    private var closest: Double = 2.00375E7
    private var closestScan: Job? = null
    private lateinit var closestBathroom:Bathroom
    private lateinit var closestButton:Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var v = inflater.inflate(R.layout.fragment_map, container, false)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this);


        locations = ArrayList()

        // Placeholder whose bid of -1 means no closest bathroom has been found yet; the closest
        // button checks for it.
        closestBathroom=Bathroom(-1,"","","","",false,-1,-1,-1,null,null)
        closestButton=v.findViewById(R.id.closest)

        return v
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap.setOnMapClickListener(this)

        markerOptions = MarkerOptions()

        // Location updates start only from here, after mMap is set, so onLocationChanged can use
        // mMap.
        checkPermission()
        updateLocationUi()

        // locations is filled only after repository is assigned, so findClosestBathroom cannot
        // reach repository before then. Scans that run earlier see an empty list and do nothing.
        lifecycleScope.launch {
            database = MainDatabase.getDatabase(requireActivity(), lifecycleScope)
            databaseDao = database.bathroomDao()
            repository = MainRepository(databaseDao)

            bathrooms = repository.getBathrooms()

            // Add the marker to the map:

            bathrooms.forEach() { bathroom ->
                // Convert a serialized byte array to a location:

                val location = decodeLocation(bathroom.locationList)
                if (location != null) {
                    markerOptions.position(location)
                    locations.add(location)
                    mMap.addMarker(markerOptions)
                }
            }

        }

        closestButton.setOnClickListener{

            //Check if we have found closest bathroom, should be done from the start but just in case.
            if(closestBathroom.bid == -1){
                Toast.makeText(requireContext(), "Error! Closest Bathroom not yet found!", Toast.LENGTH_SHORT).show()
            }
            else {
                //Set follow to false so that camera does not snap back to user's location.
                follow=false

                //Decode latlng of closest bathroom and set camera to animate to it.
                val posSplit=closestBathroom.locationList?.let { it1 -> it1.toString(Charsets.UTF_8).split(", ") }
                val latRaw=posSplit?.get(0)
                val lngRaw=posSplit?.get(1)

                // split("[") leaves an empty first part, so index 1 holds the number; split("]")
                // leaves it at index 0.
                val lat=latRaw?.split("[")?.get(1)?.toDouble()
                val lng=lngRaw?.split("]")?.get(0)?.toDouble()

                if (lat != null && lng != null) {
                    // Google Maps clamps a zoom above its maximum, so this animates to the closest
                    // zoom allowed.
                    val weWantHere = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 34f)
                    mMap.animateCamera(weWantHere)
                }

            }
        }

        mMap.setOnMarkerClickListener(this)
    }

    override fun onLocationChanged(location: Location) {
        // Update the map with the user's new location
        val userLatLng = LatLng(location.latitude, location.longitude)
        // Animate camera to user's new location
        if(follow) {
            val weWantHere = CameraUpdateFactory.newLatLngZoom(userLatLng, 17f)
            mMap.animateCamera(weWantHere)
        }

        findClosestBathroom(userLatLng)
    }

    //Check for when user clicks/taps map, toggling whether the camera follows them.
    override fun onMapClick(latLng: LatLng){
        // Each map tap flips follow, stopping or resuming camera tracking of the user.
        if(follow) {
            follow = false
        }
        else{
            follow = true
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val location = listOf(marker.position.latitude, marker.position.longitude)
        lifecycleScope.launch {
            // List.toString gives "[lat, lng]", the same format encodeLocation writes. The lookup
            // matches on these bytes, so both must format the numbers identically.
            val locationBytes : ByteArray = location.toString().toByteArray(Charsets.UTF_8)
            val roomToView = repository.getBathroomByLocation(locationBytes)

            if (roomToView != null) {
                Log.d("MapFragment", "Bathroom clicked: ${roomToView.bid}")
                val intent = Intent(requireActivity(), BathroomActivity::class.java)
                intent.putExtra("bathroomID", roomToView.bid)
                intent.putExtra("bathroomBuilding", roomToView.building)
                intent.putExtra("bathroomRoom", roomToView.room)
                intent.putExtra("bathroomCampus", roomToView.campus)
                intent.putExtra("bathroomAvg", roomToView.avgRating)
                intent.putExtra("bathroomDetails", "Type: ${roomToView.type}, Accessible: ${roomToView.accessible}")
                startActivity(intent)
            }
        }
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true
    }

    // Encoding a LatLng object to a byte array (serialize)
    private fun encodeLocation(latLng: LatLng): ByteArray {
        // Let's tell the list to stringify itself and create a byte array:
        val byteArray = listOf(latLng.latitude, latLng.longitude).toString().toByteArray()

        // Return the byteArray so it can be used in places like Room
        return byteArray
    }

    // Decoding a byte array back to a LatLng object (deserialize)
    private fun decodeLocation(byteArray: ByteArray?): LatLng? {
        if (byteArray != null) {
            // Create a string from the byte array
            val locationString = String(byteArray)

            // When I created the byte array, I put it into a list first to arrange the Lat and Lng properly
            // So I need to remove the brackets
            val processedLocationString = locationString.removeSurrounding("[", "]")

            // Split the string into lat and long
            val latLng = processedLocationString.split(", ")

            if (latLng.size == 2) {
                // Let's create a new LatLng object from the List of lat and long
                return LatLng(latLng[0].toDouble(), latLng[1].toDouble())
            }
        }
        // There was some issue and the bytes could not be decoded
        return null
    }

    /**
     * Great-circle distance in meters. One degree of latitude gives 6371000 × π / 180 ≈ 111195 m.
     */
    private fun haversineDistance(latLng1: LatLng, latLng2: LatLng): Double {
        val R = 6371000 // Earth radius in meters
        val dLat = Math.toRadians(latLng2.latitude - latLng1.latitude)
        val dLng = Math.toRadians(latLng2.longitude - latLng1.longitude)
        val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(latLng1.latitude)) *
                cos(Math.toRadians(latLng2.latitude)) *
                sin(dLng / 2).pow(2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    //Cycles through all bathroom locations on every update.
    private fun findClosestBathroom(userLatLng: LatLng){

        // Each location update launches its own scan over every stored location and cancels the
        // previous one, so a lookup of an older scan cannot overwrite a newer result.
        closestScan?.cancel()
        closestScan = lifecycleScope.launch {
            closest = 2.00375E7
            for (bathroomLatLng in locations) {
                val dist = haversineDistance(userLatLng,bathroomLatLng)
                if (dist < closest) {
                    closest = dist
                    val loc = encodeLocation(bathroomLatLng)
                    // Every entry in locations came from a stored row, so the encoded bytes are
                    // expected to match one. `!!` throws if none does.
                    closestBathroom=repository.getBathroomByLocation(loc)!!
                }
            }
        }

    }

    /**
     * The permission may be missing here; the SecurityException is caught instead of checked up
     * front.
     */
    @SuppressLint("MissingPermission")
    private fun updateLocationUi() {
        try {
            // Enable the my location layer and the find my location button
            mMap.isMyLocationEnabled = true
            mMap.uiSettings.isMyLocationButtonEnabled = true
        } catch (e: SecurityException) {
        }
    }

    fun checkPermission()
    {
        // Fields for storing the necessary permissions
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val code = 101

        // Check if we have permission
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // Request permission since we don't have permission
            ActivityCompat.requestPermissions(requireActivity(), permissions, code)
        } else {
            initLocationManager()
        }
    }

    fun initLocationManager()
    {
        // When we get here, we should have permission granted, but we want
        // to verify it to make sure
        try {
            // Get the location manager from the activity
            locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // If the gps is not enabled, we can't do anything
            if(!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // With GPS off no updates are requested, so closestBathroom keeps bid -1.
                return
            }

            // Get the last known location
            val location = locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            // If the location isn't empty, let us update the location
            if(location != null) {
                onLocationChanged(location)
            }

            // Starts monitoring the location
            locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0.0f, this)
        } catch (ex: SecurityException) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops updates so the location manager no longer calls back into this fragment after it
        // is destroyed.
        locationManager?.removeUpdates(this)
        locationManager = null
    }

}
