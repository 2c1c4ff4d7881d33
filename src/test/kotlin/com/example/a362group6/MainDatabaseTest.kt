/*
 * Checks MainDatabase against a hand-written version 1 file, the rating refresh that reads review
 * averages from Firestore, the LatLng list converter and the view model factory. Each open goes
 * through getDatabase, whose singleton AppTest clears before and after every test, so each case
 * builds its own database.
 */
package com.example.a362group6

import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MainDatabaseTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** A version-1 database file: bathroom_table as before avgRating, with one row. */
    private fun writeVersion1Database(columns: String) {
        // This is the file name getDatabase opens, so Room finds this file; mkdirs is needed
        // because the databases folder may not exist yet.
        val file = app.getDatabasePath("main_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `bathroom_table` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, $columns)")
            execSQL("INSERT INTO bathroom_table (campus, building) VALUES ('Burnaby', 'AQ')")
            // Sets SQLite's user_version, which Room reads to pick the migration that starts at
            // version 1.
            version = 1
            close()
        }
    }

    private fun openDatabase() = MainDatabase.getDatabase(app, CoroutineScope(Dispatchers.IO))

    @Test
    fun aVersion1DatabaseGainsAvgRatingAndKeepsItsRows() {
        // Every entity column except avgRating, so only the added column separates this table from
        // the entity.
        writeVersion1Database("`campus` TEXT NOT NULL, `building` TEXT NOT NULL, `room` TEXT NOT NULL DEFAULT '', " +
            "`type` TEXT, `accessible` INTEGER, `stalls` INTEGER, `sinks` INTEGER, `urinals` INTEGER, `locationList` BLOB")
        val rows = runBlocking { openDatabase().bathroomDao().getAllBathroomsList() }
        assertEquals(listOf("AQ"), rows.map { it.building })
        // Rows from before the migration have no rating.
        assertNull(rows[0].avgRating)
    }

    @Test
    fun aTableThatDiffersFromTheEntityIsRefused() {
        writeVersion1Database("`campus` TEXT NOT NULL, `building` TEXT NOT NULL")
        // Room checks the migrated table against the entity and throws, naming the table, when
        // columns are missing.
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { openDatabase().bathroomDao().getAllBathroomsList() }
        }
        assertTrue(error.message!!.contains("bathroom_table"))
    }

    @Test
    fun ratingsAreFirestoreAveragesOr4Point2() {
        val dao = seedDatabase()
        assertEquals(4.2, runBlocking { dao.getBathroomById(34)!!.avgRating })
        // Washroom 30 gets ratings 4 and 5, so its average is (4 + 5) / 2 = 4.5; washroom 34 has
        // no review and keeps 4.2.
        addReview(30, "u1", 4f, 1L, "good")
        addReview(30, "u2", 5f, 2L, "great")
        val bathrooms = runBlocking { listOf(dao.getBathroomById(30)!!, dao.getBathroomById(34)!!) }
        var callbacks = 0
        MainDatabase.updateBathroomRatings(bathrooms, dao) { callbacks++ }
        // The new ratings are written on another thread, so the test polls the DAO.
        waitFor("stored ratings") {
            runBlocking { dao.getBathroomById(30)!!.avgRating == 4.5 && dao.getBathroomById(34)!!.avgRating == 4.2 }
        }
        // One callback per washroom passed in.
        assertEquals(2, callbacks)
    }

    @Test
    fun locationListsRoundTripThroughBytes() {
        val converters = Converters()
        val locations = arrayListOf(LatLng(49.27876, -122.91727), LatLng(49.18935, -122.85048))
        val back = converters.getLocationList(converters.setLocationList(locations))
        assertEquals(locations, back)
        // Encoding the decoded list again gives the same bytes.
        assertArrayEquals(converters.setLocationList(locations), converters.setLocationList(back))
    }

    @Test
    fun viewModelFactoryMakesOnlyMainViewModel() {
        val factory = MainViewModelFactory(MainRepository(openDatabase().bathroomDao()))
        assertTrue(factory.create(MainViewModel::class.java) is MainViewModel)
        assertThrows(IllegalArgumentException::class.java) { factory.create(UserViewModel::class.java) }
    }
}
