/*
 * Tests the Home tab on the 34 seeded washrooms. It checks that campus, building, type,
 * accessibility and room filters narrow the list step by step, and that a row hides its rating bar
 * once the washroom's average rating becomes null. It also checks that the bookmark asks a
 * signed-out user to log in, toggles an id in the user's favourites, and shows a failure when the
 * user has no users document.
 */
package com.example.a362group6

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.Spinner
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeFragmentTest : AppTest() {

    private lateinit var activity: MainActivity
    private lateinit var list: ListView

    private fun openHome() {
        seedDatabase()
        activity = launch(MainActivity::class.java)
        list = activity.findViewById(R.id.home_list)
        waitFor("seeded list") { list.adapter?.count == 34 }
    }

    private fun rows() = (0 until list.adapter.count).map { list.adapter.getItem(it) as Bathroom }

    /**
     * Waits until the item appears, because spinner contents load asynchronously; setSelection
     * then fires the spinner's listener as a user choice would.
     */
    private fun select(spinnerId: Int, item: String) {
        val spinner = activity.findViewById<Spinner>(spinnerId)
        waitFor("$item in spinner") { (0 until spinner.adapter.count).any { spinner.adapter.getItem(it) == item } }
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == item })
    }

    private fun rowOf(building: String, room: String) =
        rows().indexOfFirst { it.building == building && it.room == room }

    @Test
    fun filtersNarrowTheList() {
        openHome()
        val burnaby = activity.findViewById<Button>(R.id.button_burnaby)
        burnaby.performClick()
        // The chosen campus button turns dark gray while the other stays red.
        assertEquals(ContextCompat.getColor(activity, R.color.darkGray), burnaby.backgroundTintList!!.defaultColor)
        assertEquals(ContextCompat.getColor(activity, R.color.red),
            activity.findViewById<Button>(R.id.button_surrey).backgroundTintList!!.defaultColor)
        val buildings = activity.findViewById<Spinner>(R.id.building_picker)
        // Eight entries are the "[building]" placeholder plus the seven Burnaby buildings listed.
        waitFor("Burnaby buildings") { buildings.adapter.count == 8 }
        assertEquals(listOf("[building]", "AAB", "AQ", "ASB", "BLU", "CML", "DAC", "DFA"),
            (0 until 8).map { buildings.adapter.getItem(it) })

        select(R.id.building_picker, "AQ")
        val rooms = activity.findViewById<Spinner>(R.id.room_picker)
        // Eleven entries are the placeholder plus the ten AQ rooms, matching the ten AQ rows.
        waitFor("AQ rooms") { rooms.adapter.count == 11 }
        waitFor("AQ washrooms") { rows().size == 10 && rows().all { it.building == "AQ" } }

        select(R.id.type_picker, "Women")
        // Filters combine: 10 AQ rows, then 3 women's rooms, then the 2 accessible ones.
        waitFor("AQ women's rooms") { rows().map { it.room }.toSet() == setOf("1011.1", "2008", "2105") }

        activity.findViewById<ToggleButton>(R.id.toggle_accessibility).performClick()
        waitFor("accessible ones") { rows().map { it.room }.toSet() == setOf("2008", "2105") }

        select(R.id.room_picker, "2007")
        // Room 2007 is not among the accessible women's rooms left, so the list empties and the
        // empty-list toast appears.
        waitFor("no match") { rows().isEmpty() }
        assertEquals("No bathrooms found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRowRedrawnForAWashroomWithoutARatingShowsNoRatingBar() {
        // A review for id 1 gives AAB 101, the first row, a rating, so its overlay is 80 wide.
        addReview(1, "someone", 4f, 1L, "fine")
        openHome()
        fun overlayWidth() = list.getChildAt(0)?.findViewById<View>(R.id.rating_overlay)?.layoutParams?.width
        waitFor("rating bar of AAB 101") { overlayWidth() == 80 }
        val dao = MainDatabase.getDatabase(activity, activity.lifecycleScope).bathroomDao()
        // Writing straight to the DAO with avgRating set to null makes the observed query emit
        // again, and the redrawn row gets an overlay of width 0.
        runBlocking { dao.updateBathroom(rows()[0].copy(avgRating = null)) }
        waitFor("no rating bar") { overlayWidth() == 0 }
    }

    @Test
    fun bookmarkTogglesAFavourite() {
        openHome()
        val aq2007 = rowOf("AQ", "2007")
        // With no user signed in, the bookmark only shows a message.
        list.adapter.getView(aq2007, null, list).findViewById<ImageButton>(R.id.favourite_button).performClick()
        waitFor("message") { ShadowToast.getTextOfLatestToast() == "Please log in" }

        val user = signUpUser("fav")
        val userDoc = FirebaseFirestore.getInstance().collection("users").document(user.uid)
        fun favourites(): Any? = userDoc.get().done().get("favourites")
        fun icon() = shadowOf(list.adapter.getView(aq2007, null, list)
            .findViewById<ImageButton>(R.id.favourite_button).drawable).createdFromResId

        list.adapter.getView(aq2007, null, list).findViewById<ImageButton>(R.id.favourite_button).performClick()
        waitFor("favourite added") { icon() == R.drawable.bookmark_filled }
        // The icon changes and the document holds [4], read back as Long.
        assertEquals(listOf(4L), favourites())

        list.adapter.getView(aq2007, null, list).findViewById<ImageButton>(R.id.favourite_button).performClick()
        waitFor("favourite removed") { icon() == R.drawable.bookmark }
        // Removing the last favourite leaves an empty list in the document rather than removing
        // the field.
        assertEquals(emptyList<Any>(), favourites())
    }

    @Test
    fun aFavouriteOfAUserWithoutADocumentFails() {
        // Creates an account without the users document that sign-up on the login screen writes,
        // so the favourite update has no document to change; nanoTime keeps the address unique
        // between runs.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("nodoc${System.nanoTime()}@sfu.ca", "secret1").done()
        openHome()
        list.adapter.getView(0, null, list).findViewById<ImageButton>(R.id.favourite_button).performClick()
        waitFor("failure") { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to update favourite") == true }
    }
}
