/*
 * Taps each of the main screen's four tabs in turn and checks that the pager moves to that page
 * and shows the matching fragment, resumed.
 */
package com.example.a362group6

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun eachTabShowsItsFragment() {
        val activity = launch(MainActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val expected = listOf(
            "Home" to HomeFragment::class.java, "Map" to MapFragment::class.java,
            "Favourites" to FavouritesFragment::class.java, "Settings" to SettingsFragment::class.java
        )
        // The labels must appear in this order, since a tab's position selects its page.
        assertEquals(expected.map { it.first }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        expected.forEachIndexed { position, (_, fragmentClass) ->
            tabs.getTabAt(position)!!.view.performClick()
            waitFor("page $position") { pager.currentItem == position }
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which here is the position.
            val shown = activity.supportFragmentManager.findFragmentByTag("f$position")
            assertEquals(fragmentClass, shown?.javaClass)
            assertEquals(true, (shown as Fragment).isResumed)
        }
    }
}
