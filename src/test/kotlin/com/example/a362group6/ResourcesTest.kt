/*
 * Checks that BathroomView and MyListAdapter show the strings they are given, that every listed
 * view binding still inflates, and that resource names seen from outside the generated R class
 * stay the same.
 */
package com.example.a362group6

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test

class ResourcesTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bathroomViewShowsTheWashroomName() {
        val intent = Intent(context, BathroomView::class.java).putExtra("bathroom", "AQ 2007")
        val activity = launch(BathroomView::class.java, intent)
        assertEquals("AQ 2007", activity.findViewById<TextView>(R.id.bathroom_name).text.toString())
    }

    @Test
    fun listAdapterShowsItsStrings() {
        val adapter = MyListAdapter(context, mutableListOf("AQ 2007", "HCC 1368"))
        assertEquals(2, adapter.count)
        // A null convertView makes the adapter build a new row; position 1 is the second string.
        val row = adapter.getView(1, null, null)
        assertEquals("HCC 1368", row.findViewById<TextView>(R.id.fav).text.toString())
    }

    @Test
    fun everyBindingBindsItsLayoutAndIdsKeepTheirNames() {
        // An activity's inflater: fragment_map holds a <fragment>, which needs a fragment manager
        val inflater = launch(LoginActivity::class.java).layoutInflater
        val bindings = listOf(
            "ActivityBathroom", "ActivityLogin", "ActivityMain", "ActivityWebReport", "BathroomItem",
            "BathroomView", "DialogChangeUsername", "DialogProfilePicture", "FragmentEditProfile",
            "FragmentFavourites", "FragmentHome", "FragmentMap", "FragmentReviewDialog", "FragmentSettings",
            "FragmentUserSettings", "LayoutAdapter", "ReviewItem"
        )
        for (name in bindings) {
            // View binding generates a class named after each layout in the databinding package,
            // with a static inflate(LayoutInflater); a renamed or missing layout makes
            // Class.forName or getMethod throw.
            val binding = Class.forName("com.example.a362group6.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            // Reading the root confirms that the binding inflated its layout.
            binding.javaClass.getMethod("getRoot").invoke(binding) as View
        }
        val resources = context.resources
        // getResourceName gives package:type/name, so these fail if an id, layout, drawable or
        // colour is renamed.
        assertEquals("com.example.a362group6:id/tabLayout", resources.getResourceName(R.id.tabLayout))
        assertEquals("com.example.a362group6:layout/fragment_home", resources.getResourceName(R.layout.fragment_home))
        assertEquals("com.example.a362group6:drawable/aq2007", resources.getResourceName(R.drawable.aq2007))
        assertEquals("com.example.a362group6:color/darkRed", resources.getResourceName(R.color.darkRed))
    }
}
