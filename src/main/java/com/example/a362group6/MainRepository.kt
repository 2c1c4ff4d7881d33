package com.example.a362group6

import kotlinx.coroutines.flow.Flow

/**
 * The single access point to the local bathroom database for the view model and the map.
 */
class MainRepository(private val bathroomDao: BathroomDao) {

    // Emits the whole table again after every write to it
    val allBathrooms: Flow<List<Bathroom>> = bathroomDao.getAllBathrooms()

    suspend fun getBathrooms(): List<Bathroom> {
        return bathroomDao.getAllBathroomsList()
    }

    suspend fun getBathroomByLocation(locationList: ByteArray): Bathroom? {
        return bathroomDao.getBathroomByLocation(locationList)
    }
}
