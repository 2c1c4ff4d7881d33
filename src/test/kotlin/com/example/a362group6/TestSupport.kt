package com.example.a362group6

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Waits for a stand-in's task, whose listeners run on the main looper, and gives its result. */
fun <T> Task<T>.done(): T {
    waitFor("task") { isComplete }
    return result
}

/** Runs the main looper until [done] holds: Room and Firestore answer from other threads. */
fun waitFor(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(10)
    }
}

/**
 * Each test starts signed out, with no database opened yet, and its activities are destroyed after it, so that
 * none of their coroutines reaches into the next test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T = launchController(type, intent).get()

    /** The controller's get() follows a recreated activity. */
    fun <T : Activity> launchController(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }

    /** Taps tab [position] of [activity]'s main screen and waits for that page. */
    fun showTab(activity: MainActivity, position: Int) {
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.view.performClick()
        waitFor("page $position") { activity.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
    }

    @Before
    fun startClean() {
        forgetDatabase()
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun closeActivities() {
        controllers.forEach { it.close() }
        waitFor("activities closed") { true }
        forgetDatabase()
    }
}

/**
 * Opens the database as the app does and waits for DatabaseCallback's seeding and rating refresh, so that the
 * screens opened next read all 34 washrooms rather than a part of them, and no late write of the refresh follows.
 */
fun seedDatabase(): BathroomDao {
    val dao = MainDatabase.getDatabase(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO)).bathroomDao()
    waitFor("seeding") { runBlocking { dao.getAllBathroomsList() }.let { it.size == 34 && it.all { b -> b.avgRating != null } } }
    return dao
}

/** The database singleton outlives a test; the next getDatabase builds and seeds a new one. */
fun forgetDatabase() {
    val field = MainDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as MainDatabase?)?.close()
    field.set(null, null)
}

/** Signs up a new user, with the users/{uid} document that LoginActivity writes. */
fun signUpUser(name: String): FirebaseUser {
    val auth = FirebaseAuth.getInstance()
    val user = auth.createUserWithEmailAndPassword("$name${System.nanoTime()}@sfu.ca", "secret1").done().user!!
    FirebaseFirestore.getInstance().collection("users").document(user.uid)
        .set(hashMapOf("favourites" to emptyList<Int>())).done()
    return user
}

fun addReview(bathroomId: Int, userId: String, rating: Float, timestamp: Long, comment: String) {
    FirebaseFirestore.getInstance().collection("reviews").add(
        hashMapOf(
            "bathroomId" to bathroomId, "userId" to userId, "username" to "tester",
            "rating" to rating, "comment" to comment, "timestamp" to timestamp
        )
    ).done()
}

fun <T : View> View.descendants(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this))
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).descendants(type) }
    else -> emptyList()
}
