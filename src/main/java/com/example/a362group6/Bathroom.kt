/*
 * Room table row for one bathroom; leaving bid at 0 lets Room assign the key on insert, and
 * avgRating starts at 0.0.
 */
package com.example.a362group6

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
// Bathroom data
data class Bathroom(
    @PrimaryKey(autoGenerate = true) val bid: Int = 0,
    val campus: String,
    val building: String,
    val room: String,
    val type: String?,
    val accessible: Boolean?,
    val stalls: Int?,
    val sinks: Int?,
    val urinals: Int?,
    var avgRating: Double? = 0.0,
    val locationList: ByteArray?
)
