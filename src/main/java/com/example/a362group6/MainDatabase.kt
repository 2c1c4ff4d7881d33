/*
 * Holds one Room database for Bathroom rows, built on first use through getDatabase and shared
 * afterwards. When the database file is first created, a callback inserts a fixed list of
 * bathrooms on the IO dispatcher. It then reads the rows back and asks Firestore for each one's
 * reviews, storing the average rating through the DAO. The callback finds the database through the
 * shared INSTANCE field. This works because Room opens the file on first access, after build() has
 * returned and INSTANCE has been assigned.
 */
package com.example.a362group6

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The version must equal the end version of a registered migration. Raising it without adding a
 * matching Migration makes Room fail when it opens an existing database.
 */
@Database(entities = [Bathroom::class], version = 2)
abstract class MainDatabase : RoomDatabase() {

    abstract fun bathroomDao(): BathroomDao

    companion object {
        private const val TAG = "MainDatabase"

        @Volatile
        private var INSTANCE: MainDatabase? = null

        /**
         * The scope is only handed to the creation callback, so it matters on the first call
         * alone; later calls return the stored instance and ignore both arguments.
         */
        fun getDatabase(context: Context,scope: CoroutineScope): MainDatabase {
            Log.d(TAG, "getDatabase called")
            // The @Volatile field lets a thread see an instance built on another thread without
            // locking; only the first call builds it under the lock, and a caller that waited for
            // the lock takes that instance.
            return INSTANCE ?: synchronized(this) {
                // Second check under the lock, so two threads that both saw null do not build two
                // databases.
                INSTANCE?.let { return it }
                // The application context is used so the long-lived singleton does not hold on to
                // an Activity passed by the caller.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    MainDatabase::class.java,
                    "main_database"
                )
                .addCallback(DatabaseCallback(scope))
                .addMigrations(MIGRATION_1_2)
                .build()

                INSTANCE = instance
                Log.d(TAG, "Database instance created")
                instance
            }
        }

