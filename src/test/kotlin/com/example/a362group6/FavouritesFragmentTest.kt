/*
 * Tests the Favourites tab for a signed-in user. Favourites stored in the user's Firestore
 * document are listed, a bookmark added and removed on Home leaves that list unchanged, removing
 * one from Favourites updates both the list and the document, and a user with no favourites sees a
 * message and an empty list.
 */
package com.example.a362group6

import android.widget.ImageButton
import android.widget.ListView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class FavouritesFragmentTest : AppTest() {

    private fun openFavourites(): ListView {
        seedDatabase()
        val activity = launch(MainActivity::class.java)
        showTab(activity, 2)
        return activity.findViewById(R.id.favourites_list)
    }

    private fun rooms(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Bathroom).room }

    @Test
    fun listsTheFavouritesAndRemovesOne() {
        val user = signUpUser("favs")
        val userDoc = FirebaseFirestore.getInstance().collection("users").document(user.uid)
        // Ids 4 and 5 are the seeded washrooms with rooms 2007 and 2008; Firestore returns the
        // numbers as Long, hence 4L and 5L below.
        userDoc.set(hashMapOf("favourites" to listOf(4, 5))).done()

        val list = openFavourites()
        waitFor("favourites listed") { rooms(list).toSet() == setOf("2007", "2008") }

        // Another one added and removed on Home leaves the stored ones listed
        val activity = list.context as MainActivity
        showTab(activity, 0)
        val home = activity.findViewById<ListView>(R.id.home_list)
        // Row 0 of Home is expected to have id 1, so bookmarking appends 1 after 4 and 5, and a
        // second click removes it again.
        fun bookmarkAab101() = home.adapter.getView(0, null, home).findViewById<ImageButton>(R.id.favourite_button).performClick()
        bookmarkAab101()
        waitFor("favourite added") { userDoc.get().done().get("favourites") == listOf(4L, 5L, 1L) }
        bookmarkAab101()
        waitFor("favourite removed") { userDoc.get().done().get("favourites") == listOf(4L, 5L) }
        showTab(activity, 2)
        assertEquals(setOf("2007", "2008"), rooms(list).toSet())
        // Coming back to the tab must not have produced the empty-list message.
        assertFalse(ShadowToast.showedToast("No favourites found"))

        val aq2007 = rooms(list).indexOf("2007")
        list.adapter.getView(aq2007, null, list).findViewById<ImageButton>(R.id.favourite_button).performClick()
        waitFor("favourite removed") { rooms(list) == listOf("2008") }
        // Only id 5 is left in the document after removal from the Favourites list.
        assertEquals(listOf(5L), userDoc.get().done().get("favourites"))
    }

    @Test
    fun noFavouritesSaysSo() {
        signUpUser("nofavs")
        val list = openFavourites()
        waitFor("message") { ShadowToast.getTextOfLatestToast() == "No favourites found" }
        assertEquals(0, list.adapter.count)
    }
}
