/*
 * Converts between a LatLng list and bytes with Java object serialization, storing each point as a
 * two-element Double array of latitude then longitude; the two methods undo each other.
 */
package com.example.a362group6

import com.google.android.gms.maps.model.LatLng

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class Converters {

    @Throws(IOException::class, ClassNotFoundException::class)
    fun getLocationList(byteArray: ByteArray) : ArrayList<LatLng> {
        ByteArrayInputStream(byteArray).use {
            ObjectInputStream(it).use { stream ->
                val latLngList = stream.readObject() as List<Array<Double>>
                return ArrayList(latLngList.map { coordinates ->
                    LatLng(coordinates[0], coordinates[1])
                })
            }
        }
    }

    @Throws(IOException::class)
    fun setLocationList(locationList: ArrayList<LatLng>): ByteArray {
        ByteArrayOutputStream().use {
            ObjectOutputStream(it).use { stream ->
                val latLngList = locationList.map { coordinates ->
                    arrayOf(coordinates.latitude, coordinates.longitude)
                }
                stream.writeObject(latLngList)
            }
            // Read after the ObjectOutputStream has closed, so its buffered data is already
            // flushed into these bytes.
            return it.toByteArray()
        }
    }
}