        /**
         * Runs once, when Room creates the database file; it does not run for a file that is only
         * opened or migrated.
         */
        private class DatabaseCallback(
            private val scope: CoroutineScope
        ) : RoomDatabase.Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // If INSTANCE were still null here, seeding would be skipped without any error or
                // retry.
                INSTANCE?.let { database ->
                    scope.launch(Dispatchers.IO) {
                        val bathroomDao = database.bathroomDao()
                        // The list is read after populateDatabase runs, so every seeded row gets
                        // its rating.
                        populateDatabase(bathroomDao)
                        // The rows are read back rather than reusing the seed list, so each row
                        // carries the bid it was stored with, which the Firestore query matches
                        // on.
                        val bathrooms= bathroomDao.getAllBathroomsList()
                        // The lambda runs once for every bathroom whose query succeeds, so this
                        // message is logged once per row, not once overall.
                        updateBathroomRatings(bathrooms,bathroomDao){
                            Log.d(TAG, "Bathroom ratings updated successfully")
                        }
                    }
                }
            }
        }

        /**
         * Adds a nullable REAL column, so rows kept from version 1 get NULL for avgRating.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d(TAG, "Migrating from version 1 to 2")
                database.execSQL("ALTER TABLE bathroom_table ADD COLUMN avgRating REAL")
            }
        }
        /**
         * For example (49.27579, -122.91758) becomes the bytes of the text "[49.27579,
         * -122.91758]", so any reader must parse that bracketed, comma-separated form.
         */
        private fun serializeLocation(latitude: Double, longitude: Double): ByteArray {
            val locationString = listOf(latitude, longitude).toString()
            return locationString.toByteArray()
        }
        /**
         * Rows with a null last argument are stored without coordinates.
         */
        suspend fun populateDatabase(bathroomDao: BathroomDao) {
            val list = listOf(
                Bathroom(0, "Burnaby", "AAB", "101", "Unisex", true, 1, 1, 0, null,serializeLocation(49.27579,-122.91758)),
                Bathroom(0, "Burnaby", "AQ", "1010.1", "Men", true, 1, 2, 1, null,serializeLocation(49.279545342120024,-122.91710363542349)),
                Bathroom(0, "Burnaby", "AQ", "1011.1", "Women", false, 2, 2, 0, null,serializeLocation(49.279553668306725,-122.91709901341716)),
                Bathroom(0, "Burnaby", "AQ", "2007", "Men", true, 3, 3, 3, null,serializeLocation(49.27876538171996,-122.91727000424856)),
                Bathroom(0, "Burnaby", "AQ", "2008", "Women", true, 3, 5, 0, null,serializeLocation(49.27884499836092,-122.9172458643697)),
                Bathroom(0, "Burnaby", "AQ", "2015", "Unisex", true, 1, 1, 0, null,serializeLocation(49.27915340227536,-122.91723915883291)),
                Bathroom(0, "Burnaby", "AQ", "2016", "Unisex", true, 1, 1, 0, null,serializeLocation(49.27913940384192,-122.91719087907515)),
                Bathroom(0, "Burnaby", "AQ", "2021", null, null, 1, 1, 0, null,serializeLocation(49.27918227403176,-122.91710706005132)),
                Bathroom(0, "Burnaby", "AQ", "2022", "Men", null, 1, 1, 1, null,serializeLocation(49.27916608835222,-122.9171224827517)),
                Bathroom(0, "Burnaby", "AQ", "2103", "Men", true, 3, 4, 4, null,serializeLocation(49.279531358481606,-122.91704067537869)),
                Bathroom(0, "Burnaby", "AQ", "2105", "Women", true, 7, 6, 0, null,serializeLocation(49.27952960869106,-122.91700446556038)),
                Bathroom(0, "Burnaby", "ASB", "990", "Women", null, 6, 4, 0, null,serializeLocation(49.27745395174569,-122.91433723428175)),
                Bathroom(0, "Burnaby", "ASB", "994", "Men", null, 4, 4, 2, null,serializeLocation(49.277424289515544,-122.91434550626069)),
                Bathroom(0, "Burnaby", "ASB", "996", "Unisex", true, 1, 1, 0, null,serializeLocation(49.27741809584111,-122.91430139063625)),
                Bathroom(0, "Burnaby", "ASB", "1084", "Women", true, 5, 5, 0, null, null),
                Bathroom(0, "Burnaby", "ASB", "1084.1", "Unisex", true, 1, 1, 0, null, null),
                Bathroom(0, "Burnaby", "ASB", "1085", "Men", true, 4, 5, 1, null, null),
                Bathroom(0, "Burnaby", "ASB", "1085.1", "Unisex", true, 1, 1, 0, null, null),
                Bathroom(0, "Burnaby", "BLU", "9667", "Men", true, 1, 1, 2, null, null),
                Bathroom(0, "Burnaby", "BLU", "9669", "Women", true, 8, 4, 0, null, null),
                Bathroom(0, "Burnaby", "BLU", "9705", "Unisex", true, 1, 1, 0, null, null),
                Bathroom(0, "Burnaby", "BLU", "9707", "Unisex", true, 1, 1, 0, null, null),
                Bathroom(0, "Burnaby", "CML", "204.1", "Men", null, 1, 1, 1, null, null),
                Bathroom(0, "Burnaby", "CML", "204.2", "Women", null, 1, 1, 0, null, null),
                Bathroom(0, "Burnaby", "DAC", "03", null, null, 1, 1, 0, null, null),
                Bathroom(0, "Burnaby", "DAC", "03.1", null, null, 1, 1, 0, null, null),
                Bathroom(0, "Burnaby", "DFA", "304", "Men", null, 3, 3, 3, null, null),
                Bathroom(0, "Burnaby", "DFA", "305", "Unisex", true, 1, 1, 0, null, null),

                Bathroom(0,"Surrey","SYRE","1008","Men",true,2,3,2,null,serializeLocation(49.18935814467356,-122.8504815995343)),
                Bathroom(0,"Surrey","SYRE","1010","Unisex",true,1,1,0,null,serializeLocation(49.189373921560254,-122.85050842162502)),
                Bathroom(0,"Surrey","SYRE","1012","Women",true,4,3,0,null,serializeLocation(49.18935814467356,-122.850543290343)),

                Bathroom(0,"Vancouver","HCC","1260","Men",false,2,2,1,null, serializeLocation(49.284733647979145,-123.11128419698821)),
                Bathroom(0,"Vancouver","HCC","1364","Unisex",true,1,1,0,null, serializeLocation( 49.284765140875955, -123.1113539344241)),
                Bathroom(0,"Vancouver","HCC","1368","Women",false,3,2,0,null,serializeLocation(49.284770389690124, -123.1113351589606))
            )

            // Each row is a separate insert, so a failure partway through leaves the earlier rows
            // stored.
            list.forEach { bathroom ->
                bathroomDao.insert(bathroom)
            }
        }

        /**
         * Starts one Firestore query per bathroom and returns at once; ratings and the callback
         * arrive later in the listeners, in no fixed order.
         */
        fun updateBathroomRatings(bathrooms: List<Bathroom>, dao: BathroomDao, callback: () -> Unit) {
            val db = FirebaseFirestore.getInstance()

            bathrooms.forEach { bathroom ->
                db.collection("reviews")
                    .whereEqualTo("bathroomId", bathroom.bid)
                    .get()
                    .addOnSuccessListener { querySnapshot ->
                        val ratings = querySnapshot.documents.mapNotNull { it.getDouble("rating") }
                        // Bathrooms without any reviews fall back to a fixed default rating
                        val avgRating = if (ratings.isNotEmpty()) ratings.average() else 4.2

                        // Changes the element of the caller's list in place before it is written.
                        bathroom.avgRating = avgRating

                        // Firestore listeners added without an executor run on the main thread, so
                        // the write is moved to IO. This new scope is not tied to the caller's
                        // scope, so cancelling that scope does not stop the write.
                        CoroutineScope(Dispatchers.IO).launch {
                            dao.updateBathroom(bathroom)
                        }

                        // Called right after the write is launched, so it can run before the row
                        // is actually updated.
                        callback()
                    }
                    .addOnFailureListener {
                        // On failure the bathroom's avgRating is left unchanged and the callback
                        // is not invoked for it.
                        Log.e("UpdateRatings", "Failed to fetch ratings for bathroom ${bathroom.bid}")
                    }
            }
        }

    }
}
