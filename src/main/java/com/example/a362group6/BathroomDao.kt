/*
 * Declares Room queries over the bathroom table, plus one average taken from the review table.
 * getAllBathrooms returns a Flow that emits again whenever the table changes, while each suspend
 * method returns a single snapshot. Inserts keep the existing row when the primary key is already
 * taken.
 */
package com.example.a362group6

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface BathroomDao {
    @Query("SELECT * FROM bathroom")
    fun getAllBathrooms(): Flow<List<Bathroom>>

    @Query("SELECT * FROM bathroom WHERE bid = :bid")
    suspend fun getBathroomById(bid: Int): Bathroom?

    /**
     * Retrieve all bathrooms as a list (non-Flow).
     */
    @Query("SELECT * FROM bathroom")
    suspend fun getAllBathroomsList(): List<Bathroom>

    /**
     * Load multiple bathrooms by ids.
     */
    @Query("SELECT * FROM bathroom WHERE bid IN (:bids)")
    suspend fun getBathroomsByIds(bids: List<Int>): List<Bathroom>

    /**
     * A null filter drops that condition, so null matches any value; the others must match
     * exactly.
     */
    @Query("SELECT * FROM bathroom WHERE campus = :campus AND building = :building AND room = :room AND (:type IS NULL OR type = :type) AND (:accessible IS NULL OR accessible = :accessible)")
    suspend fun getBathroomsByFilters(campus: String?, building: String?, room: String?, type: String?, accessible: Boolean?): List<Bathroom>

    /**
     * SQL AVG gives null when no review has this bid, so a bathroom with no reviews yields null
     * rather than 0; ratings 4 and 5 give 4.5.
     */
    @Query("SELECT AVG(rating) FROM review WHERE bid = :bid")
    suspend fun getAvgRatingByID(bid: Int): Double?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entry: Bathroom)

    @Query("SELECT DISTINCT building FROM bathroom WHERE campus = :campus")
    suspend fun getDistinctBuildings(campus: String): List<String>

    @Query("SELECT DISTINCT room FROM bathroom WHERE campus = :campus AND building = :building")
    suspend fun getDistinctRooms(campus: String, building: String): List<String>

    /**
     * Compares the stored bytes exactly, so a location only matches when it serializes to
     * identical bytes; LIMIT 1 returns one row if several share a location.
     */
    @Query("SELECT * FROM bathroom WHERE locationList = :locationList LIMIT 1")
    suspend fun getBathroomByLocation(locationList: ByteArray): Bathroom?

    @Update
    suspend fun updateBathroom(bathroom: Bathroom)

    /**
     * Room finds the row to remove by the entity's primary key, bid.
     */
    @Delete
    suspend fun delete(entry: Bathroom)

    /**
     * Deletes by key alone, so no Bathroom object is needed; an unknown bid deletes nothing.
     */
    @Query("DELETE FROM bathroom WHERE bid = :bid")
    suspend fun deleteByID(bid: Int)
}
